/*
 * Serializable news item with id, title, content, cover image address and creation time, each read
 * and written through plain accessors without checks. The no-argument constructor leaves all five
 * fields null. The id-only constructor sets newsId alone, so code receiving such an object must
 * expect a null title, content, image and time.
 */
package com.pellevo.appNet.parameters.in;

import java.io.Serializable;
import java.util.Date;

/**
 * 医院资讯实体；广告点击只带资讯 id 时用 HosNewsVo(newsId) 构造
 */
public class HosNewsVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String newsId;
    private String titleName;
    private String newsContent;
    private String newsCoverImg;
    /**
     * The setter stores the Date reference it is given, so changing that Date object afterwards
     * also changes this item's time.
     */
    private Date createTime;

    public HosNewsVo() {
    }

    public HosNewsVo(String newsId) {
        this.newsId = newsId;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getNewsContent() {
        return newsContent;
    }

    public void setNewsContent(String newsContent) {
        this.newsContent = newsContent;
    }

    public String getNewsCoverImg() {
        return newsCoverImg;
    }

    public void setNewsCoverImg(String newsCoverImg) {
        this.newsCoverImg = newsCoverImg;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
