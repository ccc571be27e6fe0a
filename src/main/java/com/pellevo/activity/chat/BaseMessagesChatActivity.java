/*
 * Subclasses call initViews after setContentView; it wires the input bar, the message list and the
 * phrase panel, and it sends taps to OnItemClick. Text goes out through the subclass's addMessg. A
 * finished recording or a chosen picture is wrapped in a Msg, shown at once as a row and uploaded
 * by sendFile. FileType and audiolength are set just before the upload, so its result can tell
 * what was sent. Tapping a voice row stores the row in ConvertView and amrDuration and starts a
 * download, after which setRcorderVoice plays the clip. fileUploadingManager must be set before
 * anything is sent, because initViews does not create it.
 */
package com.pellevo.activity.chat;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import cn.mellezo.ddyshz.cunt.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.piicmgr.ImageUtils;
import com.common.utile.FileUtil;
import com.common.utile.ToastUtils;
import com.pellevo.activity.base.GetImageBaseActivity;
import com.pellevo.adapter.ChatMessageAdapter;
import com.pellevo.adapter.TalkListAdapter;
import com.pellevo.appNet.manage.FileDownloadManager;
import com.pellevo.appNet.manage.FileUploadingManager;
import com.pellevo.appNet.manage.TalkAddManager;
import com.pellevo.appNet.manage.TalkListManager;
import com.pellevo.appNet.manage.health_records_manager.ChatReplyListManager;
import com.pellevo.dialog.DialogCommonLanguage;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.netbook.AdvDocTalk;
import com.pellevo.netbook.Msg;
import com.pellevo.netbook.Recorder;
import com.pellevo.view.audioRecord.AudioRecordButton;
import com.pellevo.view.audioRecord.MediaManager;

import java.io.File;
import java.util.List;

/**
 * 健康档案里和医生聊天的基础界面（R.layout.activity_chat）：消息列表，文字、图片、按住说话的语音，
 * 语音的下载和播放，以及常用语面板（载入 33/34，添加 24/25）。子类在 setContentView 之后调用
 * initViews，再发出回复列表请求；上传（500/501）、下载（110/111）和常用语的结果由子类的 OnBack 处理。
 */
@SuppressLint("Registered")
public abstract class BaseMessagesChatActivity extends GetImageBaseActivity implements AudioRecordButton.OnRecordListener {

    public ChatMessageAdapter chatAdapter;
    public ListView lvChatlist;
    public EditText sendEdt;
    public LinearLayout sendMsgLayout;
    public TextView tvPayment;
    /**
     * Waiting dialog built in initViews; sendFile shows it each time an upload starts.
     */
    public Dialog dialog;
    public AudioRecordButton btnRecord;
    private TextView tvVoice;

    /** 常用语面板和它的列表 */
    public KPSwitchPanelLinearLayout panelRoot;
    public TalkListAdapter talkListAdapter;
    private TalkAddManager talkAddManager;

    public ChatReplyListManager replyListManager;
    public FileUploadingManager fileUploadingManager;
    public FileDownloadManager fileDownloadManager;

    /** 正在上传的文件：1 语音，0 图片 */
    public int FileType;
    /** 正在上传的语音时长（秒） */
    public String audiolength;
    /** 正在下载的语音所在的行和它的位置 */
    public View ConvertView;
    /**
     * The voice-row listener sets this to the tapped message's list position, which the later
     * setRcorderVoice call needs.
     */
    public int amrDuration;
    /**
     * The voice icon that is animating now, kept so the next playback can put it back to its still
     * frame; null until the first playback.
     */
    private View voiceAnim;

    /**
     * Adds only the back control to the title bar.
     */
    protected void initTitleBar() {
        showBackTv();
    }

