/*
 * Drives the account screen, which shows the signed-in patient's name, coupon and points counts,
 * level badge, daily sign-in button and a health-record carousel, and routes each menu tap to its
 * activity. lodingData reads the current user and sends the member-info and health-record
 * requests. Their results, and the sign-in result, come back through OnBack by code. The user
 * field is refreshed by lodingData and initInfo and read by onClick. While no ISLOGIN value is
 * stored, a three-step guide highlights the sign-in button, the badge and the points mall, and
 * each dismissal opens the next step.
 */
package com.pellevo.pager.main;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.DataSave;
import com.common.utile.ToastUtils;
import com.pellevo.activity.account.LoginActivity;
import com.pellevo.activity.account.SubscribsActivity;
import com.pellevo.activity.account.mate.MateInfoActivity;
import com.pellevo.activity.account.setting.MyCollectActivity;
import com.pellevo.activity.account.setting.SettingActivity;
import com.pellevo.activity.base.BaseActivity;
import com.pellevo.activity.consultation.MyConsultationActivity;
import com.pellevo.activity.medical.CouponsActivity;
import com.pellevo.activity.medical.OrderListMedicalManActivity;
import com.pellevo.activity.medical.PackageOrderActivity;
import com.pellevo.activity.members.DaySignActivity;
import com.pellevo.activity.members.IntegralMallActivity;
import com.pellevo.activity.members.InvitationActivity;
import com.pellevo.activity.members.MembersMainActivity;
import com.pellevo.activity.phoneregister.BootPageActivity;
import com.pellevo.activity.phoneregister.PerfectInformationActivity;
import com.pellevo.adapter.HealthRecordShufflingAdapter;
import com.pellevo.appNet.manage.health_records_manager.HealthRecordsListManager;
import com.pellevo.appNet.manage.member_manager.MemberInfoManager;
import com.pellevo.appNet.manage.member_manager.SignInManager;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.appNet.parameters.out.LoginUserVo;
import com.pellevo.appNet.parameters.out.SignDetailResultVo;
import com.pellevo.dialog.PerfectInformationDialog;
import com.pellevo.dialog.TelephoneDialog;
import com.pellevo.pager.base.BasePager;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.StringUtile;
import com.pellevo.view.RoundImageView;
import com.pellevo.view.guideview.Guide;
import com.pellevo.view.guideview.GuideBuilder;
import com.pellevo.view.guideview.MutiComponent;
import com.pellevo.view.guideview.SimpleComponent;
import com.pellevo.view.rollviewpager.RollPagerView;
import com.pellevo.view.rollviewpager.hintview.ColorPointHintView;
import com.pellevo.view.utilview.ButtonBgUi;

import java.util.List;

public class MainPagerSetting extends BasePager implements View.OnClickListener,MutiComponent.GuideOnClickListener, SimpleComponent.GuideOnClickListener {


	/**
	 * Customer-service number handed to the telephone dialog when the service entry is tapped.
	 */
	private final String tel = "4001234567";
	TextView couponsCountTv, integralTv, titleTv, loginTv,spareTv;
	private TextView myNameTv;
	ImageView vipIcon, settingIcon;
	private RoundImageView myHeadIv;
	/**
	 * Cached copy of the application's current user, refreshed on each lodingData; onClick reads
	 * its card number and patient id.
	 */
	private LogingUserBean user;

	private MemberInfoManager memberInfoManager;
	private SignInManager signInManager;

	private ScrollView gradationScrollView;
	/**
	 * Height of the search bar, captured once after its first layout by initListeners.
	 */
	private int height;

	private LinearLayout llIntegralMall;
	private LinearLayout mllPagerNull;
	private RollPagerView mRollPager;
	private HealthRecordShufflingAdapter shufflingAdapter;
	private HealthRecordsListManager healthRecordsListManager;

	private ButtonBgUi bbSign;
	private RelativeLayout rlMainsear;
	/**
	 * Held so the guide click callbacks can dismiss whichever step is showing.
	 */
	private Guide guide1, guide2, guide3;
	private TelephoneDialog telDialog;


	private PerfectInformationDialog informationDialog;

