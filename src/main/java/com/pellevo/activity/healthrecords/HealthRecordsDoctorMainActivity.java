/*
 * Shows a doctor's profile within a patient's health record and offers chat, phone, booking and
 * paid text consultation. The row object from the doctor list arrives as the "data" extra. Its
 * doctor id and the logged-in user's patient id go out in one request, and reply action 300 stores
 * the result and fills the profile. Booking and consultation taps do nothing until that reply is
 * stored, while chat works from the incoming object alone.
 */
package com.pellevo.activity.healthrecords;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.consultation.ConsultingProblemActivity;
import com.pellevo.activity.doc.DoctorMainActivity;
import com.pellevo.appNet.manage.ConsultDoctorMainManage;
import com.pellevo.appNet.parameters.out.AdvDocPatientMiddleVo;
import com.pellevo.appNet.parameters.out.SysDocVo;
import com.pellevo.appNet.source.doc.ConsultDoctorMainRes;
import com.pellevo.dialog.TelephoneDialog;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.StringUtile;
import com.pellevo.utile.ViewUtil;
import com.pellevo.view.RoundImageView;
import com.pellevo.view.utilview.IntroduceView;

@SuppressLint("Registered")
public class HealthRecordsDoctorMainActivity extends ActionBarCommonrTitle {

    @BindView(R.id.rivHead)
    RoundImageView rivHead;
    @BindView(R.id.tvDocName)
    TextView tvDocName;
    @BindView(R.id.tvDocTitle)
    TextView tvDocTitle;
    @BindView(R.id.tvHosName)
    TextView tvHosName;
    @BindView(R.id.tvHosphone)
    TextView tvHosphone;
    @BindView(R.id.introduce1)
    IntroduceView introduce1;
    @BindView(R.id.introduce2)
    IntroduceView introduce2;
    @BindView(R.id.tvPatients)
    TextView tvPatients;
    @BindView(R.id.tvRegistered)
    TextView tvRegistered;
    @BindView(R.id.tvGraphic)
    TextView tvGraphic;
    @BindView(R.id.tvHosName2)
    TextView tvHosName2;
    @BindView(R.id.llChat)
    LinearLayout llChat;
    @BindView(R.id.tvSendMessage)
    TextView tvSendMessage;

    /**
     * Row object from the list screen, whose id was set there to the health record id.
     */
    private AdvDocPatientMiddleVo advDocPatientMiddleVo;

    private TelephoneDialog telDialog;

    private ConsultDoctorMainManage doctorMainManage;

    /**
     * Null until reply 300 arrives; the booking and consultation taps check it before using it.
     */
    private ConsultDoctorMainRes doctorMainRes;

