/*
 * Carries one consultation record as a BaseResult. It holds patient details, the consultation
 * content and three image fields, type and status codes, reply and payment data, the doctor's name
 * and avatar, and timestamps. Every field has a plain getter/setter pair. Most fields are also
 * public, so callers may read or write them directly with the same effect. toString builds a
 * one-line dump for logs that quotes string values and leaves out deptName, teamId, teamName,
 * surplusReplyNum and consultNum.
 */
package com.pellevo.netbook;

import com.common.net.util.BaseResult;

import java.math.BigDecimal;
import java.util.Date;

public class AdvConsult extends BaseResult {

    /**
     * Boxed, so a consultation without an id reads back as null rather than 0. Unboxing it into an
     * int throws NullPointerException.
     */
    public Integer consultId;//咨询编号	integer(11)	是	关联建议单编号
    public String patientName;//	就诊人姓名
    public Integer userId;//就诊人编号
    public String deptName;
    /**
     * Primitive, unlike the other ids, so an unset team reads as 0 and cannot be told apart from
     * team 0.
     */
    public int teamId;
    public String teamName;
    public String userSex;//就诊人性别
    public Integer userAge;//就诊人年龄
    public Integer advDocId;//智能推荐的首个医生编号
    public String consultContent;//就诊人病情描述
    /**
     * Only this field's note describes comma-separated images. consultImg2 and consultImg3 are
     * separate strings that toString prints alongside it.
     */
    public String consultImg;//就诊人的就诊记录，多张图片以逗号隔开
    public String consultImg2;
    public String consultImg3;
    public String consultType;//会诊类型：TUWEN-图文咨询,VIDEO-视频问诊,PIC-疾病照片
    public String consultStatus;//咨询状态：AUTO-自动建议,WAIT-待回复,COMPLETE-已完成,CLOSE-已关闭
    public Date replyTime;
    public Integer replierId;
    public Integer replierType;
    public Integer replyCount;
    /**
     * BigDecimal keeps amounts exact in decimal. It is null until set, so arithmetic on it needs a
     * null check first.
     */
    public BigDecimal price;
    public BigDecimal commPrice;//佣金	0.00		默认0.00，视频咨询时(已提交申请时)才生成
    public String payStatus;
    public String evalStatus;//评价状态	varchar(10)	是	WAIT待评价 COMPLETE已评价
    public String consultChannel;
    public String consultSource;//咨询来源	varchar(20)	是	MEMBER会员 APP
    public String openid;//就诊人的微信openid
    public Date endTime;//订单完成时间
    public Date grabTime;//抢单时间
    /**
     * Boxed Boolean, so it has three states. Testing it directly in an if unboxes it and throws
     * when it is null.
     */
    public Boolean enable;
    public Date createTime;
    public Integer modifier;
    public String docName;//医生姓名
    public Date modifyTime;
    public String docAvatar;
    public String lastReplyContent;
    /**
     * Private and primitive, so it defaults to 0 and can only be reached through its accessors.
     */
    private int surplusReplyNum;
    private int consultNum;

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getLastReplyContent() {
        return lastReplyContent;
    }

    public void setLastReplyContent(String lastReplyContent) {
        this.lastReplyContent = lastReplyContent;
    }

    public String getDocAvatar() {
        return docAvatar;
    }

    public void setDocAvatar(String docAvatar) {
        this.docAvatar = docAvatar;
    }

    public Integer getConsultId() {
        return consultId;
    }

