/*
 * Shows the daily sign-in card: the date, the user's available points, and a recommendation with
 * titles, text, a background image and an icon. Tapping the title row opens the recommended item.
 * The card's data comes from a SignDetailResultVo passed in the intent under "str". Without it a
 * toast is shown and the views stay unfilled. The recommendation's value and type drive both the
 * icon chosen in onCreate and the screen opened in onViewClicked. A value starting with "http"
 * opens a web page; otherwise the type picks the screen and the value is passed to it as an id or
 * parameter.
 */
package com.pellevo.activity.members;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.AgencyDetailsActivity;
import com.pellevo.activity.base.BaseWebActivity;
import com.pellevo.activity.consultation.ConsultDoctorMainActivity;
import com.pellevo.activity.doc.famous.doctor.video.VideoDetailsActivity;
import com.pellevo.activity.medical.PackageDetailsActivity;
import com.pellevo.activity.medical.ServiceDetailsActivity;
import com.pellevo.activity.order.select.HospitalmentActivity;
import com.pellevo.appNet.parameters.in.HosNewsVo;
import com.pellevo.appNet.parameters.in.HospitalListResult;
import com.pellevo.appNet.parameters.out.SignDetailResultVo;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.DateUtil;
import com.pellevo.utile.StringUtile;
import com.pellevo.utile.ViewUtil;

/**
 * 每日签到
 */
