/*
 * Serializable holder for one push message. It records where the message came from, its push type,
 * the device, doctor, hospital and user ids, the message id, and the alert, content, app type and
 * Params payload. It also defines public static string codes and integer ids for message kinds;
 * these are class-wide and not final. Instance fields have plain getters and setters and start as
 * null.
 */
package com.pellevo.appNet.parameters.in;

import com.pellevo.netbook.Params;

import java.io.Serializable;

public class BasePushResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private String agent;// 来源
    private String pushType;// 推送类型
    /**
     * did and patId are Long, docId is Integer and hosId is a String, so each id keeps its own
     * type and none is converted here.
     */
    private Long did;// 设备ID

    private Integer docId;
    private String hosId;
    private Long patId;// 用户ID
    private String objId;// 消息ID

    /**
     * These codes are static and non-final, so assigning one anywhere changes it for every user of
     * the class. Being static, they are not written when an instance is serialized.
     */
    public static String newMsg = "B1";// 新的私信
    public static String newReply2 = "B2";
    public static String newReply3 = "B3";
    public static String newReply4 = "B4";
    public static String newSchedule = "C1";// 新的排班消息

    /**
     * Integer ids paired by name with the codes above, such as newReply2 with newReply2Id. The
     * numbers do not follow the code order: newReply2Id is 6 while newReply4Id is 4.
     */
    public static int addTypeId = 1;
    public static int newMsgId = 3;
    public static int newReply2Id = 6;
    public static int newReply3Id = 5;
    public static int newReply4Id = 4;
    public static int newScheduleId = 7;// 新的排班消息


    private String alert;
    /**
     * A boxed Boolean, so it can be null. Its accessors are getDebug and setDebug, which
     * JavaBeans-style tools read as a property named debug rather than isDebug.
     */
    private Boolean isDebug;

    private String appType;
    private String content;
    private Params params;
    private String pushAppid;// 推送平台 appid
    private String pushId;

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public Long getDid() {
        return did;
    }

    public void setDid(Long did) {
        this.did = did;
    }

    public Integer getDocId() {
        return docId;
    }

    public void setDocId(Integer docId) {
        this.docId = docId;
    }

    public String getHosId() {
        return hosId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public Long getPatId() {
        return patId;
    }

    public void setPatId(Long patId) {
        this.patId = patId;
    }

    public String getObjId() {
        return objId;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public Boolean getDebug() {
        return isDebug;
    }

    public void setDebug(Boolean aDebug) {
        isDebug = aDebug;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Params getParams() {
        return params;
    }

    public void setParams(Params params) {
        this.params = params;
    }

    public String getPushAppid() {
        return pushAppid;
    }

    public void setPushAppid(String pushAppid) {
        this.pushAppid = pushAppid;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }
}
