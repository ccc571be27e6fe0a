package com.pellevo.appNet.source.doc;

/**
 * The user's collection (favourite) of a doctor; collectId is 0 when he is not collected.
 */
public class BookUserCollect {

    private int collectId;

    public int getCollectId() {
        return collectId;
    }

    public void setCollectId(int collectId) {
        this.collectId = collectId;
    }
}
