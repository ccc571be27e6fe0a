/*
 * Connects PurchasePlanActivity's view fields to the views in its layout and routes clicks on the
 * three payment rows and the pay button to onViewClicked. The constructor looks up each view by id
 * under the given root, failing if a view is missing or of the wrong type. It keeps the four
 * clickable views so that unbind can detach their listeners. unbind clears every field and
 * listener, and a second call throws IllegalStateException.
 */
package com.pellevo.activity.medical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pellevo.view.AddSubtractLayout;

public class PurchasePlanActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, which uses the null to detect a repeated call.
     */
    private PurchasePlanActivity target;

    /**
     * These four references are kept only so unbind can remove the click listeners.
     */
    private View rlWxPayView;
    private View rlZfbPayView;
    private View btnPayView;
    private View rlUnionPayView;

    @UiThread
    public PurchasePlanActivity_ViewBinding(PurchasePlanActivity target) {
        // The window's decor view is the search root, so the content view must already be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PurchasePlanActivity_ViewBinding(final PurchasePlanActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another class; the
        // quoted text names the field in that error.
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", RoundedImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvHosName = Utils.findRequiredViewAsType(source, R.id.tvHosName, "field 'tvHosName'", TextView.class);
        target.addLayout = Utils.findRequiredViewAsType(source, R.id.addLayout, "field 'addLayout'", AddSubtractLayout.class);
        target.tvTotalPayment = Utils.findRequiredViewAsType(source, R.id.tvTotalPayment, "field 'tvTotalPayment'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
        target.etMessage = Utils.findRequiredViewAsType(source, R.id.etMessage, "field 'etMessage'", EditText.class);
        target.tvFamousDoctorTypeWx = Utils.findRequiredViewAsType(source, R.id.tv_famous_doctor_type_wx, "field 'tvFamousDoctorTypeWx'", TextView.class);
        target.ivWxPay = Utils.findRequiredViewAsType(source, R.id.iv_wxPay, "field 'ivWxPay'", ImageView.class);
        View view;
        // Clickable views are first fetched as plain Views so the same reference can be cast into
        // the field, keep the listener and be stored for unbind.
        view = Utils.findRequiredView(source, R.id.rl_wxPay, "field 'rlWxPay' and method 'onViewClicked'");
        target.rlWxPay = Utils.castView(view, R.id.rl_wxPay, "field 'rlWxPay'", RelativeLayout.class);
        rlWxPayView = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous click's reset
        // runs on the main thread. A fast double tap on btnPay therefore reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvFamousDoctorTypeZfb = Utils.findRequiredViewAsType(source, R.id.tv_famous_doctor_type_zfb, "field 'tvFamousDoctorTypeZfb'", TextView.class);
        target.ivZfbPay = Utils.findRequiredViewAsType(source, R.id.iv_zfbPay, "field 'ivZfbPay'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_zfbPay, "field 'rlZfbPay' and method 'onViewClicked'");
        target.rlZfbPay = Utils.castView(view, R.id.rl_zfbPay, "field 'rlZfbPay'", RelativeLayout.class);
        rlZfbPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A click here places the order through onViewClicked.
        view = Utils.findRequiredView(source, R.id.btnPay, "field 'btnPay' and method 'onViewClicked'");
        target.btnPay = Utils.castView(view, R.id.btnPay, "field 'btnPay'", Button.class);
        btnPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
        target.ivUnionPay = Utils.findRequiredViewAsType(source, R.id.iv_unionPay, "field 'ivUnionPay'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_unionPay, "field 'rlUnionPay' and method 'onViewClicked'");
        target.rlUnionPay = Utils.castView(view, R.id.rl_unionPay, "field 'rlUnionPay'", RelativeLayout.class);
        rlUnionPayView = view;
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
        // The target is copied to a local and the field cleared first, so a second unbind fails at
        // once instead of touching the views again.
        PurchasePlanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled so the activity no longer holds its views.
        target.ivImage = null;
        target.tvTitle = null;
        target.tvHosName = null;
        target.addLayout = null;
        target.tvTotalPayment = null;
        target.tvNumber = null;
        target.etMessage = null;
        target.tvFamousDoctorTypeWx = null;
        target.ivWxPay = null;
        target.rlWxPay = null;
        target.tvFamousDoctorTypeZfb = null;
        target.ivZfbPay = null;
        target.rlZfbPay = null;
        target.btnPay = null;
        target.tvMoney = null;
        target.ivUnionPay = null;
        target.rlUnionPay = null;

        // Listeners are detached before the references are dropped; otherwise the views would keep
        // calling into the activity.
        rlWxPayView.setOnClickListener(null);
        rlWxPayView = null;
        rlZfbPayView.setOnClickListener(null);
        rlZfbPayView = null;
        btnPayView.setOnClickListener(null);
        btnPayView = null;
        rlUnionPayView.setOnClickListener(null);
        rlUnionPayView = null;
    }
}
