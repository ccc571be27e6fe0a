/*
 * Shows a member's VIP page: level badge, growth progress bar, rank text and a grid of privilege
 * cells, styled by the member's tier. onCreate binds views and fills the grid and header from
 * app.getVipUser(). It then may show an upgrade dialog driven by a stored "upgrade" value, and
 * finally sends a gift request through MemberGiftsManager. OnBack handles replies for request 0x79
 * and hides ivMembers when the returned coupons include one with award type 1 and status 0. The
 * level text written into tvLevel is reused as state by the dialog, the grid click checks and the
 * rank text. Scrolling fades the title bar from transparent to white over the bar's measured
 * height.
 */
package com.pellevo.activity.members;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.utile.DataSave;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.LoginActivity;
import com.pellevo.activity.base.BaseWebActivity;
import com.pellevo.activity.consultation.InterpretationReportsActivity;
import com.pellevo.activity.online.ConsultOnlineActivity;
import com.pellevo.activity.phoneregister.PerfectInformationActivity;
import com.pellevo.adapter.baseadapter.SyGridLayoutManager;
import com.pellevo.adapter.members.MemberPrivilegeAdapter;
import com.pellevo.appNet.manage.member_manager.MemberGiftsManager;
import com.pellevo.appNet.parameters.out.LoginUserVo;
import com.pellevo.appNet.parameters.out.UserRuleCouponVo;
import com.pellevo.dialog.membersDialog.UpgradeDialog;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.StatisticsIDEnum;
import com.pellevo.utile.ViewUtil;
import com.pellevo.utile.YouMengUtil;
import com.pellevo.view.gradationscroll.GradationScrollView;
import com.pellevo.view.growthvalue.HorizontalProgressBar;
import com.pellevo.view.utilview.ButtonBgUi;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("Registered")
public class MembersMainActivity extends ActionBarCommonrTitle implements BaseQuickAdapter.OnItemClickListener,
        GradationScrollView.ScrollViewListener {


    @BindView(R.id.llVipBg)
    LinearLayout llVipBg;
    @BindView(R.id.ivQuestionmark)
    ImageView ivQuestionmark;
    @BindView(R.id.llBar)
    LinearLayout llBar;
    @BindView(R.id.ivReport)
    ImageView ivReport;
    @BindView(R.id.gsScroll)
    GradationScrollView gsScroll;
    @BindView(R.id.ivMembers)
    ImageView ivMembers;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvMainsear)
    TextView tvMainsear;
    @BindView(R.id.rlMainsear)
    RelativeLayout rlMainsear;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.rclMembers)
    RecyclerView rclMembers;

    @BindView(R.id.tvVipNo)
    TextView tvVipNo;
    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.bbStartValue)
    ButtonBgUi bbStartValue;
    @BindView(R.id.tvLvInfo)
    TextView tvLvInfo;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvLevel)
    TextView tvLevel;
    @BindView(R.id.pbBar)
    HorizontalProgressBar pbBar;
    @BindView(R.id.tvGrowthValue)
    TextView tvGrowthValue;
    @BindView(R.id.bbEndValue)
    ButtonBgUi bbEndValue;
    @BindView(R.id.llValueView)
    LinearLayout llValueView;
    @BindView(R.id.tvPrivlegIntroduce)
    TextView tvPrivlegIntroduce;
    /**
     * Matched by index with the membersMain string array. setMembersTitleData reads
     * membersImage[i] for each title, so that array must not have more than eight entries.
     */
    private int[] membersImage = new int[]{
            R.drawable.memberstitle_1, R.drawable.memberstitle_2, R.drawable.memberstitle_3, R.drawable.memberstitle_4,
            R.drawable.memberstitle_5, R.drawable.memberstitle_6, R.drawable.memberstitle_7, R.drawable.memberstitle_8,};
    private String[] membersTitle;
    private List<MemberPrivilegeAdapter.MemberTitle> memberTitlesData = new ArrayList<>();
    private MemberPrivilegeAdapter memberPrivilegeAdapter;

    /**
     * Percent of the way to the next level. It is set in initView before setLevelProgress, whose
     * viewColor animates the bar to it.
     */
    double growthPercent;
    /**
     * Title bar height, 0 until the first layout pass. onScrollChanged uses it as the fade
     * distance.
     */
    private int height;
    private UpgradeDialog upgradeDialog;
    private MemberGiftsManager memberGiftsManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_members_main);
        ButterKnife.bind(this);
        showBackTv();
        setTitleViewVisibility(View.GONE);
        // initView must run first, because the dialog is built from tvLevel's text, which initView
        // writes.
        initView();
        initUpgrade();
        setReload();
    }

    private void initUpgrade() {
        // The stored "upgrade" value must be an Integer, since it is unboxed here. A positive
        // value shows the dialog, and dismissing it stores -1 so later visits skip it until the
        // value is set positive again.
        if ((Integer) DataSave.getObjectFromData("upgrade") > 0) {
            upgradeDialog = new UpgradeDialog(this, tvLevel.getText().toString());
            upgradeDialog.show();
            upgradeDialog.setOnDismissListener(dialog -> {
                DataSave.saveObjToData(-1, "upgrade");
            });
        }
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        setMembersTitleData();
        memberPrivilegeAdapter = new MemberPrivilegeAdapter(R.layout.item_members_title, memberTitlesData);
        rclMembers.setLayoutManager(new SyGridLayoutManager(this, 4));
        rclMembers.setAdapter(memberPrivilegeAdapter);
        rclMembers.setHasFixedSize(true);
        rclMembers.setNestedScrollingEnabled(false);
        memberPrivilegeAdapter.setOnItemClickListener(this);
        // The VIP user and its book patient must be non-null, as every line below dereferences
        // them.
        LoginUserVo loginUserVo = app.getVipUser();
        //百分比公式(当前值/最大值*100)
        growthPercent = (double) loginUserVo.getBookPatient().getCountGrowth() / loginUserVo.getNextGrowthVal() * 100;
        setLevelProgress(loginUserVo.getBookPatient().getDan());
        // With "1", the mobile number shows when there is no card number, and the name shows
        // otherwise. With "2", the name shows. Any other value leaves tvName unchanged.
        if ("1".equals(DataSave.readData("isphcr"))) {
            if (loginUserVo.getBookPatient().getPatientCardNo() == null) {
                tvName.setText(loginUserVo.getBookPatient().getPatientMobile());
            } else {
                tvName.setText(loginUserVo.getBookPatient().getPatientName());
            }
        } else if ("2".equals(DataSave.readData("isphcr"))) {
            tvName.setText(loginUserVo.getBookPatient().getPatientName());
        }

        // A four-character level string shows 10, with no badges set and ivMembers left visible.
        // Otherwise the last character is the level: a string ending in 3 shows 3, with badges
        // "Lv3" and "Lv4".
        if (loginUserVo.getBookPatient().getUserLevel().length()==4){
            tvLevel.setText("10");
        } else {
            tvLevel.setText(loginUserVo.getBookPatient().getUserLevel()
                    .charAt(loginUserVo.getBookPatient().getUserLevel().length() - 1) + "");
            bbStartValue.setText("Lv" + tvLevel.getText().toString());
            bbEndValue.setText("Lv" + (Integer.parseInt(tvLevel.getText().toString()) + 1));
            // Below level 4, ivMembers and the bound view are hidden; OnBack can also hide them
            // later.
            if (Integer.valueOf(tvLevel.getText().toString()) < 4) {
                ivMembers.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
            }
        }

        tvGrowthValue.setText("成长值：" + loginUserVo.getBookPatient().getCountGrowth() + "/" +
                loginUserVo.getNextGrowthVal());
        // DecimalFormat "0%" multiplies by 100 and rounds, so a rank of 0.8567 prints as 86%. The
        // next level is parsed from tvLevel, so level 10 reads as 11 here.
        tvLvInfo.setText("击败了" + (new DecimalFormat("0%").format(
                new BigDecimal(loginUserVo.getRank()))) + "的用户  |  还差"
                + (loginUserVo.getNextGrowthVal() - loginUserVo.getBookPatient().getCountGrowth()) +
                "点成长值可升级Lv" + (Integer.parseInt(tvLevel.getText().toString()) + 1));
        tvVipNo.setText("NO. " + loginUserVo.getVipNo());

        initListeners();
    }

    private void initListeners() {
        // The listener removes itself on the first layout, so height is read once, after the bar
        // has its real size.
        rlMainsear.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rlMainsear.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                height = rlMainsear.getHeight();
            }
        });
        gsScroll.setScrollViewListener(this);
    }

    private void setMembersTitleData() {
        membersTitle = getResources().getStringArray(R.array.membersMain);
        for (int i = 0; i < membersTitle.length; i++) {
            MemberPrivilegeAdapter.MemberTitle memberTitle = new MemberPrivilegeAdapter.MemberTitle();
            memberTitle.setImage(membersImage[i]);
            memberTitle.setTitle(membersTitle[i]);
            memberTitlesData.add(memberTitle);
        }
    }

    /**
     * 设置等级进度条
     */
    private void setLevelProgress(int dan) {
        // Tiers 0, 1 and 2 pick their backgrounds, colors and signs. Any other value skips
        // viewColor, which is the only place the progress bar is animated, so the bar stays unset.
        switch (dan) {
            case 0:
                viewColor(R.drawable.vip1bg, R.drawable.silverbg, R.color.silver, R.color.silver1, R.color.silver2);
                ivQuestionmark.setBackgroundResource(R.drawable.questionmark1);
                ViewUtil.setDrawablesTextView(tvLevel, R.drawable.silver_sign, 0);
                break;
            case 1:
                viewColor(R.drawable.vip2bg, R.drawable.goldbg, R.color.gold, R.color.gold1, R.color.gold2);
                ivQuestionmark.setBackgroundResource(R.drawable.questionmark2);
                ViewUtil.setDrawablesTextView(tvLevel, R.drawable.gold_sign, 0);
                break;
            case 2:
                viewColor(R.drawable.vip3bg, R.drawable.blackgoldbg, R.color.blackgold, R.color.blackgold1, R.color.blackgold2);
                ivQuestionmark.setBackgroundResource(R.drawable.questionmark2);
                ViewUtil.setDrawablesTextView(tvLevel, R.drawable.gold_sign, 0);
                break;
        }
    }

    private void viewColor(int main, int circle, int level, int start, int end) {
        llBar.setBackgroundResource(main);
        llVipBg.setBackgroundResource(circle);
        tvName.setTextColor(getResources().getColor(level));
        tvLevel.setTextColor(getResources().getColor(level));
        // The font must exist in assets, or Typeface.createFromAsset throws.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "helveticavip.ttf");
        tvLevel.setTypeface(typeface);
        tvVipNo.setTextColor(getResources().getColor(level));
        tvLvInfo.setTextColor(getResources().getColor(level));
        tvGrowthValue.setTextColor(getResources().getColor(level));
        pbBar.setProgressColor(getResources().getColor(end), getResources().getColor(start));
        // The cast truncates, so 37.5 animates to 37.
        pbBar.setProgressWithAnimation((int) growthPercent);
        bbStartValue.setDefaultColor(start);
        bbEndValue.setDefaultColor(end);
    }

    @OnClick({R.id.ivReport, R.id.ivMembers, R.id.ivQuestionmark, R.id.ivBack,R.id.tvPrivlegIntroduce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivReport:
                // Without a logged-in user, this shows a toast, opens login and stops. A user
                // without a patient name is sent to complete the profile. Anyone else opens the
                // reports screen and logs a statistics event.
                if (app.getUser_2() == null) {
                    ToastUtils.showToast(R.string.toast_login_error);
                    ActivityUtile.startActivityCommon(LoginActivity.class);
                    return;
                }

                if (app.getUser_2().getPatientName() == null) {
                    ToastUtils.showToast("请完善信息");
                    ActivityUtile.startActivityCommon(PerfectInformationActivity.class);
                } else {
                    ActivityUtile.startActivityCommon(InterpretationReportsActivity.class);
                    YouMengUtil.ymStatistics(StatisticsIDEnum.app_fx_bgjd);
                }
                break;
            case R.id.ivMembers:
                // Passes 3, the same value grid cell 3 passes, but with no level or birth-date
                // check.
                ActivityUtile.startActivityInteger(MembershipPrivilegesActivity.class, 3);
                break;
            case R.id.ivQuestionmark:
                Bundle bundle = new Bundle();
                bundle.putString("title", "成长值");
                // The growth explanation is a bundled asset page shown in the shared web screen.
                bundle.putString("web", "file:///android_asset/changeUp.html");
                ActivityUtile.startActivityCommon(BaseWebActivity.class, bundle);
                break;
            case R.id.ivBack:
                goBack();
                break;
            case R.id.tvPrivlegIntroduce:
                ActivityUtile.startActivityCommon(PrivilegeIntroduceActivity.class);
                break;
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Cells 0 to 3 first need a birth date. Cell 2 also needs level 3 or more, and cell 3
        // needs level 4 or more, both read from tvLevel's text; the shown level 10 passes both.
        // The position is passed on as the integer extra. app.getUser_2() must be non-null here.
        switch (position) {
            case 0:
            case 1:
            case 2:
            case 3:
                if (app.getUser_2().getBirthDate() == null) {
                    ToastUtils.showToast("请完善信息");
                    ActivityUtile.startActivityCommon(PerfectInformationActivity.class);
                } else if (position == 2 && Integer.valueOf(tvLevel.getText().toString()) < 3) {
                    ToastUtils.showToast("周年纪念为3级及以上会员专属福利");
                } else if (position == 3 && Integer.valueOf(tvLevel.getText().toString()) < 4) {
                    ToastUtils.showToast("会员等级到达4级才可以领取升级礼哦!");
                } else {
                    ActivityUtile.startActivityInteger(MembershipPrivilegesActivity.class, position);
                }
                break;
            case 4:
                ActivityUtile.startActivityCommon(IdentityNameplateActivity.class);
                break;
            // Cells 5 and 7 only show a toast.
            case 5:
                ToastUtils.showToast("敬请期待");
                break;
            case 6:
                ActivityUtile.startActivityString(ConsultOnlineActivity.class, "2");
                break;
            case 7:
                ToastUtils.showToast("敬请期待");
                break;
        }
    }

    @Override
    public void OnBack(int requestId, Object data, String errCode, String errMess) {
        switch (requestId) {
            // Only this request id is handled here; every other reply goes to the base class.
            case 0x79:
                showWait();
                // The reply must be a list of UserRuleCouponVo; the cast is unchecked.
                if (setState((List<UserRuleCouponVo>) data)) {
                    ivMembers.setVisibility(View.GONE);
                    view.setVisibility(View.GONE);
                }
                break;
            default:
                super.OnBack(requestId, data, errCode, errMess);
        }
    }

    /**
     * 是否存在奖励类型为1且状态为0的礼品
     */
    private boolean setState(List<UserRuleCouponVo> data) {
        // Returns true at the first coupon with award type 1 and status 0, and false for an empty
        // list or no match.
        boolean status = false;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getAwardType() == 1
                    && data.get(i).getStatus() == 0) {
                status = true;
                break;
            }
            if (i == data.size() - 1) {
                break;
            }
        }
        return status;
    }

    @Override
    protected void setReload() {
        if (memberGiftsManager == null) {
            memberGiftsManager = new MemberGiftsManager(this);
        }
        memberGiftsManager = new MemberGiftsManager(this);
        // The request carries the patient id and a gift name made of the user-level string
        // followed by "升级礼". app.getUser_2() must be non-null.
        memberGiftsManager.setData(app.getUser_2().getPatientId(), app.getVipUser().getBookPatient().getUserLevel() + "升级礼");
        memberGiftsManager.request();
    }

    @Override
    public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {
        // At y ≤ 0 the bar is fully transparent, with white text and a white back icon. Between 0
        // and height, alpha is 255 * y / height, so height 200 and y 50 give 63. Past height the
        // bar is opaque white. While height is still 0, any y > 0 falls to the opaque case, so
        // there is no division by zero.
        if (y <= 0) {
            rlMainsear.setBackgroundColor(Color.argb((int) 0, 144, 151, 166));
            tvMainsear.setTextColor(getResources().getColor(com.just.agentweb.R.color.white));
            ivBack.setImageResource(R.drawable.back_white);
        } else if (y > 0 && y <= height) {
            float scale = (float) y / height;
            float alpha = 255 * scale;
            rlMainsear.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            tvMainsear.setTextColor(getResources().getColor(R.color.back_tv));
            ivBack.setImageResource(R.drawable.back_left);
        } else {
            rlMainsear.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
            tvMainsear.setTextColor(getResources().getColor(R.color.back_tv));
            ivBack.setImageResource(R.drawable.back_left);
        }
    }


}
