/*
 * Shows a paged list of the user's points income and spending records, with pull-to-refresh and
 * load-more. onCreate builds the list and adapter, then sets up a UserIntegralConsumeManager with
 * the user's patient id and 20. It then sends the first request through setReload. Responses come
 * back through OnBack: code 159 carries a page of records, code 160 is a failure, and other codes
 * go to the base class. Every callback ends by telling the list its refresh or load has finished.
 * The list's load-more and refresh callbacks move the manager's paging state through nextPage and
 * resetPage.
 */
package com.pellevo.activity.members;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.appNet.manage.member_manager.UserIntegralConsumeManager;
import com.pellevo.appNet.parameters.out.UserIntegralConsumeResult;
import com.pellevo.appNet.parameters.out.UserIntegralConsumeResultVo;
import com.pellevo.utile.DateUtil;
import com.pellevo.view.LoadMoreList;
import com.pellevo.view.VpSwipeRefreshLayout;

import java.util.List;

/**
 * 收支记录界面
 */
@SuppressLint("Registered")
public class BalancePaymentsActivity extends ActionBarCommonrTitle implements LoadMoreList.OnRenovationBack {
    @BindView(R.id.lv_info)
    LoadMoreList lvInfo;
    @BindView(R.id.swipe_refresh_layout)
    VpSwipeRefreshLayout swipeRefreshLayout;

    /**
     * Holds the paging state shared by OnBack, OnRenovationStart and onRefresh. Its isFirstPage
     * decides whether a result replaces the rows or is appended to them.
     */
    private UserIntegralConsumeManager consumeManager;
    private CommonAdapter<UserIntegralConsumeResult> diandianCoinAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the flag is already in place while the base class's
        // onCreate runs.
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_main_listview);
        ButterKnife.bind(this);
        initView();
        showBackTv();
        setTitleText("收支记录");
        consumeManager = new UserIntegralConsumeManager(this);
        // The manager must exist and be configured before setReload, because setReload calls
        // consumeManager.request().
        consumeManager.setData(mainApplication.getUser_2().getPatientId(), 20);
        setReload();
    }

    private void initView() {
        // Gives the list this activity and the swipe layout. The activity implements the list's
        // OnRenovationBack callback.
        lvInfo.setStart(this, swipeRefreshLayout, true);
        diandianCoinAdapter = new CommonAdapter<UserIntegralConsumeResult>(this, R.layout.item_diandian_coin) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(ViewHolder holder, UserIntegralConsumeResult diandianCoin, int posotion) {
                holder.setText(R.id.tvTitle, diandianCoin.getConsumeType());
                holder.setText(R.id.tvDate, DateUtil.getFormatDate(diandianCoin.getCreateTime(), DateUtil.DATA_FORMAT_YMD_HM));
                TextView tvValue = (TextView) holder.getView(R.id.tvValue);
                // Only the type "add" gets a plus sign and color8. Any other type, including null,
                // gets a minus sign and color9. For example, consumeIntegral 50 with type "add"
                // shows "+50"; with any other type it shows "-50". Calling equals on the literal
                // avoids a NullPointerException when the type is null.
                if ("add".equals(diandianCoin.getType())) {
                    tvValue.setText("+" + diandianCoin.getConsumeIntegral());
                    tvValue.setTextColor(BalancePaymentsActivity.this.getResources().getColor(R.color.color8));
                } else {
                    tvValue.setText("-" + diandianCoin.getConsumeIntegral());
                    tvValue.setTextColor(BalancePaymentsActivity.this.getResources().getColor(R.color.color9));
                }
            }
        };
        lvInfo.setAdapter(diandianCoinAdapter);
    }

    @Override
    protected void setReload() {
        consumeManager.request();
    }

    @Override
    public void OnBack(int what, Object result, String error, String message) {
        showWait();
        switch (what) {
            case 159:
                // Code 159 is the success case; its result is cast to UserIntegralConsumeResultVo
                // to get the page's records.
                List<UserIntegralConsumeResult> userIntegralConsumeResultList = ((UserIntegralConsumeResultVo) result).getList();
                // On the first page the rows are replaced through addNewData, so a refresh does
                // not show old records twice. Later pages are appended.
                if (consumeManager.isFirstPage()) {
                    diandianCoinAdapter.addNewData(userIntegralConsumeResultList);
                } else {
                    diandianCoinAdapter.addData(userIntegralConsumeResultList);
                }
                // Load-more stays enabled only while the manager reports a further page.
                lvInfo.setisLoadMore(consumeManager.isNextPage());
                break;
            case 160:
                // For the failure code the manager is told through nextPageBack, and then the
                // error text is shown as a toast.
                consumeManager.nextPageBack();
                ToastUtils.showToast(error);
                break;
            default:
                super.OnBack(what, result, error, message);
                break;
        }
        // Runs after every branch, including the default one, so the list's loading state is
        // always closed.
        lvInfo.OnRenovationComplete();
    }

    @Override
    public void OnRenovationStart() {
        // Only moves the manager to its next page; OnBack then sees isFirstPage false and appends.
        consumeManager.nextPage();
    }

    @Override
    public void onRefresh() {
        // Returns the manager to its first page, the state in which OnBack replaces the list
        // instead of appending.
        consumeManager.resetPage();
    }
}
