/*
 * Binds HealthActivitiesActivity's views for ButterKnife. The constructor looks up
 * rclHealthActivities under the given root, which is the window decor view in the one-argument
 * form, and assigns it to the activity; the lookup fails if the view is missing or of another
 * type. unbind clears both the field and the target, so a second call throws
 * IllegalStateException.
 */
package com.pellevo.activity.medical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

public class HealthActivitiesActivity_ViewBinding implements Unbinder {
    private HealthActivitiesActivity target;

    @UiThread
    public HealthActivitiesActivity_ViewBinding(HealthActivitiesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthActivitiesActivity_ViewBinding(HealthActivitiesActivity target, View source) {
        this.target = target;

        target.rclHealthActivities = Utils.findRequiredViewAsType(source, R.id.rclHealthActivities, "field 'rclHealthActivities'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthActivitiesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rclHealthActivities = null;
    }
}
