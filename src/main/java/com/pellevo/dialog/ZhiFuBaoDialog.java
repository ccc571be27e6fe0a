/*
 * Declares only a nested callback taking an account string and a real name.
 */
package com.pellevo.dialog;

/**
 * 支付宝退款账号弹窗；这里只有它交回账号的回调
 */
public class ZhiFuBaoDialog {

	/** 交回支付宝账号和真实姓名 */
	public interface ZhifubaoInterface {
		void commitZhiFuBao(String account, String realName);
	}
}
