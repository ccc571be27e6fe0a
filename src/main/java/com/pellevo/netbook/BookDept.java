/*
 * Department record that extends BaseReq and is marked Serializable. It links a booking-site id to
 * platform hospital and department codes, and holds national-standard child and parent department
 * codes, an age-limit text, a description, a schedule flag, a total of bookable slots, an enable
 * flag and a creation time. Every field is private and is either boxed or a String, so any value
 * left unset reads back null. Each field has a plain getter/setter pair with no checks.
 */
package com.pellevo.netbook;

import com.common.net.util.BaseReq;

import java.io.Serializable;
import java.util.Date;

public class BookDept extends BaseReq implements Serializable {

    private Integer bookDeptId;//	integer(11)	是	主键编号
    private Integer bookHosId;//	预约网站编号	int(11)	是	所属网站编号
    private String platDeptId;//	平台科室编号(平台医院编号+科室编号)	varchar(20)	是
    /**
     * A string, so leading zeros in the composite code are kept.
     */
    private String platHosId;//	平台医院编号(5位+6位)	varchar(11)	是
    private String deptName;//	科室名称	varchar(100)	是	五官科
    private String deptGbCode;//	子科室国家代码	varchar(20)	是	国标编码
    private String deptPgbCode;//	父科室国家编码(如耳鼻喉、眼科)	varchar(20)	是	国标编码
    /**
     * Free text rather than a number, so it is not compared or range-checked here.
     */
    private String deptAge;//	科室限制年龄	varchar(20)
    private String deptDescription;//	科室说明	text	是
    /**
     * Boxed, so a department whose schedule state is unknown reads null instead of false.
     */
    private Boolean hasScheme;//	科室是否有排班	bit(1)	是
    /**
     * Null when unset. Arithmetic on it, such as adding counts across departments, has to handle
     * null first.
     */
    private Integer deptBookCount;//	科室预约信息数	int(11)	 	根据规则预约可以放号的数量总和
    private Boolean enable;//	是否有效	bit(1)	是
    private Date createTime;//	创建时间	datetime	是	当前系统时间

    public Integer getBookDeptId() {
        return bookDeptId;
    }

    public void setBookDeptId(Integer bookDeptId) {
        this.bookDeptId = bookDeptId;
    }

    public Integer getBookHosId() {
        return bookHosId;
    }

    public void setBookHosId(Integer bookHosId) {
        this.bookHosId = bookHosId;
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

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptGbCode() {
        return deptGbCode;
    }

    public void setDeptGbCode(String deptGbCode) {
        this.deptGbCode = deptGbCode;
    }

    public String getDeptPgbCode() {
        return deptPgbCode;
    }

    public void setDeptPgbCode(String deptPgbCode) {
        this.deptPgbCode = deptPgbCode;
    }

    public String getDeptAge() {
        return deptAge;
    }

    public void setDeptAge(String deptAge) {
        this.deptAge = deptAge;
    }

    public String getDeptDescription() {
        return deptDescription;
    }

    public void setDeptDescription(String deptDescription) {
        this.deptDescription = deptDescription;
    }

    /**
     * May return null, and unboxing it in a condition throws NullPointerException.
     */
    public Boolean getHasScheme() {
        return hasScheme;
    }

    public void setHasScheme(Boolean hasScheme) {
        this.hasScheme = hasScheme;
    }

    /**
     * Returns null rather than 0 when no count was set.
     */
    public Integer getDeptBookCount() {
        return deptBookCount;
    }

    public void setDeptBookCount(Integer deptBookCount) {
        this.deptBookCount = deptBookCount;
    }

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    /**
     * Returns the stored Date as it is, or null if it was never set.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
