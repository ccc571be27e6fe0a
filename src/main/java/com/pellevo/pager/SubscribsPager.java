/*
 * Shows one tab of the user's appointment orders as a paged pull-to-refresh list and lets the user
 * cancel an order or pay for it. mPagerIndex, fixed at construction, picks the query filters in
 * setReload and which tap actions OnClick allows. Every network manager reports back through
 * OnBack with a numeric type code, and that switch fills the list, handles failures, refreshes
 * after a cancel and hands a payment payload to WeChat or Alipay. Cancelling takes two steps:
 * OnClick remembers the row and shows a confirm dialog, and onCancel later sends the request for
 * that remembered row. A background fetch of the server date reaches the adapter through handler.
 */
package com.pellevo.pager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import cn.mellezo.ddyshz.cunt.R;
import cn.mellezo.ddyshz.cunt.wxapi.PayRequest;
import cn.mellezo.ddyshz.cunt.wxapi.WeiXinUtile;

import com.common.utile.ToastUtils;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.pellevo.activity.base.BaseActivity;
import com.pellevo.adapter.SubscribsAdapter;
import com.pellevo.adapter.baseadapter.AdapterInterface;
import com.pellevo.appNet.data.BookOrderVo;
import com.pellevo.appNet.manage.FamousOrderPayManage;
import com.pellevo.appNet.manage.OrderDeleteDataManager;
import com.pellevo.appNet.manage.OrderListDataManager;
import com.pellevo.dialog.DialogInterface;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.dialog.NormalDialog;
import com.pellevo.pager.base.BasePager;
import com.pellevo.pay.alipay.ALiPayUtils;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.view.LoadMoreList;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SubscribsPager extends BasePager implements SubscribsAdapter.OnClickGoPayListener,
        AdapterInterface, DialogInterface, LoadMoreList.OnRenovationBack {

    private Activity mActivity;
    /**
     * Values 1, 2 and 3 select a query in setReload; -1 is only the value before the constructor
     * assigns it.
     */
    private int mPagerIndex = -1;


    private LoadMoreList dataLv;
    private NormalDialog normalDialog1, normalDialog2;//取消预约提示

    private List<BookOrderVo> listBookOrderVo = new ArrayList<BookOrderVo>();
    private SubscribsAdapter subscribsAdapter;// 适配器
    private OrderDeleteDataManager collectDeleteManager;
    private OrderListDataManager orderListDataManager;
    private FamousOrderPayManage orderPayManage;// 支付
    private int mDelId;
    private String PatientId;
    /**
     * Row index saved by OnClick and read by onCancel; it indexes the adapter's current list, so
     * it must still point at the same order when the dialog is confirmed.
     */
    private int mDelIndexPos;
    public Dialog loadDialog;// 加载框
    public String NetTime;
    /**
     * Pay type of the order last sent for payment; OnBack code 110 reads it to decide whether obj
     * is a PayRequest ("1") or an Alipay order string (anything else).
     */
    private String PayType;

    public SubscribsPager(BaseActivity baseActivity, int pagerIndex) {
        super(baseActivity);
        this.mActivity = baseActivity;
        this.mPagerIndex = pagerIndex;
    }

    @Override
    public View onCreateView() {
        View root = LayoutInflater.from(mActivity).inflate(R.layout.activity_collect, null);
        // The date fetch runs on another thread, but its result arrives through handler, which
        // dereferences subscribsAdapter. When the pager is built and inflated on the UI thread,
        // that message cannot be handled before this method returns, and by then findView has
        // created the adapter.
        getThreads();// 获取网络时间
        setShowLoading(true);
        findView(root);
        isPagerInit = true;
        setReload();
        return root;
    }

    private void findView(View root) {
        dataLv = (LoadMoreList) root.findViewById(R.id.list_lv);
        initHeaderView();
        subscribsAdapter = new SubscribsAdapter(mActivity, listBookOrderVo, this, mPagerIndex);
        subscribsAdapter.setGoPayListener(this);
        dataLv.setAdapter(subscribsAdapter);
        dataLv.setDividerHeight(20);
        dataLv.setStart(this, (SwipeRefreshLayout) root.findViewById(R.id.swipe_refresh_layout),
                true);
        collectDeleteManager = new OrderDeleteDataManager(this);// 取消预约
        orderListDataManager = new OrderListDataManager(this);// 获取列表数据
        // The patient id is cached once here for setReload, while onCancel and setGoPayListener
        // read it again from the application.
        PatientId = mainApplication.getUser_2().getPatientId();

        // The dialog must exist before any reply arrives, because OnBack and setGoPayListener call
        // it without a null check.
        if (loadDialog == null) {
            loadDialog = DialogUtils.createWaitingDialog(activity);// 显示加载框
        }
        // 显示取消预约提示框
        normalDialog1 = DialogUtils.normalDialog(mActivity,
                activity.getString(R.string.cancel_this_reservation),
                activity.getString(R.string.famous_doctors_prompt5), "我再想想", "取消预约",
                this);
        // 显示取消预约提示框
        normalDialog2 = DialogUtils.normalDialog(mActivity,
                activity.getString(R.string.cancel_this_reservation),
                activity.getString(R.string.famous_doctors_prompt6), "我再想想", "取消预约",
                this);
    }

    public void initHeaderView() {
        View viewHead = LayoutInflater.from(mActivity).inflate(
                R.layout.message_listview_headview, null);
        dataLv.addHeaderView(viewHead);
    }

    // 设置各列表参数 加载列表
    @Override
    public void setReload() {
        // Tab 2, for example, sends an empty second filter and "2" as the third, and tab 3 sends
        // both empty. Any other index leaves the previous parameters in place but still sends the
        // request.
        switch (mPagerIndex) {
            case 1:
                orderListDataManager.setData(PatientId, "0", "");
                break;
            case 2:
                orderListDataManager.setData(PatientId, "", "2");
                break;
            case 3:
                orderListDataManager.setData(PatientId, "", "");
                break;
        }
        orderListDataManager.request();
    }

    @Override
    public void OnBack(int type, Object obj, String error, String errorText) {
        switch (type) {
            case 21:// 取消预约成功，刷新列表
                onRefresh();
                ToastUtils.showToast("操作成功");
                break;
            case 300:// 获取列表数据
                setShowLoading(false);
                loadDialog.dismiss();
                // Load-more is enabled only when the manager reports another page.
                dataLv.setisLoadMore(orderListDataManager.isNextPage());
                List<BookOrderVo> bookOrderVos = (List<BookOrderVo>) obj;
                // On the first page the returned list replaces the field, after the old one is
                // emptied. Later pages are appended, so 10 rows plus a second page of 10 give 20.
                if (orderListDataManager.isFirstPage()) {
                    if (listBookOrderVo.size() != 0) {
                        listBookOrderVo.clear();
                    }
                    listBookOrderVo = bookOrderVos;
                } else {
                    listBookOrderVo.addAll(bookOrderVos);
                }
                subscribsAdapter.setOrderVoList(listBookOrderVo);
                break;
            // Code 201 is a network failure and 301 a server error that carries error text. Both
            // call nextPageBack on the manager before showing the failed-loading state.
            case 201:
                loadDialog.dismiss();
                ToastUtils.showToast(R.string.toast_network_error);
                orderListDataManager.nextPageBack();
                showLoadingFailed();
                break;
            case 301:
                loadDialog.dismiss();
                ToastUtils.showToast("" + error);
                orderListDataManager.nextPageBack();
                showLoadingFailed();
                break;
            // PayType was stored by setGoPayListener when the request was sent, so it identifies
            // the payload type of this reply.
            case 110:// 下单
                loadDialog.dismiss();
                if ("1".equals(PayType)) {
                    PayRequest payRequest = (PayRequest) obj;
                    WeiXinUtile.weixinayPay(activity, payRequest);
                } else {
                    String character = (String) obj;
                    ALiPayUtils.ALiPayBuilder builder = new ALiPayUtils.ALiPayBuilder();
                    builder.build().toALiPay(activity, character);
                }
                break;
            default:
                super.OnBack(type, obj, error, errorText);
                loadDialog.dismiss();
                setShowLoading(false);
                break;
        }
        // This runs after every branch and ends the list's pending refresh or load-more state.
        dataLv.loadComplete();
    }

    // 点击条目：取消预约或查看详情
    @Override
    public void OnClick(int pos) {
        BookOrderVo orderVo;
        // pos is saved here because the confirm dialog calls onCancel later without a position.
        // A visited order still to rate (rateState "2") opens the rating; others offer the cancel.
        if ((mPagerIndex == 1 || mPagerIndex == 3) && !"2".equals(subscribsAdapter.getOrderVoList().get(pos).getRateState())) {
            mDelIndexPos = pos;
            orderVo = subscribsAdapter.getOrderVoList().get(pos);
            // 普通预约
            if ("0".equals(orderVo.getFamousType())) {
                normalDialog1.show();
            } else {// 名医预约
                // For a famous-doctor order, the second dialog appears only when the pay type is
                // not "0" and PayStatus is "1". For example, PayType "2" with PayStatus "0" gets
                // the first dialog.
                if ("0".equals(orderVo.getPayType())) {
                    normalDialog1.show();
                } else if ("1".equals(orderVo.getPayType())) {// 微信支付
                    if ("1".equals(orderVo.getPayStatus())) {// 已支付
                        normalDialog2.show();
                    } else {// 未支付
                        normalDialog1.show();
                    }
                } else {// 其他支付方式
                    if ("1".equals(orderVo.getPayStatus())) {// 已支付
                        normalDialog2.show();
                    } else {// 未支付
                        normalDialog1.show();
                    }
                }
            }
        } else if (mPagerIndex == 2 || mPagerIndex == 3) {
            // This branch is reached on tab 2 for any row, and on tab 3 only for rows whose
            // rateState is "2"; on tab 1 such rows do nothing.
            orderVo = subscribsAdapter.getOrderVoList().get(pos);
            ActivityUtile.AccessDetails(orderVo, mActivity);
        }
    }

    @Override
    public void onConfirm(Object key) {
        // 弹出的提示框，“我再想想”按钮
    }

    @Override
    public void onCancel(Object key) {
        // 弹出的提示框，“取消预约”按钮
        if (loadDialog == null) {
            loadDialog = DialogUtils.createWaitingDialog(mActivity);// 显示加载框
        }
        loadDialog.show();
        int orderId = subscribsAdapter.getOrderVoList().get(mDelIndexPos).getOrderId();
        BookOrderVo orderVo = subscribsAdapter.getOrderVoList().get(mDelIndexPos);
        // The third argument is empty when the order belongs to the logged-in patient, and
        // otherwise carries the order's own patient id.
        if (TextUtils.equals(orderVo.getPatientId(), mainApplication.getUser_2().getPatientId())) {
            collectDeleteManager.setData(orderId, mainApplication.getUser_2().getPatientId(), "");
        } else {
            collectDeleteManager.setData(orderId, mainApplication.getUser_2().getPatientId(),
                    subscribsAdapter.getOrderVoList().get(mDelIndexPos).getPatientId());
        }
        // The id is kept so renovationList can find the same order after the request.
        mDelId = orderId;
        collectDeleteManager.request();
    }

    /**
     * Removes only the first row whose order id equals mDelId, then stops; nothing changes when no
     * row matches or the list is empty.
     */
    private void renovationList() {
        if (subscribsAdapter.getOrderVoList().size() > 0) {
            for (int i = 0; i < subscribsAdapter.getOrderVoList().size(); i++) {
                BookOrderVo collectionVo = subscribsAdapter.getOrderVoList().get(i);
                if (mDelId == collectionVo.getOrderId()) {
                    subscribsAdapter.getOrderVoList().remove(i);
                    subscribsAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void OnRenovationStart() {
        // Called when the list asks for more rows; it advances the manager to the next page.
        orderListDataManager.nextPage();
    }

    @Override
    public void onRefresh() {
        // 设置当前请求页 第1页
        orderListDataManager.resetPage();
    }

    /**
     * 请求数据
     */
    @Override
    public void lodingData() {
        // The manager is created here if the view was never built, but setReload still reads
        // PatientId, which only findView sets.
        if (orderListDataManager == null) {
            orderListDataManager = new OrderListDataManager(this);
        }
        setReload();
    }

    /**
     * 请求数据
     */
    @Override
    public void lodingData(boolean isReset) {
        // isReset is ignored, so both overloads reload with the current filters.
        setReload();
    }

    /**
     * 获取网络时间
     */
    private void getThreads() {
        try {
            // A new single-thread executor is made per call; calling shutdown right after execute
            // lets the queued task finish and then ends the thread.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new Runnable() {
                public void run() {
                    Message msg = Message.obtain();
                    // The value is null when the fetch fails, and the handler passes it to the
                    // adapter unchanged.
                    msg.obj = getWebsiteDatetime();
                    handler.sendMessage(msg);
                }
            });
            executor.shutdown();
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }

    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            NetTime = (String) msg.obj;
            subscribsAdapter.setNetTime(NetTime);
        }
    };

    private String getWebsiteDatetime() {
        String webUrl = "http://www.beijing-time.org";
        URLConnection uc = null;
        try {
            URL url = new URL(webUrl);
            uc = url.openConnection();
            uc.connect();
            // This is the response's Date header in epoch milliseconds, or 0 when the header is
            // missing, which would format as the epoch day.
            long ld = uc.getDate();
            Date date = new Date(ld);
            // Only the day is kept, in year-month-day form with the China locale.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            return sdf.format(date);
        } catch (MalformedURLException e) {
            ThrowableExtension.printStackTrace(e);
        } catch (IOException e) {
            ThrowableExtension.printStackTrace(e);
        } finally {
            // Only HTTP connections are disconnected; uc is still null when the URL could not be
            // built.
            if (uc instanceof HttpURLConnection) {
                ((HttpURLConnection) uc).disconnect();
            }
        }
        return null;
    }

    @Override
    public void setGoPayListener(int position) {
        BookOrderVo vo = subscribsAdapter.getOrderVoList().get(position);
        if (orderPayManage == null) {
            orderPayManage = new FamousOrderPayManage(this);
        }
        // parseInt throws NumberFormatException if the stored patient id is not numeric.
        orderPayManage.setData(Integer.parseInt(mainApplication.getUser_2().getPatientId()),
                vo.getOrderId());
        PayType = vo.getPayType();
        // Only pay types "1" and "2" send a request, through request and request2 respectively.
        // The waiting dialog is shown in every case and relies on findView having created it.
        if ("1".equals(PayType)) {
            orderPayManage.request();
        } else if ("2".equals(PayType)) {
            orderPayManage.request2();
        }
        loadDialog.show();
    }
}
