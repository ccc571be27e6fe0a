/*
 * Input checks on precompiled patterns, plus birth-date extraction by slicing only.
 */
package com.common.utile;

import java.util.regex.Pattern;

/**
 * 输入校验：手机号、中文姓名，以及从身份证号取出生日期
 */
public class StringUtil {

	/**
	 * The number is 1, then a digit from 3 to 9, then nine more digits: eleven in all.
	 */
	private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
	private static final Pattern CHINESE = Pattern.compile("^[\\u4e00-\\u9fa5·]+$");

	/**
	 * 11 位、以 1 开头的大陆手机号
	 */
	public static boolean isPhone(String phone) {
		return phone != null && PHONE.matcher(phone).matches();
	}

	/**
	 * 非空且全为汉字（可含姓名间隔号“·”）
	 */
	public static boolean isChinese(String name) {
		return name != null && CHINESE.matcher(name).matches();
	}

	/**
	 * 身份证号中的出生日期，yyyyMMdd；15 位号码补上 "19"；其他长度返回 null
	 */
	public static String getBirthByIdCard(String idCard) {
		if (idCard == null) {
			return null;
		}
		if (idCard.length() == 18) {
			// No digit or date check happens here, so a number that IdCardUtils would reject is
			// still sliced.
			return idCard.substring(6, 14);
		}
		if (idCard.length() == 15) {
			return "19" + idCard.substring(6, 12);
		}
		return null;
	}
}
