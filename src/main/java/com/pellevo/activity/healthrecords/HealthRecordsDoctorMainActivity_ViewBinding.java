/*
 * Binds the doctor main screen's views to fields of HealthRecordsDoctorMainActivity and routes
 * clicks on four of them to its onViewClicked(View). The constructor looks up each required view
 * in the source tree, casts it and stores it on the activity, and it also keeps each clickable
 * view in a field of its own. unbind() reverses this and may run only once: it nulls every
 * activity field, then detaches the listeners through those kept views.
 */
package com.pellevo.activity.healthrecords;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.RoundImageView;
import com.pellevo.view.utilview.IntroduceView;

public class HealthRecordsDoctorMainActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind() sets it to null, which is how a second unbind() call is
     * detected.
     */
    private HealthRecordsDoctorMainActivity target;

    /**
     * Clickable views are kept here so unbind() can remove their listeners after the activity
     * fields have already been cleared.
     */
    private View viewTvGraphic;
    private View viewTvRegistered;
    private View viewTvHosphone;
    private View viewLlChat;

    @UiThread
    public HealthRecordsDoctorMainActivity_ViewBinding(HealthRecordsDoctorMainActivity target) {
        // Uses the window's decor view as the root, so every id must lie somewhere in the
        // activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthRecordsDoctorMainActivity_ViewBinding(final HealthRecordsDoctorMainActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception naming the quoted field if the id is missing or the
        // view is not of the given class.
        target.rivHead = Utils.findRequiredViewAsType(source, R.id.rivHead, "field 'rivHead'", RoundImageView.class);
        target.tvDocName = Utils.findRequiredViewAsType(source, R.id.tvDocName, "field 'tvDocName'", TextView.class);
        target.tvDocTitle = Utils.findRequiredViewAsType(source, R.id.tvDocTitle, "field 'tvDocTitle'", TextView.class);
        target.tvHosName = Utils.findRequiredViewAsType(source, R.id.tvHosName, "field 'tvHosName'", TextView.class);
        target.tvSendMessage = Utils.findRequiredViewAsType(source, R.id.tvSendMessage, "field 'tvSendMessage'", TextView.class);
        // Clickable views are fetched as a plain View first, so the same reference can be cast
        // into the field, kept for unbind() and given a listener.
        view = Utils.findRequiredView(source, R.id.tvGraphic, "field 'tvGraphic' and method 'onViewClicked'");
        target.tvGraphic = Utils.castView(view, R.id.tvGraphic, "field 'tvGraphic'", TextView.class);
        viewTvGraphic = view;
        // The debouncing listener drops a click that comes too soon after an earlier one. All four
        // handlers pass the view to onViewClicked, which must tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRegistered, "field 'tvRegistered' and method 'onViewClicked'");
        target.tvRegistered = Utils.castView(view, R.id.tvRegistered, "field 'tvRegistered'", TextView.class);
        viewTvRegistered = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPatients = Utils.findRequiredViewAsType(source, R.id.tvPatients, "field 'tvPatients'", TextView.class);
        target.tvHosName2 = Utils.findRequiredViewAsType(source, R.id.tvHosName2, "field 'tvHosName2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvHosphone, "field 'tvHosphone' and method 'onViewClicked'");
        target.tvHosphone = Utils.castView(view, R.id.tvHosphone, "field 'tvHosphone'", TextView.class);
        viewTvHosphone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.introduce1 = Utils.findRequiredViewAsType(source, R.id.introduce1, "field 'introduce1'", IntroduceView.class);
        target.introduce2 = Utils.findRequiredViewAsType(source, R.id.introduce2, "field 'introduce2'", IntroduceView.class);
        view = Utils.findRequiredView(source, R.id.llChat, "field 'llChat' and method 'onViewClicked'");
        target.llChat = Utils.castView(view, R.id.llChat, "field 'llChat'", LinearLayout.class);
        viewLlChat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthRecordsDoctorMainActivity target = this.target;
        // Throws if unbind() already ran, so the bindings are cleared exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rivHead = null;
        target.tvDocName = null;
        target.tvDocTitle = null;
        target.tvHosName = null;
        target.tvSendMessage = null;
        target.tvGraphic = null;
        target.tvRegistered = null;
        target.tvPatients = null;
        target.tvHosName2 = null;
        target.tvHosphone = null;
        target.introduce1 = null;
        target.introduce2 = null;
        target.llChat = null;

        // The kept views still hold listeners that reference the activity, so those listeners are
        // detached here before the references are dropped.
        viewTvGraphic.setOnClickListener(null);
        viewTvGraphic = null;
        viewTvRegistered.setOnClickListener(null);
        viewTvRegistered = null;
        viewTvHosphone.setOnClickListener(null);
        viewTvHosphone = null;
        viewLlChat.setOnClickListener(null);
        viewLlChat = null;
    }
}
