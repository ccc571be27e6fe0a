package com.pellevo.netbook;

import java.io.Serializable;

/**
 * The registration-system user that login returns; stored with DataSave under "bookuser".
 */
public class BookUser implements Serializable {

    private int userId;//用户ID

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
