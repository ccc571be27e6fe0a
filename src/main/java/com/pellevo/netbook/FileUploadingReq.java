/*
 * Request that names the file-upload service and carries a File; the public field and its
 * accessors reach the same value.
 */
package com.pellevo.netbook;

import com.common.net.util.BaseReq;

import java.io.File;

public class FileUploadingReq extends BaseReq {

    public String service = "ddyy.system.file.upload";

    public File file;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
