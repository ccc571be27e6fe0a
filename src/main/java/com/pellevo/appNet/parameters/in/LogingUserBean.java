/*
 * Serializable bean holding the user record returned after a successful login, built almost
 * entirely of plain fields with pass-through getters and setters. A few getters do more than
 * return a field. getSmrz and the two Secret getters write a default into an empty field as a side
 * effect. The Secret getters also return masked copies for display, and getCardType turns the
 * patientCardType code into a label. No serialVersionUID is declared and the warning is
 * suppressed, so the runtime derives one from the class shape. Adding, removing or retyping a
 * field therefore makes copies serialized earlier fail with InvalidClassException.
 */
package com.pellevo.appNet.parameters.in;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Date;

/**
 * 登录成功后，后台返回的用户数据
 */
@SuppressWarnings("serial")
public class LogingUserBean implements Serializable{

	/**
	 * age, cid, code and isPush are public and have no accessors, so callers read and write them
	 * directly; unset, they are 0, null, null and false.
	 */
	public int age;
	public String cid;
	public String code;
	public boolean isPush;
	private Date birthDate;
	private String zjlx;
	private String zjhm;
	private String yhxb;
	private String ybklx;
	private String ybkh;
	/**
	 * Primitive int fields such as ybkjy, yhzt, ghzt, xyd and sdsj read as 0 when never set, so 0
	 * cannot be told apart from a missing value.
	 */
	private int ybkjy;
	private String sjhm;
	private String lxdh;
	private String lxdz;
	private String yzbm;
	private String zcsj;
	private String gxsj;
	private String zcly;
	private int yhzt;
	private int ghzt;
	private String szmm;
	private int xyd;
	private int sdsj;
	private String bind;
	private Date dlsj;
	private String dlip;
	private String yhtp;
	private String openid;
	private String invalidDate;
	
	private String yhxm;

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	private String loginName;


	/**
	 * patientCredit, yhid and regLocal are boxed, so null marks a missing value; unboxing a null
	 * one into a primitive throws NullPointerException.
	 */
	private Integer patientCredit;
	private Long yhid;
	private Boolean regLocal;

	private Date regTime;

	/**
	 * Returns "1" for a null or empty smrz and stores that default in the field, so the first read
	 * changes the object's state.
	 */
	public String getSmrz() {
		if(TextUtils.isEmpty(smrz)) {

			smrz = "1";
		}
		return smrz;
	}

	public void setSmrz(String smrz) {
		// Null or empty input is ignored and the old value kept; together with getSmrz this means
		// smrz is never read back as null or empty.
		if(TextUtils.isEmpty(smrz)) {
			return;
		}
		this.smrz = smrz;
	}

	private String smrz;
	public Long getYhid() {
		return yhid;
	}

	public void setYhid(Long yhid) {
		this.yhid = yhid;
	}

	public String getYhxm() {
		return yhxm;
	}

	public void setYhxm(String yhxm) {
		this.yhxm = yhxm;
	}

	public String getYhxmSecret(){
		// A null or empty yhxm is replaced by "" in the field itself, so after this call getYhxm
		// returns "" instead of null.
		if(TextUtils.isEmpty(yhxm)){
			yhxm="";
		}else{
			String tempName=yhxm;
			int length=tempName.length();
			// Keeps the first character and appends one '*' for each remaining character,
			// preserving the length. A 3-character value becomes its first character plus "**",
			// while a 1-character value is returned unchanged.
			if(length>1){
				tempName=tempName.charAt(0)+"";
				for(int i=1;i<length;i++){
					tempName=tempName+"*";
				}
			}
			return tempName;
		}
		return yhxm;
	}

	public String getSjhmSecret(){
		// Same empty handling as getYhxmSecret: a null or empty sjhm becomes "" in the field and
		// "" is returned.
		if(TextUtils.isEmpty(sjhm)){
			sjhm="";
		}else{
			String tempPhone=sjhm;
			// Keeps characters 0 to 2 and 7 to 10 and puts four '*' between them; 13900001111
			// gives substring(0,3) = 139 and substring(7,11) = 1111, so the result is 139****1111.
			tempPhone=tempPhone.substring(0,3)+"****"+tempPhone.substring(7,11);
			return tempPhone;
	}
		return sjhm;
}

	public Date getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(Date birthDate) {
		this.birthDate = birthDate;
	}

	public String getZjlx() {
		return zjlx;
	}

	public void setZjlx(String zjlx) {
		this.zjlx = zjlx;
	}

	public String getZjhm() {
		return zjhm;
	}

	public void setZjhm(String zjhm) {
		this.zjhm = zjhm;
	}

	public String getYhxb() {
		return yhxb;
	}

	public void setYhxb(String yhxb) {
		this.yhxb = yhxb;
	}

	public String getYbklx() {
		return ybklx;
	}

	public void setYbklx(String ybklx) {
		this.ybklx = ybklx;
	}

