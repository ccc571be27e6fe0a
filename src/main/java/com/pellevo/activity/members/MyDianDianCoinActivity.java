/*
 * Shows the member's coin history as a list of consumption records, with a header of totals and a
 * footer link to the balance page. onCreate inflates the layout, binds views, then builds the
 * header, row adapter and footer in that order before setReload starts the request through
 * UserIntegralConsumeManager. The result returns through OnBack. Flag 159 casts the payload to
 * UserIntegralConsumeResultVo, feeds its list to the adapter and fills the header. Flag 160 calls
 * onRequestFailed. A click on the footer text reaches OnItemClick, which opens
 * BalancePaymentsActivity.
 */
package com.pellevo.activity.members;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.appNet.manage.member_manager.UserIntegralConsumeManager;
import com.pellevo.appNet.parameters.out.UserIntegralConsumeResult;
import com.pellevo.appNet.parameters.out.UserIntegralConsumeResultVo;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.DateUtil;
import com.pellevo.utile.StringUtile;
import com.pellevo.view.LoadMoreList;
import com.pellevo.view.VpSwipeRefreshLayout;

/**
 * 点点币
 */
@SuppressLint("Registered")
public class MyDianDianCoinActivity extends ActionBarCommonrTitle implements LoadMoreList.OnRenovationBack {

    @BindView(R.id.lv_info)
    LoadMoreList lvInfo;
    @BindView(R.id.swipe_refresh_layout)
    VpSwipeRefreshLayout swipeRefreshLayout;

    private UserIntegralConsumeManager consumeManager;
    private CommonAdapter<UserIntegralConsumeResult> diandianCoinAdapter;
    private TextView tvYear, tvExpire, tvExpireDate, tvMoney;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_main_listview);
        // Binding has to follow setContentView, because the generated binder looks the required
        // views up in the content and throws if they are absent. initView relies on lvInfo and
        // swipeRefreshLayout being bound.
        ButterKnife.bind(this);
        setTitleText(R.string.little_money);
        showBackTv();
        initView();
        setReload();
    }

    private void initView() {
        // The activity itself is passed in, and it implements LoadMoreList.OnRenovationBack.
        lvInfo.setStart(this, swipeRefreshLayout, false);
        // The four header TextViews are kept as fields so that dianDianCoin can fill them once
        // data arrives.
        View headView = LayoutInflater.from(this).inflate(R.layout.layout_my_diandian_coin_head, null);
        tvYear = (TextView) headView.findViewById(R.id.tvYear);
        tvExpire = (TextView) headView.findViewById(R.id.tvExpire);
        tvExpireDate = (TextView) headView.findViewById(R.id.tvExpireDate);
        tvMoney = (TextView) headView.findViewById(R.id.tvMoney);
        lvInfo.addHeaderView(headView);
        initData();
    }

    private void initData() {
        // Each row shows the record's type label, its creation time formatted by DateUtil, and a
        // signed amount.
        diandianCoinAdapter = new CommonAdapter<UserIntegralConsumeResult>(this, R.layout.item_diandian_coin) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(ViewHolder helper, UserIntegralConsumeResult item, int position) {
                helper.setText(R.id.tvTitle, item.getConsumeType());
                helper.setText(R.id.tvDate, DateUtil.getFormatDate(item.getCreateTime(), DateUtil.DATA_FORMAT_YMD_HM));
                TextView textView = (TextView) helper.getView(R.id.tvValue);
                // Only the exact type "add" counts as income; any other value, including null,
                // takes the minus branch. For example, 20 points of type "add" shows "+20" in
                // color8, while 20 of any other type shows "-20" in color9.
                if ("add".equals(item.getType())) {
                    textView.setText("+" + item.getConsumeIntegral());
                    textView.setTextColor(MyDianDianCoinActivity.this.getResources().getColor(R.color.color8));
                } else {
                    textView.setText("-" + item.getConsumeIntegral());
                    textView.setTextColor(MyDianDianCoinActivity.this.getResources().getColor(R.color.color9));
                }
            }
        };
        lvInfo.setAdapter(diandianCoinAdapter);
        setFootView();
    }

    private void setFootView() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_integral_mall_foot, null);
        TextView tvText = (TextView) view.findViewById(R.id.tvText);
        tvText.setText("更多信息");
        // The activity is the listener, and OnItemClick below matches R.id.tvText.
        tvText.setOnClickListener(this);
        lvInfo.addFooterView(view);
    }

    @Override
    protected void setReload() {
        // The manager is created on the first reload and reused on later ones.
        if (consumeManager == null) {
            consumeManager = new UserIntegralConsumeManager(this);
        }
        // The current patient id is set on the manager before resetPage is called.
        consumeManager.setData(app.getUser_2().getPatientId());
        consumeManager.resetPage();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void OnRenovationStart() {

    }

    @Override
    public void OnBack(int flag, Object object, String errorcode, String errormessages) {
        showWait();
        switch (flag) {
            case 159:
                //我的点点币
                dianDianCoin((UserIntegralConsumeResultVo) object);
                break;
            case 160:
                //我的点点币失败
                onRequestFailed();
                break;
            default:
                super.OnBack(flag, object, errorcode, errormessages);
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void dianDianCoin(UserIntegralConsumeResultVo object) {
        // Header totals are wrapped with StringUtile.getStringNull, and the end date is appended
        // inside the "即将到期(...)" text.
        diandianCoinAdapter.addNewData(object.getList());
        tvYear.setText(StringUtile.getStringNull(object.getScoreSum()));
        tvExpire.setText(StringUtile.getStringNull(object.getExpireIntegral()));
        tvExpireDate.setText("即将到期(" + object.getEndDate() + ")");
        // The balance comes from the cached VIP user rather than from this response;
        // ScratchMusicActivity adjusts that same cached value after each draw.
        tvMoney.setText(String.valueOf(app.getVipUser().getBookPatient().getAvailableIntegral()));
    }

    @Override
    protected void OnItemClick(int v) {
        switch (v) {
            case R.id.tvText:
                ActivityUtile.startActivityCommon(BalancePaymentsActivity.class);
                break;
            default:
                super.OnItemClick(v);
                break;
        }
    }
}
