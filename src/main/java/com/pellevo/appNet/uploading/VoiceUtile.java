package com.pellevo.appNet.uploading;

import com.common.piicmgr.PriorityRunnable;
import com.common.piicmgr.parser.InputStreamParser;
import com.common.piicmgr.thread.HttpUtil;
import com.common.utile.FileUtil;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

public class VoiceUtile {
	public static String ulrTest = "http://203.0.113.25/ws.cdn.baidupcs.com/file/a35b18a774e3ff58fc5d1d5d2f4c6f15?bkt=p2-qd-568&xcode=XCODE_PLACEHOLDER&fid=FID_PLACEHOLDER&time=1438828445&sign=SIGN_PLACEHOLDER&to=hc&fm=Nan,B,T,t&sta_dx=4&sta_cs=257&sta_ft=mp3&sta_ct=6&fm2=Nanjing,B,T,t&newver=1&newfm=1&secfm=1&flow_ver=3&sl=75038799&expires=8h&rt=sh&r=257036213&mlogid=2904059799&vuk=VUK_PLACEHOLDER&vbdid=770797351&fin=999%E6%9C%B5%E7%8E%AB%E7%91%B0.mp3&fn=999%E6%9C%B5%E7%8E%AB%E7%91%B0.mp3&slt=pm&uta=0&rtype=1&iv=0&isw=0&wshc_tag=0&wsts_tag=55c2c79d&wsid_tag=7d767eb1&wsiphost=ipdbm";
	public static ArrayList<String> path = new ArrayList<String>();

	/**
	 * Downloads url into its voice cache file, unless that file already exists or url is listed in
	 * path.
	 */
	public static void voiceDownload(final String url) {
		String voiceCacheFileName = FileUtil.getVoiceCacheFileName(url);
		if (!new File(voiceCacheFileName).exists() && !path.contains(url)) {
			PriorityRunnable runnable = new PriorityRunnable() {

				@Override
				public void run() {
					HttpUtil.get(url, new InputStreamParser<String>() {
						@Override
						public String parser(InputStream inputStream) {
							try {
								FileUtil.writeVoice(inputStream, url);
							} catch (Exception e) {
								e.getMessage();
							} finally {
								// url leaves path whether the write succeeds or throws.
								path.remove(url);
							}

							// Returns null; the written cache file is the only result.
							return null;
						}
					});
				}
			};
			VoiceThreadPool.getInstance().execute(runnable);
		}

	}
}
