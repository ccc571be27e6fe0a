/*
 * Binds the card-login and continue-register TextViews of a ShengpingtaiDialog and sends clicks on
 * either to its onViewClicked with the clicked view, which the dialog tells apart by id. unbind
 * reverses this once, clearing the dialog's fields and the stored views' listeners.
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

public class ShengpingtaiDialog_ViewBinding implements Unbinder {
    private ShengpingtaiDialog target;

    private View tvCardloginView;
    private View tvContinueregisterView;

    @UiThread
    public ShengpingtaiDialog_ViewBinding(ShengpingtaiDialog target) {
        // The single-argument form looks views up in the dialog window's decor view, so it works
        // only after the content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShengpingtaiDialog_ViewBinding(final ShengpingtaiDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout, using the given text to
        // name the field and method.
        view = Utils.findRequiredView(source, R.id.tv_cardlogin, "field 'tvCardlogin' and method 'onViewClicked'");
        target.tvCardlogin = Utils.castView(view, R.id.tv_cardlogin, "field 'tvCardlogin'", TextView.class);
        tvCardloginView = view;
        // Clicks pass through a debouncing listener, so a fast repeat tap is dropped rather than
        // calling onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_continueregister, "field 'tvContinueregister' and method 'onViewClicked'");
        target.tvContinueregister = Utils.castView(view, R.id.tv_continueregister, "field 'tvContinueregister'", TextView.class);
        tvContinueregisterView = view;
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
        ShengpingtaiDialog target = this.target;
        // Fails on a repeated unbind, since target and the views were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCardlogin = null;
        target.tvContinueregister = null;

        tvCardloginView.setOnClickListener(null);
        tvCardloginView = null;
        tvContinueregisterView.setOnClickListener(null);
        tvContinueregisterView = null;
    }
}
