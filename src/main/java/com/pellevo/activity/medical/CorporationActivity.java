/*
 * Collects an organisation's health-check enquiry (contact, phone, entity name, head count,
 * budget, intention, date and remarks) and submits it through CorporationDataManager, showing
 * WinDialog on success. findview wires the views, dialogs and manager. onCreate then calls
 * getThreads, which reads a date from a web server's Date header on a background thread and posts
 * it to handler, which stores it in NetTime on the main thread. The intention text comes back from
 * FindMechanismActivity through onActivityResult, and the date text comes from
 * TeamCalendarViewDialog through getCalendarDate.
 */
package com.pellevo.activity.medical;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.appNet.manage.CorporationDataManager;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.dialog.TeamCalendarViewDialog;
import com.pellevo.dialog.TelephoneDialog;
import com.pellevo.dialog.WinDialog;
import com.pellevo.utile.DateUtil;
import com.pellevo.utile.InputLenLimit;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CorporationActivity extends ActionBarCommonrTitle implements TeamCalendarViewDialog.CalendarDateListener {
    private ImageView iv_consult_customer_service;
    private EditText et_phone;//手机号码
    private EditText et_contact;//联系人
    private EditText et_medical_budget;//医疗服务预算
    private EditText et_name_entity;//单位实体名称
    private EditText et_examination_number;//预估体检人数
    private TextView tv_medical_commit;//提交
    private Dialog dialogw;
    private EditText et_other;//备注
    private TextView tv_duty;//体检上班时间
    private WinDialog winDialog;
    private CorporationDataManager dataManager;
    private TelephoneDialog telDialog;//客服电话
    private TextView tv_intention;
    private TeamCalendarViewDialog teamCalendarViewDialog;
    /**
     * Holds the network date as yyyy-MM-dd, or null when the fetch failed.
     */
    private String NetTime;//网络获取时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_corporation);
        showBackTv();
        setTitleText(R.string.main_17);
        findview();
        getThreads();

    }

    private void findview() {
        dialogw = DialogUtils.createWaitingDialog(this);
        iv_consult_customer_service = (ImageView) findViewById(R.id.iv_consult_customer_service);
        // The row click is handled in OnItemClick under R.id.ll_intentions.
        findViewById(R.id.ll_intentions).setOnClickListener(this);
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_contact = (EditText) findViewById(R.id.et_contact);

        tv_intention = (TextView) findViewById(R.id.tv_intention);

        et_medical_budget = (EditText) findViewById(R.id.et_medical_budget);
        et_name_entity = (EditText) findViewById(R.id.et_name_entity);
        et_examination_number = (EditText) findViewById(R.id.et_examination_number);
        et_other = (EditText) findViewById(R.id.et_other);
        tv_medical_commit = (TextView) findViewById(R.id.tv_medical_commit);
        tv_duty = (TextView) findViewById(R.id.tv_duty);

        // Starts with DateUtil.getStringOfDate(1) and is replaced when a calendar date is picked.
        tv_duty.setText(DateUtil.getStringOfDate(1));
        tv_medical_commit.setOnClickListener(this);
        tv_duty.setOnClickListener(this);
        iv_consult_customer_service.setOnClickListener(this);

        setChinesecharacters();

        telDialog = new TelephoneDialog(this);

        dataManager = new CorporationDataManager(this);

        teamCalendarViewDialog = new TeamCalendarViewDialog(this, 1);
        teamCalendarViewDialog.setOnCalendarDateListener(this);

        winDialog = new WinDialog(this);
    }

    //设置汉字
    private void setChinesecharacters() {

        // The InputLenLimit filter is applied only to the contact and entity-name fields.
        InputLenLimit.lengthFilter(this, et_contact);
        InputLenLimit.lengthFilter(this,et_name_entity);
    }

    @Override
    public void OnBack(int action, Object data, String mesg, String mescd) {
        // The waiting dialog closes for every response; only action 300 is handled here, and all
        // others go to the base class.
        dialogw.dismiss();
        switch (action) {
            case 300:
                winDialog.show();
                break;
            default:
                super.OnBack(action, data, mesg, mescd);
        }
    }

    @Override
    protected void OnItemClick(int id) {
        switch (id) {
            case R.id.iv_consult_customer_service://客服电话
                telDialog.show();
                telDialog.setString("000-0000-0000");
                break;
            case R.id.tv_duty://体检上班时间
                teamCalendarViewDialog.show();
                break;
            case R.id.tv_medical_commit://提交
                commit();
                break;
            case R.id.ll_intentions:
                Intent i = new Intent(this, FindMechanismActivity.class);
                i.putExtra("mechanis", "mechanis");
                // Request code 1 is matched in onActivityResult, and the "mechanis" extra is
                // passed along to the started screen.
                startActivityForResult(i, 1);
                break;
            default:
                break;

        }
    }

    private void commit() {
        // Only contact and phone are required; every other field is sent as typed, even if empty,
        // and the date and intention are sent as their displayed text.
        if (TextUtils.isEmpty(et_contact.getText().toString())) {
            ToastUtils.showToast("请输入联系人");
        } else if (TextUtils.isEmpty(et_phone.getText().toString())) {
            ToastUtils.showToast("请输入联系人电话");
        } else {
            dataManager.setData(mainApplication.getUser_2().getPatientId(), et_contact.getText().toString(), et_phone.getText().toString(), et_name_entity.getText().toString(),
                    et_examination_number.getText().toString(), tv_duty.getText().toString(), tv_intention.getText().toString(), et_medical_budget.getText().toString(), et_other.getText().toString());
            dataManager.request();
            dialogw.show();
        }

    }

    private void getThreads() {
        //访问网络另开线程实现
        try {
            // A single-thread executor runs the one fetch. shutdown lets that queued task finish
            // and then lets the thread end, so the executor is not reused.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    Message message = Message.obtain();
                    // The message carries the formatted date, or null if the fetch failed.
                    message.obj = getWebsiteDatetime();
                    handler.sendMessage(message);

                }

            });
            executor.shutdown();
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * 获取网络时间戳
     */
    private String getWebsiteDatetime() {
        URLConnection conn = null;
        try {
            URL url = new URL("http://www.beijing-time.org");
            conn = url.openConnection();
            conn.connect();
            // getDate returns the Date header in milliseconds, or 0 when the header is absent. A 0
            // would format as the epoch day in the device's default time zone, because
            // Locale.CHINA sets only the locale and not the zone.
            long dateL = conn.getDate();
            Date date = new Date(dateL);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            return dateFormat.format(date);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The finally block disconnects an HTTP connection on both success and failure.
            if (conn instanceof HttpURLConnection) {
                ((HttpURLConnection) conn).disconnect();
            }
        }
        // Reached only after an exception, so callers get null rather than a date.
        return null;
    }

    /**
     * With no Looper argument, the handler binds to the thread that creates the activity, so
     * handleMessage runs on the main thread; pending messages are removed in onDestroy.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            NetTime = (String) msg.obj;
            showWait();

        }
    };

    @Override
    public void getCalendarDate(String date) {
        tv_duty.setText(date);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                // The if covers only the setText; concatenating with "" turns a missing
                // "data_return" extra into the text "null".
                if (resultCode == RESULT_OK)

                    tv_intention.setText("" + data.getStringExtra("data_return"));


                break;
            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending date message so handleMessage does not run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
