package com.pellevo.netbook;

/**
 * One line of a member's talk (会话) with the doctors.
 */
public class AdvDocTalk {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