    /**
     * 找到聊天界面的控件，挂上监听，并载入常用语
     */
    protected void initViews() {
        lvChatlist = (ListView) findViewById(R.id.lv_chatlist);
        sendEdt = (EditText) findViewById(R.id.send_edt);
        sendMsgLayout = (LinearLayout) findViewById(R.id.sendMsgLayout);
        tvPayment = (TextView) findViewById(R.id.tv_advpay);
        btnRecord = (AudioRecordButton) findViewById(R.id.btn_record);
        tvVoice = (TextView) findViewById(R.id.tv_voice);
        panelRoot = (KPSwitchPanelLinearLayout) findViewById(R.id.panel_root);
        // The title text is hidden on this screen.
        findViewById(R.id.tv_title).setVisibility(View.GONE);
        // The record button reports finished clips to onRecordFinished; each id given this as
        // click listener below is a case in OnItemClick.
        btnRecord.setOnRecordListener(this);
        tvVoice.setOnClickListener(this);
        findViewById(R.id.btn_send).setOnClickListener(this);
        findViewById(R.id.tv_image).setOnClickListener(this);
        findViewById(R.id.tv_add_talk).setOnClickListener(this);

        dialog = DialogUtils.createWaitingDialog(this);
        fileDownloadManager = new FileDownloadManager(this);
        initSeteleView(lvChatlist, false, null, "", "");

        chatAdapter = new ChatMessageAdapter(this);
        // Tapping a picture opens EnlargePictureActivity with the image address in the "imageurl"
        // extra.
        chatAdapter.setOnIvBitmapListener(new ChatMessageAdapter.OnIvBitmapListener() {
            @Override
            public void getIvBitmapUrl(String url) {
                startActivity(new Intent(BaseMessagesChatActivity.this, EnlargePictureActivity.class).putExtra("imageurl", url));
            }
        });
        chatAdapter.setOnRecorderPlayListener(new ChatMessageAdapter.OnRecorderPlayListener() {
            @Override
            public void setOnRecorderPlayListener(View view, View itemView, int position) {
                // 语音还没下载：记下行和位置，下载完成（110）后由子类调用 setRcorderVoice
                ConvertView = itemView;
                amrDuration = position;
                // The download uses the Recorder's remote path (getHttpfilePath), while
                // setRcorderVoice later plays its local getFilePath.
                fileDownloadManager.request(chatAdapter.getMsgList().get(position).getRecorder().getHttpfilePath());
            }
        });
        setListViewHead();
        lvChatlist.setAdapter(chatAdapter);

        // 常用语：点一条放进输入框
        View tvCommonTalk = findViewById(R.id.tv_common_talk);
        tvCommonTalk.setVisibility(View.VISIBLE);
        // panelRoot shares the soft keyboard's space: tapping tvCommonTalk swaps between the
        // keyboard and the phrase panel, with sendEdt as the input that takes the keyboard.
        KeyboardUtil.attach(this, panelRoot);
        KPSwitchConflictUtil.attach(panelRoot, tvCommonTalk, sendEdt);
        // Starts with no data; setTalkListData fills it when the phrase list arrives.
        talkListAdapter = new TalkListAdapter(R.layout.item_talk, null);
        talkListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                sendEdt.setText(talkListAdapter.getItem(position).getContent());
                // Moves the caret after the inserted phrase so typing carries on at its end.
                sendEdt.setSelection(sendEdt.getText().length());
            }
        });
        RecyclerView rvTalk = (RecyclerView) findViewById(R.id.rv_talk);
        rvTalk.setLayoutManager(new LinearLayoutManager(this));
        rvTalk.setAdapter(talkListAdapter);
        talkAddManager = new TalkAddManager(this);
        // With no current user (getUser_2 is null), no phrase list is requested and the panel
        // stays empty.
        if (app.getUser_2() != null) {
            TalkListManager talkListManager = new TalkListManager(this);
            talkListManager.setData(app.getUser_2().getPatientId());
            talkListManager.request();
        }
    }

    /**
     * 列表头，在列表设置 adapter 之前调用
     */
    public abstract void setListViewHead();

    /**
     * 发送输入框里的文字
     */
    public abstract void addMessg();

    /**
     * Replaces every phrase in the panel with the given list.
     */
    public void setTalkListData(List<AdvDocTalk> list) {
        talkListAdapter.setNewData(list);
    }

    @Override
    protected void OnItemClick(int id) {
        switch (id) {
            case R.id.btn_send:
                // The text is trimmed first, so input of only spaces gets the toast and addMessg
                // is not called.
                if (TextUtils.isEmpty(sendEdt.getText().toString().trim())) {
                    ToastUtils.showToast("请输入内容");
                } else {
                    addMessg();
                }
                break;
            case R.id.tv_voice:
                // 文字输入和按住说话互相切换
                boolean voice = btnRecord.getVisibility() != View.VISIBLE;
                btnRecord.setVisibility(voice ? View.VISIBLE : View.GONE);
                sendEdt.setVisibility(voice ? View.GONE : View.VISIBLE);
                tvVoice.setText(voice ? R.string.chat_keyboard : R.string.chat_voice);
                break;
            case R.id.tv_image:
                // show is not defined in this class; the chosen picture arrives in handleCrop.
                show();
                break;
            case R.id.tv_add_talk:
                DialogCommonLanguage addDialog = new DialogCommonLanguage(this);
                addDialog.setTitle(getString(R.string.chat_add_talk));
                addDialog.setBtnText(getString(R.string.chat_confirm), getString(R.string.chat_cancel));
                addDialog.setDialogInterface(new DialogCommonLanguage.DialogInterface() {
                    @Override
                    public void onCancel(Object o) {
                    }

                    @Override
                    public void onConfirm(Object o) {
                        // The object the dialog hands back is sent as the phrase text for the
                        // current patient.
                        talkAddManager.setData(app.getUser_2().getPatientId(), o.toString());
                        talkAddManager.request();
                    }
                });
                addDialog.show();
                break;
        }
    }

    /**
     * 录好的语音：显示在列表里并上传
     */
    @Override
    public void onRecordFinished(float seconds, String filePath) {
        Msg msg = new Msg();
        // msgtype 2 marks a voice message, where handleCrop uses 0 for a picture; itemtype 0 is
        // used for both kinds sent from this screen.
        msg.setItemtype(0);
        msg.setMsgtype(2);
        Recorder recorder = new Recorder();
        recorder.setFilePath(filePath);
        recorder.setAudioLength(seconds);
        msg.setRecorder(recorder);
        FileType = 1;
        // Math.round on a float gives the nearest whole second as an int: 3.6 s becomes "4" and
        // 2.4 s becomes "2".
        audiolength = String.valueOf(Math.round(seconds));
        sendFile(msg, filePath);
    }

    /**
     * 选好的图片（相册或拍照）：缩小后显示在列表里并上传
     */
    @Override
    public void handleCrop(String url, Bitmap bitmap) {
        // With no bitmap, url is decoded to a reduced bitmap and saved to a new file named after
        // the current milliseconds, and url is replaced by that file's path.
        if (bitmap == null) {
            bitmap = ImageUtils.getSmallBitmap(url);
            url = FileUtil.saveBitmap(bitmap, System.currentTimeMillis() + "");
        }
        // A null or empty path sends nothing, whether it was passed in or returned by saveBitmap.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Msg msg = new Msg();
        msg.setItemtype(0);
        msg.setMsgtype(0);
        msg.setBitmap(bitmap);
        msg.setMsgimageFile(url);
        FileType = 0;
        sendFile(msg, url);
    }

    private void sendFile(Msg msg, String filePath) {
        // The message is added first, so getCount below already counts it and setSelection scrolls
        // to the end of the list.
        chatAdapter.addMsgList(msg);
        chatAdapter.setMessageStatus(chatAdapter.getCount(), 1);
        lvChatlist.setSelection(chatAdapter.getCount());
        dialog.show();
        fileUploadingManager.request(new File(filePath));
    }

    /**
     * 播放 position 处已下载的语音，itemView 上的语音图标在播放时闪动
     */
    public void setRcorderVoice(View itemView, int position) {
        // Only one voice icon animates at a time: the icon from the previous playback is set back
        // to its still frame first.
        if (voiceAnim != null) {
            voiceAnim.setBackgroundResource(R.drawable.left_icon_voice_anim_3);
        }
        voiceAnim = itemView.findViewById(R.id.viewleft_recorder_anim);
        voiceAnim.setBackgroundResource(R.drawable.left_anim_play_audio);
        ((AnimationDrawable) voiceAnim.getBackground()).start();
        // A final copy is kept so the completion callback resets this playback's icon, even if
        // voiceAnim has moved to another row by then.
        final View playing = voiceAnim;
        MediaManager.playSound(chatAdapter.getMsgList().get(position).getRecorder().getFilePath(),
                new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        playing.setBackgroundResource(R.drawable.left_icon_voice_anim_3);
                    }
                });
    }
}
