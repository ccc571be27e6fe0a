/*
 * Connects ConsultDoctorMainActivity's annotated fields to the views found under a source view and
 * routes taps on six views to onViewClicked. The two-argument constructor does all the binding: it
 * looks each view up by id and casts it to the field's type. Clickable views are also kept in
 * fields so unbind can later detach their listeners. unbind clears every field it set and may be
 * called only once.
 */
package com.pellevo.activity.consultation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.RoundImageView;

public class ConsultDoctorMainActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the bindings as already
     * released.
     */
    private ConsultDoctorMainActivity target;

    /**
     * Each of these holds one clicked view so that unbind can remove its listener.
     */
    private View view2131232328;
    private View view2131232167;
    private View view2131232326;
    private View view2131231303;
    private View view2131232317;
    private View view2131231315;

    @UiThread
    public ConsultDoctorMainActivity_ViewBinding(ConsultDoctorMainActivity target) {
        // Uses the window's decor view as the source, so the whole activity layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConsultDoctorMainActivity_ViewBinding(final ConsultDoctorMainActivity target, View source) {
        // The activity passes the inflated header view as source, so every id below must exist
        // inside that header.
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type, so a
        // layout change that drops one of these ids fails here instead of leaving a null field.
        target.tvbg = Utils.findRequiredViewAsType(source, R.id.tvbg, "field 'tvbg'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
        // The description names both the field and the method, so a failed lookup reports which
        // binding needed the view.
        view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
        target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
        view2131232167 = view;
        // DebouncingOnClickListener lets only the first of several rapid clicks through until it
        // has been handled, which limits repeated follow or consult requests from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDocname = Utils.findRequiredViewAsType(source, R.id.tv_docname, "field 'tvDocname'", TextView.class);
        target.tvDocmajor = Utils.findRequiredViewAsType(source, R.id.tv_docmajor, "field 'tvDocmajor'", TextView.class);
        target.tvDoclevel = Utils.findRequiredViewAsType(source, R.id.tv_doclevel, "field 'tvDoclevel'", TextView.class);
        target.llDoc = Utils.findRequiredViewAsType(source, R.id.ll_doc, "field 'llDoc'", LinearLayout.class);
        target.tvHos = Utils.findRequiredViewAsType(source, R.id.tv_hos, "field 'tvHos'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvyygh, "field 'tvyygh' and method 'onViewClicked'");
        target.tvyygh = Utils.castView(view, R.id.tvyygh, "field 'tvyygh'", TextView.class);
        view2131232328 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvtwzx, "field 'tvtwzx' and method 'onViewClicked'");
        target.tvtwzx = Utils.castView(view, R.id.tvtwzx, "field 'tvtwzx'", TextView.class);
        view2131232326 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.taConsphone = Utils.findRequiredViewAsType(source, R.id.ta_consphone, "field 'taConsphone'", TextView.class);
        target.tvConsvideo = Utils.findRequiredViewAsType(source, R.id.tv_consvideo, "field 'tvConsvideo'", TextView.class);
        target.tvGood = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'tvGood'", TextView.class);
        target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_good, "field 'ivGood' and method 'onViewClicked'");
        target.ivGood = Utils.castView(view, R.id.iv_good, "field 'ivGood'", ImageView.class);
        view2131231303 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_introduction, "field 'ivIntroduction' and method 'onViewClicked'");
        target.ivIntroduction = Utils.castView(view, R.id.iv_introduction, "field 'ivIntroduction'", ImageView.class);
        view2131231315 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvgengdarticle, "field 'tvgengdarticle' and method 'onViewClicked'");
        target.tvgengdarticle = Utils.castView(view, R.id.tvgengdarticle, "field 'tvgengdarticle'", TextView.class);
        view2131232317 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list and the empty-article message are bound last; doctorMainData switches between
        // the two when the article list is empty.
        target.rlvarticle = Utils.findRequiredViewAsType(source, R.id.rlvarticle, "field 'rlvarticle'", ListView.class);
        target.tvNoarticle = Utils.findRequiredViewAsType(source, R.id.tv_noarticle, "field 'tvNoarticle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConsultDoctorMainActivity target = this.target;
        // A second call throws instead of silently running, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops this binding's references to the header views; the activity's
        // own code must not touch them after this.
        target.tvbg = null;
        target.ivHead = null;
        target.tvFollow = null;
        target.tvDocname = null;
        target.tvDocmajor = null;
        target.tvDoclevel = null;
        target.llDoc = null;
        target.tvHos = null;
        target.tvyygh = null;
        target.tvtwzx = null;
        target.taConsphone = null;
        target.tvConsvideo = null;
        target.tvGood = null;
        target.tvIntroduction = null;
        target.ivGood = null;
        target.ivIntroduction = null;
        target.tvgengdarticle = null;
        target.rlvarticle = null;
        target.tvNoarticle = null;

        // Removing the listeners detaches the anonymous classes that hold target, so these views
        // no longer keep the activity reachable.
        view2131232167.setOnClickListener(null);
        view2131232167 = null;
        view2131232328.setOnClickListener(null);
        view2131232328 = null;
        view2131232326.setOnClickListener(null);
        view2131232326 = null;
        view2131231303.setOnClickListener(null);
        view2131231303 = null;
        view2131231315.setOnClickListener(null);
        view2131231315 = null;
        view2131232317.setOnClickListener(null);
        view2131232317 = null;
    }
}
