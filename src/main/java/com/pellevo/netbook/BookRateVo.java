package com.pellevo.netbook;

/**
 * A patient's rating of a doctor with the patient's name and the score given.
 */
public class BookRateVo extends BookRate {

    private String patientName;//评价人姓名
    private String avgScore;//评分

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(String avgScore) {
        this.avgScore = avgScore;
    }
}
