/*
 * Binds the views of a LittleTaskActivity layout to its fields and routes clicks from six buttons
 * to the activity's one onViewClicked handler, then undoes this on unbind. The constructor looks
 * up each id in the source view tree. Each lookup is required, so a missing view throws with the
 * quoted description. The binding keeps its own reference to every clickable view so that unbind
 * can detach the listeners later. unbind may run only once: it nulls the activity's fields and
 * then each listener and kept reference.
 */
package com.pellevo.activity.members;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.utilview.ButtonBgUi;

public class LittleTaskActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled. unbind sets it to null, and that null is what marks the binding
     * as cleared.
     */
    private LittleTaskActivity target;

    /**
     * Kept only so unbind can remove the listener. The activity gets no field for btn3 to btn7.
     */
    private View btnInformation2View;
    private View btn3View;
    private View btn4View;
    private View btn5View;
    private View btn6View;
    private View btn7View;

    @UiThread
    public LittleTaskActivity_ViewBinding(LittleTaskActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity window. The content view must already be set, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LittleTaskActivity_ViewBinding(final LittleTaskActivity target, View source) {
        this.target = target;

        View view;
        // btnInformation1 is only stored and gets no click listener.
        target.btnInformation1 = Utils.findRequiredViewAsType(source, R.id.btnInformation1, "field 'btnInformation1'", ButtonBgUi.class);
        // btnInformation2 is both a field and a click source. It is found once as a plain View,
        // then cast for the field, and the same reference is kept for unbind.
        view = Utils.findRequiredView(source, R.id.btnInformation2, "field 'btnInformation2' and method 'onViewClicked'");
        target.btnInformation2 = Utils.castView(view, R.id.btnInformation2, "field 'btnInformation2'", Button.class);
        btnInformation2View = view;
        // A debouncing listener drops a click that arrives before the previous click's reset has
        // run, so a quick double tap reaches onViewClicked once. All six listeners call the same
        // method, which must tell the buttons apart by v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
        target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
        target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
        target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
        target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv14'", TextView.class);
        // btn3 to btn7 are click-only. Their description names just the method, so an error for a
        // missing view points at the handler.
        view = Utils.findRequiredView(source, R.id.btn3, "method 'onViewClicked'");
        btn3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn4, "method 'onViewClicked'");
        btn4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn5, "method 'onViewClicked'");
        btn5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn6, "method 'onViewClicked'");
        btn6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn7, "method 'onViewClicked'");
        btn7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LittleTaskActivity target = this.target;
        // A second unbind throws instead of passing silently, because target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnInformation1 = null;
        target.btnInformation2 = null;
        target.tv2 = null;
        target.tv4 = null;
        target.tv6 = null;
        target.tv8 = null;
        target.tv10 = null;
        target.tv12 = null;
        target.tv14 = null;

        // Detaching the listeners drops the anonymous classes that captured target, so the views
        // no longer reach the activity through them.
        btnInformation2View.setOnClickListener(null);
        btnInformation2View = null;
        btn3View.setOnClickListener(null);
        btn3View = null;
        btn4View.setOnClickListener(null);
        btn4View = null;
        btn5View.setOnClickListener(null);
        btn5View = null;
        btn6View.setOnClickListener(null);
        btn6View = null;
        btn7View.setOnClickListener(null);
        btn7View = null;
    }
}
