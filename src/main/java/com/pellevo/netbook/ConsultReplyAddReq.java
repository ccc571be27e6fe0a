/*
 * Request that adds one reply to a consult, carrying text, base64 voice with its transcript and
 * duration, and up to three base64 images.
 */
package com.pellevo.netbook;

import com.common.net.util.BaseReq;

public class ConsultReplyAddReq extends BaseReq {
    public String service = "ddyy.adv.consult.reply.add";
    public String advDocId;// 医生Id
    public String userId;// 会员id
    public String consultId;// 问诊单号
    public String replyContent;// 文字内容
    public String media;// 语音内容（base64字符）
    public String transMedia;// 语音转文本
    public String mediaDuration;// 语音时长
    public String replyImg1;// 图片1（base64字符）
    public String replyImg2;// 图片2（base64字符）
    public String replyImg3;// 图片3（base64字符）
    /**
     * Final with value 0, so every instance sends the same replier type.
     */
    public final int replierType = 0;
}
