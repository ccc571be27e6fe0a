/*
 * Holds one image address, set at construction and read back through getUrl.
 */
package com.pellevo.view.previewlibrary.enitity;

/**
 * 预览图片的信息：图片地址
 */
public class ThumbViewInfo {

    private String url;

    public ThumbViewInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
