/*
 * Shows the signed-in patient's medical-checkup orders in a pull-to-refresh list, under a header
 * of shortcut links, and lets each row pay, cancel the booking or open its package details.
 * OrderListManager loads pages for the patient id and reports to OnBack, which merges the rows
 * into the list that the adapter also holds. OrderCancelManager sends cancel requests and reports
 * to the same OnBack under its own action IDs. A cancel click stores the row's order id in orgId
 * before the confirmation dialog opens, and the dialog callbacks later cancel that stored id. The
 * list is requested again on every onResume, which also covers returning from the payment screen.
 */
package com.pellevo.activity.medical;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.consultation.ConsultDoctorListActivity;
import com.pellevo.activity.consultation.HealthyActivity;
import com.pellevo.activity.doc.famous.doctor.video.FamousDoctorMainVideoActivity;
import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.appNet.manage.OrderCancelManager;
import com.pellevo.appNet.manage.OrderListManager;
import com.pellevo.dialog.DialogInterface;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.dialog.NormalDialog;
import com.pellevo.dialog.ZhiFuBaoDialog;
import com.pellevo.netbook.MedicalOrder;
import com.pellevo.netbook.MedicalOrderVo;
import com.pellevo.netbook.MedicalOrg;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.DateUtil;
import com.pellevo.utile.StatisticsIDEnum;
import com.pellevo.utile.StringUtile;
import com.pellevo.utile.YouMengUtil;
import com.pellevo.view.LoadMoreList;
import com.pellevo.view.VpSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 体检套餐订单列表
 */
public class OrderListMedicalManActivity extends ActionBarCommonrTitle implements DialogInterface,ZhiFuBaoDialog.ZhifubaoInterface, LoadMoreList.OnRenovationBack {

