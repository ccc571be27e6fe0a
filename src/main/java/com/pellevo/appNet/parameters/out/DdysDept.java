/*
 * Department record returned as a BaseResult, holding code, name, picture, description, display
 * index, enabled flag, hot marker and a list of FamousDoctorsDisease entries. DdysDeptVo extends
 * this class and also nests lists of it, so the same fields describe both a single department and
 * each department inside such a list.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseResult;

import java.util.List;

public class DdysDept extends BaseResult{


	private String deptCode;
	private List<FamousDoctorsDisease> ddysDeptDisease;
    private String deptName;

    private String deptPic;

    private String deptDes;

    /**
     * The numeric and flag fields use boxed types, so an unset value reads as null rather than 0
     * or false. Callers that unbox them must check for null first.
     */
    private Integer showIndex;

    private Boolean enable;

    private Integer isHot;


	public String getDeptCode() {
		return deptCode;
	}
	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}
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
	public String getDeptDes() {
		return deptDes;
	}
	public void setDeptDes(String deptDes) {
		this.deptDes = deptDes;
	}
	public Integer getShowIndex() {
		return showIndex;
	}
	public void setShowIndex(Integer showIndex) {
		this.showIndex = showIndex;
	}
	public Boolean getEnable() {
		return enable;
	}
	public void setEnable(Boolean enable) {
		this.enable = enable;
	}
	public Integer getIsHot() {
		return isHot;
	}
	public void setIsHot(Integer isHot) {
		this.isHot = isHot;
	}
	public List<FamousDoctorsDisease> getDdysDeptDisease() {
		return ddysDeptDisease;
	}
	public void setDdysDeptDisease(List<FamousDoctorsDisease> ddysDeptDisease) {
		this.ddysDeptDisease = ddysDeptDisease;
	}
    
}
