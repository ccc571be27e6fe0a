/*
 * Shows the patient's package orders in a paged pull-to-refresh list and lets the user cancel,
 * delete, request a refund for, or pay for an order. A button tap in an adapter row stores that
 * row's index in mPosition and then hands off to a manager object, either for payment or for an
 * order update. OnBack dispatches manager results by method code: it fills the list, launches the
 * WeChat, Alipay or UnionPay client, and shows messages. Payment outcomes arrive as EventBus
 * events or through onActivityResult, and a success resets the list to the first page. EventBus is
 * registered in initView and unregistered in onDestroy.
 */
package com.pellevo.activity.medical;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mellezo.ddyshz.cunt.R;
import cn.mellezo.ddyshz.cunt.wxapi.WeiXinPayMessg;
import cn.mellezo.ddyshz.cunt.wxapi.WeiXinUtile;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.welcome.MainActivity;
import com.pellevo.adapter.healthy.PackageOrderAdapter;
import com.pellevo.appNet.data.HealthyOrderVoVo;
import com.pellevo.appNet.manage.HealthyOrderListManage;
import com.pellevo.appNet.manage.HealthyPaymentOrderManager;
import com.pellevo.appNet.manage.UpdateHealthyOrderManager;
import com.pellevo.appNet.source.medical.data.HealthyOrderVo;
import com.pellevo.appNet.source.medical.data.HealthyUnionSuccess;
import com.pellevo.appNet.source.medical.data.HealthyWxSuccess;
import com.pellevo.appNet.source.medical.data.HealthyZfbSuccess;
import com.pellevo.dialog.DialogInterface;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.dialog.PackageOrderRefundDialog;
import com.pellevo.pay.alipay.ALiPayUtils;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.EventBusMessage;
import com.pellevo.view.LoadMoreList;
import com.pellevo.view.VpSwipeRefreshLayout;
import com.pellevo.view.utilview.ButtonBgUi;
import com.unionpay.UPPayAssistEx;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 套餐查询
 *
 */