	/**
	 * This is the same list instance the adapter is built on in setList, so OnBack edits it in
	 * place and then calls notifyDataSetChanged.
	 */
	private List<MedicalOrg> medicalOrgArrayList;// 数据源
	private LoadMoreList lv_mymedicalman;
	private CommonAdapter<MedicalOrg> commonAdapter;
	private OrderCancelManager cancelManager;
	private OrderListManager orderListManager;
	/**
	 * Waiting dialog shown while a cancel request runs or after a reported payment; OnBack
	 * dismisses it on every callback.
	 */
	private Dialog dialog;
	/**
	 * Created on the first cancel click and reused after that.
	 */
	private NormalDialog normalDialog;
	private String remark;
	/**
	 * Type of the last cancel click, passed on by isPaymentStatus: -1 or 0; onConfirm empties
	 * remark only when it is -1.
	 */
	private int isOnline;
	/**
	 * Each cancel click overwrites this, so a confirm cancels the order of the row clicked last.
	 */
	private String orgId;// 要取消的订单id
	@BindView(R.id.swipe_refresh_layout)
	VpSwipeRefreshLayout swipeRefreshLayout;
	@BindView(R.id.llEmpty)
	LinearLayout llEmpty;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setShowLoading(true);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ordermedicalman);
		// Binding must follow setContentView so that swipeRefreshLayout and llEmpty exist; OnBack
		// toggles them after every callback.
		ButterKnife.bind(this);
		showBackTv();
		setTitleText(R.string.mymedicalman);
		setBtnText(R.string.medicalman);
		findView();
	}

	private void findView() {
		lv_mymedicalman = (LoadMoreList) findViewById(R.id.list_lv);
		lv_mymedicalman.setStart(this, (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout), true);
		// Load-more stays off until a page arrives, when OnBack sets it from isNextPage.
		lv_mymedicalman.setisLoadMore(false);

		View headView = LayoutInflater.from(this).inflate(R.layout.layout_order_medical_head, null);
		initHeadView(headView);
		lv_mymedicalman.addHeaderView(headView);
		medicalOrgArrayList = new ArrayList<>();
		orderListManager = new OrderListManager(this);
		cancelManager = new OrderCancelManager(this);
		dialog = DialogUtils.createWaitingDialog(this);
		// The list request itself is sent by request() in onResume, not here.
		orderListManager.setData(
				app.getUser_2().getPatientId());
		// The adapter is created over the still-empty list; rows appear once OnBack fills it.
		setList(medicalOrgArrayList);
	}

	private void initHeadView(View headView){
		// The four header entries use this activity as click listener; their ids are handled in
		// OnItemClick.
		headView.findViewById(R.id.tvReportQuery).setOnClickListener(this);
		headView.findViewById(R.id.tvConsulting).setOnClickListener(this);
		headView.findViewById(R.id.tvAction).setOnClickListener(this);
		headView.findViewById(R.id.tvHelth).setOnClickListener(this);
	}
	@Override
	public void OnBack(int actionID, Object data, String message, String baseMessage) {
		// Whatever the ID, every callback ends below by dismissing the waiting dialog, ending the
		// refresh indicator and choosing between list and empty view.
		switch (actionID) {
		case 300:// 加载成功
			showWait();
			MedicalOrderVo medicalOrderVo = (MedicalOrderVo) data;
			lv_mymedicalman.setisLoadMore(orderListManager.isNextPage());
			// On the first page the old rows are dropped before adding, so a refresh that returns
			// 3 orders into a list of 10 leaves 3; later pages are appended.
			if (orderListManager.isFirstPage()) {
				if (medicalOrgArrayList.size() != 0) {
					medicalOrgArrayList.clear();
				}
				medicalOrgArrayList.addAll(medicalOrderVo.list);
			} else {
				medicalOrgArrayList.addAll(medicalOrderVo.list);
			}
			commonAdapter.notifyDataSetChanged();
			break;
		case 301:// 失败
			ToastUtils.showToast(message);
			orderListManager.nextPageBack();
			break;
		case 201:// 加载失败
			ToastUtils.showToast(R.string.toast_network_error);
			orderListManager.nextPageBack();
			break;
		case 87:// 取消订单成功
			showWait();
			ToastUtils.showToast("操作成功");
			// Resets paging with resetPage, the same call pull-to-refresh makes in onRefresh.
			orderListManager.resetPage();
			commonAdapter.notifyDataSetChanged();
			dialog.dismiss();
			break;
		case 88:// 取消订单失败
			ToastUtils.showToast(message);
			break;
		default:

			break;
		}
		dialog.dismiss();
		lv_mymedicalman.OnRenovationComplete();
		// The count comes from the adapter, so the header does not keep the list visible; with
		// zero rows the whole swipe container, header included, is hidden and llEmpty is shown.
		if(commonAdapter.getCount()==0){
			swipeRefreshLayout.setVisibility(View.GONE);
			llEmpty.setVisibility(View.VISIBLE);
		}else{
			swipeRefreshLayout.setVisibility(View.VISIBLE);
			llEmpty.setVisibility(View.GONE);
		}
	}

	private void setList(final List<MedicalOrg> list) {
		// Each row's labels and its two action buttons are chosen from medicalStatus, payMent,
		// payStatus and visitStatus; click targets go through isPaymentStatus, where type 1 opens
		// payment and any other type opens the cancel dialog.
		commonAdapter = new CommonAdapter<MedicalOrg>(this, list, R.layout.layout_ordermedicalman_item) {
			@Override
			public void convert(CommonAdapter.ViewHolder holder, final MedicalOrg medicalOrg,final int position) {
				// 填充数据
				holder.setText(R.id.tv_medical_name, medicalOrg.getMedicalPerson());
				holder.setText(R.id.tv_institutionsname, medicalOrg.getOrgName());
				holder.setText(R.id.tv_packagetype, medicalOrg.getComboName());
				holder.setText(R.id.tv_date, DateUtil.getTimeYMD(medicalOrg.getMedicalDate()));
				holder.setText(R.id.tv_day, medicalOrg.getMedicalWeek());
				//显示医院地址
				holder.setText(R.id.tv_address,medicalOrg.address);
				// 支付状态
				Button bt_cancle = (Button) holder.getView(R.id.check_cancleppackage);
				Button bt_paystatus = (Button) holder.getView(R.id.bt_payment_status);
				Button bt_checkposject = (Button) holder.getView(R.id.check_the_package_project);
				// 查看套餐项目
				checkPackageProject(bt_checkposject, position);
				// Only "1" is an active order; any other value, null included, renders as
				// cancelled in the else branch.
				if ("1".equals(medicalOrg.getMedicalStatus())) {
					// 结算方式 1:线下支付,0:微信;2:支付宝 4.银联
					if (TextUtils.isEmpty(medicalOrg.getPayMent())&&medicalOrg.getPayStatus().equals("1")){
							bt_paystatus.setVisibility(View.VISIBLE);
							bt_paystatus.setText("去付款");
							goPayment(bt_paystatus,holder,medicalOrg);
							holder.setText(R.id.tv_paystate, "");
							holder.setText(R.id.tv_money, StringUtile.getStringNull(medicalOrg.unitPrice + "") + "元");
							bt_cancle.setVisibility(View.VISIBLE);
							isPaymentStatus(medicalOrg, bt_cancle, -1);
					} else if ("1".equals(medicalOrg.getPayMent())) {
						// 线下支付
						bt_cancle.setVisibility(View.GONE);
						holder.setText(R.id.tv_paystate, "线下支付");
						holder.setText(R.id.tv_money, medicalOrg.actualAmount.toString() + "元");
						// 体检状态 是否体检.1已经体检0尚未体检
						if (medicalOrg.getVisitStatus().equals("1")) {
							holder.setText(R.id.tv_orderstate, "已体检");
							bt_cancle.setVisibility(View.GONE);
							bt_paystatus.setVisibility(View.GONE);
						} else {// 未体检
							holder.setText(R.id.tv_orderstate, "待体检");
							// An offline order not yet visited reuses bt_paystatus as a grey
							// cancel-booking button of type -1.
							bt_paystatus.setText("取消预约");
							isPaymentStatus(medicalOrg, bt_paystatus, -1);
							bt_paystatus.setVisibility(View.VISIBLE);
							bt_paystatus.setBackgroundResource(R.drawable.scheme_border);
							bt_paystatus.setTextColor(getResources().getColor(R.color.back_9));
						}
					} else if ("0".equals(medicalOrg.getPayMent()) || "2".equals(medicalOrg.getPayMent())|| "4".equals(medicalOrg.getPayMent())) {
						if ("0".equals(medicalOrg.getPayMent()))
							holder.setText(R.id.tv_paystate,"微信支付");
						else if ("2".equals(medicalOrg.getPayMent()))
							holder.setText(R.id.tv_paystate,"支付宝支付");
						else
							holder.setText(R.id.tv_paystate,"银联支付");
						// With an online method and payStatus "0", a visited order shows no
						// buttons; otherwise judgePayTytpe turns bt_paystatus into a
						// cancel-booking button of type 0.
						if ("0".equals(medicalOrg.getPayStatus())) {
							if ("1".equals(medicalOrg.getVisitStatus())) {
								// 判断是否体检
								holder.setText(R.id.tv_orderstate, "已体检");
								holder.setText(R.id.tv_money, medicalOrg.actualAmount.toString() + "元");
								bt_cancle.setVisibility(View.GONE);
								bt_paystatus.setVisibility(View.GONE);
							} else {
								bt_cancle.setVisibility(View.GONE);
								holder.setText(R.id.tv_orderstate, "待体检");
								holder.setText(R.id.tv_money, medicalOrg.actualAmount.toString() + "元");
								judgePayTytpe(bt_paystatus, holder, medicalOrg);
								bt_paystatus.setVisibility(View.VISIBLE);
							} 
						} else if ("3".equals(medicalOrg.getPayStatus())) {
							bt_cancle.setVisibility(View.GONE);
							holder.setText(R.id.tv_money, medicalOrg.actualAmount.toString() + "元");
							holder.setText(R.id.tv_orderstate, "已退款");
							bt_paystatus.setText("已退款");
							// The refunded button keeps its label but loses its click handler, so
							// tapping it does nothing.
							bt_paystatus.setOnClickListener(null);
							bt_paystatus.setBackgroundResource(R.drawable.scheme_border);
							bt_paystatus.setTextColor(getResources().getColor(R.color.back_9));
							bt_paystatus.setVisibility(View.VISIBLE);
						}else{
							// Any other payStatus with an online method is treated as unpaid:
							// unitPrice is shown, with a cancel button (-1) and a pay button (1).
							bt_cancle.setVisibility(View.VISIBLE);
							holder.setText(R.id.tv_money, medicalOrg.unitPrice.toString() + "元");
							bt_paystatus.setTextColor(getResources().getColor(R.color.whites));
							bt_paystatus.setBackgroundResource(R.drawable.access_order_btn);
							bt_paystatus.setVisibility(View.VISIBLE);
								isPaymentStatus(medicalOrg, bt_cancle, -1);
								goPayment(bt_paystatus,holder,medicalOrg);
								if ("0".equals(medicalOrg.getPayMent()))
									holder.setText(R.id.tv_paystate,"微信支付");
								else if ("2".equals(medicalOrg.getPayMent()))
									holder.setText(R.id.tv_paystate,"支付宝支付");
								else
									holder.setText(R.id.tv_paystate,"银联支付");
						}
					}
				} else {// 已取消
					bt_cancle.setVisibility(View.GONE);
					bt_paystatus.setVisibility(View.GONE);
					holder.setText(R.id.tv_orderstate, "已取消");
					// A null unitPrice shows the bare unit instead of calling toString on null.
					if (medicalOrg.unitPrice == null)
					holder.setText(R.id.tv_money, "元");
					else
						holder.setText(R.id.tv_money, medicalOrg.unitPrice.toString() + "元");
					// A null or unrecognised payMent is shown as awaiting payment.
					if(medicalOrg.getPayMent()==null)
						holder.setText(R.id.tv_paystate,"待支付");
					else if ("0".equals(medicalOrg.getPayMent()))
						holder.setText(R.id.tv_paystate,"微信支付");
					else if ("1".equals(medicalOrg.getPayMent()))
						holder.setText(R.id.tv_paystate,"线下支付");
					else if ("2".equals(medicalOrg.getPayMent()))
						holder.setText(R.id.tv_paystate,"支付宝支付");
					else if ("4".equals(medicalOrg.getPayMent()))
						holder.setText(R.id.tv_paystate,"银联支付");
					else
						holder.setText(R.id.tv_paystate,"待支付");
				}
			}
		};
		lv_mymedicalman.setAdapter(commonAdapter);
	}
	/**
	 * Styles the button as the pay action and binds it with type 1, so a click opens
	 * OrderResultPaymentActivity; it also sets the row status to awaiting payment.
	 */
	private void goPayment(Button view, CommonAdapter.ViewHolder holder, final MedicalOrg medicalOrg){
		holder.setText(R.id.tv_orderstate, "待支付");
		view.setText("去付款");
		view.setTextColor(getResources().getColor(R.color.whites));
		view.setBackgroundResource(R.drawable.access_order_btn);
		isPaymentStatus(medicalOrg, view, 1);
	}
	/**
	 * Styles the button as a grey cancel-booking action bound with type 0; only paid online orders
	 * not yet visited reach this.
	 */
	private void judgePayTytpe(Button view, CommonAdapter.ViewHolder holder, final MedicalOrg medicalOrg) {

			holder.setText(R.id.tv_orderstate, "待体检");
			view.setText("取消预约");
			view.setTextColor(getResources().getColor(R.color.back_9));
			view.setBackgroundResource(R.drawable.scheme_border);
			isPaymentStatus(medicalOrg, view, 0);
	
	}

	// 查看套餐项目
	private void checkPackageProject(Button bt, final int position) {
		// At click time the row is looked up again with commonAdapter.getItem(position), and its
		// comboId goes to PackageDetailsActivity as a string.
		bt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// 跳转
				ActivityUtile.startActivityString(PackageDetailsActivity.class,((MedicalOrg) commonAdapter.getItem(position)).getComboId() + "");
			}
		});
	}

	// 按钮点击: 1 去支付, 否则弹出取消订单提示
	private void isPaymentStatus(final MedicalOrg medicalOrg, Button bt,final int type) {
		// Type 1 starts the payment screen with request code 1, answered in onActivityResult; any
		// other type saves type and order id into isOnline and orgId for the dialog callbacks.
		bt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (type==1) {//订单列表上选择支付
					// Only orderId and payType are copied; the payment screen gets the order as a
					// Serializable under the key "data".
					MedicalOrder mdeicalOrder = new MedicalOrder();
					mdeicalOrder.setOrderId(medicalOrg.getOrderId());
					mdeicalOrder.setPayType(medicalOrg.getPayType());
					Bundle bundle = new Bundle();
					bundle.putSerializable("data",mdeicalOrder);
					Intent intent = new Intent(OrderListMedicalManActivity.this,
							OrderResultPaymentActivity.class);
					intent.putExtras(bundle);
					startActivityForResult(intent, 1);
				} else {
					// 弹出提示框
					isOnline = type;
					orgId = medicalOrg.getOrderId() + "";
					showNormalDialog();
				}
			}
		});
	}

	private void showNormalDialog() {
		if (normalDialog == null) {
			normalDialog = DialogUtils.normalDialog(this, "取消订单",
					"若体检时间不合适，可以联系客服修改体检时间", "确定取消", "联系客服", this);
			normalDialog.setDiaogTextColor(R.color.back_9, R.color.orange);
		}
		normalDialog.show();
	}

	@Override
	protected void OnItemClick(int v) {
		// Covers the header shortcuts and the action-bar button bar_btn_tv; the three content
		// shortcuts also log a statistics event, the video entry does not.
		switch (v) {
			case R.id.tvReportQuery:
				ActivityUtile.startActivityString(HealthyActivity.class,"cbgd");
				YouMengUtil.ymStatistics(StatisticsIDEnum.app_fx_cbgd);
				break;
			case R.id.tvConsulting:
				ActivityUtile.startActivityString(ConsultDoctorListActivity.class, "consult");
				YouMengUtil.ymStatistics(StatisticsIDEnum.app_fx_zxzx);
				break;
			case R.id.tvHelth:
				ActivityUtile.startActivityString(HealthyActivity.class,"jkbk");
				YouMengUtil.ymStatistics(StatisticsIDEnum.app_fx_jkbk);
				break;
			case R.id.tvAction:
				ActivityUtile.startActivityUtil(this, FamousDoctorMainVideoActivity.class);
				break;
			case R.id.bar_btn_tv:
			ActivityUtile.startActivityCommon(MedicalManListActivity.class);
				break;
			default:
				break;
		}
	}

	@Override
	public void OnRenovationStart() {
		// Load-more from the list asks the manager for the next page; the result arrives in
		// OnBack.
		orderListManager.nextPage();
	}

	@Override
	public void onRefresh() {
		orderListManager.resetPage();
	}

	@Override
	protected void onResume() {
		super.onResume ();
		// Requesting on every resume refreshes the list both on first start and after returning
		// from payment or details screens.
		orderListManager.request();
	}

	@Override
    public void commitZhiFuBao(String string, String string2) {
	    	// Builds remark from the two entered values, then cancels the order in orgId as
	    	// onConfirm does; the waiting dialog stays up until OnBack.
	    	remark = "支付宝账号:"+string+"真实姓名:"+string2;
	    	cancelManager.setData(orgId);
			cancelManager.request();
			dialog.show();
    }

	@Override
	public void onConfirm(Object object) {
		// Both branches send the same cancel request for orgId; type -1 also empties remark first,
		// while type 0 leaves remark as last set.
		if (isOnline == -1) {
			remark = "";
			cancelManager.setData(orgId);
			cancelManager.request();
			dialog.show();
		} else {
			cancelManager.setData(orgId);
			cancelManager.request();
			dialog.show();
		}
	}

	@Override
	public void onCancel(Object object) {
		// ACTION_DIAL only opens the dialer with the number filled in; the user still places the
		// call.
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000-00000000"));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		switch (requestCode){
			case 1:
				// On a reported successful payment only the waiting dialog is shown; onResume runs
				// after this result and requests the list again, and OnBack then dismisses the
				// dialog.
				if(resultCode==RESULT_OK){
					if("success".equals(data.getStringExtra("isplay"))){//接收支付成功标志
						dialog.show();
					}
				}
				break;
		}
	}
}
