/*
 * A plain holder for one doctor's profile: eight String fields, each with a getter and setter and
 * no logic. Here sysDocId is a String, while other beans in this package carry doctor ids as int,
 * so callers moving an id between them must parse or format it.
 */
package com.pellevo.appNet.parameters.out;

/**
 * A doctor of the consultation system: id, name, title, hospital, phone, picture and introduction.
 */
public class SysDoc {

    /**
     * Null until set; there is no default.
     */
    private String sysDocId;
    private String docName;
    private String docTitle;
    private String hosName;
    private String mobile;
    /**
     * Holds the picture reference as text; nothing here loads or validates it.
     */
    private String docAvatar;
    /**
     * docGoodat and docDescription are separate free-text fields; neither is trimmed or
     * length-limited here.
     */
    private String docGoodat;
    private String docDescription;

    public String getSysDocId() {
        return sysDocId;
    }

    public void setSysDocId(String sysDocId) {
        this.sysDocId = sysDocId;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getDocTitle() {
        return docTitle;
    }

    public void setDocTitle(String docTitle) {
        this.docTitle = docTitle;
    }

    public String getHosName() {
        return hosName;
    }

    public void setHosName(String hosName) {
        this.hosName = hosName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDocAvatar() {
        return docAvatar;
    }

    public void setDocAvatar(String docAvatar) {
        this.docAvatar = docAvatar;
    }

    public String getDocGoodat() {
        return docGoodat;
    }

    public void setDocGoodat(String docGoodat) {
        this.docGoodat = docGoodat;
    }

    public String getDocDescription() {
        return docDescription;
    }

    public void setDocDescription(String docDescription) {
        this.docDescription = docDescription;
    }
}