	public MainPagerSetting(BaseActivity activity) {
		super(activity);
	}

	@Override
	public View onCreateView() {

		View view = LayoutInflater.from(activity).inflate(
				R.layout.main_pager_setting_change, null);
		/*自定义有是否完善资料提示的对话框*/
		informationDialog = new PerfectInformationDialog(activity);
		findView(view);
		return view;
	}

	/**
	 * Looks up the views, attaches the carousel adapter with an orange-on-grey dot indicator and
	 * sends the listed taps to onClick.
	 */
	private void findView(View view) {
		vipIcon = (ImageView) view.findViewById(R.id.ivVip);
		settingIcon = (ImageView) view.findViewById(R.id.ivSetting);
		couponsCountTv = (TextView) view.findViewById(R.id.tvCouponsCount);
		integralTv = (TextView) view.findViewById(R.id.tvIntegral);
		myNameTv = (TextView) view.findViewById(R.id.my_name);
		titleTv = (TextView) view.findViewById(R.id.tvTitle);
		myHeadIv = (RoundImageView) view.findViewById(R.id.my_pic_iv);
		rlMainsear = (RelativeLayout) view.findViewById(R.id.rl_mainsear);
		bbSign = (ButtonBgUi) view.findViewById(R.id.bbSign);
		loginTv = (TextView) view.findViewById(R.id.tv_login);
		llIntegralMall = (LinearLayout) view.findViewById(R.id.llIntegralMall);


		gradationScrollView = (ScrollView) view.findViewById(R.id.scrollview);
		mRollPager = (RollPagerView) view.findViewById(R.id.rollPager);
		// The adapter is kept across view rebuilds, so a recreated view reuses the records already
		// loaded instead of starting empty.
		if (shufflingAdapter == null) {
			shufflingAdapter = new HealthRecordShufflingAdapter(activity);
		}
		mRollPager.setAdapter(shufflingAdapter);
		mllPagerNull = (LinearLayout) view.findViewById(R.id.llPagerNull);
		mRollPager.setHintView(new ColorPointHintView(activity, Color.rgb(0xFF, 0x7D, 0x00), Color.rgb(0xdd, 0xdd, 0xdd)));
		initListeners();

		bbSign.setOnClickListener(this);

		loginTv.setOnClickListener(this);

		// All these views share one click handler, and onClick tells them apart by id.
		view.findViewById(R.id.llCouponsCount).setOnClickListener(this);
		view.findViewById(R.id.setting_commom_wardmate).setOnClickListener(this);
		view.findViewById(R.id.setting_my_consultmy).setOnClickListener(this);
		view.findViewById(R.id.ivSetting).setOnClickListener(this);
		view.findViewById(R.id.setting_my_order_lin).setOnClickListener(this);
		view.findViewById(R.id.setting_my_collect_lin).setOnClickListener(this);
		view.findViewById(R.id.llIntegralMall).setOnClickListener(this);
		view.findViewById(R.id.ivVip).setOnClickListener(this);
		view.findViewById(R.id.setting_my_order).setOnClickListener(this);
		view.findViewById(R.id.setting_my_medical).setOnClickListener(this);
		view.findViewById(R.id.tvInvitation).setOnClickListener(this);
		view.findViewById(R.id.tvCustomerService).setOnClickListener(this);
		view.findViewById(R.id.my_pic_iv).setOnClickListener(this);
	}