	public String getYbkh() {
		return ybkh;
	}

	public void setYbkh(String ybkh) {
		this.ybkh = ybkh;
	}

	public int getYbkjy() {
		return ybkjy;
	}

	public void setYbkjy(int ybkjy) {
		this.ybkjy = ybkjy;
	}

	public String getSjhm() {
		return sjhm;
	}

	public void setSjhm(String sjhm) {
		this.sjhm = sjhm;
	}

	public String getLxdh() {
		return lxdh;
	}

	public void setLxdh(String lxdh) {
		this.lxdh = lxdh;
	}

	public String getLxdz() {
		return lxdz;
	}

	public void setLxdz(String lxdz) {
		this.lxdz = lxdz;
	}

	public String getYzbm() {
		return yzbm;
	}

	public void setYzbm(String yzbm) {
		this.yzbm = yzbm;
	}

	public String getZcsj() {
		return zcsj;
	}

	public void setZcsj(String zcsj) {
		this.zcsj = zcsj;
	}

	public String getGxsj() {
		return gxsj;
	}

	public void setGxsj(String gxsj) {
		this.gxsj = gxsj;
	}

	public String getZcly() {
		return zcly;
	}

	public void setZcly(String zcly) {
		this.zcly = zcly;
	}

	public int getYhzt() {
		return yhzt;
	}

	public void setYhzt(int yhzt) {
		this.yhzt = yhzt;
	}

	public int getGhzt() {
		return ghzt;
	}

	public void setGhzt(int ghzt) {
		this.ghzt = ghzt;
	}

	public String getSzmm() {
		return szmm;
	}

	public void setSzmm(String szmm) {
		this.szmm = szmm;
	}

	public int getXyd() {
		return xyd;
	}

	public void setXyd(int xyd) {
		this.xyd = xyd;
	}

	public int getSdsj() {
		return sdsj;
	}

	public void setSdsj(int sdsj) {
		this.sdsj = sdsj;
	}

	public String getBind() {
		return bind;
	}

	public void setBind(String bind) {
		this.bind = bind;
	}

	public Date getDlsj() {
		return dlsj;
	}

	public void setDlsj(Date dlsj) {
		this.dlsj = dlsj;
	}

	public String getDlip() {
		return dlip;
	}

	public void setDlip(String dlip) {
		this.dlip = dlip;
	}

	public String getYhtp() {
		return yhtp;
	}

	public void setYhtp(String yhtp) {
		this.yhtp = yhtp;
	}

	public String getOpenid() {
		return openid;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}

