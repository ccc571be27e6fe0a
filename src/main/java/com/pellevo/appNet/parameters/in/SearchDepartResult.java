/*
 * Holds department search results in two shapes: a list of BookDeptVo entries in deptList, and a
 * flat set of department and hospital string fields on the outer object. The nested Depart class
 * is a separate per-department record with its own ids, codes, flags and timestamp. No method
 * computes or checks anything: each getter returns the stored reference and each setter overwrites
 * it, so callers decide which fields are filled and when.
 */
package com.pellevo.appNet.parameters.in;

import com.pellevo.netbook.BookDeptVo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class SearchDepartResult implements Serializable{
	
	/**
	 * Public as well as behind getDeptList and setDeptList, so direct writes and setter calls
	 * change the same field; it stays null until one of them assigns it.
	 */
	public List<BookDeptVo> deptList;

	public List<BookDeptVo> getDeptList() {
		return deptList;
	}

	/**
	 * Stores the caller's list itself, so later changes the caller makes to that list show up
	 * here.
	 */
	public void setDeptList(List<BookDeptVo> deptList) {
		this.deptList = deptList;
	}

	/**
	 * Fixed at 1; Java serialization matches classes by this value, so it must change when a field
	 * change makes older serialized data incompatible.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * These six outer fields are independent of deptList and of Depart; for example, the outer
	 * deptName and Depart.deptName are distinct fields with separate accessors.
	 */
	private String deptCode;
	private String deptName;
	private String deptPic;
	private String deptDesc;
	private String hosid;
	private String hosName;
	
	/**
	 * Static nested, so a Depart holds no reference to an enclosing SearchDepartResult and can be
	 * built and serialized on its own; the outer class stores no Depart instances.
	 */
	public static class Depart implements Serializable{

		private static final long serialVersionUID = 1L;
	    /**
	     * Boxed Integer, so it is null until set, unlike pbbz, a primitive int that reads 0 when
	     * never set.
	     */
	    private Integer bookDeptId;
	    
	    private int pbbz;
	    
	    
	    
	    public String getBzksid() {
			return bzksid;
		}

		public void setBzksid(String bzksid) {
			this.bzksid = bzksid;
		}

		public String getKstp() {
			return kstp;
		}

		public void setKstp(String kstp) {
			this.kstp = kstp;
		}

		public String getKsid() {
			return ksid;
		}

		public void setKsid(String ksid) {
			this.ksid = ksid;
		}

		public String getKsmc() {
			return ksmc;
		}

		public void setKsmc(String ksmc) {
			this.ksmc = ksmc;
		}

		 
		public String getYyid() {
			return yyid;
		}

		public void setYyid(String yyid) {
			this.yyid = yyid;
		}

		/** 科室ID,多个以逗号隔开 */
		private String bzksid;
		/** 科室图片地址（包含域名和虚拟目录） */
		private String kstp;
		/** （收藏挂号，需要）科室ID */
		private String ksid;
		/** （收藏挂号，需要）科室名称 */
		private String ksmc;
		/** （收藏挂号，需要）校验ID */
		private String yyid;
		
		private String deptFavId;

		public String getDeptFavId() {
			return deptFavId;
		}

		public void setDeptFavId(String deptFavId) {
			this.deptFavId = deptFavId;
		}
		
		/**
		 * Static, so it needs no instance; it returns the constant 1 declared above.
		 */
		public static long getSerialversionuid() {
			return serialVersionUID;
		}

		public int getPbbz() {
			return pbbz;
		}

		public void setPbbz(int pbbz) {
			this.pbbz = pbbz;
		}
		/**
	      * 获取    字段:    .bookDeptId
	      * @return bookDeptId 
	      */
	    public Integer getBookDeptId() {
	        return bookDeptId;
	    }
	
	    /**
	     * 设置<br>字段:    .bookDeptId
	     * @param bookDeptId 
	     */
	    public void setBookDeptId(Integer bookDeptId) {
	        this.bookDeptId = bookDeptId;
	    }
	
	    public String getPlatDeptId() {
			return platDeptId;
		}

		public void setPlatDeptId(String platDeptId) {
			this.platDeptId = platDeptId;
		}

		public String getPlatHosId() {
			return platHosId;
		}

		public void setPlatHosId(String platHosId) {
			this.platHosId = platHosId;
		}

		public Integer getBookHosId() {
			return bookHosId;
		}

		public void setBookHosId(Integer bookHosId) {
			this.bookHosId = bookHosId;
		}

		/**
	      * 获取    字段:    .deptName
	      * @return deptName 
	      */
	    public String getDeptName() {
	        return deptName;
	    }
	
	    /**
	     * 设置<br>字段:    .deptName
	     * @param deptName 
	     */
	    public void setDeptName(String deptName) {
	        this.deptName = deptName;
	    }
	
	    /**
	      * 获取    字段:    .deptGbCode
	      * @return deptGbCode 
	      */
	    public String getDeptGbCode() {
	        return deptGbCode;
	    }
	
	    /**
	     * 设置<br>字段:    .deptGbCode
	     * @param deptGbCode 
	     */
	    public void setDeptGbCode(String deptGbCode) {
	        this.deptGbCode = deptGbCode;
	    }
	
	    /**
	      * 获取    字段:    .deptPgbCode
	      * @return deptPgbCode 
	      */
	    public String getDeptPgbCode() {
	        return deptPgbCode;
	    }
	
	    /**
	     * 设置<br>字段:    .deptPgbCode
	     * @param deptPgbCode 
	     */
	    public void setDeptPgbCode(String deptPgbCode) {
	        this.deptPgbCode = deptPgbCode;
	    }
	
	    /**
	      * 获取    字段:    .deptAge
	      * @return deptAge 
	      */
	    public String getDeptAge() {
	        return deptAge;
	    }
	
	    /**
	     * 设置<br>字段:    .deptAge
	     * @param deptAge 
	     */
	    public void setDeptAge(String deptAge) {
	        this.deptAge = deptAge;
	    }
	
	    /**
	      * 获取    字段:    .deptDescription
	      * @return deptDescription 
	      */
	    public String getDeptDescription() {
	        return deptDescription;
	    }
	
	    /**
	     * 设置<br>字段:    .deptDescription
	     * @param deptDescription 
	     */
	    public void setDeptDescription(String deptDescription) {
	        this.deptDescription = deptDescription;
	    }
	
	    /**
	      * 获取    字段:    .hasScheme
	      * @return hasScheme 
	      */
	    public Boolean getHasScheme() {
	        // Boxed Boolean with three states, null when never set, so a caller that unboxes it
	        // directly, as in an if condition, gets a NullPointerException.
	        return hasScheme;
	    }
	
	    /**
	     * 设置<br>字段:    .hasScheme
	     * @param hasScheme 
	     */
	    public void setHasScheme(Boolean hasScheme) {
	        this.hasScheme = hasScheme;
	    }
	
	    /**
	      * 获取    字段:    .deptBookCount
	      * @return deptBookCount 
	      */
	    public Integer getDeptBookCount() {
	        return deptBookCount;
	    }
	
	    /**
	     * 设置<br>字段:    .deptBookCount
	     * @param deptBookCount 
	     */
	    public void setDeptBookCount(Integer deptBookCount) {
	        this.deptBookCount = deptBookCount;
	    }
	
	    /**
	      * 获取    字段:    .enable
	      * @return enable 
	      */
	    public Boolean getEnable() {
	        // Same three-state rule as getHasScheme: check for null before unboxing.
	        return enable;
	    }
	
	    /**
	     * 设置<br>字段:    .enable
	     * @param enable 
	     */
	    public void setEnable(Boolean enable) {
	        this.enable = enable;
	    }
	
	    /**
	      * 获取    字段:    .createTime
	      * @return createTime 
	      */
	    public Date getCreateTime() {
	        // Returns the stored Date object itself, so a caller that mutates it also changes this
	        // record's createTime.
	        return createTime;
	    }
	
	    /**
	     * 设置<br>字段:    .createTime
	     * @param createTime 
	     */
	    public void setCreateTime(Date createTime) {
	        this.createTime = createTime;
	    }

	    private String platDeptId;
	    private String platHosId;
	    /**
	     * bookHosId and bookDeptId are Integer while platHosId and platDeptId are String, so
	     * values moving between the two id sets need explicit conversion.
	     */
	    private Integer bookHosId;
	    private String deptName;
	    private String deptGbCode;
	    private String deptPgbCode;
	    private String deptAge;
	    private String deptDescription;
	    private Boolean hasScheme;
	    /**
	     * Integer, so null means never set, which callers must treat differently from a count of
	     * 0.
	     */
	    private Integer deptBookCount;
	    private Boolean enable;
	    private Date createTime;
	}
	
	public String getDeptCode() {
		return deptCode;
	}
	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}
	/**
	 * Reads the outer deptName, not the nested Depart.deptName.
	 */
	public String getDeptName() {
		return deptName;
	}
	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}
	public String getDeptPic() {
		return deptPic;
	}
	public void setDeptPic(String deptPic) {
		this.deptPic = deptPic;
	}
	public String getDeptDesc() {
		return deptDesc;
	}
	public void setDeptDesc(String deptDesc) {
		this.deptDesc = deptDesc;
	}
	public String getHosid() {
		return hosid;
	}
	public void setHosid(String hosid) {
		this.hosid = hosid;
	}

	public String getHosName() {
		return hosName;
	}

	public void setHosName(String hosName) {
		this.hosName = hosName;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

 	
}
