/*
 * Binds eight view fields of SearchFamousDoctorVideoActivity from a source view. The back, search,
 * trash and done views each get a debouncing click listener that calls onViewClicked with the
 * tapped view, and onViewClicked switches on the view's id. The other four views (result list,
 * search box, tag layout and history panel) are only assigned. unbind nulls all eight fields,
 * removes the four listeners, and can run only once.
 */
package com.pellevo.activity.doc.famous.doctor.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.tagflowlayout.TagFlowLayout;

public class SearchFamousDoctorVideoActivity_ViewBinding implements Unbinder {
    private SearchFamousDoctorVideoActivity target;

    private View view2131231241;
    private View view2131232045;
    private View view2131231251;
    private View view2131231978;

    @UiThread
    public SearchFamousDoctorVideoActivity_ViewBinding(SearchFamousDoctorVideoActivity target) {
        // Takes the window's decor view as the source, so the activity's content view must already
        // be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchFamousDoctorVideoActivity_ViewBinding(final SearchFamousDoctorVideoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", TextView.class);
        // Each clickable view is also kept in a field of this binding, so unbind can remove its
        // listener after the target's fields are nulled.
        view2131231241 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed on because a single handler serves four views and
                // tells them apart by id.
                target.onViewClicked(p0);
            }
        });
        // Looked up without a listener; the activity sets its adapter and item clicks itself.
        target.rclSearch = Utils.findRequiredViewAsType(source, R.id.rcl_search, "field 'rclSearch'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
        view2131232045 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The activity adds its own text watcher to this field, so this binding sets no listener
        // on it.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlo, "field 'mTagFlowLayout'", TagFlowLayout.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ivDelSearch, "field 'ivDelSearch' and method 'onViewClicked'");
        target.ivDelSearch = Utils.castView(view, R.id.ivDelSearch, "field 'ivDelSearch'", ImageView.class);
        view2131231251 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDelComplete, "field 'tvDelComplete' and method 'onViewClicked'");
        target.tvDelComplete = Utils.castView(view, R.id.tvDelComplete, "field 'tvDelComplete'", TextView.class);
        view2131231978 = view;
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
        SearchFamousDoctorVideoActivity target = this.target;
        // Calling unbind again finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.rclSearch = null;
        target.tvSearch = null;
        target.etSearch = null;
        target.mTagFlowLayout = null;
        target.llSearch = null;
        target.ivDelSearch = null;
        target.tvDelComplete = null;

        // Removing each listener stops it from holding the activity after unbind.
        view2131231241.setOnClickListener(null);
        view2131231241 = null;
        view2131232045.setOnClickListener(null);
        view2131232045 = null;
        view2131231251.setOnClickListener(null);
        view2131231251 = null;
        view2131231978.setOnClickListener(null);
        view2131231978 = null;
    }
}
