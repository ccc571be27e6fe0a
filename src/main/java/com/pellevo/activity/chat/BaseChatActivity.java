/*
 * Shared chat screen for consultations. Pending voice and picture messages are added to the list
 * and then uploaded with a waiting dialog showing. Tapping a voice cell starts its download, and a
 * subclass plays the file through setRcorderVoice. replyListManager and fileUploadingManager are
 * not created here, so a subclass must assign them before setReload or an upload runs. A receiver
 * registered in initViews reloads all replies, and onDestroy unregisters it only if initViews ran.
 */
package com.pellevo.activity.chat;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.ImageUtils;
import com.common.utile.FileUtil;
import com.common.utile.ToastUtils;
import com.pellevo.activity.base.GetImageBaseActivity;
import com.pellevo.adapter.ChatAdapter;
import com.pellevo.appNet.manage.FileDownloadManager;
import com.pellevo.appNet.manage.FileUploadingManager;
import com.pellevo.appNet.manage.ReplyListManager;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.netbook.AdvConsultVo;
import com.pellevo.netbook.Msg;
import com.pellevo.netbook.Recorder;
import com.pellevo.view.audioRecord.AudioRecordButton;
import com.pellevo.view.audioRecord.MediaManager;

import java.io.File;

/**
 * 图文咨询聊天的基础界面（R.layout.activity_chat）：消息列表，文字、图片、按住说话的语音，
 * 语音的下载和播放。子类在 setContentView 之后调用 initViews，再发出回复列表请求；
 * 文件上传的结果（500/501）和语音下载的结果（110/111）由子类的 OnBack 处理。
 */
@SuppressLint("Registered")
public abstract class BaseChatActivity extends GetImageBaseActivity implements AudioRecordButton.OnRecordListener {

    public ChatAdapter chatAdapter;
    public ListView lvChatlist;
    public EditText sendEdt;
    public TextView tvTitle;
    public Dialog dialog;
    public AudioRecordButton btnRecord;
    private TextView tvVoice;

    public ReplyListManager replyListManager;
    public FileUploadingManager fileUploadingManager;
    public FileDownloadManager fileDownloadManager;

    /** 咨询单详情，回复列表返回后由 setData 赋值 */
    public AdvConsultVo advConsultVo;
    /** 已咨询条数、剩余可咨询条数 */
    public int total, remainingNum;

    /** 正在上传的文件：1 语音，0 图片 */
    public int FileType;
    /** 正在上传的语音时长（秒） */
    public String audiolength;
    /** 正在下载的语音所在的行和它的位置 */
    public View ConvertView;
    /**
     * List position of the voice message awaiting download, set together with ConvertView in the
     * play listener.
     */
    public int amrDuration;
    /**
     * Icon view of the voice message started last; it goes back to the still icon when another
     * starts or playback ends.
     */
    private View voiceAnim;

