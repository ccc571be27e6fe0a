/*
 * Carries an add-treatment request: disease, treatment time, creator id and name, advDocPatId and
 * three image slots, with the service name preset in a public field. Every other field is private
 * and set through a plain setter with no checks.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;
import java.util.Date;

/**
 * 添加就诊记录请求：img1~img3 为上传后的图片地址
 */
public class AddCssesInfoReq extends BaseReq {

    /**
     * Preset on every instance; because it is public and not final, a caller can reassign it per
     * request.
     */
    public String service = "ddyy.adv.treatment.add";

    private String disease;
    private Date treatmentTime;
    /**
     * An int, so an unset creator reads as 0, whereas advDocPatId is an Integer and can stay null.
     */
    private int creater;
    private String createName;
    private Integer advDocPatId;
    /**
     * The three image fields are independent of each other, and any slot left unused stays null.
     */
    private String img1;
    private String img2;
    private String img3;

    public String getDisease() {
        return disease;
    }

    public void setDisease(String disease) {
        this.disease = disease;
    }

    public Date getTreatmentTime() {
        return treatmentTime;
    }

    public void setTreatmentTime(Date treatmentTime) {
        this.treatmentTime = treatmentTime;
    }

    public int getCreater() {
        return creater;
    }

    public void setCreater(int creater) {
        this.creater = creater;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public Integer getAdvDocPatId() {
        return advDocPatId;
    }

    public void setAdvDocPatId(Integer advDocPatId) {
        this.advDocPatId = advDocPatId;
    }

    public String getImg1() {
        return img1;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    public String getImg2() {
        return img2;
    }

    public void setImg2(String img2) {
        this.img2 = img2;
    }

    public String getImg3() {
        return img3;
    }

    public void setImg3(String img3) {
        this.img3 = img3;
    }
}