    /**
     * birthday is independent of birthDate; each has its own accessors and neither setter updates
     * the other.
     */
    private Date birthday;

    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }



    /**
     * 会员有效期起始时间
     */
    private String validDate;

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    /**
     * 会员有效期终时
     */
    public String getInvalidDate() {
        return invalidDate;
    }

    public void setInvalidDate(String invalidDate) {
        this.invalidDate = invalidDate;
    }

	/** 患者ID **/
	private String patientId;

	/** 患者姓名 **/
	private String patientName;

	/** 患者性别 **/
	private String patientSex;

	/** 证件类型 0.身份证 1.军官证 2.驾驶证 3.护照 4.台胞证 5.港澳证 **/
	private String patientCardType;

	/** 证件号码 **/
	private String patientCardNo;

	/** 身份证有效期起始时间 **/
	private String idcardStartDate;

	/** 身份证有效期截止时间 **/
	private String idcardStopDate;

	/** 医保卡类型 **/
	private String patientHealthCardType;

	/** 医保卡号 **/
	private String patientHealthCardNo;

	/** 医保卡有效期 **/
	private String patientHealthCardValid;

	/** 手机号 **/
	private String patientMobile;

	/** 固定电话 **/
	private String patientTelphone;

	/** 联系地址 **/
	private String patientAddr;

	/** 邮政编码 **/
	private String patientPostCard;

	/** 用户状态 **/
	private String enable;

	/** 用户(患者)注册渠道 **/
	private String regSpid;

	/**
	 * regIp, createTime, modifyTime and regChannel carry no field comment and, like the patient
	 * fields above, are stored and returned unchanged.
	 */
	private String regIp;

	private Date createTime;

	private Date modifyTime;

	private String regChannel;

	public String getPatientId() {
		return patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public String getPatientName() {
		return patientName;
	}

	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}

	public String getPatientSex() {
		return patientSex;
	}

	public void setPatientSex(String patientSex) {
		this.patientSex = patientSex;
	}

	public String getPatientCardType() {
		return patientCardType;
	}

	/**
	 * Turns the patientCardType code into a document label using the codes listed on that field,
	 * e.g. "3" gives 护照.
	 */
	public String getCardType(){
		String temp="";
		// A null code is switched on as "", because a switch on a null String throws
		// NullPointerException; "" then falls to the default branch.
		switch (patientCardType == null ? "" : patientCardType) {
			case "0":
				temp="身份证";
				break;
			case "1":
				temp="军官证";
				break;
			case "2":
				temp="驾驶证";
				break;
			case "3":
				temp="护照";
				break;
			case "4":
				temp="台胞证";
				break;
			case "5":
				temp="港澳证";
				break;
			// Any unknown code, such as "9" or "", gets the same label as "0", so the method never
			// returns the empty starting value.
			default:
				temp="身份证";

		}
		return temp;
	}
	public void setPatientCardType(String patientCardType) {
		this.patientCardType = patientCardType;
	}

	public String getPatientCardNo() {
		return patientCardNo;
	}

	public void setPatientCardNo(String patientCardNo) {
		this.patientCardNo = patientCardNo;
	}

	public String getIdcardStartDate() {
		return idcardStartDate;
	}

	public void setIdcardStartDate(String idcardStartDate) {
		this.idcardStartDate = idcardStartDate;
	}

	public String getIdcardStopDate() {
		return idcardStopDate;
	}

	public void setIdcardStopDate(String idcardStopDate) {
		this.idcardStopDate = idcardStopDate;
	}

	public String getPatientHealthCardType() {
		return patientHealthCardType;
	}

	public void setPatientHealthCardType(String patientHealthCardType) {
		this.patientHealthCardType = patientHealthCardType;
	}

	public String getPatientHealthCardNo() {
		return patientHealthCardNo;
	}

	public void setPatientHealthCardNo(String patientHealthCardNo) {
		this.patientHealthCardNo = patientHealthCardNo;
	}

	public String getPatientHealthCardValid() {
		return patientHealthCardValid;
	}

	public void setPatientHealthCardValid(String patientHealthCardValid) {
		this.patientHealthCardValid = patientHealthCardValid;
	}

	public String getPatientMobile() {
		return patientMobile;
	}

	public void setPatientMobile(String patientMobile) {
		this.patientMobile = patientMobile;
	}

	public String getPatientTelphone() {
		return patientTelphone;
	}

	public void setPatientTelphone(String patientTelphone) {
		this.patientTelphone = patientTelphone;
	}

	public String getPatientAddr() {
		return patientAddr;
	}

	public void setPatientAddr(String patientAddr) {
		this.patientAddr = patientAddr;
	}

	public String getPatientPostCard() {
		return patientPostCard;
	}

	public void setPatientPostCard(String patientPostCard) {
		this.patientPostCard = patientPostCard;
	}

	public Integer getPatientCredit() {
		return patientCredit;
	}

	public void setPatientCredit(Integer patientCredit) {
		this.patientCredit = patientCredit;
	}

	public String getEnable() {
		return enable;
	}

	public void setEnable(String enable) {
		this.enable = enable;
	}

	public String getRegSpid() {
		return regSpid;
	}

	public void setRegSpid(String regSpid) {
		this.regSpid = regSpid;
	}

	public Date getRegTime() {
		return regTime;
	}

	public void setRegTime(Date regTime) {
		this.regTime = regTime;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getModifyTime() {
		return modifyTime;
	}

	public void setModifyTime(Date modifyTime) {
		this.modifyTime = modifyTime;
	}

	public String getRegIp() {
		return regIp;
	}

	public void setRegIp(String regIp) {
		this.regIp = regIp;
	}

	public Boolean getRegLocal() {
		return regLocal;
	}

	public void setRegLocal(Boolean regLocal) {
		this.regLocal = regLocal;
	}

	public String getRegChannel() {
		return regChannel;
	}

	public void setRegChannel(String regChannel) {
		this.regChannel = regChannel;
	}

	//实名认证标识
	private int realNameAuth;

	/**
	 * realNameAuth is an int kept apart from the String smrz; neither pair of accessors reads or
	 * changes the other.
	 */
	public int getRealNameAuth() {
		return realNameAuth;
	}

	public void setRealNameAuth(int realNameAuth) {
		this.realNameAuth = realNameAuth;
	}


	/**
	 * Growth, level, points and invitation fields are stored as given; no method here computes one
	 * from another or from count.
	 */
	private int countGrowth;
	private int count;
	private String userLevel;
	private int availableIntegral;
	private int dan;
	private String invitationCode;


	public int getCountGrowth() {
		return countGrowth;
	}

	public void setCountGrowth(int countGrowth) {
		this.countGrowth = countGrowth;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String getUserLevel() {
		return userLevel;
	}

	public void setUserLevel(String userLevel) {
		this.userLevel = userLevel;
	}

	public int getAvailableIntegral() {
		return availableIntegral;
	}

	public void setAvailableIntegral(int availableIntegral) {
		this.availableIntegral = availableIntegral;
	}

	public int getDan() {
		return dan;
	}

	public void setDan(int dan) {
		this.dan = dan;
	}

	public String getInvitationCode() {
		return invitationCode;
	}

	public void setInvitationCode(String invitationCode) {
		this.invitationCode = invitationCode;
	}



}
