/*
 * Shows one medical-exam package and lets the user book it. findView sends the detail request with
 * the "str" intent extra, and OnBack id 29 either shows the error tip or fills the screen through
 * setData, which flattens the item categories into one list. Submitting needs a logged-in user. It
 * then uses a patient returned through onActivityResult if there is one; otherwise it requests the
 * patient list, and OnBack id 300 opens the confirm screen or shows IsMedicalDialog. The radio
 * group switches which of three sections is visible.
 */
package com.pellevo.activity.medical;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.AgencyDetailsActivity;
import com.pellevo.activity.account.LoginActivity;
import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.appNet.manage.MedicalMainListManager;
import com.pellevo.appNet.manage.PackageDetailsManager;
import com.pellevo.appNet.source.medical.data.MedicalPat;
import com.pellevo.appNet.source.medical.data.MedicalPatVo;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.dialog.IsMedicalDialog;
import com.pellevo.dialog.TelephoneDialog;
import com.pellevo.netbook.MedicalClassifyVo;
import com.pellevo.netbook.MedicalComboVo;
import com.pellevo.netbook.MedicalItem;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.HtmlRegexpUtil;
import com.pellevo.utile.StringUtile;
import com.pellevo.utile.ViewUtil;
import com.pellevo.view.gradationscroll.NoScrollListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 套餐详情界面
 */
