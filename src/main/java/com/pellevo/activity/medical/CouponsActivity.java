/*
 * Shows all of the current user's coupons with their amount, validity dates, minimum order and a
 * state label. findViews disables load-more and requests coupons with an empty amount. OnBack
 * replaces the list on a first-page response or appends to it otherwise, and shows llEmpty in
 * place of the list when a response carries no coupons. ButterKnife.bind in onCreate sets llEmpty,
 * and OnBack needs that view once a response arrives.
 */
package com.pellevo.activity.medical;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.appNet.manage.CouponsListDataManager;
import com.pellevo.appNet.source.medical.data.MedicalCoupon;
import com.pellevo.appNet.source.medical.data.MedicalCouponVo;
import com.pellevo.utile.DateUtil;
import com.pellevo.view.LoadMoreList;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券
 */
public class CouponsActivity extends ActionBarCommonrTitle implements LoadMoreList.OnRenovationBack {

    private LoadMoreList list_lv;
    private CouponsListDataManager dataManager;
    /**
     * The adapter holds this same list instance, so appended pages appear after
     * notifyDataSetChanged.
     */
    private List<MedicalCoupon> medicalComboList = new ArrayList<>();
    private CommonAdapter<MedicalCoupon> commonAdapter;
    /**
     * Left package-visible so CouponsActivity_ViewBinding can assign and clear it.
     */
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupons);
        ButterKnife.bind(this);
        showBackTv();
        setTitleText(R.string.discount_coupon_my);
        findViews();
    }

    private void findViews() {
        list_lv = (LoadMoreList) findViewById(R.id.list_lv);
        list_lv.setDividerHeight(30);
        // Load-more starts off and is turned on by OnBack only when the manager reports a next
        // page.
        list_lv.setisLoadMore(false);
        dataManager = new CouponsListDataManager(this);
        // An empty amount is passed here, whereas CanUseCouponsActivity passes the order amount.
        dataManager.setData(mainApplication.getUser_2().getPatientId(), "");
        dataManager.request();
    }

    @Override
    public void OnBack(int action, Object data, String mesg, String mescd) {
        showWait();
        switch (action) {
            case 300:
                MedicalCouponVo medicalCouponVo = (MedicalCouponVo) data;
                if (medicalCouponVo.getList() != null && medicalCouponVo.getList().size() > 0) {
                    list_lv.setisLoadMore(dataManager.isNextPage());
                    if (dataManager.isFirstPage()) {
                        if (medicalComboList.size() != 0) {
                            medicalComboList.clear();
                        }
                        // The server's list instance becomes the backing list, and later pages are
                        // appended to it.
                        medicalComboList = medicalCouponVo.getList();
                        setCouponsList(medicalComboList);
                    } else {
                        medicalComboList.addAll(medicalCouponVo.getList());
                    }
                    commonAdapter.notifyDataSetChanged();
                }else {
                    // This runs for an empty response on any page, not only the first.
                    llEmpty.setVisibility(View.VISIBLE);
                    list_lv.setVisibility(View.GONE);
                }
                break;
            default:
                super.OnBack(action, data, mesg, mescd);
        }
        // Runs for every action, so the load-more footer is always reset.
        list_lv.loadComplete();
    }

    private void setCouponsList(List<MedicalCoupon> medicalComboList) {
        commonAdapter = new CommonAdapter<MedicalCoupon>(this, medicalComboList, R.layout.layout_mycoupons_item) {

            @Override
            public void convert(ViewHolder helper, MedicalCoupon item, int position) {
                helper.setText(R.id.tv_couponnum,item.getAmount().intValue()+"元");
                TextView tv_num= (TextView) helper.getView(R.id.tv_couponnum);
                TextView tv_state= (TextView) helper.getView(R.id.tv_couponsstate);
                // Status takes priority over couponEnable: status "1" shows 已使用 even when
                // couponEnable is "0". Otherwise couponEnable "0" shows 已过期, and anything else
                // shows 未使用 in red.
                if("1".equals(item.getStatus())){
                    helper.setText(R.id.tv_couponsstate,"已使用");
                    tv_num.setTextColor(getResources().getColor(R.color.black_9));
                    tv_state.setTextColor(getResources().getColor(R.color.black_9));

                }else{
                    if("0".equals(item.getCouponEnable())){
                        helper.setText(R.id.tv_couponsstate,"已过期");
                        tv_num.setTextColor(getResources().getColor(R.color.black_9));
                        tv_state.setTextColor(getResources().getColor(R.color.black_9));
                    }else{
                        helper.setText(R.id.tv_couponsstate,"未使用");
                        tv_num.setTextColor(getResources().getColor(R.color.reds));
                        tv_state.setTextColor(getResources().getColor(R.color.reds));
                    }
                }
                // The two fields together form a "start—end" validity range from createTime and
                // endTime.
                helper.setText(R.id.tv_datastart, DateUtil.getTimeYMD(item.getCreateTime())+"—");
                helper.setText(R.id.tv_dataend, DateUtil.getTimeYMD(item.getEndTime()));
                if(item.getLeastAmount()==null){
                    helper.setText(R.id.tv_leastAmount,"订单任意金额使用");
                }else{
                    helper.setText(R.id.tv_leastAmount,"订单满"+item.getLeastAmount()+"元使用");
                }

            }
        };
        list_lv.setAdapter(commonAdapter);
    }

    @Override
    public void OnRenovationStart() {
        // A pull-up on the list moves the manager to its next page.
        dataManager.nextPage();
    }

    @Override
    public void onRefresh() {
        // Starts again from the first page.
        dataManager.resetPage();
    }
}
