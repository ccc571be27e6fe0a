/*
 * Records AMR voice while the button is held and passes the clip's length and file to
 * OnRecordListener on release. ACTION_DOWN checks the microphone permission and starts
 * MediaRecorder, and ACTION_MOVE sets the cancel flag and label. ACTION_UP or ACTION_CANCEL goes
 * through stopRecord, which releases the recorder and either reports the file or deletes it.
 */
package com.pellevo.view.audioRecord;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.TextView;

import com.common.utile.ToastUtils;
import com.pellevo.utile.ChatUtile;

import java.io.File;

/**
 * 按住说话：按下开始录 AMR 语音，松开结束并把时长和文件交给 OnRecordListener；
 * 手指上滑到按钮外再松开则取消，不满 1 秒的录音丢弃
 */
public class AudioRecordButton extends TextView {

	public interface OnRecordListener {
		void onRecordFinished(float seconds, String filePath);
	}

	private OnRecordListener onRecordListener;
	private MediaRecorder recorder;
	private String filePath;
	private long startTime;
	private boolean cancel;
	private CharSequence idleText;

	public AudioRecordButton(Context context) {
		this(context, null);
	}

	public AudioRecordButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		idleText = getText();
	}

	public void setOnRecordListener(OnRecordListener onRecordListener) {
		this.onRecordListener = onRecordListener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO)
						!= PackageManager.PERMISSION_GRANTED) {
					if (getContext() instanceof Activity) {
						ActivityCompat.requestPermissions((Activity) getContext(),
								new String[]{Manifest.permission.RECORD_AUDIO}, 0);
					}
					// Returning false on ACTION_DOWN stops the rest of this gesture from being
					// delivered, so nothing records until permission is granted and the user
					// presses again.
					return false;
				}
				startRecord();
				break;
			case MotionEvent.ACTION_MOVE:
				// A negative y means the finger is above the button's top edge.
				cancel = event.getY() < 0;
				setText(cancel ? "松开手指，取消发送" : "松开 结束");
				break;
			case MotionEvent.ACTION_UP:
				stopRecord(!cancel);
				break;
			case MotionEvent.ACTION_CANCEL:
				stopRecord(false);
				break;
		}
		return true;
	}

	private void startRecord() {
		filePath = new File(ChatUtile.CHAT_AUDIO, System.currentTimeMillis() + ".amr").getAbsolutePath();
		recorder = new MediaRecorder();
		try {
			// MediaRecorder needs this order: source, format, encoder, output file, then prepare
			// and start.
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			recorder.setOutputFile(filePath);
			recorder.prepare();
			recorder.start();
		} catch (Exception e) {
			Log.e("AudioRecordButton", "cannot record to " + filePath, e);
			recorder.release();
			// The recorder is cleared so the coming ACTION_UP only restores the label.
			recorder = null;
			ToastUtils.showToast("录音失败");
			return;
		}
		// Elapsed realtime does not follow wall clock changes, so the measured length stays
		// correct.
		startTime = SystemClock.elapsedRealtime();
		cancel = false;
		setText("松开 结束");
	}

	/**
	 * send 为 false 时（取消）或录音不满 1 秒时删掉文件，不回调
	 */
	private void stopRecord(boolean send) {
		if (recorder == null) {
			setText(idleText);
			return;
		}
		// The length is measured before stopping, e.g. 2350 ms gives 2.35 s, while 800 ms gives
		// 0.8 s and is rejected below as too short.
		float seconds = (SystemClock.elapsedRealtime() - startTime) / 1000f;
		try {
			recorder.stop();
		} catch (RuntimeException e) {
			// stop 在没有录到数据时抛出
			send = false;
		}
		recorder.release();
		recorder = null;
		setText(idleText);
		if (send && seconds < 1) {
			ToastUtils.showToast("说话时间太短");
			send = false;
		}
		if (send && onRecordListener != null) {
			onRecordListener.onRecordFinished(seconds, filePath);
		} else {
			new File(filePath).delete();
		}
	}
}
