/*
 * Shows the screen after a purchase: a two-column grid of combos from the "manuList" extra, under
 * a header with a "my order" link and a rolling ad pager fed from the "adList" extra. onCreate
 * binds the views and calls initView, which reads both extras before it builds the header and the
 * adapters. The ad list lives in one activity field that the pager adapter and the ad click
 * handler share. A tap on a combo opens ServiceDetailsActivity by combo id. A tap on an ad is
 * routed by clickSetting according to the ad's click layout. Both back actions go to MainActivity
 * instead of returning.
 */
package com.pellevo.activity.medical;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mellezo.ddyshz.cunt.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.piicmgr.BitmapMgr;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.AgencyDetailsActivity;
import com.pellevo.activity.account.LoginActivity;
import com.pellevo.activity.doc.DoctorMainActivity;
import com.pellevo.activity.order.select.HospitalmentActivity;
import com.pellevo.activity.welcome.MainActivity;
import com.pellevo.appNet.parameters.in.AppAdSetting;
import com.pellevo.appNet.parameters.in.HosNewsVo;
import com.pellevo.appNet.parameters.in.HospitalListResult;
import com.pellevo.appNet.source.medical.data.HealthyCombo;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.view.rollviewpager.RollPagerView;
import com.pellevo.view.rollviewpager.adapter.StaticPagerAdapter;

import java.util.List;

/**
 * 购买成功
 */
@SuppressLint("Registered")
public class PurchaseSuccessActivity extends ActionBarCommonrTitle {
    /**
     * Grid adapter for the combos; its data is the "manuList" list, and the item click handler
     * reads the tapped combo back from its getData().
     */
    private PurchaseSuccessAdapter successAdapter;
    private NormalAdapter testNormalAdapter;
    private TextView tvMyOrder;
    RollPagerView rollPager;
    @BindView(R.id.rclSuccess)
    RecyclerView rclSuccess;