public class PackageDetailsActivity extends ActionBarCommonrTitle implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
	private TextView tv_comboName, tv_medicalguidelines,tv_original_price,tv_discount,tv_realPrice,tv_orgName,tv_address,tv_comboOrderCount;
	private RadioGroup rgroup;
	private LinearLayout include;
	private ScrollView scrollerview;
	private NoScrollListView lv_right;
	/**
	 * Rebuilt by setLayoutRight each time package data arrives.
	 */
	private CommonAdapter<MedicalItem> itemCommonAdapter;
	private PackageDetailsManager packageDetailsManager;
	/**
	 * Null until reply 29 delivers it; passed to the confirm screen under the key "omboVo".
	 */
	private MedicalComboVo medicalComboVo;

	private TelephoneDialog telDialog;

	private MedicalMainListManager mainListManager;
	private TextView tv_medical_commit;
	private IsMedicalDialog isMedicalDialog;
	/**
	 * Waiting dialog shown while the patient list loads and dismissed in OnBack case 300.
	 */
	private Dialog dialog;
	private MedicalPat medicalPat;
	/**
	 * Set only by onActivityResult; once true, submitting skips the patient-list request and uses
	 * medicalPat.
	 */
	private boolean isAddMedical;
	@BindView(R.id.btn1)
	Button btn1;
	@BindView(R.id.btn2)
	Button btn2;
	@BindView(R.id.btn3)
	Button btn3;
	private ImageView iv_physical_examination_process;
	//适用人群 详情提示
	private View detailed_popup;
	private PopupWindow popWindow;
	private TextView text_detailed, tip_msg_tv;
	//适用人群
	@BindView(R.id.tv_suitable)
	TextView tvSuitable;
	@BindView(R.id.ivSuitable)
	ImageView ivSuitable;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setShowLoading(true);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_packagedetails);
		ButterKnife.bind(this);
		showBackTv();
		setTitleText(R.string.package_details);
		// With no intent, views are not looked up and no request is sent, so every field set in
		// findView stays null.
		if (getIntent() == null)
			return;
		findView();
	}

	/**
	 * 初始化控件
	 */
	private void findView() {
		tip_msg_tv = (TextView) findViewById(R.id.tip_msg_tv);
		scrollerview = (ScrollView) findViewById(R.id.scroll);
		include = (LinearLayout) findViewById(R.id.inclue);
		rgroup = (RadioGroup) findViewById(R.id.rgroup);
		rgroup.setOnCheckedChangeListener(this);

		telDialog = new TelephoneDialog(this);
		findViewById(R.id.iv_consult_customer_service).setOnClickListener(this);

		iv_physical_examination_process = (ImageView) findViewById(R.id.iv_physical_examination_process);

		lv_right = (NoScrollListView) findViewById(R.id.lv_right);
		tv_medicalguidelines = (TextView) findViewById(R.id.tv_medicalguidelines);
		packageDetailsManager = new PackageDetailsManager(PackageDetailsActivity.this);

		tv_comboName = (TextView) findViewById(R.id.tv_comboName);
		tv_comboOrderCount = (TextView) findViewById(R.id.tv_comboOrderCount);
		tv_original_price = (TextView) findViewById(R.id.tv_original_price);
		tv_discount = (TextView) findViewById(R.id.tv_discount);
		tv_realPrice = (TextView) findViewById(R.id.tv_realPrice);
		tv_orgName = (TextView) findViewById(R.id.tv_orgName);
		tv_orgName.setOnClickListener(this);
		tv_address = (TextView) findViewById(R.id.tv_address);

		tv_medical_commit = (TextView) findViewById(R.id.tv_medical_commit);
		tv_medical_commit.setText("预约提交");
		tv_medical_commit.setOnClickListener(this);

		// The reply arrives later through OnBack with id 29, not as a return value.
		packageDetailsManager.setData(getIntent().getStringExtra("str"));
		packageDetailsManager.request();

		mainListManager = new MedicalMainListManager(PackageDetailsActivity.this);

		isMedicalDialog = new IsMedicalDialog(this);

		dialog = DialogUtils.createWaitingDialog(this);
		// showPopTop relies on popWindow and text_detailed, so the popup must exist before any
		// info icon can be tapped.
		findPopup();
	}

	/**
	 * 创建弹出框
	 */
	private void findPopup() {
		popWindow = new PopupWindow(PackageDetailsActivity.this);
		popWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
		popWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		popWindow.setContentView(LayoutInflater.from(this).inflate(R.layout.layout_detailed_popup, null));
		// Color 0 is fully transparent, so only the inflated layout is visible; focusable lets the
		// popup take key input such as back.
		popWindow.setBackgroundDrawable(new ColorDrawable(0));
		popWindow.setOutsideTouchable(false);
		popWindow.setFocusable(true);
		detailed_popup = popWindow.getContentView();
		text_detailed = (TextView) detailed_popup.findViewById(R.id.text_popups);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

		// Each tab shows one section and its matching button; the other buttons use INVISIBLE
		// rather than GONE, so they keep their space and the button row does not shift.
		switch (checkedId) {
			case R.id.radio1:
				// 检查项目
				lv_right.setVisibility(View.VISIBLE);
				iv_physical_examination_process.setVisibility(View.GONE);
				tv_medicalguidelines.setVisibility(View.GONE);
				btn1.setVisibility(View.VISIBLE);
				btn2.setVisibility(View.INVISIBLE);
				btn3.setVisibility(View.INVISIBLE);
				break;
			case R.id.radio2:
				// 体检流程
				lv_right.setVisibility(View.GONE);
				iv_physical_examination_process.setVisibility(View.VISIBLE);
				tv_medicalguidelines.setVisibility(View.GONE);
				btn2.setVisibility(View.VISIBLE);
				btn1.setVisibility(View.INVISIBLE);
				btn3.setVisibility(View.INVISIBLE);
				break;
			case R.id.radio3:
				// 体检须知
				lv_right.setVisibility(View.GONE);
				iv_physical_examination_process.setVisibility(View.GONE);
				tv_medicalguidelines.setVisibility(View.VISIBLE);
				btn3.setVisibility(View.VISIBLE);
				btn2.setVisibility(View.INVISIBLE);
				btn1.setVisibility(View.INVISIBLE);
				break;

			default:
				break;
		}
	}

	@Override
	public void OnBack(int netWorkId, Object object, String string1, String string2) {
		showWait();
		switch (netWorkId) {
			//套餐详情
			case 29:
				medicalComboVo = (MedicalComboVo) object;
				if (medicalComboVo == null) {
					tip_msg_tv.setVisibility(View.VISIBLE);
					scrollerview.setVisibility(View.GONE);
					include.setVisibility(View.GONE);
				} else {
					tip_msg_tv.setVisibility(View.GONE);
					scrollerview.setVisibility(View.VISIBLE);
					include.setVisibility(View.VISIBLE);
					setData();
				}
				break;
			//就诊人列表
			case 300:
				dialog.dismiss();
				MedicalPatVo vo = (MedicalPatVo) object;
				if (vo.getList() != null && vo.getList().size() > 0) {
					Bundle bundle = new Bundle();
					bundle.putSerializable("omboVo", medicalComboVo);
					bundle.putSerializable("medical", (Serializable) vo.getList().get(0));
					ActivityUtile.startActivityCommon(MedicalConfirmOrderActivity.class, bundle);
				} else {
					isMedicalDialog.show();
				}
				break;
			default:
				// Any other request id is left to the base class.
				super.OnBack(netWorkId, object, string1, string2);
				break;
		}
	}

	@SuppressLint("SetTextI18n")
	private void setData() {
		tv_comboName.setText(medicalComboVo.getComboName());
		tv_discount.setText(StringUtile.getBigDecimal(medicalComboVo.getDiscount()));
		// Each price becomes an empty string when null; otherwise it is turned into text and
		// formatted by getPayPrice. The original-price label shows getRealPrice and the
		// paying-price label shows getPreferentPrice.
		tv_original_price.setText(medicalComboVo.getRealPrice()==null?"":StringUtile.getPayPrice(""+medicalComboVo.getRealPrice()));
		tv_realPrice.setText(medicalComboVo.getPreferentPrice()==null?"":StringUtile.getPayPrice(""+medicalComboVo.getPreferentPrice()));
		// The inner parentheses are evaluated before the string join, so numeric counts are added
		// together rather than joined as text.
		tv_comboOrderCount.setText(""+(medicalComboVo.comboOrderCount+medicalComboVo.getRealOrderCount()));
		tv_orgName.setText(StringUtile.getStringNull(medicalComboVo.getOrgName()));
		ViewUtil.lowerLine(tv_orgName);
		tv_address.setText(StringUtile.getStringNull(medicalComboVo.getAddress()));

		tvSuitable.setText(StringUtile.getStringNull(medicalComboVo.getApplyCrowd()));
		// The notice is filtered for HTML and has its tags replaced before it is shown as plain
		// text.
		tv_medicalguidelines.setText(HtmlRegexpUtil.replaceTag(HtmlRegexpUtil.filterHtml(medicalComboVo.apponitmentNotice)));

		// The local drawable is used when the process image cannot be loaded.
		BitmapMgr.loadSmallBitmap(iv_physical_examination_process, medicalComboVo.getOrgMedicalProcess(), R.drawable.physicalexaminationprocess);
		// With no categories, addLayout is skipped and the item list keeps no adapter.
		if (medicalComboVo.itemList != null && medicalComboVo.itemList.size() > 0) {
			addLayout(medicalComboVo.itemList);
		}
	}

	@Override
	protected void OnItemClick(int id) {
		switch (id) {
			case R.id.iv_consult_customer_service:
				telDialog.show();
				telDialog.setString("0000-00000000");
				break;
			case R.id.tv_medical_commit:
				// The login check runs first, so neither booking path runs without a user; the
				// same user supplies the patient id for the list request.
				if (mainApplication.getUser_2() == null) {
					ToastUtils.showToast(R.string.toast_login_error);
					ActivityUtile.startActivityCommon(LoginActivity.class);
					return;
				}
				if (isAddMedical) {
					Bundle bundle = new Bundle();
					bundle.putSerializable("omboVo", medicalComboVo);
					bundle.putSerializable("medical", medicalPat);
					ActivityUtile.startActivityCommon(MedicalConfirmOrderActivity.class, bundle);
				} else {
					mainListManager.setData(mainApplication.getUser_2().getPatientId());
					mainListManager.request();
					// The waiting dialog stays up until reply 300 dismisses it.
					dialog.show();
				}
				break;
			case R.id.tv_orgName:
				// When the "it" extra yields a non-empty string, tapping the organisation name
				// closes this screen instead of opening the agency details for getOrgId.
				if (!StringUtile.isStringNull(""+getIntent().getStringExtra("it")))
					finish();
				else
					ActivityUtile.startActivityInteger(AgencyDetailsActivity.class, medicalComboVo.getOrgId());
				break;
		}
	}

	/**
	 * Items are concatenated in category order, and category headings are dropped; for example,
	 * categories holding 2 and 3 items give 5 rows.
	 */
	private void addLayout(List<MedicalClassifyVo> classifyList) {
		List<MedicalItem> list = new ArrayList<>();
		for (int i = 0; i < classifyList.size(); i++) {
			list.addAll(classifyList.get(i).getItemList());
		}
		setLayoutRight(list);
	}

	private void setLayoutRight(List<MedicalItem> list) {
		itemCommonAdapter = new CommonAdapter<MedicalItem>(this, list, R.layout.layout_textright) {

			@Override
			public void convert(final ViewHolder holder, final MedicalItem item, int position) {
				holder.setText(R.id.tv_righttext, item.getItemDesc());
				holder.setText(R.id.tv_detailed_description, item.getItemMean());
				// The info icon is hidden when an item has no explanation, so its popup cannot
				// open empty.
				if (TextUtils.isEmpty(item.getItemMean())) {
					holder.getView(R.id.ivDetailedDescription).setVisibility(View.GONE);
				} else {
					holder.getView(R.id.ivDetailedDescription).setVisibility(View.VISIBLE);
				}

				holder.getView(R.id.ivDetailedDescription).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The popup is anchored at the description text view, and the tapped
						// icon's size sets the offset in mode 0.
						showPopTop(holder.getView(R.id.tv_detailed_description), v, item.getItemMean(), 0);
					}
				});
			}
		};
		lv_right.setAdapter(itemCommonAdapter);
		// A list inside a ScrollView does not size itself to its rows, so its height is set from
		// its children to show every row.
		ActivityUtile.setListViewHeightBasedOnChildren(lv_right);
	}

	/**
	 * 弹出框
	 */
	private void showPopTop(View v, View tv, String str, int i) {

		// measure(0, 0) passes an unspecified size spec, so the measured size is the icon's
		// natural size, which the offsets below need.
		tv.measure(0, 0);

		// Mode 0 moves the popup left by half the icon's width and up by its full height; any
		// other mode moves it right by twice the width and up by half the height. For a 40×40 icon
		// that gives (-20, -40) or (80, -20).
		if (i == 0) {
			popWindow.showAsDropDown(v, -tv.getMeasuredWidth() / 2, -tv.getMeasuredHeight());
		} else {
			popWindow.showAsDropDown(v, tv.getMeasuredWidth() * 2, -tv.getMeasuredHeight() / 2);
		}

		text_detailed.setText(str);
		text_detailed.setTextColor(getResources().getColor(R.color.back_6));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 1 with result code 1 and non-null data stores the returned patient;
		// every other result leaves booking state unchanged.
		switch (requestCode) {
			case 1:
				switch (resultCode) {
					case 1:
						if (data != null) {
							medicalPat = (MedicalPat) data.getSerializableExtra("data");
							isAddMedical = true;
						}
						break;
				}
				break;
		}
	}

	/**
	 * Both views are bound here, but only an icon tap shows the popup, in mode 1, with the
	 * suitable-crowd text as its content.
	 */
	@OnClick({R.id.tv_suitable, R.id.ivSuitable})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ivSuitable:
				showPopTop(tvSuitable, view, tvSuitable.getText().toString(), 1);
				break;
		}
	}
}
