/*
 * Serializable record of one hospital forum board: its id, hospital id, name, description, picture
 * and post count. Each field has a plain getter and setter with no checks, so every value stays
 * null until set.
 */
package com.pellevo.appNet.parameters.in;

import java.io.Serializable;

/**
 * 医院论坛版块实体
 */
public class HosBbsForum implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * forumId and postCount are Integer, not int, so they can be null, and unboxing them, for
     * example to add to postCount, throws when they are.
     */
    private Integer forumId;
    private String hosId;
    private String forumName;
    private String forumDesc;
    private String forumPic;
    private Integer postCount;

    public Integer getForumId() {
        return forumId;
    }

    public void setForumId(Integer forumId) {
        this.forumId = forumId;
    }

    public String getHosId() {
        return hosId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public String getForumName() {
        return forumName;
    }

    public void setForumName(String forumName) {
        this.forumName = forumName;
    }

    public String getForumDesc() {
        return forumDesc;
    }

    public void setForumDesc(String forumDesc) {
        this.forumDesc = forumDesc;
    }

    public String getForumPic() {
        return forumPic;
    }

    public void setForumPic(String forumPic) {
        this.forumPic = forumPic;
    }

    public Integer getPostCount() {
        return postCount;
    }

    public void setPostCount(Integer postCount) {
        this.postCount = postCount;
    }
}
