/*
 * Produces the hex MD5 digest of a string.
 */
package com.common.utile;

import java.security.MessageDigest;

/**
 * MD5 摘要（密码、缓存文件名）
 */
public class Md5Util {

	/**
	 * UTF-8 文本的 MD5，32 位小写十六进制；null 按空串处理
	 */
	public static String encode(String text) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] digest = md.digest((text == null ? "" : text).getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// Masking keeps each byte in 0-255 so it prints as two hex digits, e.g. byte -1
				// becomes "ff" and 10 becomes "0a".
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			DLog.e("Md5Util", "exception:" + e.getMessage());
			return "";
		}
	}
}
