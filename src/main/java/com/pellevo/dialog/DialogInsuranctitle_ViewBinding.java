/*
 * Binds a DialogInsuranctitle to its views: the constructor finds the normalTitle1 TextView and
 * two clickable views, cancel and confirm, inside the source view, and routes both clicks to
 * target.onViewClicked. unbind() clears them again. The one-argument constructor searches the
 * dialog window's decor view, so it can only find these views after the dialog's content view is
 * set.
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

public class DialogInsuranctitle_ViewBinding implements Unbinder {
    private DialogInsuranctitle target;

    /**
     * Keeps the cancel view so unbind() can remove its click listener; view2131231140 does the
     * same for the confirm view.
     */
    private View view2131231139;
    private View view2131231140;

    @UiThread
    public DialogInsuranctitle_ViewBinding(DialogInsuranctitle target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DialogInsuranctitle_ViewBinding(final DialogInsuranctitle target, View source) {
        this.target = target;

        View view;
        target.normalTitle1 = Utils.findRequiredViewAsType(source, R.id.normal_title1, "field 'normalTitle1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.grouping_dialog_cancel_tv, "method 'onViewClicked'");
        view2131231139 = view;
        // Both views share one handler, so onViewClicked must tell them apart by clickedView's id;
        // the debouncing listener suppresses rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.grouping_dialog_confirm_tv, "method 'onViewClicked'");
        view2131231140 = view;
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
        DialogInsuranctitle target = this.target;
        // Binding is cleared once only; a second call finds target already nulled and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.normalTitle1 = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // capture target.
        view2131231139.setOnClickListener(null);
        view2131231139 = null;
        view2131231140.setOnClickListener(null);
        view2131231140 = null;
    }
}
