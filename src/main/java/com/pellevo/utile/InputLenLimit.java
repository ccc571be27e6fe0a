/*
 * Installs one InputFilter on an EditText that caps the weighted length at 40, counting characters
 * below 128 as 1 and all others as 2. setFilters replaces any filters set before, such as a
 * max-length filter.
 */
package com.pellevo.utile;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;
import android.widget.Toast;

/**
 * 输入长度限制：一个汉字算两个字符，最多 MAX_LENGTH 个字符（20 个汉字），超出的部分不输入并提示
 */
public class InputLenLimit {

	private static final int MAX_LENGTH = 40;

	public static void lengthFilter(final Context context, EditText editText) {
		editText.setFilters(new InputFilter[]{new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				// Weighs only the text that survives the edit, which is everything outside the
				// replaced range dstart..dend.
				int kept = 0;
				for (int i = 0; i < dest.length(); i++) {
					if (i < dstart || i >= dend) {
						kept += weight(dest.charAt(i));
					}
				}
				int i = start;
				// Takes source characters while they fit: with 38 already kept, typing "中a" keeps
				// "中" (reaching 40) and drops "a".
				while (i < end && kept + weight(source.charAt(i)) <= MAX_LENGTH) {
					kept += weight(source.charAt(i));
					i++;
				}
				if (i == end) {
					// Returning null accepts the input unchanged, so the toast appears only when
					// something was cut.
					return null;
				}
				Toast.makeText(context, "最多输入" + MAX_LENGTH / 2 + "个汉字", Toast.LENGTH_SHORT).show();
				return source.subSequence(start, i);
			}
		}});
	}

	/** ASCII 字符算 1，其他字符（汉字、全角标点）算 2 */
	private static int weight(char c) {
		return c < 128 ? 1 : 2;
	}
}
