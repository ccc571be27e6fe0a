/*
 * Describes one file attachment by file name, extension, info text and URL, all stored as plain
 * strings with no validation and no derived values.
 */
package com.pellevo.appNet.parameters.out;

/**
 * @Description:图片附件
 */
public class UserAtta {

    private String attaFilename;

    private String attaExtname;

    private String attaInfo;

    private String attaUrl;

    public String getAttaFilename() {
        return attaFilename;
    }

    public void setAttaFilename(String attaFilename) {
        this.attaFilename = attaFilename;
    }

    public String getAttaExtname() {
        return attaExtname;
    }

    public void setAttaExtname(String attaExtname) {
        this.attaExtname = attaExtname;
    }

    public String getAttaInfo() {
        return attaInfo;
    }

    public void setAttaInfo(String attaInfo) {
        this.attaInfo = attaInfo;
    }

    /**
     * Returns the URL string as stored; nothing here checks that it is well-formed or that it
     * matches attaExtname.
     */
    public String getAttaUrl() {
        return attaUrl;
    }

    public void setAttaUrl(String attaUrl) {
        this.attaUrl = attaUrl;
    }
}