@SuppressLint("Registered")
public class PackageOrderActivity extends ActionBarCommonrTitle implements
        AdapterView.OnItemClickListener, PackageOrderAdapter.OnClickBgUiListener, DialogInterface, LoadMoreList.OnRenovationBack {
    @BindView(R.id.lv_info)
    LoadMoreList lvInfo;
    @BindView(R.id.swipe_refresh_layout)
    VpSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;

    /**
     * Both confirm dialogs use this activity as their listener, so onConfirm tells them apart by
     * checking which one is currently showing.
     */
    private Dialog dialogCancel;
    private Dialog dialogDel;
    private HealthyPaymentOrderManager paymentOrderManager;
    private PackageOrderAdapter orderAdapter;
    /**
     * payType is compared against these values in payment and OnBack, and any value other than
     * WeiXin or ZhiFuBao is handled as UnionPay.
     */
    private String WeiXin = "1";//微信
    private String ZhiFuBao = "2";//支付宝
    private String UnionPay = "4";//银联
    private String payType;

    private Dialog dialogWaiting;
    private PackageOrderRefundDialog orderRefundDialog;//退款

    private HealthyOrderListManage orderListManage;//订单
    private UpdateHealthyOrderManager updateHealthyOrderManager;//修改订单
    /**
     * Holds the row index from the last button tap. payment, updateOrder and the EventBusMessage
     * handler all read it later, so it must still point at the same order when they run.
     */
    private int mPosition;//选中的下标

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_order);
        ButterKnife.bind(this);
        showBackTv();
        setTitleText(R.string.my_order);
        initView();
        initData();

    }

    private void initData() {
        if (orderListManage == null) {
            orderListManage = new HealthyOrderListManage(this);
        }
        // Integer.parseInt throws NumberFormatException if the stored patient id is not numeric.
        orderListManage.setDate(Integer.parseInt(app.getUser_2().getPatientId()));
        orderListManage.resetPage();
        dialogWaiting = DialogUtils.createWaitingDialog(this);
    }

    private void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        dialogCancel = DialogUtils.normalDialog(this, "确定取消订单", "确定", "返回", this);
        dialogDel = DialogUtils.normalDialog(this, "确定删除订单", "确定", "返回", this);
        // Passing this registers the paging callbacks: OnRenovationStart asks for the next page
        // and onRefresh resets to the first page.
        lvInfo.setStart(this, swipeRefreshLayout, true);
        orderAdapter = new PackageOrderAdapter(this, R.layout.item_my_order);
        orderAdapter.setOnClickBgUiListener(this);
        lvInfo.setAdapter(orderAdapter);
        lvInfo.setOnItemClickListener(this);
    }

    @Override
    public void OnRenovationStart() {
        orderListManage.nextPage();
    }

    @Override
    public void onRefresh() {
        orderListManage.resetPage();
    }

    @Override
    public void OnBack(int method, Object object, String message, String code) {
        switch (method) {
            case 12://订单
                HealthyOrderVoVo voVo= (HealthyOrderVoVo) object;
                // A first-page result replaces the adapter contents, while any later page is
                // appended to them.
                if (orderListManage.isFirstPage()) {//刷新
                    if (orderAdapter.getmDatas().size() != 0) {
                        orderAdapter.getmDatas().clear();
                    }
                    orderAdapter.addNewData(voVo.getList());
                } else {//加载更多
                    orderAdapter.addData(voVo.getList());
                }
                if (dialogWaiting.isShowing()) {
                    dialogWaiting.dismiss();
                }
                // Load-more stays enabled only while the manager reports that another page exists.
                lvInfo.setisLoadMore(orderListManage.isNextPage());
                break;
            case 10:
                onRefresh();
                break;
            case 5:
                dialogWaiting.dismiss();
                // payType decides how object is cast, so the response must come from the request
                // variant that payment chose for the same payType.
                if (WeiXin.equals(payType)){

                    //微信支付
                    WeiXinUtile.weixinayPay(this,((HealthyWxSuccess)object).getObj());
                }else if (ZhiFuBao.equals(payType)){
                    //支付宝支付
                    String obj = ((HealthyZfbSuccess) object).getObj();
                    ALiPayUtils aLiPayUtils=new ALiPayUtils.ALiPayBuilder().build();
                    aLiPayUtils.toALiPay(this,obj);

                }else {
                    //银联支付
                    String info=((HealthyUnionSuccess)object).getObj().getResult();

                    // The UnionPay token follows the marker "</br>tn=", which is 8 characters
                    // long. substring(index+8, index+29) therefore takes the 21 characters right
                    // after it. If the marker is absent, no payment is started.
                    if (info.contains("</br>tn=")){
                        int index=info.indexOf("</br>tn=");
                        UPPayAssistEx.startPay(this,null,null,info.substring(index+8,index+29),"00");

                    }
                }
                // falls through to the shared dismiss and message handling
            case 6:
                // Reached both directly and by falling through from case 5. After a payment launch
                // this dismisses the waiting dialog and shows any non-empty server message.
                dialogWaiting.dismiss();
                if (!TextUtils.isEmpty(message)){
                    ToastUtils.showToast(message);
                }
                break;
            case 11:
                ToastUtils.showToast(message);
                if (dialogWaiting.isShowing()) {
                    dialogWaiting.dismiss();
                }
                break;
            case 13:
                orderListManage.nextPageBack();
                break;
            default:
                if (dialogWaiting.isShowing()) {
                    dialogWaiting.dismiss();
                }
                super.OnBack(method, object, message, code);
                break;
        }
        // Runs after every branch: it ends the refresh or load-more indicator and then picks the
        // list or the empty view.
        showWait();
        lvInfo.OnRenovationComplete();
        // When the adapter has zero rows, llEmpty replaces the refresh layout.
        if (orderAdapter.getCount()==0){
            swipeRefreshLayout.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }else{
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        }

    }

    @Override
    protected void setReload() {
        orderListManage.resetPage();
    }

    @Override
    public void onClick(ButtonBgUi buttonBgUi, int position) {
        // Stored before any dialog opens, so the later confirm or refund handlers act on this row.
        this.mPosition = position;
        switch (buttonBgUi.getId()) {
            case R.id.btnCancel://取消
                dialogCancel.show();
                break;
            case R.id.btnDel://删除
                dialogDel.show();
                break;
            case R.id.btnRefund://退款
                // Created lazily on the first refund tap and reused afterwards.
                if (orderRefundDialog == null) {
                    orderRefundDialog = new PackageOrderRefundDialog(this);
                }
                orderRefundDialog.show();
                break;
            case R.id.btnWeiXinPay://微信支付
                payType = WeiXin;
                payment();
                break;
            case R.id.btnZhiFuBaoPay://支付宝
                payType = ZhiFuBao;
                payment();
                break;
            case R.id.btnUnionPay://银联支付
                payType=UnionPay;
                payment();
                break;
            default:
                break;
        }
    }

    /**
     * 支付
     */
    private void payment() {
        if (paymentOrderManager == null) {
            paymentOrderManager = new HealthyPaymentOrderManager(this);
        }
        // Sets the selected row's order id and the patient id before one of the three request
        // variants is chosen.
        paymentOrderManager.setData(((HealthyOrderVo) orderAdapter.getmDatas().get(mPosition)).getOrderId(), Integer.parseInt(app.getUser_2().getPatientId()));
        if (WeiXin.equals(payType)){
            //微信支付
            paymentOrderManager.request();
        }else if (ZhiFuBao.equals(payType)){
            //支付宝支付
            paymentOrderManager.request2();
        }else{
            //银联支付
            paymentOrderManager.request3();
        }
        // Stays visible until an OnBack branch dismisses it.
        dialogWaiting.show();
    }

    private void updateOrder(int type) {
        int orderId = ((HealthyOrderVo) orderAdapter.getmDatas().get(mPosition)).getOrderId();
        if (updateHealthyOrderManager == null) {
            updateHealthyOrderManager = new UpdateHealthyOrderManager(this);
        }
        // type is 1 for cancel and 3 for delete, both coming from onConfirm, and these pass an
        // empty text. The refund path passes type 2 with the user's text instead.
        updateHealthyOrderManager.setData(orderId, Integer.parseInt(app.getUser_2().getPatientId()), type, "");
        updateHealthyOrderManager.request();
        dialogWaiting.show();
    }

    /**
     * 微信支付结果
     * @param payMessg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WeiXinPayMessg payMessg) {
        //支付页面返回处理
        if (payMessg.getCode()==0){
            // Only code 0 counts as success. Any other code is ignored without a message.
            ToastUtils.showToast("微信支付成功");
            onRefresh();
        }
    }

    /**
     * 支付宝支付结果
     * @param str
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String str) {
       //支付页面返回处理
        if ("success".equals(str)){
            // Only the exact string "success" is acted on, and any other String posted on the bus
            // is ignored.
            ToastUtils.showToast("支付宝支付成功");
            onRefresh();
        }
    }

    /**
     * 退款界面提交
     *
     * @param messagey
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMessage messagey) {
        // Sends the refund as update type 2 for the row recorded by the last button tap, with the
        // message text as the last argument.
        int orderId = ((HealthyOrderVo) orderAdapter.getmDatas().get(mPosition)).getOrderId();

        if (updateHealthyOrderManager == null) {
            updateHealthyOrderManager = new UpdateHealthyOrderManager(this);
        }
        updateHealthyOrderManager.setData(orderId, Integer.parseInt(app.getUser_2().getPatientId()), 2, messagey.getMessage());
        updateHealthyOrderManager.request();
        dialogWaiting.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration made in initView.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

    }

    @Override
    public void onConfirm(Object obj) {
        // The delete dialog is checked first. If neither dialog is showing, nothing is sent.
        if (dialogDel != null && dialogDel.isShowing()) {
            updateOrder(3);
        } else if (dialogCancel != null && dialogCancel.isShowing()) {
            updateOrder(1);
        }

    }

    @Override
    public void onCancel(Object obj) {

    }

    @Override
    public void onBackPressed() {
        // When the intent carries a non-empty "str" extra, MainActivity is started with "2"
        // instead of going back normally. goBack applies the same rule, so the title-bar back
        // button and the system back button behave alike.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("str"))) {
            ActivityUtile.startActivityString(MainActivity.class, "2");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void goBack() {
        if (!TextUtils.isEmpty(getIntent().getStringExtra("str"))) {
            ActivityUtile.startActivityString(MainActivity.class, "2");
        } else {
            super.goBack();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // With null data, str is null, no branch matches and nothing is shown.
        String str = data == null ? null : data.getStringExtra("pay_result");

        if ("success".equalsIgnoreCase(str))//支付成功
        {
            // data is non-null here because str came from it. The toast and refresh happen only if
            // a "result_data" extra is also present.
            if (data.hasExtra("result_data")) {
                //支付页面返回处理
                ToastUtils.showToast("支付成功！");
                onRefresh();
            }
        } else if ("fail".equalsIgnoreCase(str))//支付失败
        {
            ToastUtils.showToast("支付失败！");
        } else if ("cancel".equalsIgnoreCase(str))//支付取消
        {
            ToastUtils.showToast("取消支付");
        }

    }

}
