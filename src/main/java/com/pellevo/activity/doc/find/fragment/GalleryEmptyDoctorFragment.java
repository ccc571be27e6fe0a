/*
 * Empty-state variant of the doctor gallery: it inflates a placeholder layout and binds no pager
 * or indicator, keeping only the parent's constructors.
 */
package com.pellevo.activity.doc.find.fragment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.activity.base.BaseActivity;

public class GalleryEmptyDoctorFragment extends GalleryDoctorFragment {

    public GalleryEmptyDoctorFragment() {
    }

    @SuppressLint("ValidFragment")
    public GalleryEmptyDoctorFragment(BaseActivity pageActivity) {
        super(pageActivity);
    }

    @Override
    public View onCreateView() {
        // Inflated without a parent, as in the parent class.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_empty_doctor, null);
        return view;
    }
}
