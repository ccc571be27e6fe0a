/*
 * Response holder exposing a CaptchaUserBean as data and a BookCaptcha as obj.
 */
package com.pellevo.appNet.source.account;

import com.common.net.AbstractNetData;
import com.pellevo.appNet.parameters.in.BookCaptcha;
import com.pellevo.appNet.parameters.in.CaptchaUserBean;

public class CaptchaData extends AbstractNetData {
	public CaptchaUserBean data;
	public BookCaptcha obj;
}
