/*
 * Shows the details of one combo package, loaded by the id in the "str" extra. setReload sends the
 * request, and OnBack with code 300 stores the result and fills the picture pager, prices, sales
 * count, institution label and HTML description. When only one institution offers the combo, a
 * purchase Bundle is built at once. Otherwise the Bundle stays null until one arrives on the
 * EventBus. Buy Now uses that Bundle to open PurchasePlanActivity, or opens PurchasePlanDialog to
 * choose an institution. The activity registers with EventBus in onCreate and unregisters in
 * onDestroy.
 */
package com.pellevo.activity.medical;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.LoginActivity;
import com.pellevo.appNet.manage.ComboServiceInfoManager;
import com.pellevo.appNet.source.medical.data.ComboServiceInfoResult;
import com.pellevo.appNet.source.medical.data.HealthyComboVo;
import com.pellevo.appNet.source.medical.data.HealthyManuCombo;
import com.pellevo.dialog.PurchasePlanDialog;
import com.pellevo.dialog.TelephoneDialog;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.StringUtile;
import com.pellevo.utile.ViewUtil;
import com.pellevo.view.rollviewpager.RollPagerView;
import com.pellevo.view.rollviewpager.adapter.StaticPagerAdapter;
import com.pellevo.view.rollviewpager.hintview.ColorPointHintView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("Registered")
public class ServiceDetailsActivity extends ActionBarCommonrTitle implements PurchasePlanDialog.onItemChildClickListener {
    private ComboServiceInfoManager comboServiceInfoManager;
    private TelephoneDialog telDialog;
    NormalAdapter pagerAdapter;
    private PurchasePlanDialog purchasePlanDialog;
    @BindView(R.id.tvRealPrice)
    TextView tvRealPrice;
    /**
     * Picture URLs for the pager; initView appends the non-empty ones, and the pager adapter reads
     * this field for both pages and count.
     */
    List<String> imagePaths = new ArrayList<>();
    @BindView(R.id.tvOriginalPrice)
    TextView tvOriginalPrice;
    @BindView(R.id.tvSales)
    TextView tvSales;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvIntroduce)
    TextView tvIntroduce;
    @BindView(R.id.tvnstitutions)
    TextView tvnstitutions;
    @BindView(R.id.wbDetails)
    WebView wbDetails;
    @BindView(R.id.roll_view_pager)
    RollPagerView rollViewPager;
    /**
     * The last combo result from OnBack; initDialog hands it to the purchase plan dialog.
     */
    private ComboServiceInfoResult infoResult;
    @BindView(R.id.tvBuyNow)
    TextView tvBuyNow;
    @BindView(R.id.llConsultingService)
    LinearLayout llConsultingService;

    /**
     * Purchase extras for PurchasePlanActivity, filled either by setBundle or by an EventBus
     * event; while it is null, Buy Now opens the dialog instead.
     */
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_details);
        ButterKnife.bind(this);
        showBackTv();
        setTitleText("套餐详情");
        setReload();
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @SuppressLint("SetTextI18n")
    private void initView(ComboServiceInfoResult infoResult) {
        telDialog = new TelephoneDialog(this);
        HealthyComboVo healthyComboVo = infoResult.getHealthyComboVo();
        tvIntroduce.setText(StringUtile.getStringNull(healthyComboVo.getComboIntro()));
        tvTitle.setText(healthyComboVo.getComboName());
        // Only non-empty pictures are added, so the pager has zero to three pages.
        if (!TextUtils.isEmpty(healthyComboVo.getComboPic1())) {
            imagePaths.add(healthyComboVo.getComboPic1());
        }
        if (!TextUtils.isEmpty(healthyComboVo.getComboPic2())) {
            imagePaths.add(healthyComboVo.getComboPic2());
        }
        if (!TextUtils.isEmpty(healthyComboVo.getComboPic3())) {
            imagePaths.add(healthyComboVo.getComboPic3());
        }
        rollViewPager.setHintView(new ColorPointHintView(this, Color.rgb(255, 125, 0), Color.rgb(221, 221, 221)));
        pagerAdapter = new NormalAdapter();
        pagerAdapter.setData(imagePaths);
        rollViewPager.setAdapter(pagerAdapter);

        int allSales = 0;
        // A single institution entry shows single prices and its name and prefills the bundle.
        // Several entries show "min-max" ranges and the "请选择" prompt, leaving the bundle for the
        // dialog or event to supply.
        if (infoResult.getHealthyManuComboList().size() == 1) {
            tvOriginalPrice.setText("￥" + StringUtile.format2(healthyComboVo.getMinRealPrice().doubleValue()));
            tvRealPrice.setText("￥" + StringUtile.format2(healthyComboVo.getMinPreferentPrice().doubleValue()));
            tvnstitutions.setText(infoResult.getHealthyManuComboList().get(0).getManuName());
            setBundle(infoResult);
        } else {
            tvOriginalPrice.setText("￥" + StringUtile.format2(healthyComboVo.getMinRealPrice().doubleValue()) + "-￥" + StringUtile.format2(healthyComboVo.getMaxRealPrice().doubleValue()));
            tvRealPrice.setText("￥" + StringUtile.format2(healthyComboVo.getMinPreferentPrice().doubleValue()) + "-￥" + StringUtile.format2(healthyComboVo.getMaxPreferentPrice().doubleValue()));
            tvnstitutions.setText("请选择");
        }
        // Sales add default and real order counts over all entries; for example, entries (3
        // default, 5 real) and (0, 2) give 10 and "销售量10".
        for (HealthyManuCombo healthyManuCombo : infoResult.getHealthyManuComboList()) {
            allSales += healthyManuCombo.getDefaultOrderCount() + healthyManuCombo.getRealOrderCount();
        }
        tvSales.setText("销售量" + String.valueOf(allSales));
        ViewUtil.inLine(tvOriginalPrice);

    }

    private void setBundle(ComboServiceInfoResult infoResult) {
        bundle = new Bundle();
        bundle.putString("imageUrl", infoResult.getHealthyComboVo().getComboPic1());
        bundle.putString("comboName", infoResult.getHealthyComboVo().getComboName());
        bundle.putString("manuName", infoResult.getHealthyComboVo().getManuName());
        // Money, manuId and the count of 1 come from the first and only institution entry, and the
        // picture and names come from the combo.
        bundle.putString("money", String.valueOf(infoResult.getHealthyManuComboList().get(0).getPreferentPrice()));
        bundle.putInt("number", 1);
        bundle.putInt("comboId", infoResult.getHealthyComboVo().getComboId());
        bundle.putInt("manuId", infoResult.getHealthyManuComboList().get(0).getManuId());
    }

    @OnClick({R.id.tvBuyNow, R.id.tvnstitutions, R.id.llConsultingService})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvBuyNow: {
                if (app.getUser_2() == null) {
                    ToastUtils.showToast(R.string.toast_login_error);
                    ActivityUtile.startActivityCommon(LoginActivity.class);
                } else if (bundle == null) {
                    initDialog();
                } else if (bundle.containsKey("imageUrl")) {
                    ActivityUtile.startActivityUtil(this, PurchasePlanActivity.class, bundle);
                } else {
                    initDialog();
                }
            }
            break;
            case R.id.llConsultingService: {
                // The dialog is also built in initView, and is created here if a tap comes before
                // the details have loaded.
                if (telDialog == null) {
                    telDialog = new TelephoneDialog(this);
                }
                telDialog.show();
                telDialog.setString("0000-12345678");
            }
            break;
            case R.id.tvnstitutions: {
                if (app.getUser_2() == null) {
                    ToastUtils.showToast(R.string.toast_login_error);
                    ActivityUtile.startActivityCommon(LoginActivity.class);
                } else {
                    // Choosing an institution also requires a login; the dialog then reports the
                    // choice through setonItemChildClickListener.
                    initDialog();
                }
            }
            break;
            default:
                break;
        }
    }

    public void initDialog() {

        // The dialog is created once and reused; the listener is set again and the data reloaded
        // from infoResult each time it opens.
        if (purchasePlanDialog == null) {
            purchasePlanDialog = new PurchasePlanDialog(this);
        }
        purchasePlanDialog.setChildClickListener(this);
        purchasePlanDialog.show();
        purchasePlanDialog.initData(infoResult);
    }


    @Override
    public void OnBack(int what, Object returnObj, String showMsg, String backMsg) {
        switch (what) {
            case 300: {
                showWait();
                // The result is kept in infoResult for later dialog use before the views are
                // filled from it.
                infoResult = (ComboServiceInfoResult) returnObj;
                initView(infoResult);
                initWebView(infoResult);
            }
            break;
            default:
                super.OnBack(what, returnObj, showMsg, backMsg);
                break;
        }
    }

    private void initWebView(ComboServiceInfoResult infoResult) {
        try {
            // The style rule makes embedded images borderless and full width. The combo's HTML is
            // loaded with no base URL, and the null or illegal-argument failures that are caught
            // are only logged.
            wbDetails.loadDataWithBaseURL(null,
                    "<style>img{border:0;width:100%;}</style>" + infoResult.getHealthyComboVo().getComboDetails(), "text/html", "UTF-8", null);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e1) {
            e1.printStackTrace();
        }
    }

    @Override
    protected void setReload() {
        if (comboServiceInfoManager == null) {
            comboServiceInfoManager = new ComboServiceInfoManager(this);
        }
        // The id arrives as text; a null or non-numeric extra makes parseInt throw
        // NumberFormatException.
        comboServiceInfoManager.setData(Integer.parseInt(getIntent().getStringExtra("str")));
        comboServiceInfoManager.request();
    }

    @Override
    public void setonItemChildClickListener(String manuName) {
        // The dialog's chosen institution name replaces the "请选择" prompt or the single name.
        tvnstitutions.setText(manuName);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Bundle bundle) {
        // Delivered on the main thread; any posted Bundle replaces the purchase extras that Buy
        // Now checks.
        this.bundle = bundle;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private class NormalAdapter extends StaticPagerAdapter {

        @Override
        public View getView(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            // The default image shows until BitmapMgr loads the picture, with a separate fallback
            // image if loading fails.
            view.setImageResource(R.drawable.default_ad_image_bag);
            BitmapMgr.loadSmallBitmap(view, imagePaths.get(position), R.drawable.iv_default_health_service);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public int getCount() {
            return imagePaths.size();
        }

        private void setData(List<String> imagePaths) {
            // Writes the outer field, so getView and getCount read the list given here.
            ServiceDetailsActivity.this.imagePaths = imagePaths;
        }
    }
}
