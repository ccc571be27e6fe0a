/*
 * Shows a chat between the user and one doctor on top of BaseMessagesChatActivity. Setup reads an
 * AdvDocPatientMiddleVo from the intent extra "data", puts the doctor's name in the title and
 * requests the message history. Every manager reports back through OnBack with a numeric code. The
 * history is turned into Msg rows by setChartData, which also uses the first record to choose
 * between the send box and a payment button. Typed text is sent by addMessg, and each successful
 * file upload is followed by a reply request carrying the value the upload returned.
 */
package com.pellevo.activity.healthrecords;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.activity.chat.BaseMessagesChatActivity;
import com.pellevo.activity.consultation.ConsultingProblemActivity;
import com.pellevo.appNet.manage.FileUploadingManager;
import com.pellevo.appNet.manage.health_records_manager.ChatReplyAddManager;
import com.pellevo.appNet.manage.health_records_manager.ChatReplyListManager;
import com.pellevo.appNet.parameters.in.ImageBean;
import com.pellevo.appNet.parameters.out.AdvDocPatientMessaging;
import com.pellevo.appNet.parameters.out.AdvDocPatientMiddleVo;
import com.pellevo.netbook.AdvDocTalk;
import com.pellevo.netbook.Msg;
import com.pellevo.netbook.Recorder;
import com.pellevo.utile.ActivityUtile;

import java.util.List;

@SuppressLint("Registered")
public class ChatMessageActivity extends BaseMessagesChatActivity {

    /**
     * Sends replies; setData is always followed by request, for typed text as well as uploaded
     * files.
     */
    public ChatReplyAddManager chatReplyAddManager;
    /**
     * The conversation passed in through the intent, used for the doctor's name and id in every
     * request.
     */
    public AdvDocPatientMiddleVo middleVo;

    /**
     * The record id from middleVo, sent as a string with every reply.
     */
    public int advDocPatId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
        setShowLoading(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        initTitleBar();
        // Without an intent the screen closes, and initViews and initVariables are skipped because
        // initVariables reads the intent's extras.
        if (getIntent() == null) finish();
        else {
            initViews();
            initVariables();
        }
    }

    /**
     * Left empty, so no header row is added to the chat list.
     */
    @Override
    public void setListViewHead() {

    }

    public void initVariables() {
        // Each manager is given this activity and reports its results through OnBack.
        replyListManager = new ChatReplyListManager(this);
        fileUploadingManager = new FileUploadingManager(this);
        chatReplyAddManager = new ChatReplyAddManager(this);

        // The intent must carry a Serializable AdvDocPatientMiddleVo under "data"; the title, the
        // ids and the history request all read from it.
        middleVo = (AdvDocPatientMiddleVo) getIntent().getExtras().getSerializable("data");
        //设置医生对话标题
        setTitleText(middleVo.getDocName());
        advDocPatId = middleVo.getId();
        replyListManager.setData(middleVo.getDocId(),advDocPatId);
        replyListManager.request();
    }

    @Override
    public void OnBack(int what, Object o, String msg, String info) {
        // Any open progress dialog is closed first, whatever code arrives.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();

        switch (what) {
            case 110:
                // 返回语音文件路径，设置到对应的消息并更新语音显示
                String filePath= (String) o;
                if (!TextUtils.isEmpty(filePath)){
                    // amrDuration is the row index here; the returned path is stored on that row's
                    // Recorder before the row's voice view is redrawn.
                    chatAdapter.getMsgList().get(amrDuration).getRecorder().setFilePath(filePath);
                    setRcorderVoice(ConvertView,amrDuration);
                }
                break;
            case 33:
                setTalkListData((List<AdvDocTalk>) o);
                break;
            case 34:
                onRequestFailed();
                break;
            case 79:     //更新聊天消息状态
                if(chatAdapter!=null)
                    chatAdapter.setMessageStatus(chatAdapter.getCount(),0);
                break;
            case 80:
                if(chatAdapter!=null)
                    chatAdapter.setMessageStatus(chatAdapter.getCount(),-1);
                ToastUtils.showToast(msg);
                break;
            case 201:
                onRequestFailed();
                ToastUtils.showToast(R.string.toast_network_error);
                break;
            case 500:    //上传文件成功
                ImageBean imageBean=(ImageBean)o;
                // A reply is sent only when the upload returned a non-empty getObj.
                if(!TextUtils.isEmpty(imageBean.getObj())){
                    ToastUtils.showToast("发送成功");
                    // For FileType 1, getObj, getTransFileUrl and audiolength fill the trailing
                    // voice arguments; otherwise getObj goes in the first argument after the text.
                    if(FileType==1){
                        //语音
                        if(app.getUser_2()!=null){
                            chatReplyAddManager.setData(middleVo.getDocName(), middleVo.getDocId(),
                                    String.valueOf(advDocPatId),sendEdt.getText().toString(),"","","",
                                    imageBean.getObj(), imageBean.getTransFileUrl(), audiolength);
                        }
                    }else{
                        if(app.getUser_2()!=null){
                            chatReplyAddManager.setData(String.valueOf(middleVo.getDocName()), middleVo.getDocId(),
                                    String.valueOf(advDocPatId),sendEdt.getText().toString(),imageBean.getObj(),
                                    "","","","","");
                        }
                    }
                    chatReplyAddManager.request();
                }
                break;
            case 501://失败
                ToastUtils.showToast("发送失败!");
                chatAdapter.setMessageStatus(chatAdapter.getCount(),-1);
                break;
            case 24:
                talkListAdapter.addData((AdvDocTalk) o);
                ToastUtils.showToast(R.string.essay_add_title_success);
                // KPSwitchConflictUtil switches between the attached panel and the soft keyboard
                // once the added item is shown.
                KPSwitchConflictUtil.switchPanelAndKeyboard(panelRoot, sendEdt);
                break;
            case 25:
                ToastUtils.showToast(msg);
                break;
            case 300://获取详情成功
                showWait();
                List<AdvDocPatientMessaging> list= (List<AdvDocPatientMessaging>) o;
                if(list!=null){
                    setChartData(list);
                }
                break;
            case 301://获取详情失败
                onRequestFailed();
                ToastUtils.showToast("加载失败");
                break;
            default:
                super.OnBack(what, o, msg, info);
                break;
        }
    }

