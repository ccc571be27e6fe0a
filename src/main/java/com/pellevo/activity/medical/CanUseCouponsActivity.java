/*
 * Lists the current user's coupons that the server marks as enabled for an order, and returns the
 * one the user picks to the caller. The caller passes the order amount in the "unt" extra; without
 * any extras, no views are set up and no request is made. findView sends the user's patient id and
 * that amount to CouponsListDataManager. OnBack keeps only coupons whose couponEnable is "1",
 * replaces the list on a first-page response or appends to it otherwise, and keeps LoadMoreList's
 * load-more and refresh state in step.
 */
package com.pellevo.activity.medical;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.appNet.manage.CouponsListDataManager;
import com.pellevo.appNet.source.medical.data.MedicalCoupon;
import com.pellevo.appNet.source.medical.data.MedicalCouponVo;
import com.pellevo.view.LoadMoreList;

import java.util.ArrayList;
import java.util.List;

/**
 * 本单可以使用的优惠券
 */
public class CanUseCouponsActivity extends ActionBarCommonrTitle implements LoadMoreList.OnRenovationBack {
    private LoadMoreList listView;
    private CouponsListDataManager dataManager;
    /**
     * This is the same list instance the adapter was built with, so later pages are appended here
     * and then shown with notifyDataSetChanged.
     */
    private List<MedicalCoupon> medicalCoupons = new ArrayList<>();
    private CommonAdapter<MedicalCoupon> commonAdapter;
    private TextView tv;
    /**
     * The order amount from the "unt" extra, sent as the second setData argument.
     */
    private String leastAmount;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_canuse_coupons);
        if(getIntent().getExtras()!=null) {
            leastAmount = getIntent().getExtras().getString("unt");
            findView();
        }
    }

    private void findView(){
        showBackTv();
        setTitleText(R.string.discount_coupon_my);
        listView = (LoadMoreList) findViewById(R.id.lv_mymedicalman);
        // The activity is registered as the list's OnRenovationBack, so it receives
        // OnRenovationStart and onRefresh.
        listView.setStart(this, (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout), true);
        tv = (TextView) findViewById(R.id.tv_docname);
        dataManager = new CouponsListDataManager(this);
        dataManager.setData(mainApplication.getUser_2().getPatientId(),leastAmount);
        dataManager.request();

    }

    @Override
    public void OnBack(int action, Object data, String mesg, String mescd) {
        showWait();
        switch (action){
            case 300:
                MedicalCouponVo medicalCouponVo = (MedicalCouponVo) data;
                List<MedicalCoupon> list = new ArrayList<>();
                // Filters the page. For example, entries whose couponEnable is "1", "0" and null
                // keep only the first, and "1".equals also tolerates a null value.
                if (medicalCouponVo.getList() != null && medicalCouponVo.getList().size() > 0) {
                    for (int i = 0; i < medicalCouponVo.getList().size(); i++) {
                        if ("1".equals(medicalCouponVo.getList().get(i).getCouponEnable())) {
                            list.add(medicalCouponVo.getList().get(i));
                        }
                    }
                }
                // The list is hidden and tv shown only while no usable coupon has been loaded.
                if(dataManager.isFirstPage() ? list.size()==0 : (medicalCoupons.size()==0 && list.size()==0)){
                    tv.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);

                }else{
                    tv.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                }
                // Load-more stays enabled only while the manager reports a further page.
                listView.setisLoadMore(dataManager.isNextPage());
                if (dataManager.isFirstPage()) {
                    // Clearing the old list also empties the adapter that still holds it, before
                    // the field is pointed at the new list.
                    if (medicalCoupons.size() != 0) {
                        medicalCoupons.clear();
                    }
                    medicalCoupons = list;
                    setCouponsList(medicalCoupons);
                } else {
                    // commonAdapter exists only after a first-page response has run
                    // setCouponsList.
                    medicalCoupons.addAll(list);
                    commonAdapter.notifyDataSetChanged();
                }
                // Ends the pull-to-refresh state after a successful response.
                listView.OnRenovationComplete();
                break;
            // 201 is treated as a network failure and 301 shows the server's message; other
            // actions are ignored here.
            case 201:
                ToastUtils.showToast(R.string.toast_network_error);
                onRequestFailed();
                break;
            case 301:
                ToastUtils.showToast(mesg);
                break;
        }
        // Runs for every action, so the load-more footer is reset on both success and failure.
        listView.loadComplete();
    }

    private void setCouponsList(List<MedicalCoupon> medicalCoupons){
        commonAdapter = new CommonAdapter<MedicalCoupon>(this,medicalCoupons,R.layout.layout_coupons_item) {
            @Override
            public void convert(ViewHolder helper, final MedicalCoupon item, final int position) {
                // Only coupons with status "0" get the active background and a clickable button;
                // any other status is drawn disabled and cannot be picked.
                if ("0".equals(item.getStatus())) {
                    helper.getView(R.id.btn_coupons).setBackgroundResource(R.drawable.couponbg);
                    helper.getView(R.id.btn_coupons).setEnabled(true);
                } else {
                    helper.getView(R.id.btn_coupons).setBackgroundResource(R.drawable.couponbgno);
                    helper.getView(R.id.btn_coupons).setEnabled(false);
                }
                // When there is no minimum, the button shows just the whole-yuan amount. Otherwise
                // it shows both values: amount 20.5 with minimum 100 gives "20元（满100元使用）", because
                // intValue drops the fraction.
                if(item.getLeastAmount()==null){
                    helper.setText(R.id.tv_leastAmount,"订单满任意金额使用");
                    helper.setText(R.id.btn_coupons,item.getAmount().intValue()+"元");
                }else{
                    helper.setText(R.id.btn_coupons,item.getAmount().intValue()+"元（满"+item.getLeastAmount()+"元使用）");
                }

                helper.getView(R.id.btn_coupons).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent();
                        // The coupon is read from the adapter by position at click time and
                        // returned with result code 1 under "data".
                        intent.putExtra("data",(MedicalCoupon) commonAdapter.getItem(position));
                        setResult(1,intent);
                        finish();
                    }
                });
            }
        };
        listView.setAdapter(commonAdapter);
    }

    @Override
    protected void setReload() {
        // Requests again with the manager's current page state; OnRenovationStart uses this as
        // well.
        dataManager.request();
    }

    @Override
    public void OnRenovationStart() {
        setReload();
    }

    @Override
    public void onRefresh() {
        // This only resets the manager's page state; no request is made here.
        dataManager.resetPage();
    }

}
