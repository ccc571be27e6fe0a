/*
 * Serializable holder of a captcha id and its image string, each with a plain getter and setter.
 */
package com.pellevo.appNet.parameters.in;

import java.io.Serializable;

/**
 * 验证码返回实体：cid 为验证码编号，captcha 为图片验证码（Base64）
 */
public class BookCaptcha implements Serializable {

    /**
     * Fixes the serialization version so that it is not computed from the class shape.
     */
    private static final long serialVersionUID = 1L;

    private String cid;
    private String captcha;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }
}
