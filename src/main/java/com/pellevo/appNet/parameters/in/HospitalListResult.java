/*
 * Holds one hospital record on top of whatever HospitalRes supplies. It is a flat bean: every
 * field has a plain getter and setter with no checks or defaults, so each reference field is null
 * until set and the two int fields start at 0. Short abbreviated fields such as yymc sit beside
 * descriptive hos-prefixed and area fields, and no method links one field to another, so setting
 * one never updates another.
 */
package com.pellevo.appNet.parameters.in;

import com.pellevo.appNet.source.hosptial.HospitalRes;

import java.util.Date;

/**
 * 医院列表，首页推荐接口返回值
 * 
 */
public class HospitalListResult extends HospitalRes {

    /**
     * From yyid through jrsj, every field is a String except gxsj and jrsj, which are Date, and
     * xsxh, an Integer.
     */
    private String yyid;

    private String yymc;

    private String yyjc;

    private String yyms;

    private String yydz;
    
    private String yybm;

    private String yydj;
    
    private String yyxz;
    
    private String yylb;
    
    private String gkdh;
    
    private String gwdz;
    
    private Date gxsj;
    
    private String yyzt;
    
    /**
     * Integer, so it is null when absent, and unboxing it into an int without a check throws
     * NullPointerException.
     */
    private Integer xsxh;
    
    private String srm;
    
    private String isCmcc;
    
    private Date jrsj;
    
    private String spHosId;
    
    private String spId;
    
    private String apiType;

    /**
     * The area ids here and the area names further down are separate Strings, so setting an id
     * does not fill in its name.
     */
    private String cityAreaId;
    private String provinceAreaId;
    private String regionAreaId;

    // 图片库编号
    private String yytp;
    /**
     * bookCount is a String, while hosBookCount below is an int that defaults to 0; the two are
     * stored independently.
     */
    private String bookCount;
    private String treebearId;
    /**
     * A boxed Double that is null when absent; it and the three rate fields need a null check
     * before any arithmetic on primitives.
     */
    private Double hosRate;
    // 使用门诊挂号返回
    private Long favHosId;
    
    //是否收藏
    private String isCollect;
    //收藏Id
    private int collectId;
    //医院相册集合
    private YyghYyxxFs fs;

    private String cityAreaName;
    private String provinceAreaName;
    private String regionAreaName;
    
    /**
     * Boxed like hosRate, and rateCount is an Integer, so each of the four can be null.
     */
    private Double rateManner;
	private Double rateEffect;
	private Double rateCost;
	private Integer rateCount;
	
	private String yydjmc;
	private String yyxzmc;

	/**
	 * Primitive, so an unset count reads 0 and cannot be told apart from a real 0.
	 */
	private int hosBookCount;
	private String hosPic;
	private String hosWebsite;
	private String hosTelphone;
	private String hosAddress;
	private String hosType;
	private String hosNature;
	private String hosLevel;
	private String hosDescription;
	private String hosShortname;
	private String hosName;
	/**
	 * An Integer that is null until set, while the other id-named fields here are Strings or a
	 * Long, so comparing them needs a conversion.
	 */
	private Integer bookHosId;
	
	public String getYyid() {
		return yyid;
	}

	public void setYyid(String yyid) {
		this.yyid = yyid;
	}

	public String getYymc() {
		return yymc;
	}

	public void setYymc(String yymc) {
		this.yymc = yymc;
	}

	public String getYyjc() {
		return yyjc;
	}

	public void setYyjc(String yyjc) {
		this.yyjc = yyjc;
	}

	public String getYyms() {
		return yyms;
	}

	public void setYyms(String yyms) {
		this.yyms = yyms;
	}

	public String getYydz() {
		return yydz;
	}

	public void setYydz(String yydz) {
		this.yydz = yydz;
	}

	public String getYydj() {
		return yydj;
	}

	public void setYydj(String yydj) {
		this.yydj = yydj;
	}

	public String getYyxz() {
		return yyxz;
	}

	public void setYyxz(String yyxz) {
		this.yyxz = yyxz;
	}

	public String getYylb() {
		return yylb;
	}

	public void setYylb(String yylb) {
		this.yylb = yylb;
	}

	public String getGkdh() {
		return gkdh;
	}

	public void setGkdh(String gkdh) {
		this.gkdh = gkdh;
	}

	public String getGwdz() {
		return gwdz;
	}

	public void setGwdz(String gwdz) {
		this.gwdz = gwdz;
	}

	public Date getGxsj() {
		return gxsj;
	}

	public void setGxsj(Date gxsj) {
		this.gxsj = gxsj;
	}

	public String getYyzt() {
		return yyzt;
	}

	public void setYyzt(String yyzt) {
		this.yyzt = yyzt;
	}

	public Integer getXsxh() {
		return xsxh;
	}

	public void setXsxh(Integer xsxh) {
		this.xsxh = xsxh;
	}

	public String getSrm() {
		return srm;
	}

	public void setSrm(String srm) {
		this.srm = srm;
	}

	public String getYybm() {
		return yybm;
	}

	public void setYybm(String yybm) {
		this.yybm = yybm;
	}

	public String getIsCmcc() {
		return isCmcc;
	}

	public void setIsCmcc(String isCmcc) {
		this.isCmcc = isCmcc;
	}

	public Date getJrsj() {
		return jrsj;
	}

	public void setJrsj(Date jrsj) {
		this.jrsj = jrsj;
	}

	public String getSpHosId() {
		return spHosId;
	}

	public void setSpHosId(String spHosId) {
		this.spHosId = spHosId;
	}

