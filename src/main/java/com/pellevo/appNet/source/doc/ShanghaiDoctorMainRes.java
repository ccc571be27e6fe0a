/*
 * Pairs one ShanghaiDoctorRes in info with a list of DoctorPaiBan slots; both fields are
 * package-private, so code in this package can set them directly.
 */
package com.pellevo.appNet.source.doc;

import java.io.Serializable;
import java.util.List;

public class ShanghaiDoctorMainRes implements Serializable {
	ShanghaiDoctorRes info;
	List<DoctorPaiBan> schLists;
	public ShanghaiDoctorRes getInfo() {
		return info;
	}
	public void setInfo(ShanghaiDoctorRes info) {
		this.info = info;
	}
	public List<DoctorPaiBan> getSchLists() {
		return schLists;
	}
	public void setSchLists(List<DoctorPaiBan> schLists) {
		this.schLists = schLists;
	}
}
