/*
 * Lets the user pay the medical order passed in under the "data" extra by offline payment, WeChat,
 * Alipay or UnionPay, with an optional coupon. findView loads the order, starts the price lookup
 * and registers on EventBus. OnBack receives network results: it fills in prices or, after a
 * payment request is accepted, hands the returned payload to the chosen payment SDK. OnItemClick
 * keeps isCheck and payType paired, and setPlay sends them to OrderPayManager. Completion comes
 * through onActivityResult, a WeiXinPayMessg event or a "success" string event, and each of these
 * can end in playSuccess, which opens the order list and closes this screen.
 */
package com.pellevo.activity.medical;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;
import cn.mellezo.ddyshz.cunt.wxapi.PayRequest;
import cn.mellezo.ddyshz.cunt.wxapi.WeiXinPayMessg;
import cn.mellezo.ddyshz.cunt.wxapi.WeiXinUtile;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.appNet.manage.OrderPayInfoManager;
import com.pellevo.appNet.manage.OrderPayManager;
import com.pellevo.appNet.source.medical.data.MedicalCoupon;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.netbook.MedicalOrder;
import com.pellevo.pay.alipay.ALiPayUtils;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.ViewUtil;
import com.unionpay.UPPayAssistEx;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单支付
 */
public class OrderPaymentActivity extends ActionBarCommonrTitle {

	private TextView tv_weixintext, tv_coupontext_money, tv_actual_payment, tv_amount_of_money;// 微信卡券张数,优惠金额，实际支付，支付金额
	private Button xianxia_button, weixin_button, zhifubao_button, unionpay_button,btn_pay;// 线下支付，微信支付,支付宝支付,银联支付,立即支付
	private RelativeLayout rlPayHos, rlPayWeix, rlPayzhifubao, rlUnionpay;// 线下支付，微信支付,支付宝,银联支付

	/**
	 * Waiting dialog that setPlay shows and that every OnBack callback dismisses first.
	 */
	private Dialog dialog;

	private OrderPayManager payManager;
	private OrderPayInfoManager payInfoManager;
	private MedicalOrder order;
	/**
	 * Empty until onActivityResult stores a picked coupon; useCoupons changes prices only when it
	 * is non-empty.
	 */
	private String couponId = "";// 卡券Id
	private String payMent = "0";// 是否机构支付
	private String orderId = "";
	/**
	 * Passed as the last argument of UPPayAssistEx.startPay.
	 */
	private final String mode = "00";// uPomp环境接入

	/**
	 * OnItemClick always sets isCheck and payType together: 0/"1" WeChat, 1/"" offline, 2/"2"
	 * Alipay, 4/"4" UnionPay. isCheck picks the OnBack branch and payType picks the
	 * OrderPayManager request.
	 */
	private int isCheck = 2;// 判断支付方式，默认支付宝
	private String payType = "2";// 支付方式，默认支付宝支付"1"--微信,"2"--支付宝,"4"--银联支付