@SuppressLint("Registered")
public class DaySignActivity extends ActionBarCommonrTitle {
    @BindView(R.id.ivDayIcon)
    ImageView ivDayIcon;
    @BindView(R.id.tvTag1)
    TextView tvTag1;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSbTitle)
    TextView tvSbTitle;
    @BindView(R.id.tvWeek)
    TextView tvWeek;
    @BindView(R.id.tvDay)
    TextView tvDay;
    @BindView(R.id.tvYearMo)
    TextView tvYearMo;
    @BindView(R.id.llDate)
    LinearLayout llDate;
    @BindView(R.id.tvValue)
    TextView tvValue;
    @BindView(R.id.rlSign)
    RelativeLayout rlSign;
    @BindView(R.id.ivDaySignBg)
    ImageView ivDaySignBg;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;

    /**
     * Set once in onCreate and stays null when the intent has no "str" extra; onViewClicked checks
     * for that case.
     */
    private SignDetailResultVo detailResult;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_sign);
        ButterKnife.bind(this);
        setTitleText(R.string.day_sign);
        showBackTv();
        detailResult = (SignDetailResultVo) this.getIntent().getSerializableExtra("str");
        if (detailResult == null) {
            ToastUtils.showToast("暂无信息，请反馈示例团队");
            return;
        }
        // The points shown come from the application's VIP user, not from detailResult.
        tvValue.setText("我的积分：" + mainApplication.getVipUser().getBookPatient().getAvailableIntegral());
        ViewUtil.lowerLine(tvValue);
        tvWeek.setText(DateUtil.getWeekOfDate(detailResult.getCurTime()));
        // Only the last two characters of the formatted time are shown as the day, so a string
        // ending in "07" shows "07". getTime must return at least two characters, or substring
        // throws.
        String day = DateUtil.getTime(detailResult.getCurTime());
        tvDay.setText(day.substring(day.length() - 2, day.length()));
        tvYearMo.setText(DateUtil.getTimeYM(detailResult.getCurTime()));
        // Without a SignDetailResult the recommendation views keep their layout contents, and the
        // icon is not set.
        if (detailResult.getSignDetailResult() != null) {
            tvTag1.setText(StringUtile.getStringNull(detailResult.getSignDetailResult().getMainTitle()));
            tvTitle.setText(StringUtile.getStringNull(detailResult.getSignDetailResult().getSubTitle()));
            tvSbTitle.setText(StringUtile.getStringNull(detailResult.getSignDetailResult().getRecommendDetail()));
            BitmapMgr.imageLoading(ivDaySignBg, detailResult.getSignDetailResult().getSignImg(), R.drawable.day_sign_bg);
            // A recommend value starting with "http" always gets daysign4. Otherwise the icon is
            // chosen by recommend type, and a null type is treated as empty and takes the default.
            if (TextUtils.isEmpty(detailResult.getSignDetailResult().getRecommendValue()) || !detailResult.getSignDetailResult().getRecommendValue().startsWith("http")) {
                String recommendType = detailResult.getSignDetailResult().getRecommendType();
                // The empty-string substitute is needed because a switch on a null String throws
                // NullPointerException.
                switch (recommendType == null ? "" : recommendType) {
                    // "HOS", "A_DOC" and every unmatched type, "NEWS" among them, all get
                    // daysign5. "COMBO" and "H_COMBO" share daysign3.
                    case "HOS":
                        ivDayIcon.setBackgroundResource(R.drawable.daysign5);
                        break;
                    case "ORG":
                        ivDayIcon.setBackgroundResource(R.drawable.daysign2);
                        break;
                    case "COMBO":
                    case "H_COMBO":
                        ivDayIcon.setBackgroundResource(R.drawable.daysign3);
                        break;
                    case "VIDEO":
                        ivDayIcon.setBackgroundResource(R.drawable.daysign1);
                        break;
                    case "A_DOC":
                        ivDayIcon.setBackgroundResource(R.drawable.daysign5);
                        break;
                    default:
                        ivDayIcon.setBackgroundResource(R.drawable.daysign5);
                        break;
                }
            } else {
                ivDayIcon.setBackgroundResource(R.drawable.daysign4);
            }
        }
    }

    /**
     * Opens the screen matching the recommendation type and passes the recommendation value to it.
     * An empty, null or unknown type does nothing. It is reached only from onViewClicked after its
     * null checks, so detailResult and its SignDetailResult are non-null here.
     */
    private void clickSetting(String type) {
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "A_DOC":
                    ActivityUtile.startActivityCommon(ConsultDoctorMainActivity.class, detailResult.getSignDetailResult().getRecommendValue(), null);
                    break;
                case "COMBO":
                    ActivityUtile.startActivityString(PackageDetailsActivity.class, detailResult.getSignDetailResult().getRecommendValue());
                    break;
                case "H_COMBO":
                    ActivityUtile.startActivityUtil(this, ServiceDetailsActivity.class, detailResult.getSignDetailResult().getRecommendValue());
                    break;
                case "VIDEO":
                    // The video screen gets the value in a Bundle under the key "videoId".
                    Bundle mBundle = new Bundle();
                    mBundle.putString("videoId", detailResult.getSignDetailResult().getRecommendValue());
                    ActivityUtile.startActivityUtil(this, VideoDetailsActivity.class, mBundle);
                    break;
                case "ORG":
                    // The value must be a decimal integer string; anything else makes
                    // Integer.parseInt throw NumberFormatException.
                    ActivityUtile.startActivityInteger(AgencyDetailsActivity.class, Integer.parseInt(detailResult.getSignDetailResult().getRecommendValue()));
                    break;
                case "HOS":
                    HospitalListResult hospitalListResult = new HospitalListResult();
                    // The value is parsed as the hospital id, so "12" yields a HospitalListResult
                    // with bookHosId 12. A non-numeric value throws NumberFormatException.
                    hospitalListResult.setBookHosId(Integer.parseInt(detailResult.getSignDetailResult().getRecommendValue()));
                    ActivityUtile.startActivityHosBean(HospitalmentActivity.class, hospitalListResult);
                    break;
                case "NEWS":
                    ActivityUtile.informationDetails(new HosNewsVo(detailResult.getSignDetailResult().getRecommendValue()), this);
                    break;
            }
        }
    }

    /**
     * The "http" test is the same one onCreate uses for the icon, so the card showing daysign4 is
     * the one that opens the web page.
     */
    @OnClick(R.id.llTitle)
    public void onViewClicked() {
        // Also covers the case where onCreate returned early for a missing extra, so a tap then
        // does nothing.
        if (detailResult != null && detailResult.getSignDetailResult() != null) {
            String recommendValue = detailResult.getSignDetailResult().getRecommendValue();
            if (!TextUtils.isEmpty(recommendValue) && recommendValue.startsWith("http")) {
                // The web screen gets a fixed title under "title" and the link under "web".
                Bundle bundle = new Bundle();
                bundle.putString("title", "活动主页");
                bundle.putString("web", detailResult.getSignDetailResult().getRecommendValue());
                ActivityUtile.startActivityCommon(BaseWebActivity.class, bundle);
            } else {
                clickSetting(detailResult.getSignDetailResult().getRecommendType());
            }
        }
    }
}
