/*
 * Plays voice clips through one shared static MediaPlayer. reset returns a used player to idle so
 * a new data source can be set, and this also stops any clip that is playing.
 */
package com.pellevo.view.audioRecord;

import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

/**
 * 播放语音消息，同一时间只播放一段
 */
public class MediaManager {

	private static MediaPlayer mediaPlayer;

	/**
	 * 停下正在播放的语音，播放 filePath；播完或无法播放时回调 onCompletionListener
	 */
	public static void playSound(String filePath, MediaPlayer.OnCompletionListener onCompletionListener) {
		if (mediaPlayer == null) {
			mediaPlayer = new MediaPlayer();
		} else {
			mediaPlayer.reset();
		}
		mediaPlayer.setOnCompletionListener(onCompletionListener);
		try {
			mediaPlayer.setDataSource(filePath);
			mediaPlayer.prepare();
			mediaPlayer.start();
		} catch (IOException e) {
			Log.e("MediaManager", "cannot play " + filePath, e);
			// The failure is reported as completion so callers end their playing state even though
			// playback never started.
			onCompletionListener.onCompletion(mediaPlayer);
		}
	}
}
