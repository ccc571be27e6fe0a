/*
 * Most helpers are pure string work with no shared state. getNumberType and getNumberType2 both
 * read the document_type array through MainApplication.mainContext, so that context must be set
 * first, and they are inverses by array index. getWeek and getAmPm only pass through to DateUtil.
 */
package com.pellevo.utile;

import android.text.Html;
import android.text.Spanned;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.MainApplication;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 字符串工具类：空值显示、价格、证件号和手机号脱敏、性别、星期等
 */
public class StringUtile {

	/**
	 * null、空白串和字符串 "null" 都算空
	 */
	public static boolean isStringNull(Object obj) {
		// "null".equals(obj) matches only the String "null": "  " is empty via trim, but an object
		// whose toString gives "null" is not.
		return obj == null || String.valueOf(obj).trim().length() == 0 || "null".equals(obj);
	}

	/**
	 * 显示用：null 显示为空串
	 */
	public static String getStringNull(Object obj) {
		return obj == null ? "" : String.valueOf(obj);
	}

	/**
	 * 显示用：空值（见 isStringNull）显示为空串
	 */
	public static String getIsNUll(String str) {
		return isStringNull(str) ? "" : str;
	}

	/**
	 * 保留两位小数
	 */
	public static String format2(double value) {
		// Formats with the default locale, so the decimal separator follows the device setting.
		return String.format("%.2f", value);
	}

	/**
	 * 价格显示：去掉多余的 0，如 "100.00" 显示 "100"，"9.50" 显示 "9.5"；不是数字时显示空串
	 */
	public static String getPayPrice(String price) {
		try {
			// "100.00" becomes 1E+2 after stripTrailingZeros, and toPlainString turns that into
			// "100"; a null or non-numeric price is caught and gives "".
			return new BigDecimal(price.trim()).stripTrailingZeros().toPlainString();
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * 折扣显示：去掉多余的 0，null 显示空串
	 */
	public static String getBigDecimal(BigDecimal value) {
		return value == null ? "" : value.stripTrailingZeros().toPlainString();
	}

	/**
	 * 证件号脱敏：保留前 3 位和后 4 位
	 */
	public static String getIdcard(String idcard) {
		return mask(idcard, 3, 4);
	}

	/**
	 * 手机号脱敏：保留前 3 位和后 4 位
	 */
	public static String getPhoneNum(String phone) {
		return mask(phone, 3, 4);
	}

	private static String mask(String str, int head, int tail) {
		if (str == null) {
			return "";
		}
		// Strings of 7 characters or fewer come back unmasked; "13812345678" becomes
		// "138****5678".
		if (str.length() <= head + tail) {
			return str;
		}
		StringBuilder sb = new StringBuilder(str.substring(0, head));
		for (int i = head; i < str.length() - tail; i++) {
			sb.append('*');
		}
		return sb.append(str.substring(str.length() - tail)).toString();
	}

	/**
	 * 由身份证号得性别：18 位看第 17 位，15 位看末位，奇数为男；其他长度返回空串
	 */
	public static String getSexIdCard(String idcard) {
		if (idcard == null || (idcard.length() != 18 && idcard.length() != 15)) {
			return "";
		}
		// Index 16 is the 17th character of an 18-digit number; for example a '3' there is odd and
		// gives 男.
		char c = idcard.charAt(idcard.length() == 18 ? 16 : 14);
		if (c < '0' || c > '9') {
			return "";
		}
		return (c - '0') % 2 == 1 ? "男" : "女";
	}

	/**
	 * 性别代码："1" 男，"2" 女，其他为空串
	 */
	public static String getSexString(String sex) {
		if ("1".equals(sex)) {
			return "男";
		}
		return "2".equals(sex) ? "女" : "";
	}

	/**
	 * 证件类型名称转代码：在 document_type 中的位置；找不到返回空串
	 */
	public static String getNumberType(String name) {
		String[] types = MainApplication.mainContext.getResources().getStringArray(R.array.document_type);
		for (int i = 0; i < types.length; i++) {
			// equals against a null name is always false, so a null name gives "".
			if (types[i].equals(name)) {
				return String.valueOf(i);
			}
		}
		return "";
	}

	/**
	 * 证件类型代码转名称，与 getNumberType 相反；无效代码返回空串
	 */
	public static String getNumberType2(String code) {
		String[] types = MainApplication.mainContext.getResources().getStringArray(R.array.document_type);
		try {
			// A non-numeric, negative or too-large code throws, and the catch turns that into "".
			return types[Integer.parseInt(code)];
		} catch (Exception e) {
			return "";
		}
	}

	public static String getWeek(int week) {
		return DateUtil.getWeek(week);
	}

	public static String getAmPm(int amPm) {
		return DateUtil.getAmPm(amPm);
	}

	/**
	 * 去重并保持原顺序
	 */
	public static <T> List<T> getArrayList(List<T> list) {
		// LinkedHashSet keeps the first occurrence by equals/hashCode: [b, a, b] gives [b, a].
		return new ArrayList<>(new LinkedHashSet<>(list));
	}

	/**
	 * 分段着色的文字：colors[i] 为 texts[i] 的颜色（如 "#ff0000"）
	 */
	public static Spanned getColorHtml(String[] colors, String[] texts) {
		StringBuilder html = new StringBuilder();
		for (int i = 0; i < texts.length; i++) {
			// Texts are escaped but colours are inserted as they are, so colours must be plain
			// colour values and colors must have at least texts.length entries.
			html.append("<font color='").append(colors[i]).append("'>")
					.append(Html.escapeHtml(texts[i])).append("</font>");
		}
		return Html.fromHtml(html.toString());
	}
}
