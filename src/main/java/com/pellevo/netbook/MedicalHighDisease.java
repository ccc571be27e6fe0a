package com.pellevo.netbook;

import java.io.Serializable;

/**
 * A common (high-incidence) disease that check-up packages can be looked up by.
 */
public class MedicalHighDisease implements Serializable {

    public Integer id;//id
    public String diseaseName;//疾病名称

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDiseaseName() {
        return diseaseName;
    }

    public void setDiseaseName(String diseaseName) {
        this.diseaseName = diseaseName;
    }
}
