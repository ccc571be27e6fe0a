/*
 * Chat row between a patient and a doctor. It holds a type number, text, one image and one voice
 * address with its duration, and the doctor's id, name, vip flag and price. Unlike AdvDocPatient
 * it does not implement Serializable. The price is a String, so it is kept as text rather than as
 * a number.
 */
package com.pellevo.appNet.parameters.out;

/**
 * One message between a health record's patient and a doctor, with the doctor's consulting state.
 */
public class AdvDocPatientMessaging {

	/** 聊天条目类型（Msg 的 itemtype） */
	private int replyType;
	private String replyContent;
	private String replyImg1;
	private String replyVoice;
	/** 语音时长 */
	private Long voiceDuration;
	/** 0 时需付费咨询 */
	private int isVip;
	/** 咨询价格（元/次） */
	private String payPrice;
	private int docId;
	private String docName;

	public int getReplyType() {
		return replyType;
	}

	public void setReplyType(int replyType) {
		this.replyType = replyType;
	}

	public String getReplyContent() {
		return replyContent;
	}

	public void setReplyContent(String replyContent) {
		this.replyContent = replyContent;
	}

	public String getReplyImg1() {
		return replyImg1;
	}

	public void setReplyImg1(String replyImg1) {
		this.replyImg1 = replyImg1;
	}

	public String getReplyVoice() {
		return replyVoice;
	}

	public void setReplyVoice(String replyVoice) {
		this.replyVoice = replyVoice;
	}

	/**
	 * Boxed Long that is null until set; unboxing a null into long throws NullPointerException.
	 */
	public Long getVoiceDuration() {
		return voiceDuration;
	}

	public void setVoiceDuration(Long voiceDuration) {
		this.voiceDuration = voiceDuration;
	}

	/**
	 * Primitive int, so an unset flag reads 0, the value the field comment marks as needing paid
	 * consultation.
	 */
	public int getIsVip() {
		return isVip;
	}

	public void setIsVip(int isVip) {
		this.isVip = isVip;
	}

	public String getPayPrice() {
		return payPrice;
	}

	public void setPayPrice(String payPrice) {
		this.payPrice = payPrice;
	}

	public int getDocId() {
		return docId;
	}

	public void setDocId(int docId) {
		this.docId = docId;
	}

	public String getDocName() {
		return docName;
	}

	public void setDocName(String docName) {
		this.docName = docName;
	}
}
