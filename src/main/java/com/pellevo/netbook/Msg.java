/*
 * One chat message in a consult thread, holding text, a voice recording, an image given as a URL,
 * a file id or an in-memory bitmap, and who sent it. Integer flags choose the chat layout and
 * record whether and how sending failed.
 */
package com.pellevo.netbook;

import android.graphics.Bitmap;

import java.io.Serializable;

public class Msg implements Serializable {


    /**
     * Boxed Long, so an unsaved message has a null id, while consultId is a primitive that reads 0
     * when unset.
     */
    private Long id;//id
    private int consultId;//问诊单id
    private String content;//内容
    /**
     * itemtype and msgtype are independent int flags, and a fresh Msg has both at 0.
     */
    private int itemtype;//聊天布局类型   1  为我方（即我自己）发的  0 为 对方发的
    private int msgtype;//1为系统信息，0为客户信息
    private Recorder recorder;//语音
    private String msgtext;//文件转文本类型
    private String msgimageUrl;//图片网络地址
    private String msgimageFile;//图片文件id
    /**
     * Keeps the decoded image in memory next to msgimageUrl and msgimageFile; none of the three is
     * filled from another here.
     */
    private Bitmap bitmap;
    private int msgerror;//是否发送失败  0否，1是
    /**
     * Read msgerrortype only together with msgerror; its default of 0 matches none of the listed
     * failure kinds.
     */
    private int msgerrortype;//发送消息失败类型 msgerror 为1 时，  msgerrortype类型 1： 文字消息发送失败  2： 图片消息发送失败  3： 语音消息发送失败

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getItemtype() {
        return itemtype;
    }

    public void setItemtype(int itemtype) {
        this.itemtype = itemtype;
    }

    public int getMsgtype() {
        return msgtype;
    }

    public void setMsgtype(int msgtype) {
        this.msgtype = msgtype;
    }

    public String getMsgtext() {
        return msgtext;
    }

    public void setMsgtext(String msgtext) {
        this.msgtext = msgtext;
    }

    public String getMsgimageUrl() {
        return msgimageUrl;
    }

    public void setMsgimageUrl(String msgimageUrl) {
        this.msgimageUrl = msgimageUrl;
    }

    public int getConsultId() {
        return consultId;
    }

    public void setConsultId(int consultId) {
        this.consultId = consultId;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getMsgimageFile() {
        return msgimageFile;
    }

    public void setMsgimageFile(String msgimageFile) {
        this.msgimageFile = msgimageFile;
    }

    public int getMsgerror() {
        return msgerror;
    }

    public void setMsgerror(int msgerror) {
        this.msgerror = msgerror;
    }

    public int getMsgerrortype() {
        return msgerrortype;
    }

    public void setMsgerrortype(int msgerrortype) {
        this.msgerrortype = msgerrortype;
    }

    public Recorder getRecorder() {
        return recorder;
    }

    public void setRecorder(Recorder recorder) {
        this.recorder = recorder;
    }

    /**
     * Builds the text from every field, calling toString on recorder and bitmap. For a new Msg it
     * yields Msg{id=null, consultId=0, content='null', itemtype=0, ...}, with quotes around the
     * string fields.
     */
    @Override
    public String toString() {
        return "Msg{" +
                "id=" + id +
                ", consultId=" + consultId +
                ", content='" + content + '\'' +
                ", itemtype=" + itemtype +
                ", msgtype=" + msgtype +
                ", recorder=" + recorder +
                ", msgtext='" + msgtext + '\'' +
                ", msgimageUrl='" + msgimageUrl + '\'' +
                ", msgimageFile='" + msgimageFile + '\'' +
                ", bitmap=" + bitmap +
                ", msgerror=" + msgerror +
                ", msgerrortype=" + msgerrortype +
                '}';
    }
}
