/*
 * Shows one membership privilege page chosen by the integer intent extra "str", filling a header
 * row and a list of coupon gifts for that privilege. The user can claim either a coin award shown
 * in the header or a coupon row in the list. onCreate binds views, builds the header and adapter
 * in initView, then setReload sends the gift list request. Results and claim confirmations come
 * back through OnBack with codes 121 and 124. memberStr keys every request, while isReceive and
 * usePosition tell OnBack which claim has just succeeded.
 */
package com.pellevo.activity.members;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.medical.MedicalReservationActivity;
import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.appNet.manage.member_manager.GetRewardsManager;
import com.pellevo.appNet.manage.member_manager.MemberGiftsManager;
import com.pellevo.appNet.parameters.out.UserRuleCouponVo;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.StatisticsIDEnum;
import com.pellevo.utile.StringUtile;
import com.pellevo.utile.YouMengUtil;
import com.pellevo.view.LoadMoreList;
import com.pellevo.view.VpSwipeRefreshLayout;

import java.util.List;

@SuppressLint("Registered")
public class MembershipPrivilegesActivity extends ActionBarCommonrTitle implements LoadMoreList.OnRenovationBack {


    @BindView(R.id.lv_info)
    LoadMoreList lvInfo;
    @BindView(R.id.swipe_refresh_layout)
    VpSwipeRefreshLayout swipeRefreshLayout;
    private CommonAdapter<UserRuleCouponVo> voCommonAdapter;
    private String memberStr;
    private MemberGiftsManager giftsManager;
    private Dialog dialogWaiting;
    private TextView tvLogo;
    private TextView tvDdCoin;
    private LinearLayout llDdCoin;
    private TextView tvIntroduce;
    private GetRewardsManager rewardsManager;
    private boolean isReceive;
    private int usePosition;
    private TextView tvName;
    private RelativeLayout rlMembershipPrivilegesBg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_main_listview);
        // Must follow setContentView and come before initView, because initHeadView calls methods
        // on the bound lvInfo.
        ButterKnife.bind(this);
        showBackTv();
        // initView runs before setReload so memberStr is already set when the gift request is
        // built.
        initView();
        setReload();
    }

    @Override
    protected void setReload() {
        giftsManager = new MemberGiftsManager(this);
        // memberStr is the privilege key for the request; it stays null if the intent extra
        // matched no case in initView.
        giftsManager.setData(app.getUser_2().getPatientId(), memberStr);
        giftsManager.request();
    }

    @SuppressLint("SetTextI18n")
    private void initView(){
        dialogWaiting = DialogUtils.createWaitingDialog(this);
        // Created once and reused for every claim, whether from the header coin or from a coupon
        // row.
        if (rewardsManager == null)
            rewardsManager = new GetRewardsManager(this);
        // The header must be inflated first because the switch below writes into tvName, tvLogo,
        // tvIntroduce and rlMembershipPrivilegesBg, which initHeadView assigns.
        initHeadView();
        initListView();
        // A missing extra defaults to 0 and selects the first case. A value above 3 matches no
        // case, leaving memberStr null and the header views as inflated.
        switch (getIntent().getIntExtra("str", 0)){
            case 0:
                memberStr = "生日惊喜";
                setTitleText(memberStr);
                tvName.setText(memberStr);
                tvLogo.setBackgroundResource(R.drawable.membership_privileges1);
                rlMembershipPrivilegesBg.setBackgroundResource(R.drawable.membership_privileges_bg1);
                tvIntroduce.setText("点点医生为所有用户在生日当月送上生日惊喜礼物一份");
                break;
            case 1:
                memberStr = "会员日";
                setTitleText(memberStr);
                tvName.setText(memberStr);
                tvLogo.setBackgroundResource(R.drawable.membership_privileges2);
                rlMembershipPrivilegesBg.setBackgroundResource(R.drawable.membership_privileges_bg2);
                tvIntroduce.setText("每月10日为点点医生平台会员日, 平台所有用户在会员日前3天内均可领取会员日惊喜礼品一份");
                break;
            case 2:
                memberStr = "周年纪念";
                setTitleText(memberStr);
                tvName.setText(memberStr);
                tvLogo.setBackgroundResource(R.drawable.membership_privileges3);
                rlMembershipPrivilegesBg.setBackgroundResource(R.drawable.membership_privileges_bg3);
                tvIntroduce.setText("点点医生为Lv3及以上会员用户每年4月份送上周年纪念惊喜礼一份");
                break;
            case 3:
                setTitleText("升级礼");
                tvName.setText("升级礼");
                // Unlike the other cases, the request key is not the title: it is the user's level
                // followed by the same suffix. For example, a level string "Lv2" produces a key
                // that starts with "Lv2", while the title shows only the suffix.
                memberStr = app.getVipUser().getBookPatient().getUserLevel()+"升级礼";
                tvLogo.setBackgroundResource(R.drawable.membership_privileges4);
                rlMembershipPrivilegesBg.setBackgroundResource(R.drawable.membership_privileges_bg4);
                tvIntroduce.setText("平台所有用户在升级到不同等级时都会获得点点医生平台提供的相应等级会员升级礼一份");
                break;
        }
    }

    private void initHeadView() {
        lvInfo.setStart(this,swipeRefreshLayout,false);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_membership_privileges_head,null);
        tvLogo = (TextView) view.findViewById(R.id.tvLogo);
        tvDdCoin = (TextView) view.findViewById(R.id.tvDdCoin);
        llDdCoin = (LinearLayout) view.findViewById(R.id.llDdCoin);
        // The activity itself is the click listener, and OnItemClick below handles this view's id.
        llDdCoin.setOnClickListener(this);
        tvIntroduce = (TextView) view.findViewById(R.id.tvIntroduce);
        tvName = (TextView) view.findViewById(R.id.tvName);
        rlMembershipPrivilegesBg = (RelativeLayout) view.findViewById(R.id.rlMembershipPrivilegesBg);
        // The coin award is shown in this header row, so only coupons appear as list rows beneath
        // it.
        lvInfo.addHeaderView(view);
    }

    private void initListView() {
        voCommonAdapter = new CommonAdapter<UserRuleCouponVo>(this,R.layout.item_membership_privileges) {
            @Override
            public void convert(ViewHolder viewHolder, final UserRuleCouponVo o, final int position) {
                viewHolder.setText(R.id.textDate,"兑换之日起"+o.getIndate()+"天内有效");
                viewHolder.setText(R.id.tvInfo,"满"+StringUtile.getPayPrice(o.getLeastAmount()+"")+"元可用");
                // Status 0 shows the use button, status 1 shows the claim button, and any other
                // value shows the unavailable marker, so exactly one of the three is visible.
                // INVISIBLE keeps the space for a button, while GONE removes it.
                if (o.getStatus() == 0){
                    viewHolder.setVisible(R.id.bbUse,View.VISIBLE);
                    viewHolder.setVisible(R.id.bbReceive,View.INVISIBLE);
                    viewHolder.setVisible(R.id.bbNoReceive,View.GONE);
                }else if (o.getStatus() == 1) {
                    viewHolder.setVisible(R.id.bbUse,View.INVISIBLE);
                    viewHolder.setVisible(R.id.bbReceive,View.VISIBLE);
                    viewHolder.setVisible(R.id.bbNoReceive,View.GONE);
                }else {
                    viewHolder.setVisible(R.id.bbUse,View.INVISIBLE);
                    viewHolder.setVisible(R.id.bbReceive,View.INVISIBLE);
                    viewHolder.setVisible(R.id.bbNoReceive,View.VISIBLE);
                }
                // Listeners are set again on every convert because row views are reused; each
                // lambda captures this row's coupon and position.
                viewHolder.getView(R.id.bbUse).setOnClickListener(view -> {
                    ActivityUtile.startActivityUtil(MembershipPrivilegesActivity.this, MedicalReservationActivity.class);
                    YouMengUtil.ymStatistics(StatisticsIDEnum.app_jk_tjyy);
                });
                viewHolder.getView(R.id.bbReceive).setOnClickListener(view -> {
                    // A row claim sends the coupon's id and "1", while the header coin claim sends
                    // "0" for both.
                    rewardsManager.setData(app.getUser_2().getPatientId(),memberStr,String.valueOf(o.getId()),"1");
                    rewardsManager.request();
                    dialogWaiting.show();
                    // These fields let OnBack's code 124 know that the confirmation is for this
                    // row and not the header coin.
                    usePosition = position;
                    isReceive = false;
                });
                // "1".equals is null-tolerant, so a null or any other service type falls into the
                // second label and icon.
                if ("1".equals(o.getServiceType())){
                    viewHolder.setText(R.id.tvName,"问诊"+StringUtile.getPayPrice(o.getAmount()+"")+"元优惠券");
                    viewHolder.getView(R.id.ivIntegralMall).setBackgroundResource(R.drawable.integral_mall2);
                }else {
                    viewHolder.setText(R.id.tvName,"体检"+StringUtile.getPayPrice(o.getAmount()+"")+"元优惠券");
                    viewHolder.getView(R.id.ivIntegralMall).setBackgroundResource(R.drawable.integral_mall1);
                }
            }
        };
        lvInfo.setAdapter(voCommonAdapter);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void OnBack(int what, Object object, String arg1, String arg2) {
        switch (what) {
            case 121://获取会员礼品列表
                List<UserRuleCouponVo> vos = (List<UserRuleCouponVo>) object;
                if (vos != null && vos.size() != 0){
                    // Only the first element is checked; an awardType of 0 there is treated as the
                    // coin award for the header.
                    if (vos.get(0).getAwardType() == 0){
                        tvDdCoin.setText("+"+vos.get(0).getAmount());
                        // Uses the same status mapping as the rows: 0 means already claimed
                        // (disabled), 1 means claimable (enabled), and anything else is disabled.
                        if (vos.get(0).getStatus() == 0)
                        {llDdCoin.setBackgroundResource(R.drawable.membership_privileges_true);
                            llDdCoin.setEnabled(false);
                        }
                        else if (vos.get(0).getStatus() == 1)
                        {llDdCoin.setBackgroundResource(R.drawable.membership_privileges_false);
                            llDdCoin.setEnabled(true);
                        }
                        else
                        {llDdCoin.setBackgroundResource(R.drawable.membership_privileges_false1);
                            llDdCoin.setEnabled(false);
                        }
                        // Removing the coin award keeps it out of the coupon rows, so adapter
                        // indices match the row positions later stored in usePosition.
                        vos.remove(0);
                    }else
                        llDdCoin.setVisibility(View.GONE);
                    voCommonAdapter.addData(vos);
                }else {
                    // A null or empty list hides the coin row and returns early, so the dismiss at
                    // the end of the method is skipped for this case.
                    llDdCoin.setVisibility(View.GONE);
                    return;
                }
                break;
            case 124://领取礼品
                ToastUtils.showToast("领取成功");
                // isReceive is set true only by the header coin claim. Otherwise the row at
                // usePosition is set to status 0, and the redraw then shows its use button.
                if (isReceive) {
                    llDdCoin.setBackgroundResource(R.drawable.membership_privileges_true);
                    llDdCoin.setEnabled(false);
                } else {
                    voCommonAdapter.getmDatas().get(usePosition).setStatus(0);
                    voCommonAdapter.notifyDataSetChanged();
                }
                break;
            default:
                // Other codes go to the base class, and the waiting dialog is still dismissed
                // afterwards.
                super.OnBack(what, object, arg1, arg2);
                break;
        }
        dialogWaiting.dismiss();
    }

    @Override
    protected void OnItemClick(int id) {
        switch (id){
            case R.id.llDdCoin://点点币
                // The coin claim uses "0" in place of a coupon id, and isReceive switches OnBack's
                // code 124 handling to the header.
                rewardsManager.setData(app.getUser_2().getPatientId(),memberStr,"0","0");
                rewardsManager.request();
                isReceive = true;
                break;
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void OnRenovationStart() {

    }
}