    private String  advDocPatId;
    /**
     * mobile stays null until the reply fills it from the doctor profile.
     */
    private String docId,mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowLoading(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_records_doctor_main);
        showBackTv();
        setTitleText("医生主页");
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // getExtras() must be non-null and hold "data"; the ids are kept as strings and parsed
        // back to integers in setReload.
        advDocPatientMiddleVo= (AdvDocPatientMiddleVo) getIntent().getExtras().getSerializable("data");
        docId=String.valueOf(advDocPatientMiddleVo.getDocId());
        advDocPatId=String.valueOf(advDocPatientMiddleVo.getId());
        setReload();
    }

    @OnClick({R.id.llChat, R.id.tvGraphic, R.id.tvRegistered,R.id.tvHosphone})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Passes the same object on, so the chat screen gets both the doctor id and the record
            // id.
            case R.id.llChat://开始聊天
                Bundle bundle = new Bundle();
                bundle.putSerializable("data",advDocPatientMiddleVo);
                ActivityUtile.startActivityCommon(ChatMessageActivity.class,bundle);
                break;
            case R.id.tvHosphone://拨打电话
                // The dialog is built once and reused; setString runs after show, and before the
                // reply it is handed a null number.
                if (telDialog == null) {
                    telDialog = new TelephoneDialog(this);
                }
                telDialog.show();
                telDialog.setString(mobile);
                break;
            case R.id.tvRegistered://预约医生
                if (doctorMainRes==null) break;
                Intent intent=new Intent(this, DoctorMainActivity.class);
                // The department id is fixed at "0"; the doctor and hospital ids come from the
                // reply.
                intent.putExtra("BookDeptId", "0");
                intent.putExtra("BookDocId", doctorMainRes.getBookDocId());
                intent.putExtra("BookHosId", doctorMainRes.getBookHosId());
                startActivity(intent);
                break;
            case R.id.tvGraphic://图文咨询
                if (doctorMainRes==null) break;
                Bundle bundles = new Bundle();
                // Consultation type "2" with the price passed as text built by string
                // concatenation.
                bundles.putString("constype", "2");
                bundles.putInt("advDocId",doctorMainRes.getAdvDocVo().getAdvDocId());
                bundles.putString("payprice", doctorMainRes.getAdvDocVo().getPayPrice()+"");
                bundles.putString("docname", doctorMainRes.getObj().getDocName());
                ActivityUtile.startActivityCommon(ConsultingProblemActivity.class,bundles);
                break;
        }
    }

    @Override
    protected void setReload() {
        if (doctorMainManage==null){
            doctorMainManage= new ConsultDoctorMainManage(this);
        }
        // Integer.valueOf throws NumberFormatException if either id text is not a whole number.
        doctorMainManage.setData(Integer.valueOf(app.getUser_2().getPatientId()),Integer.valueOf(docId));
        doctorMainManage.request();
    }

    @Override
    public void OnBack(int action, Object obj, String errCode, String body) {
        switch (action){
            // Other actions, including errors, go to the base class; this screen has no refresh
            // spinner to stop.
            case 300:
                showWait();
                doctorMainRes= (ConsultDoctorMainRes) obj;
                doctorMainData();
                break;
            default:
                super.OnBack(action, obj, errCode, body);
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void doctorMainData() {
        // A booking doctor id of 0 means booking is unavailable: the button gets the alternate
        // icon and is disabled.
        if (doctorMainRes.getBookDocId()!=0){
            ViewUtil.setTvDrawable(this,R.drawable.health_records_registered,tvRegistered,40,40);
        }else {
            ViewUtil.setTvDrawable(this,R.drawable.health_records_registered_false,tvRegistered,40,40);
            tvRegistered.setEnabled(false);
        }
        // The price is turned into text first, so the emptiness check runs on that text; the
        // no-price branch changes only the label and icon and leaves the button clickable.
        if (StringUtile.isStringNull(doctorMainRes.getAdvDocVo().getPayPrice()+"")){
            ViewUtil.setTvDrawable(this,R.drawable.health_records_graphic_false,tvGraphic,40,40);
            tvGraphic.setText("图文咨询\n");
        }else {
            // The price, formatted by StringUtile.getPayPrice, goes on a second label line
            // followed by the per-visit unit.
            tvGraphic.setText("图文咨询\n"+StringUtile.getPayPrice(String.valueOf(doctorMainRes.getAdvDocVo().getPayPrice()))+"元/次");
            ViewUtil.setTvDrawable(this,R.drawable.health_records_graphic,tvGraphic,40,40);
        }


        SysDocVo sysDocVo=doctorMainRes.getObj();

        BitmapMgr.loadBigBitmap(rivHead, sysDocVo.getDocAvatar(),R.drawable.doc_default);
        tvDocName.setText(StringUtile.getStringNull(sysDocVo.getDocName()));
        tvDocTitle.setText(sysDocVo.getDocTitle());
        tvHosName.setText(sysDocVo.getHosName());
        tvHosName2.setText(sysDocVo.getHosName());
        // The labels are prepended directly, with no separator between label and text.
        introduce1.setTextIntroduce("擅长"+sysDocVo.getDocGoodat());
        introduce2.setTextIntroduce("简介"+sysDocVo.getDocDescription());
        // Keeps the number for the phone dialog as well as showing it.
        mobile=sysDocVo.getMobile();
        tvHosphone.setText("联系电话："+mobile);


    }
}
