package com.pellevo.utile;

import com.common.utile.FileUtil;

/**
 * 聊天用的文件位置
 */
public class ChatUtile {

	/** 语音文件目录（SD 卡上的语音目录，取用时已建好；没有 SD 卡时为 ""） */
	public static final String CHAT_AUDIO = FileUtil.getVoiceCacheFilePath();
}
