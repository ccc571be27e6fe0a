package com.pellevo.appNet.source.video;

import java.io.Serializable;

/**
 * 视频分类: a category of the famous-doctor videos, one tab of the video screen
 */
public class VideoCategory implements Serializable {

    private int categoryId;//分类id
    private String categoryName;//分类名称

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
