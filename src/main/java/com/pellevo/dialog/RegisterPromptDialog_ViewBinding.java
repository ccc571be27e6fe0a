/*
 * Binds the tvKnow view of a RegisterPromptDialog and routes its clicks to onViewClicked, and
 * unbind undoes both. The views are looked up in the dialog window's decor view, so binding needs
 * setContentView to have run first.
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

public class RegisterPromptDialog_ViewBinding implements Unbinder {
    private RegisterPromptDialog target;

    private View tvKnowView;

    @UiThread
    public RegisterPromptDialog_ViewBinding(RegisterPromptDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterPromptDialog_ViewBinding(final RegisterPromptDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks R.id.tvKnow, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tvKnow, "field 'tvKnow' and method 'onViewClicked'");
        target.tvKnow = Utils.castView(view, R.id.tvKnow, "field 'tvKnow'", TextView.class);
        tvKnowView = view;
        // The debouncing listener drops repeat clicks that land before the main thread has
        // re-enabled it, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterPromptDialog target = this.target;
        // A second unbind call fails here instead of touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvKnow = null;

        tvKnowView.setOnClickListener(null);
        tvKnowView = null;
    }
}
