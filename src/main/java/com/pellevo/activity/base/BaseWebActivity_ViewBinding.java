/*
 * ButterKnife view binding for the web screen. It looks up the llRoot LinearLayout and assigns it
 * to the activity's mllRoot field. unbind clears both the field and the stored target.
 */
package com.pellevo.activity.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

public class BaseWebActivity_ViewBinding implements Unbinder {
    private BaseWebActivity target;

    @UiThread
    public BaseWebActivity_ViewBinding(BaseWebActivity target) {
        // Uses the window's decor view as the root for the view lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseWebActivity_ViewBinding(BaseWebActivity target, View source) {
        this.target = target;

        // Throws if no view with this id exists or if the view is not a LinearLayout.
        target.mllRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'mllRoot'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseWebActivity target = this.target;
        // A second unbind fails here because target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mllRoot = null;
    }
}
