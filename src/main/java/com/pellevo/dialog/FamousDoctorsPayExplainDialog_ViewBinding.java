/*
 * Wires FamousDoctorsPayExplainDialog's three payment buttons. For each id it finds the view,
 * casts it into the matching ButtonBgUi field, keeps the plain view in a numbered field, and
 * attaches a listener that forwards clicks to onViewClicked. unbind() nulls the ButtonBgUi fields,
 * then removes each listener and drops the numbered references. The one-argument constructor
 * searches the window's decor view, so the dialog's layout must already be set.
 */
package com.pellevo.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.utilview.ButtonBgUi;

public class FamousDoctorsPayExplainDialog_ViewBinding implements Unbinder {
    private FamousDoctorsPayExplainDialog target;

    /**
     * These three fields hold the views for btn_pay_court, btn_pay_zfb and btn_pay_wx in that
     * order; unbind() uses them to remove the listeners.
     */
    private View view2131230894;
    private View view2131230896;
    private View view2131230895;

    @UiThread
    public FamousDoctorsPayExplainDialog_ViewBinding(FamousDoctorsPayExplainDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FamousDoctorsPayExplainDialog_ViewBinding(final FamousDoctorsPayExplainDialog target, View source) {
        this.target = target;

        View view;
        // Finding and casting are separate steps so the same view serves both as the field and as
        // the listener host; castView throws if the view is not a ButtonBgUi.
        view = Utils.findRequiredView(source, R.id.btn_pay_court, "field 'btnPayCourt' and method 'onViewClicked'");
        target.btnPayCourt = Utils.castView(view, R.id.btn_pay_court, "field 'btnPayCourt'", ButtonBgUi.class);
        view2131230894 = view;
        // The debouncing listener suppresses rapid repeat taps, so one tap posts one payment event
        // and one dismiss.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pay_zfb, "field 'btnPayZfb' and method 'onViewClicked'");
        target.btnPayZfb = Utils.castView(view, R.id.btn_pay_zfb, "field 'btnPayZfb'", ButtonBgUi.class);
        view2131230896 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pay_wx, "field 'btnPayWx' and method 'onViewClicked'");
        target.btnPayWx = Utils.castView(view, R.id.btn_pay_wx, "field 'btnPayWx'", ButtonBgUi.class);
        view2131230895 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FamousDoctorsPayExplainDialog target = this.target;
        // Binding is cleared once only; a second call throws because target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnPayCourt = null;
        target.btnPayZfb = null;
        target.btnPayWx = null;

        // Removing the listeners stops the buttons from holding listeners that capture the dialog.
        view2131230894.setOnClickListener(null);
        view2131230894 = null;
        view2131230896.setOnClickListener(null);
        view2131230896 = null;
        view2131230895.setOnClickListener(null);
        view2131230895 = null;
    }
}
