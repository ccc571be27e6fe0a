/*
 * Serializable bean tying a hospital, hosId, to a model through modelId and modelIndex, with the
 * PatAppDiyModel nested in obj. Every field is boxed, so each may be null, and the accessors pass
 * values through unchanged.
 */
package com.pellevo.appNet.parameters.in;

import java.io.Serializable;

public class PatAppHosDiyModel implements Serializable{


	private static final long serialVersionUID = 1L;

	private Long hosDiyId;

    private Integer modelId;


    /**
     * Short holds only -32768 to 32767, so larger index values cannot be stored here.
     */
    private Short modelIndex;

    private String hosId;

    
    private PatAppDiyModel obj;


	public Long getHosDiyId() {
		return hosDiyId;
	}


	public void setHosDiyId(Long hosDiyId) {
		this.hosDiyId = hosDiyId;
	}


	public Integer getModelId() {
		return modelId;
	}


	public void setModelId(Integer modelId) {
		this.modelId = modelId;
	}


	public Short getModelIndex() {
		return modelIndex;
	}


	public void setModelIndex(Short modelIndex) {
		this.modelIndex = modelIndex;
	}


	public String getHosId() {
		return hosId;
	}


	public void setHosId(String hosId) {
		this.hosId = hosId;
	}


	public PatAppDiyModel getObj() {
		return obj;
	}


	public void setObj(PatAppDiyModel obj) {
		this.obj = obj;
	}
    
    
}
