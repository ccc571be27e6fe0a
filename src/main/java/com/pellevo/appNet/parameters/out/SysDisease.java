/*
 * Has the same two fields as FamousDoctorsDisease: an int id that reads 0 when unset and a name
 * that is null when unset.
 */
package com.pellevo.appNet.parameters.out;

/**
 * A disease of the find-doctor pages.
 */
public class SysDisease {

	private int diseaseId;
	private String diseaseName;

	public int getDiseaseId() {
		return diseaseId;
	}

	public void setDiseaseId(int diseaseId) {
		this.diseaseId = diseaseId;
	}

	public String getDiseaseName() {
		return diseaseName;
	}

	public void setDiseaseName(String diseaseName) {
		this.diseaseName = diseaseName;
	}
}