	public String getSpId() {
		return spId;
	}

	public void setSpId(String spId) {
		this.spId = spId;
	}

	public String getApiType() {
		return apiType;
	}

	public void setApiType(String apiType) {
		this.apiType = apiType;
	}

	public String getCityAreaId() {
        return cityAreaId;
    }

    public void setCityAreaId(String cityAreaId) {
        this.cityAreaId = cityAreaId;
    }

    public String getProvinceAreaId() {
        return provinceAreaId;
    }

    public void setProvinceAreaId(String provinceAreaId) {
        this.provinceAreaId = provinceAreaId;
    }

    public String getRegionAreaId() {
        return regionAreaId;
    }

    public void setRegionAreaId(String regionAreaId) {
        this.regionAreaId = regionAreaId;
    }

	public String getYytp() {
		return yytp;
	}

	public void setYytp(String yytp) {
		this.yytp = yytp;
	}

    public String getBookCount() {
        return bookCount;
    }

    public void setBookCount(String bookCount) {
        this.bookCount = bookCount;
    }

    public String getTreebearId() {
        return treebearId;
    }

    public void setTreebearId(String treebearId) {
        this.treebearId = treebearId;
    }

    public Double getHosRate() {
        return hosRate;
    }

    public void setHosRate(Double hosRate) {
        this.hosRate = hosRate;
    }

    public YyghYyxxFs getFs() {
        return fs;
    }

    public void setFs(YyghYyxxFs fs) {
        this.fs = fs;
    }

    /**
     * favHosId is a Long and is kept apart from the int collectId; setting one leaves the other
     * unchanged.
     */
    public Long getFavHosId() {
        return favHosId;
    }

    public void setFavHosId(Long favHosId) {
        this.favHosId = favHosId;
    }

    public String getCityAreaName() {
        return cityAreaName;
    }

    public void setCityAreaName(String cityAreaName) {
        this.cityAreaName = cityAreaName;
    }

    public String getProvinceAreaName() {
        return provinceAreaName;
    }

    public void setProvinceAreaName(String provinceAreaName) {
        this.provinceAreaName = provinceAreaName;
    }

    public String getRegionAreaName() {
        return regionAreaName;
    }

    public void setRegionAreaName(String regionAreaName) {
        this.regionAreaName = regionAreaName;
    }

	public Double getRateManner() {
		return rateManner;
	}

	public void setRateManner(Double rateManner) {
		this.rateManner = rateManner;
	}

	public Double getRateEffect() {
		return rateEffect;
	}

	public void setRateEffect(Double rateEffect) {
		this.rateEffect = rateEffect;
	}

	public Double getRateCost() {
		return rateCost;
	}

	public void setRateCost(Double rateCost) {
		this.rateCost = rateCost;
	}

	public Integer getRateCount() {
		return rateCount;
	}

	public void setRateCount(Integer rateCount) {
		this.rateCount = rateCount;
	}

	public String getYydjmc() {
		return yydjmc;
	}

	public void setYydjmc(String yydjmc) {
		this.yydjmc = yydjmc;
	}

	public String getYyxzmc() {
		return yyxzmc;
	}

	public void setYyxzmc(String yyxzmc) {
		this.yyxzmc = yyxzmc;
	}

	/**
	 * Returns 0 when never set, because collectId is a primitive int.
	 */
	public int getCollectId() {
		return collectId;
	}

	public void setCollectId(int collectId) {
		this.collectId = collectId;
	}

	public int getHosBookCount() {
		return hosBookCount;
	}

	public void setHosBookCount(int hosBookCount) {
		this.hosBookCount = hosBookCount;
	}

	public String getHosPic() {
		return hosPic;
	}

	public void setHosPic(String hosPic) {
		this.hosPic = hosPic;
	}

	public String getHosWebsite() {
		return hosWebsite;
	}

	public void setHosWebsite(String hosWebsite) {
		this.hosWebsite = hosWebsite;
	}

	public String getHosTelphone() {
		return hosTelphone;
	}

	public void setHosTelphone(String hosTelphone) {
		this.hosTelphone = hosTelphone;
	}

	public String getHosAddress() {
		return hosAddress;
	}

	public void setHosAddress(String hosAddress) {
		this.hosAddress = hosAddress;
	}

	public String getHosType() {
		return hosType;
	}

	public void setHosType(String hosType) {
		this.hosType = hosType;
	}

	public String getHosNature() {
		return hosNature;
	}

	public void setHosNature(String hosNature) {
		this.hosNature = hosNature;
	}

	public String getHosLevel() {
		return hosLevel;
	}

	public void setHosLevel(String hosLevel) {
		this.hosLevel = hosLevel;
	}

	public String getHosDescription() {
		return hosDescription;
	}

	public void setHosDescription(String hosDescription) {
		this.hosDescription = hosDescription;
	}

	public String getHosShortname() {
		return hosShortname;
	}

	public void setHosShortname(String hosShortname) {
		this.hosShortname = hosShortname;
	}

	public String getHosName() {
		return hosName;
	}

	public void setHosName(String hosName) {
		this.hosName = hosName;
	}

	public Integer getBookHosId() {
		return bookHosId;
	}

	public void setBookHosId(Integer bookHosId) {
		this.bookHosId = bookHosId;
	}

	/**
	 * A String rather than a boolean; this class does not fix which values it may hold.
	 */
	public String getIsCollect() {
		return isCollect;
	}

	public void setIsCollect(String isCollect) {
		this.isCollect = isCollect;
	}
}