    public void setConsultId(Integer consultId) {
        this.consultId = consultId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public Integer getUserAge() {
        return userAge;
    }

    public void setUserAge(Integer userAge) {
        this.userAge = userAge;
    }

    public Integer getAdvDocId() {
        return advDocId;
    }

    public void setAdvDocId(Integer advDocId) {
        this.advDocId = advDocId;
    }

    public String getConsultContent() {
        return consultContent;
    }

    public void setConsultContent(String consultContent) {
        this.consultContent = consultContent;
    }

    public String getConsultImg() {
        return consultImg;
    }

    public void setConsultImg(String consultImg) {
        this.consultImg = consultImg;
    }

    public String getConsultImg2() {
        return consultImg2;
    }

    public void setConsultImg2(String consultImg2) {
        this.consultImg2 = consultImg2;
    }

    public String getConsultImg3() {
        return consultImg3;
    }

    public void setConsultImg3(String consultImg3) {
        this.consultImg3 = consultImg3;
    }

    public String getConsultType() {
        return consultType;
    }

    public void setConsultType(String consultType) {
        this.consultType = consultType;
    }

    public String getConsultStatus() {
        return consultStatus;
    }

    public void setConsultStatus(String consultStatus) {
        this.consultStatus = consultStatus;
    }

    public Date getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(Date replyTime) {
        this.replyTime = replyTime;
    }

    public Integer getReplierId() {
        return replierId;
    }

    public void setReplierId(Integer replierId) {
        this.replierId = replierId;
    }

    public Integer getReplierType() {
        return replierType;
    }

    public void setReplierType(Integer replierType) {
        this.replierType = replierType;
    }

    public Integer getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(Integer replyCount) {
        this.replyCount = replyCount;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getCommPrice() {
        return commPrice;
    }

    public void setCommPrice(BigDecimal commPrice) {
        this.commPrice = commPrice;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getEvalStatus() {
        return evalStatus;
    }

    public void setEvalStatus(String evalStatus) {
        this.evalStatus = evalStatus;
    }

    public String getConsultChannel() {
        return consultChannel;
    }

    public void setConsultChannel(String consultChannel) {
        this.consultChannel = consultChannel;
    }

    public String getConsultSource() {
        return consultSource;
    }

    public void setConsultSource(String consultSource) {
        this.consultSource = consultSource;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Date getGrabTime() {
        return grabTime;
    }

    public void setGrabTime(Date grabTime) {
        this.grabTime = grabTime;
    }

    /**
     * May return null. Compare it with Boolean.TRUE.equals rather than unboxing it.
     */
    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Integer getModifier() {
        return modifier;
    }

    public void setModifier(Integer modifier) {
        this.modifier = modifier;
    }

    public Date getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(Date modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    /**
     * Returns 0 when no team was set, because the field is a primitive int.
     */
    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    @Override
    public String toString() {
        // Concatenation prints null fields as the text null and formats each Date with
        // Date.toString. A field has to be added here explicitly to appear in the output.
        return "AdvConsult{" +
                "consultId=" + consultId +
                ", patientName='" + patientName + '\'' +
                ", userId=" + userId +
                ", userSex='" + userSex + '\'' +
                ", userAge=" + userAge +
                ", advDocId=" + advDocId +
                ", consultContent='" + consultContent + '\'' +
                ", consultImg='" + consultImg + '\'' +
                ", consultImg2='" + consultImg2 + '\'' +
                ", consultImg3='" + consultImg3 + '\'' +
                ", consultType='" + consultType + '\'' +
                ", consultStatus='" + consultStatus + '\'' +
                ", replyTime=" + replyTime +
                ", replierId=" + replierId +
                ", replierType=" + replierType +
                ", replyCount=" + replyCount +
                ", price=" + price +
                ", commPrice=" + commPrice +
                ", payStatus='" + payStatus + '\'' +
                ", evalStatus='" + evalStatus + '\'' +
                ", consultChannel='" + consultChannel + '\'' +
                ", consultSource='" + consultSource + '\'' +
                ", openid='" + openid + '\'' +
                ", endTime=" + endTime +
                ", grabTime=" + grabTime +
                ", enable=" + enable +
                ", createTime=" + createTime +
                ", modifier=" + modifier +
                ", docName='" + docName + '\'' +
                ", modifyTime=" + modifyTime +
                ", docAvatar='" + docAvatar + '\'' +
                ", lastReplyContent='" + lastReplyContent + '\'' +
                '}';
    }

    /**
     * Doctor name shown in the record. toString includes it, quoted.
     */
    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    /**
     * Returns 0 unless a value was set, and toString never prints it.
     */
    public int getSurplusReplyNum() {
        return surplusReplyNum;
    }

    public void setSurplusReplyNum(int surplusReplyNum) {
        this.surplusReplyNum = surplusReplyNum;
    }

    /**
     * Like surplusReplyNum, it defaults to 0 and is left out of toString.
     */
    public int getConsultNum() {
        return consultNum;
    }

    public void setConsultNum(int consultNum) {
        this.consultNum = consultNum;
    }
}
