/*
 * Request that edits one medical record. It extends BaseReq, names its service, and carries the
 * record id, disease text, visit time, creator id and name, the owning health-record id and three
 * image addresses. AdvDocPatientTreatment holds six images, but this request carries only img1 to
 * img3.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;
import java.util.Date;

/**
 * 修改就诊记录请求
 */
public class UpdateTreatmentReq extends BaseReq {

    public String service = "ddyy.adv.treatment.update";

    /**
     * Primitive int, so an unset record id reads as 0 rather than null.
     */
    private int treatmentId;
    private String disease;
    private Date treatmentTime;
    private int creater;
    private String createrName;
    /**
     * Boxed Integer, unlike the other ids here, so it can be null when no health record is given.
     */
    private Integer advDocPatId;
    private String img1;
    private String img2;
    private String img3;

    public int getTreatmentId() {
        return treatmentId;
    }

    public void setTreatmentId(int treatmentId) {
        this.treatmentId = treatmentId;
    }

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

    public String getCreaterName() {
        return createrName;
    }

    public void setCreaterName(String createrName) {
        this.createrName = createrName;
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
