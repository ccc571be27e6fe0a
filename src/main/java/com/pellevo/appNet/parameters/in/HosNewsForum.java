/*
 * Serializable holder for one news section, pairing a numeric section id with its display name
 * through plain getters and setters; nothing is checked, and an unset id reads 0 and an unset name
 * null.
 */
package com.pellevo.appNet.parameters.in;

import java.io.Serializable;

/**
 * 资讯版块实体
 */
public class HosNewsForum implements Serializable {

    private static final long serialVersionUID = 1L;

    private int forumId;
    private String forumName;

    public int getForumId() {
        return forumId;
    }

    public void setForumId(int forumId) {
        this.forumId = forumId;
    }

    public String getForumName() {
        return forumName;
    }

    public void setForumName(String forumName) {
        this.forumName = forumName;
    }
}
