/*
 * Shows a medical check-up package passed in the launch extras, lets the user pick a visiting
 * person and a date, and submits the booking. onCreate binds the views, fills the package labels
 * and starts the patient-list request. It then shifts the schDate day offset past the
 * institution's rest weekdays and builds the calendar dialog from the result. Answers from the
 * list and order requests come back through OnBack, keyed by a numeric code, and a successful
 * order opens the payment screen. A background task reads the date from a web server's Date header
 * and hands it to the main thread through timeHandler.
 */
package com.pellevo.activity.medical;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.appNet.manage.MedicalMainListManager;
import com.pellevo.appNet.manage.SbumitMedicalOrderManager;
import com.pellevo.appNet.source.medical.data.MedicalPat;
import com.pellevo.appNet.source.medical.data.MedicalPatVo;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.dialog.MedicalCalendarViewDialog;
import com.pellevo.dialog.SelectVisitingPersonDialog;
import com.pellevo.netbook.MedicalComboVo;
import com.pellevo.netbook.MedicalOrder;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.DateUtil;
import com.pellevo.utile.StringUtile;
import com.pellevo.view.MarriageBottomPopup;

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

/**
 * 确认预约单
 */

public class MedicalConfirmOrderActivity extends ActionBarCommonrTitle implements MedicalCalendarViewDialog.CalendarDateListener, SelectVisitingPersonDialog.onPupupOnItemClick, MarriageBottomPopup.onPupupOnItemClick {
    private Dialog dialogw;
    private TextView tv_linstitutions,tv_schdate,tv_restweek,tv_package,tv_ordername,tv_orderidcard;
    private TextView tv_selectdate;
    private MedicalComboVo medicalComboVo;
    /**
     * Rest weekday names split from restWeek. It starts empty, so the weekday checks match nothing
     * when the institution lists no rest days.
     */
    private String[] noWeek = new String[0];
    private SbumitMedicalOrderManager orderManager;
    private SelectVisitingPersonDialog personDialog;
    private MedicalCalendarViewDialog medicalCalendarViewDialog;
    private MedicalMainListManager mainListManager;
    /**
     * Person the order is submitted for. It is set from the first entry of the patient-list answer
     * or from the picker, and sbubmitOrders reads it.
     */
    private MedicalPat medicalPat;
    private RelativeLayout rl_listmedical;
    /**
     * DateString holds the first ten characters of the date label at submit time. NetTime holds
     * the fetched server date, or the local fallback from DateUtil.getNewDate.
     */
    private String DateString,NetTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_confirmorders);
        showBackTv();
        setTitleText(R.string.order_makesure_text);
        // Without extras there is no package to show, so no views are bound and no requests start.
        if (getIntent().getExtras()==null){
            return;
        }
        findView();
        getThreads();
    }
    private void findView() {
        dialogw = DialogUtils.createWaitingDialog(this);
        personDialog = new SelectVisitingPersonDialog(this);
        tv_linstitutions = (TextView) findViewById(R.id.tv_linstitutions);
        tv_schdate = (TextView) findViewById(R.id.tv_schdate);
        tv_restweek = (TextView) findViewById(R.id.tv_restweek);
        tv_package = (TextView) findViewById(R.id.tv_package);
        tv_ordername = (TextView) findViewById(R.id.tv_ordername);
        tv_orderidcard = (TextView) findViewById(R.id.tv_orderidcard);

        tv_selectdate = (TextView) findViewById(R.id.tv_selectdate);
        rl_listmedical = (RelativeLayout) findViewById(R.id.rl_listmedical);

        tv_selectdate.setOnClickListener(this);
        rl_listmedical.setOnClickListener(this);
        findViewById(R.id.bt_sbubmit_orders).setOnClickListener(this);

        // Both managers are created before setData, because setData sends the patient-list request
        // through mainListManager.
        orderManager = new SbumitMedicalOrderManager(this);
        mainListManager = new MedicalMainListManager(this);
        personDialog.setPupupOnItemClick(this);
        personDialog.getWindow().setGravity(Gravity.BOTTOM);
        // setData must run first because it loads medicalComboVo, which setMedicalDate reads.
        setData();
        setMedicalDate();
    }
    private void setMedicalDate() {
        if (!StringUtile.isStringNull(medicalComboVo.restWeek)) {
            noWeek = medicalComboVo.restWeek.split(",");
        }
        // An empty schDate counts as a one-day offset. Otherwise the text is parsed as a whole
        // number of days, so "3" gives an offset of 3, and Integer.parseInt throws
        // NumberFormatException on non-numeric text.
        if (StringUtile.isStringNull(medicalComboVo.schDate)){
            getymdwDate(1);
        }else {
            getymdwDate(Integer.parseInt(medicalComboVo.schDate));
        }
    }
    //循环获取日期和星期
    @SuppressLint("SetTextI18n")
    private void getymdwDate(int schDate) {
        // The weekday is read from the current date. The offset grows by one while that date is
        // listed in noWeek, and each shifted date is checked again, for at most one week. Example:
        // offset 1 on a day listed once in noWeek gives offset 2 when the next day is open.
        String temp = DateUtil.getStringOfDate(schDate);
        boolean shifted = true;
        // The seven-pass limit bounds the search. If every weekday matched noWeek, the offset
        // would end seven days past its start.
        for (int d = 0; shifted && d < 7; d++) {
            shifted = false;
            temp = DateUtil.getStringOfDate(schDate);
            for (int l = 0;l<noWeek.length;l++){
                // The first matching rest day ends the inner scan, so one pass adds at most one
                // day.
                if (DateUtil.dateToWeek2(temp).equals(noWeek[l])){
                    schDate+=1;
                    shifted = true;
                    break;
                }
            }
        }
        // The label is the date, two spaces, then the weekday. sbubmitOrders later takes its first
        // ten characters as the date to book.
        tv_selectdate.setText(DateUtil.getStringOfDate(schDate)+"  "+DateUtil.dateToWeek2(DateUtil.getStringOfDate(schDate)));
        // The calendar dialog gets the adjusted offset and the rest days, and reports the chosen
        // date back through getCalendarDate.
        medicalCalendarViewDialog = new MedicalCalendarViewDialog(this, schDate, noWeek);
        medicalCalendarViewDialog.setOnCalendarDateListener(this);
    }


    @SuppressLint("WrongConstant")
    private void setData() {
        Bundle bundle = getIntent().getExtras();
        // The package arrives under the key "omboVo" and the person under "medical".
        medicalComboVo = (MedicalComboVo) bundle.getSerializable("omboVo");
        tv_linstitutions.setText(medicalComboVo.orgName);
        tv_package.setText(StringUtile.getStringNull(medicalComboVo.comboName));
        if (StringUtile.isStringNull(medicalComboVo.restWeek)){
            tv_restweek.setVisibility(View.GONE);
        }else {
            // The comma-separated restWeek text is shown as it was received.
            tv_restweek.setText("，"+StringUtile.getStringNull(medicalComboVo.restWeek)+"该机构休息");
        }
        // The lead-time label uses schDate when present, so "3" shows "3天预约". Otherwise it falls
        // back to one day, the same default setMedicalDate uses.
        tv_schdate.setText(StringUtile.getStringNull(medicalComboVo.schDate).length()>0 ? medicalComboVo.schDate+"天预约":"1天预约");

        // This local person fills only the name and ID labels. The field medicalPat, which the
        // order uses, is set when the patient list arrives.
        MedicalPat medicalPat = (MedicalPat) bundle.getSerializable("medical");
        tv_ordername.setText(medicalPat.getPatientName());
        tv_orderidcard.setText(medicalPat.getPatientCardNo());

        // The list is requested for the logged-in user's patient id, and its answer arrives in
        // OnBack with code 300.
        mainListManager.setData(app.getUser_2().getPatientId());
        mainListManager.request();
    }

    @Override
    public void OnBack(int what, Object object, String extra1, String extra2) {
        // Each callback first closes the waiting dialog that sbubmitOrders shows, whatever the
        // outcome.
        dialogw.dismiss();
        switch (what) {
            case 300:
                showWait();
                 MedicalPatVo vo = (MedicalPatVo) object;
                 personDialog.setMedicalPatsList(vo.getList());
                // The first person in the list becomes the default for the order. With no persons
                // the screen shows a toast and closes.
                if (vo.getList().size() > 0) {
                   medicalPat = vo.getList().get(0);
                }else {
                    ToastUtils.showToast("无体检人");
                    finish();
                }
                break;
            case 301:
                ToastUtils.showToast(extra1);
                break;
            case 84:
                showWait();
                MedicalOrder data = (MedicalOrder) object;

                // The amount carried to the payment screen is the package's preferential price,
                // overwriting what the response set.
                data.setActualAmount(medicalComboVo.preferentPrice);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                ActivityUtile.startActivityCommon(OrderPaymentActivity.class, bundle);
                break;
            case 85:
                ToastUtils.showToast(extra1);
                break;
            // Code 201 is a network failure: the base class is told the request failed, then a
            // network error toast is shown.
            case 201:
                onRequestFailed();
                ToastUtils.showToast(R.string.toast_network_error);
                break;

            // Codes not listed here go to the base class handler.
            default:
                super.OnBack(what, object, extra1, extra2);
                break;
        }
    }

    @Override
    protected void OnItemClick(int id) {
        switch (id) {
            case R.id.bt_sbubmit_orders:
                sbubmitOrders();
                break;
            case R.id.tv_selectdate:
                initDatePicker();
                break;
            case R.id.rl_listmedical:
                selectmedicalman();
                break;
        }
    }

    private void selectmedicalman() {
        personDialog.show();
    }

    /**
     * 选择预约日期
     */

    private void initDatePicker() {
        medicalCalendarViewDialog.show();
        medicalCalendarViewDialog.getWindow().setGravity(Gravity.CENTER);
    }
    private void sbubmitOrders() {
        // If the server-date fetch has not delivered yet, or delivered null, NetTime falls back to
        // DateUtil.getNewDate.
        if (NetTime==null){
            NetTime = DateUtil.getNewDate();
        }
        // The booking date is the first ten characters of the label, which assumes the label
        // starts with a ten-character date as getymdwDate writes it.
        DateString = tv_selectdate.getText().toString().substring(0,10);
        dialogw.show();
        if (!TextUtils.isEmpty(tv_selectdate.getText().toString())) {
            //提交体检预约
            orderManager.setData("" + medicalComboVo.orgId,
                    medicalComboVo.orgName,
                    app.getUser_2().getPatientId(),
                    ""+medicalPat.getPatId(),
                    medicalPat.patientName,
                    medicalPat.patientMobile,
                    medicalPat.patientCardNo,
                    DateString,
                    "" +medicalComboVo.getId(),
                    medicalComboVo.getComboName());

            // The answer arrives in OnBack as code 84 on success or 85 with a message.
            orderManager.request();
        }
    }
    @Override
    public void onPupupOnItemClickView(View parent, int position) {
        // The picked row is read back from the dialog's adapter by position and becomes the person
        // the order will use.
        medicalPat = (MedicalPat) personDialog.getCommonAdapter().getItem(position);
        tv_ordername.setText(medicalPat.patientName);
        tv_orderidcard.setText(medicalPat.getPatientCardNo());
        personDialog.dismiss();
    }

    @Override
    public void onPopupAddMarriage(View parent) {
        // The add screen's answer comes back through onActivityResult.
        ActivityUtile.startActivityResult(this, AddMedicalManActivity.class, null);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 0x01 with data counts as a newly added person. Any other result leaves
        // the picker as it was.
        if (resultCode == 0x01 && data != null) {
            MedicalPat pat = (MedicalPat) data.getSerializableExtra("data");
            if (pat != null) {
                List<MedicalPat> medicalPatsList = new ArrayList<>();
                medicalPatsList.add(pat);
                // The adapter is set on the list again and handed a one-element list holding only
                // the new person.
                personDialog.lv.setAdapter(personDialog.commonAdapter);
                personDialog.setMedicalPatsList(medicalPatsList);
            }
        }
    }

    private void getThreads() {
        try {
            // The fetch runs on its own thread because Android forbids network calls on the main
            // thread. shutdown lets the queued task finish while refusing new ones.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    Message msg = Message.obtain();
                    msg.obj = getWebsiteDatetime();
                    // The result, which may be null, is posted to timeHandler so NetTime is
                    // written on the main thread.
                    timeHandler.sendMessage(msg);
                }
            });
            executor.shutdown();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so it handles messages on that
     * thread's looper.
     */
    Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            NetTime = (String) msg.obj;
        }
    };

    @SuppressLint("SimpleDateFormat")
    private String getWebsiteDatetime() {
        String webUrl = "http://www.beijing-time.org";
        URL url;
        String format = null;
        URLConnection uc = null;
        try {
            url = new URL(webUrl);
            uc = url.openConnection();
            uc.connect();
            // Only the HTTP Date response header is used. getDate returns 0 when the header is
            // missing, which formats as the start of the epoch.
            long ld = uc.getDate();
            Date date = new Date(ld);
            // The day is formatted as yyyy-MM-dd in the device's default time zone. On a
            // connection error format stays null, and null is returned.
            format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Only HTTP connections are disconnected. uc is still null if opening failed, and
            // instanceof is false for null.
            if (uc instanceof HttpURLConnection) {
                ((HttpURLConnection) uc).disconnect();
            }
        }
        return format;
    }



    @Override
    public void getCalendarDate(String date) {
        // The picked date replaces the whole label, which sbubmitOrders later cuts to its first
        // ten characters.
        tv_selectdate.setText(date);
        medicalCalendarViewDialog.dismiss();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any server-date message still queued so it is not handled after the activity is
        // gone.
        timeHandler.removeCallbacksAndMessages(null);
    }
}
