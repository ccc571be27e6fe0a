/*
 * Shows a purchased insurance policy from the Intent extras "name", "card" and "time", with the
 * time followed by a full-day range. Two condition texts are styled: one has a clickable span
 * handled by PartTextClick, and the other colours a clause title. Taps on that clause text and on
 * the phone view reach onViewClicked through the ButterKnife binding.
 */
package com.pellevo.activity.insurance;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.dialog.TelephoneDialog;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.ViewUtil;
import com.pellevo.view.PartTextClick;

public class DetailsInsuranceActivity extends ActionBarCommonrTitle {

    @BindView(R.id.tv_insurancename)
    TextView tvInsurancename;
    @BindView(R.id.tv_insuranceidnumber)
    TextView tvInsuranceidnumber;
    @BindView(R.id.tv_insurancetime)
    TextView tvInsurancetime;
    @BindView(R.id.tvCondition3)
    TextView tvCondition3;
    @BindView(R.id.tvCondition4)
    TextView tvCondition4;
    @BindView(R.id.tvPhone)
    TextView tvPhone;

    TelephoneDialog telephoneDialog;

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailsinsurance);
        // bind must follow setContentView, since the views it looks up exist only once the layout
        // is inflated. The annotated fields stay null until then.
        ButterKnife.bind(this);

        showBackTv();

        setTitleText(R.string.detailsinsurancetext);

        // The extra is joined with a fixed suffix; for example, a time of "X" shows "X
        // 00:00-24:00", and a missing extra shows "null  00:00-24:00".
        tvInsurancetime.setText(getIntent().getStringExtra("time")+"  00:00-24:00");
        tvInsurancename.setText(getIntent().getStringExtra("name"));
        tvInsuranceidnumber.setText(getIntent().getStringExtra("card"));

        SpannableString spannableString02 = new SpannableString(getResources().getString(R.string.purchase_conditions3));
        // The span covers characters 6 through 11 of the resource string, because the end index 12
        // is exclusive. Editing that resource text shifts which characters are clickable.
        spannableString02.setSpan(new PartTextClick(this), 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCondition3.setText(spannableString02);
        // LinkMovementMethod lets the TextView pass taps to the clickable span. Without it the
        // span is drawn but does not respond.
        tvCondition3.setMovementMethod(LinkMovementMethod.getInstance());


        // ViewUtil.styleColorTextView is given the full condition text, the clause title to
        // emphasise and the tag_blue colour.
        tvCondition4.setText(ViewUtil.styleColorTextView(getResources().getString(R.string.purchase_conditions31), "《保险条款》", getResources().getColor(R.color.tag_blue)));
    }

    @OnClick({R.id.tvPhone,R.id.tvCondition4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCondition4:
                // Opens InsuranceNoticeActivity with "2". That takes its non-"1" branch, which
                // loads index.html under the clauses title.
                ActivityUtile.startActivityString(InsuranceNoticeActivity.class,"2");
                break;
            case R.id.tvPhone:
                // The dialog is created once and reused on later taps. Its number is set after
                // show is called.
                if (telephoneDialog == null) {
                    telephoneDialog = new TelephoneDialog(this);
                }
                telephoneDialog.show();
                telephoneDialog.setString("95510");
                break;

        }
    }
}
