/*
 * Serializable record for one hospital that holds its identity, descriptive text, location codes
 * and coordinates, booking settings, display flags and ordering, payment type, subsidy proportion
 * and audit fields. Every field is private, with a getter and setter that store or return the
 * value unchanged, with no validation or derived values. The isNew and isHot fields are exposed as
 * getNew/setNew and getHot/setHot, which is unlike the other field-to-accessor names. Wrapper
 * types throughout mean that any field never set reads as null.
 */
package com.pellevo.appNet.parameters.out;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class BookHos implements Serializable {
	/**
	 * Integer wrapper, so a record that was never saved or filled has a null id rather than 0.
	 */
	private Integer bookHosId;//主键ID

	private String platHosId;//第三方医院ID

	private String hosName;//医院名称

	private String hosShortname;//别名

	private String hosNickname;//名称缩写

	private String hosDescription;//医院简介

	private String hosLevel;//医院等级

	private String hosNature;//医院性质代码

	private String hosType;//所属代码

	private String hosAddress;//地址

	/**
	 * Latitude and longitude are kept as text; any distance calculation must parse them first, and
	 * a blank or malformed value only fails at that parse, for example Double.parseDouble throwing
	 * NumberFormatException.
	 */
	private String hosLatitude;//纬度

	private String hosLongitude;//经度

	private String hosTelphone;//电话

	private String hosWebsite;//网址

	private String hosPic;//图片

	/**
	 * Stored as given; this class does not count doctors itself, so the value is only as current
	 * as whoever last set it.
	 */
	private Integer hosBookCount;//统筹预约医生总数

	/**
	 * Only holds the number; the ordering it drives happens in whatever code sorts records by it.
	 */
	private Integer showIndex;//显示顺序(数字大靠前)

	/**
	 * Date reference kept without copying, so changing the passed Date later also changes this
	 * record.
	 */
	private Date bookTime;//预约投放时间

	/**
	 * Integer wrapper with no range check; null means no value was set, not zero days.
	 */
	private Integer bookDays;//预约天数

	private String hosApiType;//开发通道

	private String areaCode;//行政地区编码

	private String gbProvinceCode;//省行政代码

	private String gbCityCode;//市行政代码

	private String gbDistrictCode;//区行政代码

	/**
	 * Boolean wrapper with three states, true, false or null; unboxing an unset value to boolean
	 * throws a NullPointerException.
	 */
	private Boolean enable;//医院状态(开启：1 关闭：0)

	private Integer creator;

	private Date createTime;

	private Integer modifier;

	private Date modifyTime;

	private Boolean autoSync;// 是否自动同步(是:1,否:0)

	private Boolean isNew;//是否新上线(是:1,否:0)

	private Boolean isHot;//是否热点(是:1,否:0)

	private Integer hotIndex;//热点医院显示顺序

	/**
	 * Plain String, so any text is accepted; code that branches on it must match the exact
	 * spelling and case.
	 */
	private String payType;//支付方式(Alipay：阿里支付,Wxpay：微信支付)

	/**
	 * BigDecimal keeps the proportion exact, but the setter does not round or check scale, so a
	 * value such as 0.12345 keeps all five decimal places.
	 */
	private BigDecimal subsidyProportion;//政府补助比例（保留三位小数）

	/**
	 * Integer code with no check that it matches one of the listed categories; any number or null
	 * is stored.
	 */
	private Integer focalPoint;//重点医院类别 (国家三级甲等:31   省级三级甲等:32   国家三级乙等:33  省级三级乙等:34)

	public Integer getBookHosId() {
		return bookHosId;
	}

	public void setBookHosId(Integer bookHosId) {
		this.bookHosId = bookHosId;
	}

	public String getPlatHosId() {
		return platHosId;
	}

	public void setPlatHosId(String platHosId) {
		this.platHosId = platHosId;
	}

	public String getHosName() {
		return hosName;
	}

	public void setHosName(String hosName) {
		this.hosName = hosName;
	}

	public String getHosShortname() {
		return hosShortname;
	}

	public void setHosShortname(String hosShortname) {
		this.hosShortname = hosShortname;
	}

	public String getHosDescription() {
		return hosDescription;
	}

	public void setHosDescription(String hosDescription) {
		this.hosDescription = hosDescription;
	}

	public String getHosLevel() {
		return hosLevel;
	}

	public void setHosLevel(String hosLevel) {
		this.hosLevel = hosLevel;
	}

	public String getHosNature() {
		return hosNature;
	}

	public void setHosNature(String hosNature) {
		this.hosNature = hosNature;
	}

	public String getHosType() {
		return hosType;
	}

	public void setHosType(String hosType) {
		this.hosType = hosType;
	}

	public String getHosAddress() {
		return hosAddress;
	}

	public void setHosAddress(String hosAddress) {
		this.hosAddress = hosAddress;
	}

	public String getHosLatitude() {
		return hosLatitude;
	}

	public void setHosLatitude(String hosLatitude) {
		this.hosLatitude = hosLatitude;
	}

	public String getHosLongitude() {
		return hosLongitude;
	}

	public void setHosLongitude(String hosLongitude) {
		this.hosLongitude = hosLongitude;
	}

	public String getHosTelphone() {
		return hosTelphone;
	}

	public void setHosTelphone(String hosTelphone) {
		this.hosTelphone = hosTelphone;
	}

	public String getHosWebsite() {
		return hosWebsite;
	}

	public void setHosWebsite(String hosWebsite) {
		this.hosWebsite = hosWebsite;
	}

	public String getHosPic() {
		return hosPic;
	}

	public void setHosPic(String hosPic) {
		this.hosPic = hosPic;
	}

	public Integer getHosBookCount() {
		return hosBookCount;
	}

	public void setHosBookCount(Integer hosBookCount) {
		this.hosBookCount = hosBookCount;
	}

	public String getHosNickname() {
		return hosNickname;
	}

	public void setHosNickname(String hosNickname) {
		this.hosNickname = hosNickname;
	}

	public Integer getShowIndex() {
		return showIndex;
	}

	public void setShowIndex(Integer showIndex) {
		this.showIndex = showIndex;
	}

	public Date getBookTime() {
		return bookTime;
	}

	public void setBookTime(Date bookTime) {
		this.bookTime = bookTime;
	}

	public Integer getBookDays() {
		return bookDays;
	}

	public void setBookDays(Integer bookDays) {
		this.bookDays = bookDays;
	}

	public String getHosApiType() {
		return hosApiType;
	}

	public void setHosApiType(String hosApiType) {
		this.hosApiType = hosApiType;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getGbProvinceCode() {
		return gbProvinceCode;
	}

	public void setGbProvinceCode(String gbProvinceCode) {
		this.gbProvinceCode = gbProvinceCode;
	}

	public String getGbCityCode() {
		return gbCityCode;
	}

	public void setGbCityCode(String gbCityCode) {
		this.gbCityCode = gbCityCode;
	}

	public String getGbDistrictCode() {
		return gbDistrictCode;
	}

	public void setGbDistrictCode(String gbDistrictCode) {
		this.gbDistrictCode = gbDistrictCode;
	}

	public Boolean getEnable() {
		return enable;
	}

	public void setEnable(Boolean enable) {
		this.enable = enable;
	}

	public Integer getCreator() {
		return creator;
	}

	public void setCreator(Integer creator) {
		this.creator = creator;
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

	public Boolean getAutoSync() {
		return autoSync;
	}

	public void setAutoSync(Boolean autoSync) {
		this.autoSync = autoSync;
	}

	/**
	 * Bean introspection derives the property name "new" from this getter and setter pair, not
	 * "isNew", so serializers or mappers that rely on accessor names will use that name.
	 */
	public Boolean getNew() {
		return isNew;
	}

	/**
	 * The parameter is named aNew because "new" is a reserved word in Java; it is assigned
	 * straight to isNew.
	 */
	public void setNew(Boolean aNew) {
		isNew = aNew;
	}

	/**
	 * Like getNew, this pair exposes a property named "hot" rather than "isHot" to accessor-based
	 * tools.
	 */
	public Boolean getHot() {
		return isHot;
	}

	public void setHot(Boolean hot) {
		isHot = hot;
	}

	public Integer getHotIndex() {
		return hotIndex;
	}

	public void setHotIndex(Integer hotIndex) {
		this.hotIndex = hotIndex;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public BigDecimal getSubsidyProportion() {
		return subsidyProportion;
	}

	public void setSubsidyProportion(BigDecimal subsidyProportion) {
		this.subsidyProportion = subsidyProportion;
	}

	public Integer getFocalPoint() {
		return focalPoint;
	}

	public void setFocalPoint(Integer focalPoint) {
		this.focalPoint = focalPoint;
	}
}
