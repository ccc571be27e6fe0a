/*
 * Parcelable search entry with an id, a name and an organisation name. writeToParcel writes them
 * as int, string, string, and the Parcel constructor reads them back in that same order; the two
 * must change together or fields are read into the wrong slots.
 */
package com.pellevo.appNet.source.medical.data;

import android.os.Parcel;
import android.os.Parcelable;

public class MedicalSearchListBean implements Parcelable {

	public int id; 
	public String name; 
	public String orgname; 
	
	@Override
	public int describeContents() {
		// No file descriptors are held, so the contents flags are 0.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(name);
		dest.writeString(orgname);
	}

	/**
	 * The no-arg constructor leaves id at 0 and both strings null.
	 */
	public MedicalSearchListBean() {
	}

	protected MedicalSearchListBean(Parcel source) {
		id = source.readInt();
		name = source.readString();
		orgname = source.readString();
	}
	
	/**
	 * Android rebuilds instances through this static CREATOR; newArray only allocates, so every
	 * slot starts null.
	 */
	public static final Parcelable.Creator<MedicalSearchListBean> CREATOR = new Parcelable.Creator<MedicalSearchListBean>() {

		@Override
		public MedicalSearchListBean createFromParcel(Parcel source) {
			return new MedicalSearchListBean(source);
		}

		@Override
		public MedicalSearchListBean[] newArray(int size) {
			return new MedicalSearchListBean[size];
		}
	};
	
}
