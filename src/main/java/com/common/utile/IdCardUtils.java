/*
 * Checks ID numbers by length, digit pattern and a strict calendar check of the embedded birth
 * date, plus a weighted check character for 18 characters; the input is trimmed and upper-cased
 * first.
 */
package com.common.utile;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 大陆居民身份证号校验（15 位与 18 位）
 */
public class IdCardUtils {

	private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
	private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

	/**
	 * 18 位：前 17 位为数字、出生日期有效且校验码正确（末位 x 不分大小写）；
	 * 15 位：全为数字且出生日期有效
	 */
	public static boolean validateCard(String idCard) {
		if (idCard == null) {
			return false;
		}
		String card = idCard.trim().toUpperCase();
		if (card.length() == 18) {
			String body = card.substring(0, 17);
			if (!body.matches("\\d{17}") || !isBirthday(card.substring(6, 14))) {
				return false;
			}
			int sum = 0;
			for (int i = 0; i < 17; i++) {
				sum += (body.charAt(i) - '0') * WEIGHTS[i];
			}
			// Each of the 17 digits is multiplied by its weight, and the sum mod 11 picks the
			// expected last character, e.g. a sum of 100 gives 1, so the last character must be
			// '0'.
			return CHECK_CODES[sum % 11] == card.charAt(17);
		}
		if (card.length() == 15) {
			return card.matches("\\d{15}") && isBirthday("19" + card.substring(6, 12));
		}
		return false;
	}

	private static boolean isBirthday(String yyyyMMdd) {
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
		// Non-lenient parsing rejects impossible dates such as 19990230, and a date after now is
		// refused.
		format.setLenient(false);
		try {
			Date date = format.parse(yyyyMMdd);
			return !date.after(new Date());
		} catch (ParseException e) {
			return false;
		}
	}
}
