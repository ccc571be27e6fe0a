/*
 * Shows the bookable time slots and records the chosen one on app.bookApp. It then opens either
 * the order confirmation screen or a payment screen. onCreate sends the int extra "str" and the
 * logged-in patient id through OrderMessageDataManager, and the reply (action 300) fills
 * OrderMessageAdapter. The adapter's setOnOrderNumberSource callback leads to
 * submissionNumberSource, which reads the adapter's selected index, upIndex.
 */
package com.pellevo.activity.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.doc.famous.doctor.FamousDoctorsReservationsToBePaidActivity;
import com.pellevo.adapter.OrderMessageAdapter;
import com.pellevo.appNet.manage.OrderMessageDataManager;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.appNet.parameters.out.BookNumVo;
import com.pellevo.netbook.BookNum;
import com.pellevo.utile.ActivityUtile;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 预约选号用这个界面
 */
public class OrderMessageActivity extends ActionBarCommonrTitle implements OrderMessageAdapter.OnOrderNumberSourceListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowLoading(true);
        setContentView(R.layout.write_register_information);
        setTitleText(R.string.order_msg_title);
        showBackTv();
        Bundle bundle = getIntent().getExtras();
        // Without extras the screen closes before the manager is created, so setReload is never
        // reached.
        if (bundle == null) {
            finish();
        } else {
            // getInt returns 0 when the key is absent, so a missing value is sent as "0"; a value
            // of 12 is sent as "12".
            String str = String.valueOf(bundle.getInt("str"));
            user = app.getUser_2();
            findViewById(R.id.update_lin).setVisibility(View.GONE);// 换一批号源
            listLv = (ListView) findViewById(R.id.list_lv);
            adapter = new OrderMessageAdapter(this);
            adapter.setSourceListener(this);
            // 加脚
            View v = LayoutInflater.from(this).inflate(R.layout.register_choose_foot, null);
            // The footer is added before OnBack calls setAdapter, which older ListView versions
            // require.
            listLv.addFooterView(v);
            manager = new OrderMessageDataManager(this);
            manager.setData(str, "" + user.getPatientId());
            setReload();
        }
    }

    @Override
    protected void setReload() {
        manager.request();
    }

    @Override
    public void OnBack(int action, Object data, String errMsg, String totalPage) {
        switch (action) {
            case 300:
                bookNumVo = (BookNumVo) data;
                List<BookNum> list = bookNumVo.getList();
                // With an empty or null list the adapter is never attached to the view, and the
                // loading state is still cleared below.
                if (list != null && list.size() > 0) {
                    adapter.setData(list);
                    listLv.setAdapter(adapter);
                }
                showWait();
                break;
            default:
                super.OnBack(action, data, errMsg,totalPage);
                break;
        }
    }

    private ListView listLv;
    private OrderMessageDataManager manager;
    private BookNumVo bookNumVo;
    private OrderMessageAdapter adapter;
    private LogingUserBean user;     // 就诊人


    @Override
    public void setOnOrderNumberSource() {
        submissionNumberSource();
    }


    /*
    * 选号源
    * */

    private void submissionNumberSource() {
        // An empty adapter makes the callback do nothing.
        if (adapter.getCount() != 0) {
            if (adapter.upIndex == -1) {// 未选择时间段
                ToastUtils.showToast(R.string.toast_time_error);
            } else {
                BookNum b = adapter.messages.get(adapter.upIndex);// b为选择的号
                // The pattern has two spaces before the time, and the last five characters are
                // always HH:mm. A slot ending in "09:30" stores "09:30".
                String date = new SimpleDateFormat("yyyy-MM-dd  HH:mm").format(b.getNumTime());// numTime为要选择的时间段
                // Without a bookApp there is nowhere to store the slot, so the screen closes.
                if (app.bookApp == null) {
                    ToastUtils.showToast("该号源有误，请反馈平台客服");
                    finish();

                } else {

                    if (!TextUtils.isEmpty(date) && date.length() > 7) {
                        String da = date.substring(date.length() - 5, date.length());
                        app.bookApp.setTime("" + da);// 时段
                    }
                    app.bookApp.setBookNumId("" + b.getBookNumId());// 预约id
                    // The extras are non-null here, because onCreate finished without them. An
                    // empty or absent payType leads to the confirmation screen with the insured
                    // count. Otherwise payType and fee go on to the payment screen.
                    if(TextUtils.isEmpty(getIntent().getExtras().getString("payType"))) {
                        ActivityUtile.startActivityString(OrderDetailActivity.class, bookNumVo.getInsureCount());
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putString("payType",getIntent().getExtras().getString("payType"));
                        bundle.putString("fee",getIntent().getExtras().getString("fee"));
                        ActivityUtile.startActivityUtil(this, FamousDoctorsReservationsToBePaidActivity.class,bundle);
                    }
                }
            }
        }

    }
}
