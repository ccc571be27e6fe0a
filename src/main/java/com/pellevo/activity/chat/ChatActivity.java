/*
 * Shows a patient's consultation with one doctor as a chat of text, image and voice messages,
 * built from intent extras and a reply-history request. OnBack receives every network result by
 * its `what` code: reply list, send outcome, voice download and file upload. A file is uploaded
 * first, and the upload callback then posts the reply carrying the returned URL, while typed text
 * is posted directly by addMessg. The remaining and total message counts are updated after each
 * send. When the quota runs out, the input bar is swapped for a payment button that opens
 * ConsultPayActivity, and a result code of 5 from it reopens the input and reloads. When the
 * screen closes, isPay is handed back to the caller as the result code.
 */
package com.pellevo.activity.chat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.DataSave;
import com.common.utile.ToastUtils;
import com.pellevo.activity.consultation.ConsultPayActivity;
import com.pellevo.appNet.manage.ConsultReplyAddManager;
import com.pellevo.appNet.manage.FileUploadingManager;
import com.pellevo.appNet.manage.ReplyListManager;
import com.pellevo.appNet.parameters.in.ImageBean;
import com.pellevo.netbook.AdvConsultReply;
import com.pellevo.netbook.Msg;
import com.pellevo.netbook.Recorder;
import com.pellevo.netbook.ReplyListRes;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.StringUtile;

import java.util.List;

//医生 图文聊天
public class ChatActivity extends BaseChatActivity {

    /**
     * Doctor id taken from the "advDocId" extra and sent with every reply.
     */
    public String advDocId;
    /**
     * Consultation id from the "consultId" extra; it keys the reply-list request and is saved
     * under DataSave.PUSHCONSULTID.
     */
    public String consultId;

    /**
     * Posts one reply per request; the outcome comes back to OnBack as 77 (success) or 78
     * (failure).
     */
    public ConsultReplyAddManager consultReplyAddManager;

