/*
 * Holds one bookable doctor: the doctor and hospital ids, name, sex, title, avatar, description,
 * specialities and booking count, plus a sticky flag. The ids and the count are ints, so they read
 * 0 until set and cannot be null.
 */
package com.pellevo.netbook;

/**
 * A bookable doctor: his ids, name, title, picture, introduction and how many bookings he has.
 */
public class BookDoc {

    /**
     * An int id, so 0 means the value was never set, not a missing doctor.
     */
    private int bookDocId;
    private int bookHosId;
    private String docName;
    /**
     * Sex is the string "1" or "2", compared with equals, not a number.
     */
    private String docSex;//1男 2女
    private String docTitle;
    private String docAvatar;
    private String docDescription;
    private String docGoodat;
    /**
     * Starts at 0 when the server sends no count.
     */
    private int docBookCount;
    /**
     * A sticky item is a placeholder row in a list, not a real doctor, so its other fields may be
     * empty.
     */
    private boolean sticky;//列表里占位的空项

    public int getBookDocId() {
        return bookDocId;
    }

    public void setBookDocId(int bookDocId) {
        this.bookDocId = bookDocId;
    }

    public int getBookHosId() {
        return bookHosId;
    }

    public void setBookHosId(int bookHosId) {
        this.bookHosId = bookHosId;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getDocSex() {
        return docSex;
    }

    public void setDocSex(String docSex) {
        this.docSex = docSex;
    }

    public String getDocTitle() {
        return docTitle;
    }

    public void setDocTitle(String docTitle) {
        this.docTitle = docTitle;
    }

    public String getDocAvatar() {
        return docAvatar;
    }

    public void setDocAvatar(String docAvatar) {
        this.docAvatar = docAvatar;
    }

    public String getDocDescription() {
        return docDescription;
    }

    public void setDocDescription(String docDescription) {
        this.docDescription = docDescription;
    }

    public String getDocGoodat() {
        return docGoodat;
    }

    public void setDocGoodat(String docGoodat) {
        this.docGoodat = docGoodat;
    }

    public int getDocBookCount() {
        return docBookCount;
    }

    public void setDocBookCount(int docBookCount) {
        this.docBookCount = docBookCount;
    }

    public boolean isSticky() {
        return sticky;
    }

    public void setSticky(boolean sticky) {
        this.sticky = sticky;
    }
}
