/*
 * Connects LatestCommentsActivity's comment list and comment button to views found inside a source
 * view, and sends taps on the button to the activity's onViewClicked through a debouncing
 * listener. unbind undoes this once: it nulls both fields and removes the button's listener.
 */
package com.pellevo.activity.doc.famous.doctor.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.utilview.ButtonBgUi;

public class LatestCommentsActivity_ViewBinding implements Unbinder {
    private LatestCommentsActivity target;

    private View view2131230915;

    @UiThread
    public LatestCommentsActivity_ViewBinding(LatestCommentsActivity target) {
        // Searches the whole window's decor view, so this needs the activity's content view to be
        // set first; if a required view is missing, the lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LatestCommentsActivity_ViewBinding(final LatestCommentsActivity target, View source) {
        this.target = target;

        View view;
        target.lvCommon = Utils.findRequiredViewAsType(source, R.id.lvCommon, "field 'lvCommon'", ListView.class);
        view = Utils.findRequiredView(source, R.id.butBgComment, "field 'butBgComment' and method 'onViewClicked'");
        target.butBgComment = Utils.castView(view, R.id.butBgComment, "field 'butBgComment'", ButtonBgUi.class);
        // Kept in a field of its own so that unbind can still detach the listener after the
        // target's fields are nulled.
        view2131230915 = view;
        // DebouncingOnClickListener merges rapid repeated taps into one call of doClick.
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
        LatestCommentsActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvCommon = null;
        target.butBgComment = null;

        view2131230915.setOnClickListener(null);
        view2131230915 = null;
    }
}
