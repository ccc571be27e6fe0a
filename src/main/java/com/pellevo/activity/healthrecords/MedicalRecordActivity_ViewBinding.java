/*
 * Binds the list, refresh layout and add button of MedicalRecordActivity to its fields, and sends
 * add-button clicks to its no-argument onViewClicked. unbind() may run only once; it clears the
 * fields and removes the button's listener.
 */
package com.pellevo.activity.healthrecords;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

public class MedicalRecordActivity_ViewBinding implements Unbinder {
    private MedicalRecordActivity target;

    private View viewTvAddMedical;

    @UiThread
    public MedicalRecordActivity_ViewBinding(MedicalRecordActivity target) {
        // Looks the ids up under the window's decor view, which covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MedicalRecordActivity_ViewBinding(final MedicalRecordActivity target, View source) {
        this.target = target;

        View view;
        target.rclView = Utils.findRequiredViewAsType(source, R.id.rclView, "field 'rclView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // Throws, naming the field and method, if the button id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.tvAddMedical, "field 'tvAddMedical' and method 'onViewClicked'");
        target.tvAddMedical = Utils.castView(view, R.id.tvAddMedical, "field 'tvAddMedical'", TextView.class);
        viewTvAddMedical = view;
        // Debounced, so a quick second tap is dropped rather than opening the add screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MedicalRecordActivity target = this.target;
        // A second unbind() finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rclView = null;
        target.swipeRefreshLayout = null;
        target.tvAddMedical = null;

        // The kept button reference is what lets the listener, which holds the activity, be
        // removed.
        viewTvAddMedical.setOnClickListener(null);
        viewTvAddMedical = null;
    }
}