    /**
     * 设置聊天界面的列表listView的数据
     * @param list 聊天消息
     */
    public void setChartData(List<AdvDocPatientMessaging> list) {
        // Each record becomes one Msg, checked in the order text, then image, then voice. A record
        // with both content "hi" and an image becomes a type-1 text message, and the image is
        // dropped; a record with none of the three is still added, carrying only its item type.
        for (int i = 0; i < list.size(); i++) {
            Msg msg=new Msg();
            msg.setItemtype(list.get(i).getReplyType());

            if(!TextUtils.isEmpty(list.get(i).getReplyContent())){
                //文字
                msg.setMsgtext(list.get(i).getReplyContent());
                msg.setMsgtype(1);
            }else if(!TextUtils.isEmpty(list.get(i).getReplyImg1())){
                //图片
                msg.setMsgtype(0);
                msg.setMsgimageUrl(list.get(i).getReplyImg1());
            }else if(!TextUtils.isEmpty(list.get(i).getReplyVoice())){
                //语音
                msg.setMsgtype(2);
                Recorder recorder=new Recorder();
                recorder.setHttpfilePath(list.get(i).getReplyVoice());
                // Without a duration the Recorder keeps its default audio length.
                if (list.get(i).getVoiceDuration() != null){
                    recorder.setAudioLength(list.get(i).getVoiceDuration());
                }
                msg.setRecorder(recorder);
            }

            chatAdapter.addMsgList(msg);
            // Selecting the position equal to the count keeps the list scrolled to the newest row
            // after each add.
            lvChatlist.setSelection(chatAdapter.getCount());
        }
        // Only the first record decides the chat state; an empty list leaves the input and payment
        // views unchanged.
        if (list.size() > 0){
            //设置支付按钮的显示与否状态
            setChatState(list.get(0));
        }
    }

    @SuppressLint("SetTextI18n")
    private void setChatState(final AdvDocPatientMessaging messaging) {
        //文字图片支付按钮是否显示
        if (messaging.getIsVip() == 0){
            sendMsgLayout.setVisibility(View.GONE);
            tvPayment.setVisibility(View.VISIBLE);


            // A non-empty price enables the button with the price in its label, so "12" gives
            // "咨询医生   12元/次"; an empty price disables it with a gray background.
            if (!TextUtils.isEmpty(messaging.getPayPrice())){
                tvPayment.setEnabled(true);
                tvPayment.setBackgroundResource(R.drawable.access_order_btn);
                tvPayment.setText("咨询医生   "+messaging.getPayPrice()+"元/次");
            }else {
                tvPayment.setEnabled(false);
                tvPayment.setBackgroundResource(R.drawable.access_gray_btn);
                tvPayment.setText("该医生暂未开通咨询");
            }
        }

        // The listener is set for every isVip value, but while the button is disabled Android does
        // not deliver its clicks.
        tvPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("constype", "2");
                bundle.putInt("advDocId", messaging.getDocId());
                bundle.putString("payprice", messaging.getPayPrice());
                bundle.putString("docname", messaging.getDocName());
                ActivityUtile.startActivityCommon(ConsultingProblemActivity.class, bundle);
            }
        });
    }

    @Override
    public void addMessg() {
        //发送文字
        Msg msg=new Msg();
        // The typed text is shown at once as item type 0 and message type 1, the same type
        // setChartData gives text.
        msg.setMsgtext(sendEdt.getText().toString());
        msg.setItemtype(0);
        msg.setMsgtype(1);
        chatAdapter.addMsgList(msg);
        // The new row starts at status 1 until OnBack sets the last row to 0 or -1.
        chatAdapter.setMessageStatus(chatAdapter.getCount(),1);

        // With no middleVo the message stays in the list, but nothing is sent and the input is
        // kept.
        if(middleVo!=null){
            chatReplyAddManager.setData(middleVo.getDocName(), middleVo.getDocId(),
                    String.valueOf(advDocPatId),sendEdt.getText().toString(),"","","","","","");
            chatReplyAddManager.request();
            // Cleared only after setData has read the text for the request.
            sendEdt.setText("");
        }
    }

}
