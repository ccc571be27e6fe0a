package com.pellevo.netbook;

import java.util.List;

/**
 * A check-up institution with its introduction, booking notice and packages; as a list reply it carries the institutions in list.
 */
public class MedicalOrgVo extends MedicalOrg {

    public String orgIntro;//机构介绍
    public String appointmentNotice;//预约须知
    public List<MedicalComboVo> comboList;//机构套餐
    public List<MedicalOrg> list;//机构列表

    public String getOrgIntro() {
        return orgIntro;
    }

    public void setOrgIntro(String orgIntro) {
        this.orgIntro = orgIntro;
    }

    public String getAppointmentNotice() {
        return appointmentNotice;
    }

    public void setAppointmentNotice(String appointmentNotice) {
        this.appointmentNotice = appointmentNotice;
    }

    public List<MedicalComboVo> getComboList() {
        return comboList;
    }

    public void setComboList(List<MedicalComboVo> comboList) {
        this.comboList = comboList;
    }

    public List<MedicalOrg> getList() {
        return list;
    }

    public void setList(List<MedicalOrg> list) {
        this.list = list;
    }
}
