/*
 * Serializable record of a booking consultation that uses text and pictures. It holds who asked,
 * which doctor, the content with three image fields, the reply state on both sides, and audit
 * fields. All fields are private, with getter/setter pairs and no logic. Numeric ids are primitive
 * ints, so unset ones read 0, while enable is a Boolean that can be null. No serialVersionUID is
 * declared, so the runtime derives one from the class shape. Changing fields makes earlier
 * serialized copies unreadable.
 */
package com.pellevo.netbook;

import java.io.Serializable;
import java.util.Date;

/**
 * 预约挂号图文咨询信息
 */
public class BookConsult implements Serializable {
    /**
     * Primitive, so a record that was never saved reports 0 instead of null.
     */
    private int consultId;//	是	主键编号
    private int userId;//	是	关联用户编号
    private int bookDocId;//	文本	0	 	医生ID
    /**
     * A string, unlike the numeric bookDocId. The two ids come from different sources and are not
     * converted into each other here.
     */
    private String platDocId;//	varchar(20)	是	关联平台数据的医生ID
    private String consultContent;//	就诊人病情描述
    private String consultImg;//	就诊人的图片，多张图片以逗号隔开
    private String consultImg2;
    private String consultImg3;
    private String consultType;//	varchar(10)	是	会诊类型：TUWEN-图文咨询
    private String consultChannel;//	varchar(20)	是	咨询渠道
    /**
     * Per its note, this is a deadline for the next reply rather than the time of a past reply. It
     * is null until set.
     */
    private Date replyTime;//	下次回复的结束时间
    private String replyStatus;//回复状态：WAITUSER-等待平台用户回复（病人）,WAITDOCTOR-等待医生回复
    private int replierId;
    /**
     * Kept separate from replyStatus. One records whose turn it is and the other the doctor's
     * decision, so both may need updating together.
     */
    private String docReplyStatus;//医生回复：WAIT-待回复,ACCEPT-接单,REJECT-拒绝,COMPLETE-已完成,TIMEOUT-过期,CLOSE-关闭
    /**
     * A string here, while AdvConsult stores replierType as an Integer. Copying between the two
     * needs a conversion.
     */
    private String replierType;
    /**
     * Primitive count that starts at 0.
     */
    private int replyCount;
    private String openid;//	varchar(100)	是	微信openid
    /**
     * Boxed Boolean that can be null. Unboxing it in a condition throws NullPointerException.
     */
    private Boolean enable;//	bit(1)	 	b'1'
    private Date createTime;//	当前系统时间
    private int modifier;//	int(11)	 	操作用户编号
    private Date modifyTime;//	datetime	 	当前系统时间

    public int getConsultId() {
        return consultId;
    }

    public void setConsultId(int consultId) {
        this.consultId = consultId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getBookDocId() {
        return bookDocId;
    }

    public void setBookDocId(int bookDocId) {
        this.bookDocId = bookDocId;
    }

    public String getPlatDocId() {
        return platDocId;
    }

    public void setPlatDocId(String platDocId) {
        this.platDocId = platDocId;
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

    public String getConsultChannel() {
        return consultChannel;
    }

    public void setConsultChannel(String consultChannel) {
        this.consultChannel = consultChannel;
    }

    /**
     * May return null. Boolean.TRUE.equals gives a null-safe test.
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

    public String getReplyStatus() {
        return replyStatus;
    }

    public void setReplyStatus(String replyStatus) {
        this.replyStatus = replyStatus;
    }

    public String getDocReplyStatus() {
        return docReplyStatus;
    }

    public void setDocReplyStatus(String docReplyStatus) {
        this.docReplyStatus = docReplyStatus;
    }

    public Date getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(Date replyTime) {
        this.replyTime = replyTime;
    }

    public int getReplierId() {
        return replierId;
    }

    public void setReplierId(int replierId) {
        this.replierId = replierId;
    }

    public String getReplierType() {
        return replierType;
    }

    public void setReplierType(String replierType) {
        this.replierType = replierType;
    }

    /**
     * Returns 0 for a new record with no replies set.
     */
    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    /**
     * Returns 0 when no operator was recorded, because the field is an int.
     */
    public int getModifier() {
        return modifier;
    }

    public void setModifier(int modifier) {
        this.modifier = modifier;
    }

    public Date getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(Date modifyTime) {
        this.modifyTime = modifyTime;
    }
}