    /**
     * Input bar; it is hidden while the consultation awaits payment, when the state is "1", or
     * once the quota is used up.
     */
    public LinearLayout sendMsgLayout;
    /**
     * Result code given to setResult in chatFinish; it stays 0 unless set to 5 after the quota
     * runs out or after a successful payment result.
     */
    private int isPay;
    private TextView tvPayment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        setTitleText(R.string.consult_doc);
        showBackTv();
        // Every value used later comes from intent extras, so with no intent the screen simply
        // closes.
        if (getIntent() == null) {
            finish();
        } else {
            // initVariables uses chatAdapter and looks up views in the layout, so it runs after
            // setContentView and initViews.
            initViews();
            initVariables();
        }
    }

    /**
     * 赋值变量
     */
    @SuppressLint("WrongConstant")
    public void initVariables() {

        // Each manager is given this activity, whose OnBack receives its result codes.
        replyListManager = new ReplyListManager(this);
        fileUploadingManager = new FileUploadingManager(this);
        consultReplyAddManager = new ConsultReplyAddManager(this);


        // An empty doctor name falls back to the generic detail title; otherwise the name is shown
        // with the "医生" suffix.
        if (StringUtile.isStringNull(getIntent().getStringExtra("docname"))) {
            setTitleText(R.string.consult_detail_title);
        } else {
            setTitleText(getIntent().getStringExtra("docname") + "医生");
        }

        chatAdapter.setLeftHeadPortrait(getIntent().getStringExtra("dochead"));


        advDocId = getIntent().getStringExtra("advDocId");
        consultId = getIntent().getStringExtra("consultId");

        DataSave.saveData(DataSave.PUSHCONSULTID,consultId);

        // The history request needs both the consultation id and the current patient id; its
        // result arrives as code 300.
        replyListManager.setData(consultId, mainApplication.getUser_2().getPatientId());
        replyListManager.request();

        sendMsgLayout = (LinearLayout) findViewById(R.id.sendMsgLayout);
        tvPayment = (TextView) findViewById(R.id.tv_advpay);
        tvPayment.setOnClickListener(this);

        // State "-1" (awaiting payment) hides the input and hint and shows the pay button. State
        // "1" hides all three. Any other value leaves the layout unchanged.
        String consultstate = getIntent().getStringExtra("consultstate");
        if ("-1".equals(consultstate)) {//待支付
            sendMsgLayout.setVisibility(View.GONE);
            tvTitle.setVisibility(View.GONE);
            tvPayment.setVisibility(View.VISIBLE);

        } else if ("1".equals(consultstate)) {
            sendMsgLayout.setVisibility(View.GONE);
            tvTitle.setVisibility(View.GONE);
            tvPayment.setVisibility(View.GONE);

        }


    }

    @Override
    public void OnBack(int what, Object obj, String jsonString, String XmlString) {
        // Any waiting dialog is closed first, whatever the callback code.
        if (dialog != null)
            if (dialog.isShowing())
                dialog.dismiss();
        switch (what) {
            case 201:
                onRequestFailed();
                ToastUtils.showToast(R.string.toast_network_error);
                break;
            // setData runs before the quota check because the check reads advConsultVo. The check
            // only fires when the status is not "2", total is exactly 10 and remainingNum is 0.
            case 300://医生回复列表
                showWait();
                ReplyListRes replyList = (ReplyListRes) obj;
                if (replyList.consultReplyList != null) {

                    // 赋值图文咨询信息
                    setData(replyList.getObj());

                    // 判断追问
                    if (!"2".equals(advConsultVo.getConsultStatus()) && total == 10 && remainingNum == 0) {
                        tvPayment.setText("增加咨询条数");
                        tvPayment.setVisibility(View.VISIBLE);
                        sendMsgLayout.setVisibility(View.GONE);
                    }

                    // 刷新对话列表
                    setChartData(replyList.consultReplyList);
                }
                break;
            // A sent message uses up one from the quota. For example, remainingNum 1 and total 9
            // become 0 and 10, which shows the pay button and sets isPay to 5. If remainingNum was
            // already 0 it drops to -1, and the hint text is left unchanged.
            case 77://发送消息成功
                //修改发送信息
                remainingNum = remainingNum - 1;
                total = total + 1;
                if (remainingNum > -1) {
                    if (!"2".equals(advConsultVo.getConsultStatus()) && total == 10 && remainingNum == 0) {
                        tvPayment.setText("增加咨询条数");
                        tvPayment.setVisibility(View.VISIBLE);
                        sendMsgLayout.setVisibility(View.GONE);
                        isPay = 5;
                    }
                    tvTitle.setText(StringUtile.getStringNull("48小时内您还可以咨询" + remainingNum + "条问题"));
                }
                // Marks the last message as sent (status 0), replacing the "sending" status 1 set
                // in addMessg.
                chatAdapter.setMessageStatus(chatAdapter.getCount(), 0);

                break;
            case 78://发送消息失败
                // Marks the last message as failed (-1) and shows the server's text.
                chatAdapter.setMessageStatus(chatAdapter.getCount(), -1);
                ToastUtils.showToast(jsonString + "");
                break;

            // The downloaded voice file's local path is stored on the Recorder of the message at
            // position amrDuration, which is then played through setRcorderVoice.
            case 110://下载amr成功
                String media = (String) obj;
                if (!TextUtils.isEmpty(media)) {
                    chatAdapter.getMsgList().get(amrDuration).getRecorder().setFilePath(media);
                    setRcorderVoice(ConvertView, amrDuration);
                }
                break;
            case 111://下载amr失败
                ToastUtils.showToast(R.string.toast_network_error);
                break;

            // An upload with an empty returned URL sends nothing. For FileType 1 (voice), the URL,
            // the transcoded URL and audiolength fill the last three slots. For an image, the URL
            // goes in the fifth slot.
            case 500://文件上传成功 发送消息
                ImageBean imageBean = (ImageBean) obj;
                if (!TextUtils.isEmpty(imageBean.getObj())) {
                    ToastUtils.showToast("发送成功");
                    if (FileType == 1) {
                        consultReplyAddManager.setData(advConsultVo.consultId + "", advDocId, mainApplication.getUser_2().getPatientId(), sendEdt.getText().toString(),
                                "", "", "", imageBean.getObj(), imageBean.getTransFileUrl(), audiolength);
                    } else {
                        //发送图片
                        consultReplyAddManager.setData(advConsultVo.consultId + "", advDocId, mainApplication.getUser_2().getPatientId(), sendEdt.getText().toString(),
                                imageBean.getObj(), "", "", "", "", "");
                    }
                    consultReplyAddManager.request();
                }

                break;
            case 501://文件上传失败
                ToastUtils.showToast("发送失败!");
                chatAdapter.setMessageStatus(chatAdapter.getCount(), -1);
                break;

            // Codes not handled here fall through to BaseChatActivity.
            default:
                super.OnBack(what, obj, jsonString, XmlString);
                break;
        }
    }

    //回复列表转换为聊天消息
    public void setChartData(List<AdvConsultReply> consultReplyList) {
        // Each reply becomes one Msg, with itemtype parsed from the replier type. The content is
        // chosen in order: text, then the first image, then media. A reply with none of these gets
        // no msgtype.
        for (int i = 0; i < consultReplyList.size(); i++) {
            Msg msg = new Msg();
            msg.setItemtype(Integer.parseInt(consultReplyList.get(i).getReplierType()));
            if (!TextUtils.isEmpty(consultReplyList.get(i).getReplyContent())) {//文本消息
                msg.setMsgtext(consultReplyList.get(i).getReplyContent());
                msg.setMsgtype(1);
            } else if (!TextUtils.isEmpty(consultReplyList.get(i).getReplyImg1())) {//图片消息
                //消息类型
                msg.setMsgtype(0);
                //这是有图片地址的
                msg.setMsgimageUrl(consultReplyList.get(i).getReplyImg1());
            } else if (!TextUtils.isEmpty(consultReplyList.get(i).getMedia())) {//语音消息
                //消息类型
                msg.setMsgtype(2);
                // Voice messages keep the remote URL; the duration is set only when the server
                // sent one.
                Recorder recorder = new Recorder();
                //http地址
                recorder.setHttpfilePath(consultReplyList.get(i).getMedia());
                if (consultReplyList.get(i).getMediaDuration() != null)
                    recorder.setAudioLength(consultReplyList.get(i).getMediaDuration().longValue());
                msg.setRecorder(recorder);
            }
            // With no adapter the reply is dropped. Otherwise the list scrolls to the end after
            // each message is added.
            if (chatAdapter != null) {
                chatAdapter.addMsgList(msg);
                lvChatlist.setSelection(chatAdapter.getCount());
            }
        }
    }

    //发消息
    @Override
    public void addMessg() {
        // The message is shown at once with status 1 (sending); OnBack 77 or 78 later updates the
        // same last position.
        Msg msg = new Msg();
        msg.setMsgtext(sendEdt.getText().toString());
        msg.setItemtype(0);
        msg.setMsgtype(1);
        chatAdapter.addMsgList(msg);
        chatAdapter.setMessageStatus(chatAdapter.getCount(), 1);

        //发送消息
        //advConsultVo.consultId+""  给文字消息指定图文id,而不是使用当前图文id
        if (advConsultVo != null) {
            consultReplyAddManager.setData(advConsultVo.consultId + "", advDocId, mainApplication.getUser_2().getPatientId(), sendEdt.getText().toString(),
                    "", "", "", "", "", "");
            consultReplyAddManager.request();
            // The input is cleared only after setData has read its text.
            sendEdt.setText("");
        }
    }

    @Override
    public void OnItemClick(int id) {
        super.OnItemClick(id);
        switch (id) {

            // Forwards the consultation type, doctor name, team id (default 0) and advConsultVo to
            // the payment screen, started for a result so onActivityResult gets its code.
            case R.id.tv_advpay:
                Bundle bundle = new Bundle();
                bundle.putString("constype", getIntent().getStringExtra("constype"));
                bundle.putString("docname", getIntent().getStringExtra("docname"));
                Log.e("msgs", getIntent().getIntExtra("teamId", 0) + "");
                bundle.putInt("teamId", getIntent().getIntExtra("teamId", 0));
                bundle.putString("act", "chat");
                if (getIntent().getSerializableExtra("advconsult") != null) {
                    bundle.putSerializable("advconsult", advConsultVo);
                } else {
                    bundle.putSerializable("advconsult", advConsultVo);
                }

                ActivityUtile.startActivityBundleResult(this, ConsultPayActivity.class, bundle);
                break;

        }
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on resultCode, not requestCode. Code 5 means more messages were bought:
        // the input reopens, the pay button hides and the conversation reloads.
        switch (resultCode) {
            case 5:
                //图文咨询条数增加
                isPay = 5;
                sendMsgLayout.setVisibility(View.VISIBLE);
                tvPayment.setVisibility(View.GONE);
                setReload();

                break;
            default:
        }
    }

    @Override
    protected void goBack() {
        // The title-bar back button and the hardware back key both end in chatFinish, so the
        // caller always receives isPay.
        chatFinish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            chatFinish();
            // Returning true consumes the back key, so the default finish is skipped.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void chatFinish() {
        Intent intent = new Intent();
        // The result carries no data; the caller gets only the code in isPay.
        setResult(isPay, intent);
        finish();
    }
}