    /**
     * Ad entries from the "adList" extra; the pager adapter's getView and getCount and the ad
     * click listener all read this one field, so they always agree on the list.
     */
    private List<AppAdSetting> adList;
    private List<HealthyCombo> healthyCombos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_success);
        // Binding must come after setContentView so rclSuccess can be found in the inflated
        // layout, and initView relies on it being set.
        ButterKnife.bind(this);
        showBackTv();
        setTitleText(R.string.purchase_success);
        initView();
    }

    private void initView() {
        // Both extras are read before the header is built, because initViewHead hands adList to
        // the pager adapter.
        healthyCombos = (List<HealthyCombo>) getIntent().getSerializableExtra("manuList");
        adList = (List<AppAdSetting>) getIntent().getSerializableExtra("adList");
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_purchase_success_head, null);
        initViewHead(inflate);
        successAdapter = new PurchaseSuccessAdapter(R.layout.item_purchase_success, healthyCombos);
        rclSuccess.setLayoutManager(new GridLayoutManager(this, 2));
        rclSuccess.setAdapter(successAdapter);
        // The header view inflated above becomes the first row and scrolls with the grid; it is
        // added after setAdapter on the same adapter.
        successAdapter.addHeaderView(inflate);

        successAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The combo id is sent as text; ServiceDetailsActivity.setReload parses its "str"
                // extra back to an int.
                ActivityUtile.startActivityUtil(PurchaseSuccessActivity.this, ServiceDetailsActivity.class, String.valueOf(successAdapter.getData().get(position).getComboId()));
            }
        });
    }

    private void initViewHead(View view) {
        tvMyOrder = (TextView) view.findViewById(R.id.tvMyOrder);
        rollPager = (RollPagerView) view.findViewById(R.id.rollPager);

        // The activity itself takes this tap, and OnItemClick has the tvMyOrder case for it.
        tvMyOrder.setOnClickListener(this);

        testNormalAdapter = new NormalAdapter();
        testNormalAdapter.setData(adList);
        rollPager.setAdapter(testNormalAdapter);

        rollPager.setOnItemClickListener(new com.pellevo.view.rollviewpager.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The pager position indexes adList directly, the same list that getView drew the
                // page from.
                clickSetting(adList.get(position));
            }
        });
    }

    @Override
    protected void goBack() {
        // The title-bar back and the system back below both open MainActivity with "2" instead of
        // just finishing this screen.
        ActivityUtile.startActivityUtil(this, MainActivity.class, "2");
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key does not pop this activity on its own.
        ActivityUtile.startActivityUtil(this, MainActivity.class, "2");
    }

    @Override
    protected void OnItemClick(int id) {
        switch (id) {
            case R.id.tvMyOrder: {
                // With no logged-in user the tap shows the login toast and opens LoginActivity;
                // otherwise it opens the package order list.
                if (app.getUser_2() == null) {
                    ToastUtils.showToast(R.string.toast_login_error);
                    ActivityUtile.startActivityCommon(LoginActivity.class);
                } else {
                    ActivityUtile.startActivityUtil(this, PackageOrderActivity.class);
                }
            }
            break;
            default:
                break;
        }
    }

    private void clickSetting(AppAdSetting clickSetting) {
        // Returns early on a null layout, because a switch on a null String throws
        // NullPointerException.
        if (clickSetting == null || clickSetting.getClickLayout() == null) {
            return;
        }
        // Each click layout value picks a target screen; DEPT, NVL, INDEX, A_DOC and any value not
        // listed do nothing.
        switch (clickSetting.getClickLayout()) {
            case "NEWS":
                ActivityUtile.informationDetails(new HosNewsVo(clickSetting.getClickVal()), this);
                break;
            case "HOS": {
                HospitalListResult hos = new HospitalListResult();
                hos.setBookHosId(clickSetting.getBookHosId());
                ActivityUtile.startActivityHosBean(HospitalmentActivity.class, hos);
            }

            break;
            case "B_DOC": {
                Intent intent = new Intent(this, DoctorMainActivity.class);
                // The department is sent as 0 and the doctor id is taken from clickVal. That value
                // must be decimal integer text, or parseInt throws NumberFormatException; the same
                // holds for ORG.
                intent.putExtra("BookDeptId", 0);
                intent.putExtra("BookHosId", clickSetting.getBookHosId());
                intent.putExtra("BookDocId", Integer.parseInt(clickSetting.getClickVal()));
                startActivity(intent);
                break;
            }
            case "DEPT":
                break;
            case "ORG":
                ActivityUtile.startActivityInteger(AgencyDetailsActivity.class, Integer.parseInt(clickSetting.getClickVal()));
                break;
            case "NVL":
                break;
            case "INDEX":
                break;
            case "A_DOC":
                break;
            case "COMBO":
                // COMBO passes clickVal through as text, unparsed.
                ActivityUtile.startActivityString(PackageDetailsActivity.class, clickSetting.getClickVal());
                break;
        }
    }


    private class PurchaseSuccessAdapter extends BaseQuickAdapter<HealthyCombo, BaseViewHolder> {

        public PurchaseSuccessAdapter(int layoutResId, @Nullable List<HealthyCombo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HealthyCombo item) {
            // Loads the combo's first picture with the default ad image as placeholder, then sets
            // the combo name as the title.
            ImageView ivPackageImage = helper.getView(R.id.ivPackageImage);
            BitmapMgr.imageLoading(ivPackageImage, item.getComboPic1(), R.drawable.default_ad_image_bag);
            helper.setText(R.id.tvTitle, item.getComboName());
        }
    }

    private class NormalAdapter extends StaticPagerAdapter {

        @Override
        public View getView(ViewGroup container, int position) {
            // Each page is a new ImageView that shows the default image until BitmapMgr loads the
            // ad image for this position.
            ImageView view = new ImageView(container.getContext());
            view.setImageResource(R.drawable.default_ad_image_bag);
            BitmapMgr.loadSmallBitmap(view, adList.get(position).getAdImg(), R.drawable.default_ad_image_bag);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public int getCount() {
            // The page count follows adList, so there is one page per ad.
            return adList.size();
        }

        private void setData(List<AppAdSetting> adList) {
            // Writes the outer field, so getView, getCount and the ad click listener keep reading
            // one shared list.
            PurchaseSuccessActivity.this.adList = adList;
        }
    }
}
