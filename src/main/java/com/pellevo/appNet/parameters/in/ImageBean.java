/*
 * Upload response built on BaseResult that adds two string addresses: obj for the stored file and
 * transFileUrl for its converted copy. Either one stays null when it is not set.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseResult;

/**
 * 上传文件返回实体：obj 为文件地址，transFileUrl 为转码后的地址（语音转 mp3）
 */
public class ImageBean extends BaseResult {

    private static final long serialVersionUID = 1L;

    private String obj;
    private String transFileUrl;

    public String getObj() {
        return obj;
    }

    public void setObj(String obj) {
        this.obj = obj;
    }

    public String getTransFileUrl() {
        return transFileUrl;
    }

    public void setTransFileUrl(String transFileUrl) {
        this.transFileUrl = transFileUrl;
    }
}
