/*
 * Serializable record for one detail of a group message. It holds the message text, media
 * references, three file addresses, send and push times, per-side enabled flags and a push state.
 * Each field is private and reachable only through a getter and setter pair that stores or returns
 * the value unchanged.
 */
package com.pellevo.appNet.parameters.out;

import java.io.Serializable;
import java.util.Date;

public class AdvMessageGroupDetail implements Serializable {

	private Integer detailId;//消息详情ID

	private Integer smsId;//群发消息ID

	private String sendContent;//内容

	private String mediaWec;//微信

	private String mediaApp;//APP

	/**
	 * Long wrapper, so a missing duration is null; the value is stored as given, with no unit
	 * conversion.
	 */
	private Long mediaDuration;//语音时长(毫秒)

	private String smsImage1;//文件1地址

	private String smsImage2;//文件2地址

	private String smsImage3;//文件3地址

	private Date sendTime;//发送日期

	/**
	 * A Boolean wrapper has three states, true, false or null when never set, so code that unboxes
	 * it to boolean must handle null.
	 */
	private Boolean enabledUser;//用户最终使用状态(可开启：1  不可开启：0)

	/**
	 * Works like enabledUser but is kept separately, so the two flags can differ on the same
	 * record.
	 */
	private Boolean enabledDoc;//医生最终使用状态(可开启：1  不可开启：0)

	private Date modifyTimeUser;//用户最后操作时间

	private Date modifyTimeDoc;//医生最后操作时间

	private String smsChannel;//消息渠道代码

	/**
	 * The state is held as a String, not an enum, so any text is accepted and checks against it
	 * must compare strings.
	 */
	private String pushState;//推送状态(未推送：0  推送成功：1   推送失败：2)

	private Date pushTime;// 推送时间

	public Integer getDetailId() {
		return detailId;
	}

	public void setDetailId(Integer detailId) {
		this.detailId = detailId;
	}

	public Integer getSmsId() {
		return smsId;
	}

	public void setSmsId(Integer smsId) {
		this.smsId = smsId;
	}

	public String getSendContent() {
		return sendContent;
	}

	public void setSendContent(String sendContent) {
		this.sendContent = sendContent;
	}

	public String getMediaWec() {
		return mediaWec;
	}

	public void setMediaWec(String mediaWec) {
		this.mediaWec = mediaWec;
	}

	public String getMediaApp() {
		return mediaApp;
	}

	public void setMediaApp(String mediaApp) {
		this.mediaApp = mediaApp;
	}

	public Long getMediaDuration() {
		return mediaDuration;
	}

	public void setMediaDuration(Long mediaDuration) {
		this.mediaDuration = mediaDuration;
	}

	public String getSmsImage1() {
		return smsImage1;
	}

	public void setSmsImage1(String smsImage1) {
		this.smsImage1 = smsImage1;
	}

	public String getSmsImage2() {
		return smsImage2;
	}

	public void setSmsImage2(String smsImage2) {
		this.smsImage2 = smsImage2;
	}

	public String getSmsImage3() {
		return smsImage3;
	}

	public void setSmsImage3(String smsImage3) {
		this.smsImage3 = smsImage3;
	}

	public Date getSendTime() {
		return sendTime;
	}

	/**
	 * Date is mutable and the setter keeps the caller's instance, so changing that Date afterwards
	 * also changes this record.
	 */
	public void setSendTime(Date sendTime) {
		this.sendTime = sendTime;
	}

	public Boolean getEnabledUser() {
		return enabledUser;
	}

	public void setEnabledUser(Boolean enabledUser) {
		this.enabledUser = enabledUser;
	}

	public Boolean getEnabledDoc() {
		return enabledDoc;
	}

	public void setEnabledDoc(Boolean enabledDoc) {
		this.enabledDoc = enabledDoc;
	}

	public Date getModifyTimeUser() {
		return modifyTimeUser;
	}

	public void setModifyTimeUser(Date modifyTimeUser) {
		this.modifyTimeUser = modifyTimeUser;
	}

	public Date getModifyTimeDoc() {
		return modifyTimeDoc;
	}

	public void setModifyTimeDoc(Date modifyTimeDoc) {
		this.modifyTimeDoc = modifyTimeDoc;
	}

	public String getSmsChannel() {
		return smsChannel;
	}

	public void setSmsChannel(String smsChannel) {
		this.smsChannel = smsChannel;
	}

	public String getPushState() {
		return pushState;
	}

	public void setPushState(String pushState) {
		this.pushState = pushState;
	}

	public Date getPushTime() {
		return pushTime;
	}

	public void setPushTime(Date pushTime) {
		this.pushTime = pushTime;
	}
}
