/*
 * Finds SearchDataActivity's swipe layout and list inside a source view and forwards list item
 * clicks, as a position only, to the activity's onItemClick. unbind nulls both fields and removes
 * the item listener, and it can run only once.
 */
package com.pellevo.activity.doc.famous.doctor.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.LoadMoreList;
import com.pellevo.view.VpSwipeRefreshLayout;

public class SearchDataActivity_ViewBinding implements Unbinder {
    private SearchDataActivity target;

    private View view2131231491;

    @UiThread
    public SearchDataActivity_ViewBinding(SearchDataActivity target) {
        // Uses the window's decor view as the source, so the content view must already be set or
        // the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchDataActivity_ViewBinding(final SearchDataActivity target, View source) {
        this.target = target;

        View view;
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", VpSwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.lv_info, "field 'lvInfo' and method 'onItemClick'");
        target.lvInfo = Utils.castView(view, R.id.lv_info, "field 'lvInfo'", LoadMoreList.class);
        // Kept so that unbind can clear the item listener after lvInfo on the target is nulled.
        view2131231491 = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // Only the position is passed on; the parent, the row view and the row id are
                // dropped. The plain item listener does not debounce, so each tap reaches
                // onItemClick.
                target.onItemClick(p2);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchDataActivity target = this.target;
        // Throws if unbind is called a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.lvInfo = null;

        ((AdapterView<?>) view2131231491).setOnItemClickListener(null);
        view2131231491 = null;
    }
}