    /** 打开着的会话收到推送（NotificationManage、PushActiivty 的广播）：重新加载回复 */
    private final BroadcastReceiver pushReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setReload();
        }
    };

    /**
     * 找到聊天界面的控件并挂上监听
     */
    protected void initViews() {
        lvChatlist = (ListView) findViewById(R.id.lv_chatlist);
        sendEdt = (EditText) findViewById(R.id.send_edt);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        btnRecord = (AudioRecordButton) findViewById(R.id.btn_record);
        tvVoice = (TextView) findViewById(R.id.tv_voice);
        // The activity is the click listener for the voice toggle, send and image views;
        // OnItemClick switches on their ids.
        btnRecord.setOnRecordListener(this);
        tvVoice.setOnClickListener(this);
        findViewById(R.id.btn_send).setOnClickListener(this);
        findViewById(R.id.tv_image).setOnClickListener(this);

        // One waiting dialog serves every upload; sendFile shows it, and nothing in this class
        // dismisses it.
        dialog = DialogUtils.createWaitingDialog(this);
        fileDownloadManager = new FileDownloadManager(this);
        initSeteleView(lvChatlist, false, null, "", "");

        chatAdapter = new ChatAdapter(this);
        chatAdapter.setOnIvBitmapListener(new ChatAdapter.OnIvBitmapListener() {
            @Override
            public void getIvBitmapUrl(String url) {
                // A tapped picture opens EnlargePictureActivity with its URL in the "imageurl"
                // extra.
                startActivity(new Intent(BaseChatActivity.this, EnlargePictureActivity.class).putExtra("imageurl", url));
            }
        });
        chatAdapter.setOnRecorderPlayListener(new ChatAdapter.OnRecorderPlayListener() {
            @Override
            public void setOnRecorderPlayListener(View view, View itemView, int position) {
                // 语音还没下载：记下行和位置，下载完成（110）后由子类调用 setRcorderVoice
                ConvertView = itemView;
                amrDuration = position;
                // Only the latest tap is kept: tapping another voice cell before the first
                // download returns overwrites ConvertView and amrDuration.
                fileDownloadManager.request(chatAdapter.getMsgList().get(position).getRecorder().getHttpfilePath());
            }
        });
        lvChatlist.setAdapter(chatAdapter);
        IntentFilter filter = new IntentFilter("com.example.broadcasttest.MY_BROADCAST");
        // From API 33 the receiver is registered as not exported, so only broadcasts from within
        // this app reach it.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(pushReceiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(pushReceiver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // lvChatlist is set only in initViews, so it tells whether the receiver was registered;
        // unregistering a receiver that was never registered would throw.
        if (lvChatlist != null) {
            unregisterReceiver(pushReceiver);
        }
    }

    /**
     * 发送输入框里的文字
     */
    public abstract void addMessg();

    /**
     * 图文咨询信息：已咨询条数和剩余条数，并显示剩余条数
     */
    public void setData(AdvConsultVo advConsultVo) {
        // Called on each reply-list result; the title puts the remaining count into the 48-hour
        // sentence, e.g. a count of 3 shows 3.
        this.advConsultVo = advConsultVo;
        total = advConsultVo.getConsultNum();
        remainingNum = advConsultVo.getSurplusReplyNum();
        tvTitle.setText("48小时内您还可以咨询" + remainingNum + "条问题");
    }

    @Override
    protected void OnItemClick(int id) {
        switch (id) {
            case R.id.btn_send:
                // Whitespace-only input counts as empty and never reaches addMessg.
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
                show();
                break;
        }
    }

    /**
     * 录好的语音：显示在列表里并上传
     */
    @Override
    public void onRecordFinished(float seconds, String filePath) {
        Msg msg = new Msg();
        msg.setItemtype(0);
        msg.setMsgtype(2);
        Recorder recorder = new Recorder();
        recorder.setFilePath(filePath);
        recorder.setAudioLength(seconds);
        msg.setRecorder(recorder);
        // FileType and audiolength describe the upload in flight; starting a second upload before
        // the first result arrives overwrites them.
        FileType = 1;
        // Rounded to whole seconds, e.g. 2.6 gives "3" and 2.4 gives "2".
        audiolength = String.valueOf(Math.round(seconds));
        sendFile(msg, filePath);
    }

    /**
     * 选好的图片（相册或拍照）：缩小后显示在列表里并上传
     */
    @Override
    public void handleCrop(String url, Bitmap bitmap) {
        // With no bitmap, only a path was given: the image is decoded within about 480x800 and
        // saved under a timestamp name, and that saved path is uploaded instead of the original.
        if (bitmap == null) {
            bitmap = ImageUtils.getSmallBitmap(url);
            url = FileUtil.saveBitmap(bitmap, System.currentTimeMillis() + "");
        }
        // A null or empty path stops here, and nothing is added to the list or uploaded.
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
        chatAdapter.addMsgList(msg);
        // The count is read after the add, so with 5 messages now in the list the status call gets
        // 5.
        chatAdapter.setMessageStatus(chatAdapter.getCount(), 1);
        lvChatlist.setSelection(chatAdapter.getCount());
        dialog.show();
        fileUploadingManager.request(new File(filePath));
    }

    /**
     * 播放 position 处已下载的语音，itemView 上的语音图标在播放时闪动
     */
    public void setRcorderVoice(View itemView, int position) {
        // The previous cell's icon goes back to its still frame before the new animation starts.
        if (voiceAnim != null) {
            voiceAnim.setBackgroundResource(R.drawable.left_icon_voice_anim_3);
        }
        // The row must contain viewleft_recorder_anim, and left_anim_play_audio must be an
        // AnimationDrawable for the cast below.
        voiceAnim = itemView.findViewById(R.id.viewleft_recorder_anim);
        voiceAnim.setBackgroundResource(R.drawable.left_anim_play_audio);
        ((AnimationDrawable) voiceAnim.getBackground()).start();
        // The completion listener captures this local rather than voiceAnim, so an older clip that
        // finishes resets its own cell and not one started later.
        final View playing = voiceAnim;
        MediaManager.playSound(chatAdapter.getMsgList().get(position).getRecorder().getFilePath(),
                new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        playing.setBackgroundResource(R.drawable.left_icon_voice_anim_3);
                    }
                });
    }

    /**
     * 重新加载全部回复
     */
    @Override
    protected void setReload() {
        // Clearing first leaves the list empty until the reply request answers.
        chatAdapter.getMsgList().clear();
        chatAdapter.notifyDataSetChanged();
        replyListManager.request();
    }




}