	/**
	 * The four method buttons that useCoupons walks to highlight the pressed one and reset the
	 * rest.
	 */
	private Button [] playsButton;  // 存放按钮

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setShowLoading(true);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_orderpayment);
		showBackTv();
		setTitleText(R.string.orderpay);
		findView();

	}

	private void findView() {
		// Without an intent there is no order to pay, so the screen closes before any view or
		// request is set up.
		if (getIntent() == null) {
			finish();
			return;
		}
		Bundle bd = getIntent().getExtras();
		// The caller must supply a MedicalOrder under "data"; its id keys both the price lookup
		// and the payment request.
		order = (MedicalOrder) bd.getSerializable("data");
		orderId = order.getOrderId();

		dialog = DialogUtils.createWaitingDialog(this);
		payManager = new OrderPayManager(this);
		payInfoManager = new OrderPayInfoManager(this);

		// The order id has to be set before request() below starts the lookup that OnBack answers.
		payInfoManager.setData(orderId);

		tv_weixintext = (TextView) findViewById(R.id.tv_weixintext);
		rlPayHos = (RelativeLayout) findViewById(R.id.rl_payhos);
		rlPayWeix = (RelativeLayout) findViewById(R.id.rl_payweix);
		rlPayzhifubao = (RelativeLayout) findViewById(R.id.rl_payzhifubao);
		rlUnionpay = (RelativeLayout) findViewById(R.id.rl_unionpay);
		tv_actual_payment = (TextView) findViewById(R.id.tv_actual_payment);
		tv_coupontext_money = (TextView) findViewById(R.id.tv_coupontext_money);
		tv_amount_of_money = (TextView) findViewById(R.id.tv_amount_of_money);
		xianxia_button = (Button) findViewById(R.id.xianxia_button);
		unionpay_button = (Button) findViewById(R.id.unionpay_button);
		weixin_button = (Button) findViewById(R.id.btn_paytype1);
		zhifubao_button = (Button) findViewById(R.id.btn_paytype2);
		btn_pay = (Button) findViewById(R.id.btn_pay);
		playsButton = new Button[]{xianxia_button,weixin_button,zhifubao_button,unionpay_button};
		
		tv_coupontext_money.setOnClickListener(this);//选择卡券页面
		xianxia_button.setOnClickListener(this);//线下支付
		weixin_button.setOnClickListener(this);//微信支付
		zhifubao_button.setOnClickListener(this);//支付宝支付
		unionpay_button.setOnClickListener(this);
		btn_pay.setOnClickListener(this);

		payInfoManager.request();
		// Registered last and unregistered in onDestroy, so the two bus subscribers below act only
		// on a fully set-up screen.
		EventBus.getDefault().register(this);
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void OnBack(int what, Object obj, String msg, String s) {
		dialog.dismiss();
		switch (what) {
		// Code 14 means a payment request was accepted: offline (isCheck 1) is already done, and
		// any other choice launches its SDK with obj.
		case 14:
			showWait();
			if (isCheck == 1) {
				ToastUtils.showToast(R.string.order_pay_success);// 支付成功
				playSuccess();
			} else {
				if (isCheck == 0) {
					if ("1".equals(payType)) {
						WeiXinUtile.weixinayPay(this, (PayRequest) obj);
					} 
				} else if (isCheck == 4) {// 判断是否是银联支付
					// UnionPay returns text holding the 8-character marker "</br>tn="; the 21
					// characters after it are taken as the transaction number, e.g. a marker at
					// index 40 gives substring(48, 69). If the marker is absent, nothing is
					// launched.
					String orderinfo = String.valueOf(obj);
					if (orderinfo.contains("</br>tn=")) {
						int tnBeginPos = orderinfo.indexOf("</br>tn=");
						String tn = orderinfo.substring(tnBeginPos + 8,tnBeginPos + 29);
						UPPayAssistEx.startPay(this, null, null, tn, mode);
					}
				} else {// 支付宝
					// Any other isCheck, the default 2 included, is Alipay, and obj must then be
					// the order string.
					String orderInfo = (String) obj;
					ALiPayUtils.ALiPayBuilder builder = new ALiPayUtils.ALiPayBuilder();
					ALiPayUtils aLiPayUtils = builder.build();
					aLiPayUtils.toALiPay(this, orderInfo);
				}
			}
			break;
		case 15:
			ToastUtils.showToast(msg);
			break;
		case 201:
			onRequestFailed();
			ToastUtils.showToast(msg);
			break;
		// Code 300 replaces order with the fetched MedicalOrder and shows its unit price, cut to
		// whole yuan by intValue, as both the amount and the actual payment.
		case 300:
			showWait();
			order = (MedicalOrder) obj;
			if (order.getUnitPrice() != null) {
				tv_amount_of_money.setText(order.getUnitPrice().intValue()
						+ "元");
				tv_actual_payment.setText(order.getUnitPrice().intValue() + "元");
			}
			break;
		case 301:
			ToastUtils.showToast(msg);
			break;
		}
	}

	@SuppressLint("SetTextI18n")
	@Override
	protected void OnItemClick(int id) {
		switch (id) {
		case R.id.tv_coupontext_money:// 选择卡券
			Bundle bd = new Bundle();
			// The price goes out as whole-yuan text under "unt"; request code 1 is what
			// onActivityResult checks for a coupon result.
			bd.putString("unt", order.getUnitPrice().intValue() + "");
			Intent intent = new Intent(this, CanUseCouponsActivity.class);
			intent.putExtras(bd);
			startActivityForResult(intent, 1);
			break;
		case R.id.xianxia_button:// 线下支付
			useCoupons(id);
			isCheck = 1;
			payType = "";
			// Offline disables the coupon label, so no coupon can be picked while it is selected.
			tv_coupontext_money.setEnabled(false);
			break;
		case R.id.rl_payweix: // 微信支付
		case R.id.btn_paytype1:
			useCoupons(id);
			isCheck = 0;
			payType = "1";
			tv_coupontext_money.setEnabled(true);
			break;
		case R.id.rl_payzhifubao: // 支付宝
		case R.id.btn_paytype2:
			useCoupons(id);
			payType = "2";
			isCheck = 2;
			tv_coupontext_money.setEnabled(true);
			break;
		case R.id.rl_unionpay: // 银联支付
		case R.id.unionpay_button: 
			useCoupons(id);
			payType = "4";
			isCheck = 4;
			tv_coupontext_money.setEnabled(true);
			break;
		case R.id.btn_pay:  //提交支付
			setPlay();
			break;
		}
	}

	/**
	 * 选择支付方式
	 * @param id
	 */
	@SuppressLint("SetTextI18n")
	private void useCoupons(int id){
		// 判断是否使用 卡券
		if (id == R.id.xianxia_button) {
			// Offline drops any chosen coupon from the shown total by resetting the actual payment
			// to the full amount.
			if (!TextUtils.isEmpty(couponId)) {
				ViewUtil.inLine(tv_coupontext_money);
				tv_actual_payment.setText(tv_amount_of_money.getText().toString());
			}
		}else {
			if (!TextUtils.isEmpty(couponId)) {
				ViewUtil.inLine(tv_coupontext_money);
				// Parses the labels back: an amount of "100元" and a coupon of "20元" show "80元".
				// Both labels must hold an integer before 元.
				int money = Integer.parseInt(tv_amount_of_money.getText().toString().replace("元", ""));
				int penny = Integer.parseInt(tv_coupontext_money.getText().toString().replace("元", ""));
				tv_actual_payment.setText((money-penny)+"元");
			}
		}

		// 判断选择 哪种支付方式
		for (Button button : playsButton) {
			if(button.getId() == id){
				button.setBackgroundResource(R.drawable.check_the);
			}else{
				button.setBackgroundResource(R.drawable.this_option);
			}
		}
	}
	
	/**
	 * 调用支付
	 */
	private void setPlay(){
		dialog.show();
		// isCheck goes out as its decimal string, and offline sends an empty coupon id instead of
		// couponId.
		payManager.setData(app.getUser_2().getPatientId(), orderId,isCheck + "", isCheck == 1 ? "" : couponId, payType);
		if ("1".equals(payType)) {
			payManager.request();  //微信

		} else if ("2".equals(payType)) {
			payManager.request2();  //支付宝

		} else if ("4".equals(payType)) {
			payManager.request3();  // 银联
		}else{
			// Offline has an empty payType and shares request() with WeChat; OnBack tells the two
			// apart by isCheck.
			payManager.request();  //线下支付
		}
	}

	/**
	 * 成功后逻辑
	 */
	private void playSuccess() {
		ActivityUtile.startActivityCommon(OrderListMedicalManActivity.class);
		try {
			// Blocks the calling thread for 750 ms after starting the order list and before
			// closing this screen.
			Thread.sleep(750);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		finish();
	}

	/**
	 * 获取优惠后的价格
	 * 
	 * @param coupon
	 * @return int
	 */
	private int getReduction(MedicalCoupon coupon) {
		// Difference in whole yuan, e.g. a price of 100.5 and a coupon of 20 give 100 - 20 = 80.
		// The result is not clamped at zero.
		return order.getUnitPrice().intValue() - coupon.getAmount().intValue();
	}

	@SuppressLint("SetTextI18n")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Both the coupon picker and the UnionPay SDK return here, and neither can be handled
		// without extras.
		if (data == null || data.getExtras() == null) {
			return;
		}
		// 选择卡券返回
		if (requestCode == 1 && resultCode == 1) {
			MedicalCoupon coupon = (MedicalCoupon) data.getSerializableExtra("data");
			couponId = coupon.getCouponId();
			tv_coupontext_money.setText(coupon.getAmount().intValue() + "元");
			tv_actual_payment.setText(getReduction(coupon) + "元");
		}
		/*
		 * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
		 */
		String str = data.getExtras().getString("pay_result");
		if ("success".equalsIgnoreCase(str)) {
			// 支付成功且extra中存在result_data
			if (data.hasExtra("result_data")) {
				ToastUtils.showToast("支付成功！");
				playSuccess();
			}
		} else if (str != null) {
			if ("fail".equalsIgnoreCase(str)) {
				ToastUtils.showToast("支付失败！");
			} else if ("cancel".equalsIgnoreCase(str)) {
				ToastUtils.showToast("取消支付");
			}
		}
	}

	/**
	 * 微信支付成功后回调
	 * @param event
	 */
	@Subscribe (threadMode = ThreadMode.MAIN)
	public void onEventMainThread(WeiXinPayMessg event) {
		// Code 0 counts as success; WeChat results with any other code are ignored.
		if(0 == event.getCode()){
			playSuccess();
		}
	}

	/**
	 * 银行支付成功后回调
	 * @param s
	 */
	@Subscribe (threadMode = ThreadMode.MAIN)
	public void onEventMainThread(String s) {
		// Any String posted on the default bus arrives here, but only an exact, case-sensitive
		// "success" finishes the payment.
		if("success".equals(s)) {
			playSuccess();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
}
