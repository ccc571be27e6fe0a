package com.pellevo.utile;

import java.util.regex.Pattern;

/**
 * 把接口返回的 HTML 文本变成可直接显示的纯文本
 */
public class HtmlRegexpUtil {

	private static final Pattern TAG = Pattern.compile("<[^>]*>");

	/**
	 * 去掉所有 <...> 标签，<br> 和 </p> 换成换行；null 得到 ""
	 */
	public static String filterHtml(String input) {
		if (input == null) {
			return "";
		}
		String text = input.replaceAll("(?i)<br\\s*/?>|</p>", "\n");
		return TAG.matcher(text).replaceAll("");
	}

	/**
	 * 把常见的字符实体（&nbsp; &lt; &gt; &quot; &amp;）换回它们代表的字符
	 */
	public static String replaceTag(String input) {
		return input.replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">")
				.replace("&quot;", "\"").replace("&amp;", "&");
	}
}
