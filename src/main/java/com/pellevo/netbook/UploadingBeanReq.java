/*
 * Request that uploads an image as a base64 string. The string is kept private behind accessors,
 * unlike the public service name.
 */
package com.pellevo.netbook;

import com.common.net.util.BaseReq;

public class UploadingBeanReq extends BaseReq {

    public String service = "ddyy.system.file.image.base64.upload";
    private String base64;


    public String getBase64() {
        return base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }
}