	private void initListeners() {
		ViewTreeObserver vto = rlMainsear.getViewTreeObserver();
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// The listener removes itself on its first call, so the height is read once, after
				// layout has given the bar its real size.
				rlMainsear.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				height = rlMainsear.getHeight();
			}
		});
	}

	@SuppressLint("WrongConstant")
	private void initInfo() {
		user = mainApplication.getUser_2();

		if (user != null) {
			// Opens the boot page when a "bootpage" value is stored, the patient has a card number
			// and there is no login name; in that case the name label is left untouched.
			if (!TextUtils.isEmpty(DataSave.readData("bootpage")) && user.getPatientCardNo() != null && user.getLoginName() == null) {
				ActivityUtile.startActivityCommon(BootPageActivity.class);
			} else {
				// The "isphcr" flag picks the name source: "1" shows the mobile number until a
				// card number exists and the patient name after that, "2" shows the patient name,
				// and any other value leaves the label as it is.
				if ("1".equals(DataSave.readData("isphcr"))) {
					if (user.getPatientCardNo() == null)
						myNameTv.setText(user.getPatientMobile());
					else
						myNameTv.setText(user.getPatientName());
				} else if ("2".equals(DataSave.readData("isphcr")))
					myNameTv.setText(user.getPatientName());

				// A known birth date overrides the choice above with the patient name.
				if (user.getBirthDate() != null) {
					myNameTv.setText(user.getPatientName());
				}
			}
		}
	}

	@SuppressLint("WrongConstant")
	@Override
	public void onClick(View v) {
		int vId = v.getId();
		// With no signed-in user, every tap, including the login entry, shows a toast and opens
		// the login screen; the switch runs only for a signed-in user.
		if (mainApplication.getUser_2() == null) {
			ToastUtils.showToast(R.string.toast_login_error);
			ActivityUtile.startActivityCommon(LoginActivity.class);
		} else {
			switch (vId) {
				// 就诊人
				case R.id.setting_commom_wardmate:
					// A missing card number opens the complete-your-details dialog with type 0
					// instead of the patient list.
					if (TextUtils.isEmpty(user.getPatientCardNo())) {
						informationDialog.setType(0);
						informationDialog.show();
					} else {
						ActivityUtile.startActivityCommon(MateInfoActivity.class);
					}
					break;
				case R.id.setting_my_order_lin:  // 我的订单

					// Same check with dialog type 1 before the orders screen, which is opened with
					// "0" as its argument.
					if (TextUtils.isEmpty(user.getPatientCardNo())) {
						informationDialog.setType(1);
						informationDialog.show();
					} else {
						ActivityUtile.startActivityCommon(SubscribsActivity.class, "0", null);

					}
					break;
				case R.id.setting_my_collect_lin://我的收藏
					ActivityUtile.startActivityCommon(MyCollectActivity.class);
					break;
				case R.id.ivSetting:
					ActivityUtile.startActivityCommon(SettingActivity.class);
					break;
				case R.id.setting_my_consultmy://我的会诊
					if (mainApplication.getUser_2() == null) {
						ToastUtils.showToast(R.string.toast_login_error);
						ActivityUtile.startActivityCommon(LoginActivity.class);
					} else {
						if (mainApplication.getUser_2().getPatientName() == null) {
							ToastUtils.showToast("请完善信息");
							ActivityUtile.startActivityCommon(PerfectInformationActivity.class);
						} else {
							ActivityUtile.startActivityCommon(MyConsultationActivity.class);
						}
					}
					break;
				case R.id.setting_my_order://我的套餐
					ActivityUtile.startActivityCommon(PackageOrderActivity.class);
					break;
				case R.id.setting_my_medical://我的医疗管理
					ActivityUtile.startActivityCommon(OrderListMedicalManActivity.class);
					break;
				case R.id.ivVip:
					ActivityUtile.startActivityCommon(MembersMainActivity.class);
					break;
				case R.id.llCouponsCount:
					// Coupons need a birth date; without one the user is sent to fill in their
					// details first.
					if (mainApplication.getUser_2().getBirthDate() == null) {
						ToastUtils.showToast("请完善信息");
						ActivityUtile.startActivityCommon(PerfectInformationActivity.class);
					} else {
						ActivityUtile.startActivityCommon(CouponsActivity.class);
					}
					break;
				case R.id.llIntegralMall://积分商城
					ActivityUtile.startActivityCommon(IntegralMallActivity.class);
					break;
				case R.id.bbSign:
					// The sign-in manager is created once and reused, and its response arrives in
					// OnBack as code 139.
					if (signInManager == null) {
						signInManager = new SignInManager(this);
					}
					signInManager.setData(this.user.getPatientId());
					signInManager.request();
					break;
				case R.id.rl_info:
					ActivityUtile.startActivityCommon(PerfectInformationActivity.class);
					break;
				case R.id.my_pic_iv:
					ActivityUtile.startActivityCommon(PerfectInformationActivity.class);
					break;
				case R.id.tvInvitation:
					ActivityUtile.startActivityCommon(InvitationActivity.class);
					break;
				case R.id.tv_login:
					ActivityUtile.startActivityCommon(LoginActivity.class);
					break;
				case R.id.tvCustomerService:
					// The dialog is created lazily and reused; it is given the service number
					// right after show.
					if (null == telDialog) {
						telDialog = new TelephoneDialog(activity);
					}
					telDialog.show();
					telDialog.setString(tel);
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Sets the header for the logged-in or logged-out state and starts the network loads; initInfo
	 * then fills in the name.
	 */
	@Override
	public void lodingData() {


		// The user is read again on every load, so logging in or out shows the next time the page
		// loads.
		user = mainApplication.getUser_2();

		if (user != null) {
			if (memberInfoManager == null) {
				memberInfoManager = new MemberInfoManager(this);
			}
			memberInfoManager.setData(user.getPatientId());
			memberInfoManager.request();
			myNameTv.setVisibility(View.VISIBLE);
			bbSign.setVisibility(View.VISIBLE);
			loginTv.setVisibility(View.INVISIBLE);
			vipIcon.setVisibility(View.VISIBLE);
			// The guide runs only while no ISLOGIN value is stored, and showGuideView stores one
			// as soon as its first step appears. Posting to the button defers the guide until
			// after the current UI work, so the button can be located.
			if (TextUtils.isEmpty((String) DataSave.getObjectFromData(DataSave.ISLOGIN))) {
				bbSign.post(() -> {
                    showGuideView();
                });
			}

			initHealthRecordsData();
		} else {

			myNameTv.setVisibility(View.INVISIBLE);
			bbSign.setVisibility(View.INVISIBLE);
			loginTv.setVisibility(View.VISIBLE);
			vipIcon.setVisibility(View.INVISIBLE);
			// When logged out, the counts are reset to "0" so a previous user's values don't stay
			// on screen.
			couponsCountTv.setText("0");
			integralTv.setText("0");


		}
		initInfo();
		// Re-enables the carousel that initHealthRecordsData disabled when it sent its request.
		mRollPager.setEnabled(true);
	}


	/**
	 * 初始化健康纪录轮播图
	 */
	private void initHealthRecordsData() {
		// The manager is created once and reused, and the records come back in OnBack as code 149.
		if (healthRecordsListManager == null) {
			healthRecordsListManager = new HealthRecordsListManager(this);
		}
		healthRecordsListManager.setData(mainApplication.getUser_2().getPatientId());
		healthRecordsListManager.request();
		mRollPager.setEnabled(false);
	}

	@Override
	public void OnBack(int what, Object obj, String resStr1, String resStr2) {

		switch (what) {
			case 129:
				// Counts and badge are updated only while a user is cached, but the result is
				// stored as the application's VIP user either way. setVipUser runs after ivpLevel,
				// so ivpLevel compares the new level with the one stored by the previous response.
				LoginUserVo loginUserVo = (LoginUserVo) obj;
				if (this.user != null) {
					couponsCountTv.setText(StringUtile.getStringNull(loginUserVo.getCouponCount()));
					integralTv.setText(StringUtile.getStringNull(loginUserVo.getBookPatient().getAvailableIntegral()));

					ivpLevel(loginUserVo.getBookPatient());
					setSign(loginUserVo.getSignFlag());
				}
				mainApplication.setVipUser(loginUserVo);
				break;
			case 139:
				// After a sign-in, the button switches to its signed look, the points earned are
				// added to the cached VIP user's available points, and the result goes to the
				// daily sign-in screen in a Bundle under "str".
				setSign("1");
				SignDetailResultVo signDetailResultVo = (SignDetailResultVo) obj;
				Bundle bdd = new Bundle();
				bdd.putSerializable("str", signDetailResultVo);
				mainApplication.getVipUser().getBookPatient().setAvailableIntegral(mainApplication.getVipUser().getBookPatient().getAvailableIntegral() + signDetailResultVo.getIntegral());
				ActivityUtile.startActivityCommon(DaySignActivity.class, bdd);
				break;
			case 149:
				List list = (List) obj;
				shufflingAdapter.setDocPatientList(list);
				// An empty record list hides the carousel and shows the empty placeholder in its
				// place.
				if (shufflingAdapter.getCount() == 0) {
					mllPagerNull.setVisibility(View.VISIBLE);
					mRollPager.setVisibility(View.GONE);
				} else {
					mllPagerNull.setVisibility(View.GONE);
					mRollPager.setVisibility(View.VISIBLE);
				}
				break;
			default:
				// Codes not handled here are passed to BasePager's handling.
				super.OnBack(what, obj, resStr1, resStr2);
				break;
		}


	}

	/*签到*/
	private void setSign(String resStr1) {
		// "0" gives the not-yet-signed colour and text and "1" the signed ones; any other value
		// leaves the button unchanged.
		if ("0".equals(resStr1)) {
			bbSign.setDefaultColor(R.color.color7);
			bbSign.setText(activity.getResources().getString(R.string.sign_in));
		} else if ("1".equals(resStr1)) {
			bbSign.setDefaultColor(R.color.back_c);
			bbSign.setText(activity.getResources().getString(R.string.have_signed_in));
		}

	}

	/*设置会员等级*/
	private void ivpLevel(LogingUserBean bookPatientVo) {
		// Maps the level string to a badge and a tier through setDan: lv1 to lv3 give 0, lv4 to
		// lv7 give 1 and lv8 to lv10 give 2, while unrecognised values get the lv1 badge and tier
		// 0. Nothing happens when the level is empty.
		int vip = 0, integral_level = 0;
		if (!TextUtils.isEmpty(bookPatientVo.getUserLevel())) {
			switch (bookPatientVo.getUserLevel()) {
				case "lv1":
					bookPatientVo.setDan(0);
					vipIcon.setBackgroundResource(R.drawable.leve1);
					break;
				case "lv2":
					bookPatientVo.setDan(0);
					vipIcon.setBackgroundResource(R.drawable.leve2);
					break;
				case "lv3":
					bookPatientVo.setDan(0);
					vipIcon.setBackgroundResource(R.drawable.leve3);
					break;
				case "lv4":
					bookPatientVo.setDan(1);
					vipIcon.setBackgroundResource(R.drawable.leve4);
					break;
				case "lv5":
					bookPatientVo.setDan(1);
					vipIcon.setBackgroundResource(R.drawable.leve5);
					break;
				case "lv6":
					bookPatientVo.setDan(1);
					vipIcon.setBackgroundResource(R.drawable.leve6);
					break;
				case "lv7":
					bookPatientVo.setDan(1);
					vipIcon.setBackgroundResource(R.drawable.leve7);
					break;
				case "lv8":
					bookPatientVo.setDan(2);
					vipIcon.setBackgroundResource(R.drawable.leve8);
					break;
				case "lv9":
					bookPatientVo.setDan(2);
					vipIcon.setBackgroundResource(R.drawable.leve9);
					break;
				case "lv10":
					bookPatientVo.setDan(2);
					vipIcon.setBackgroundResource(R.drawable.leve10);
					break;
				default:
					bookPatientVo.setDan(0);
					vipIcon.setBackgroundResource(R.drawable.leve1);
			}

			// A four-character level is taken as 10, as with "lv10"; otherwise the last character
			// is parsed, so "lv7" gives 7.
			if (bookPatientVo.getUserLevel().length() == 4) {
				vip = 10;
			} else if (!TextUtils.isEmpty(bookPatientVo.getUserLevel())) {
				vip = Integer.parseInt(String.valueOf(bookPatientVo.getUserLevel().charAt(bookPatientVo.getUserLevel().length() - 1)));
			}

			// The same parsing is applied to the stored VIP user's level to get integral_level.
			if (!TextUtils.isEmpty(mainApplication.getVipUser().getBookPatient().getUserLevel())) {
				if (mainApplication.getVipUser().getBookPatient().getUserLevel().length() == 4) {
					integral_level = 10;
				} else if (!TextUtils.isEmpty(mainApplication.getVipUser().getBookPatient().getUserLevel())) {
					integral_level = Integer.parseInt(String.valueOf(mainApplication.getVipUser().getBookPatient().getUserLevel().charAt(mainApplication.getVipUser().getBookPatient().getUserLevel().length() - 1)));
				}
			}

			// The level gap is stored under "upgrade" only when the stored level is at least 3 and
			// the new level at least 4. For example, new "lv5" against stored "lv3" saves 2, while
			// new "lv2" saves -1 whatever the stored level.
			if (integral_level >= 3 && vip >= 4) {
				DataSave.saveObjToData((vip - integral_level), "upgrade");
			} else {
				DataSave.saveObjToData(-1, "upgrade");
			}
		}
	}

	/**
	 * First step highlights the sign-in button over a dimmed overlay (alpha 180) with outside taps
	 * blocked. Its MutiComponent click calls onGuideOnClickListener(View), which dismisses it, and
	 * the dismissal opens step two.
	 */
	private void showGuideView() {
		GuideBuilder builder = new GuideBuilder();
		builder
				.setTargetView(bbSign)
				.setAlpha(180)
				.setHighTargetGraphStyle(1)
				.setOverlayTarget(false)
				.setExitAnimationId(android.R.anim.fade_out)
				.setOutsideTouchable(false);
		builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
			@Override
			public void onShown() {
				// Marking the guide as seen as soon as it shows keeps lodingData from starting it
				// again, even if the sequence is cut short.
				DataSave.saveObjToData("login", DataSave.ISLOGIN);
			}

			@Override
			public void onDismiss() {
				showGuideView2();
			}
		});
		MutiComponent component = new MutiComponent();
		component.setGuideOnClickListener(this);
		builder.addComponent(component);
		guide1 = builder.createGuide();
		guide1.setShouldCheckLocInWindow(false);
		guide1.show(activity);
	}

	/**
	 * Second step highlights the level badge with 20 of padding. Its SimpleComponent is built with
	 * position 2, which onGuideOnClickListener(int) uses to dismiss guide2, and the dismissal
	 * opens step three.
	 */
	public void showGuideView2() {
		GuideBuilder builder = new GuideBuilder();
		builder
				.setTargetView(vipIcon)
				.setAlpha(180)
				.setHighTargetPadding(20)
				.setHighTargetGraphStyle(1)
				.setOverlayTarget(false)
				.setExitAnimationId(android.R.anim.fade_out)
				.setOutsideTouchable(false);

		builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
			@Override
			public void onShown() {
			}

			@Override
			public void onDismiss() {
				showGuideView3();
			}
		});

		SimpleComponent component = new SimpleComponent(2);
		component.setGuideOnClickListener(this);
		builder.addComponent(component);
		guide2 = builder.createGuide();
		guide2.setShouldCheckLocInWindow(false);
		guide2.show(activity);
	}

	/**
	 * Last step highlights the points mall entry with position 3; its dismissal stores ISLOGIN
	 * again and ends the sequence.
	 */
	private void showGuideView3() {
		GuideBuilder builder = new GuideBuilder();
		builder
				.setTargetView(llIntegralMall)
				.setAlpha(180)
				.setHighTargetGraphStyle(1)
				.setOverlayTarget(false)
				.setExitAnimationId(android.R.anim.fade_out)
				.setOutsideTouchable(false);
		builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
			@Override
			public void onShown() {

			}

			@Override
			public void onDismiss() {
				DataSave.saveObjToData("login", DataSave.ISLOGIN);
			}
		});
		SimpleComponent component = new SimpleComponent(3);
		component.setGuideOnClickListener(this);
		builder.addComponent(component);

		guide3 = builder.createGuide();
		guide3.setShouldCheckLocInWindow(false);
		guide3.show(activity);
	}

	@Override
	public void onGuideOnClickListener(View view) {
		guide1.dismiss();
	}

	@Override
	public void onGuideOnClickListener(int position) {
		// Only positions 2 and 3 are created here, so any value other than 2 dismisses guide3.
		if (position == 2) {
			guide2.dismiss();
		} else {
			guide3.dismiss();
		}
	}
}
