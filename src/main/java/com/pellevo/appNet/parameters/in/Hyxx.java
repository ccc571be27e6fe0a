/*
 * Serializable bean whose seven fields are read and written through plain getters and setters with
 * no validation or derived values.
 */
package com.pellevo.appNet.parameters.in;

import java.io.Serializable;

public class Hyxx implements Serializable
{
	/**
	 * Pinned so serialization does not derive a version from the field layout.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 会员id
	 */
	private Long hyid;
	/**
	 * 会员序号
	 */
	private int hyxh;
	/**
	 * 第三方医院id
	 */
	private String yyhyid;
	/**
	 * 预约号源id
	 */
	private String numid;
	/**
	 * 加入时间
	 */
	private String qhsj;
	/**
	 * 会员状态
	 */
	private String hyzt;
	/**
	 * 放弃时间
	 */
	private String fhsj;

	public Long getHyid()
	{
		return hyid;
	}
	public void setHyid(Long hyid)
	{
		this.hyid = hyid;
	}
	public String getYyhyid()
	{
		return yyhyid;
	}
	public void setYyhyid(String yyhyid)
	{
		this.yyhyid = yyhyid;
	}
	public String getNumid()
	{
		return numid;
	}
	public void setNumid(String numid)
	{
		this.numid = numid;
	}
	/**
	 * hyxh is a primitive int, so an unset value reads 0, while hyid reads null.
	 */
	public int getHyxh()
	{
		return hyxh;
	}
	public void setHyxh(int hyxh)
	{
		this.hyxh = hyxh;
	}

	/**
	 * Times are kept as Strings in whatever format the sender used; nothing here parses or
	 * compares them.
	 */
	public String getQhsj()
	{
		return qhsj;
	}
	public void setQhsj(String qhsj)
	{
		this.qhsj = qhsj;
	}
	public String getHyzt()
	{
		return hyzt;
	}
	public void setHyzt(String hyzt)
	{
		this.hyzt = hyzt;
	}
	public String getFhsj()
	{
		return fhsj;
	}
	public void setFhsj(String fhsj)
	{
		this.fhsj = fhsj;
	}
	
}
