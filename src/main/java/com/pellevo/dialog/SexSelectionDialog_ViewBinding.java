/*
 * Binds the two option TextViews of a SexSelectionDialog and sends clicks on either to its
 * onViewClicked, passing the clicked view so the dialog can tell them apart by id. unbind clears
 * the fields and detaches both listeners, and it may run only once per binding.
 */
package com.pellevo.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

public class SexSelectionDialog_ViewBinding implements Unbinder {
    private SexSelectionDialog target;

    private View tvNanView;
    private View tvNuView;

    @UiThread
    public SexSelectionDialog_ViewBinding(SexSelectionDialog target) {
        // With only the dialog given, views are looked up from its window's decor view, which
        // holds the content only after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SexSelectionDialog_ViewBinding(final SexSelectionDialog target, View source) {
        this.target = target;

        View view;
        // A missing R.id.tv_nan makes findRequiredView throw, and the text passed names the field
        // and method for that message.
        view = Utils.findRequiredView(source, R.id.tv_nan, "field 'tvNan' and method 'onViewClicked'");
        target.tvNan = Utils.castView(view, R.id.tv_nan, "field 'tvNan'", TextView.class);
        tvNanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same steps as for tv_nan; both listeners forward to the same handler method with the
        // clicked view.
        view = Utils.findRequiredView(source, R.id.tv_nu, "field 'tvNu' and method 'onViewClicked'");
        target.tvNu = Utils.castView(view, R.id.tv_nu, "field 'tvNu'", TextView.class);
        tvNuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SexSelectionDialog target = this.target;
        // Calling unbind a second time throws instead of touching views already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNan = null;
        target.tvNu = null;

        tvNanView.setOnClickListener(null);
        tvNanView = null;
        tvNuView.setOnClickListener(null);
        tvNuView = null;
    }
}
