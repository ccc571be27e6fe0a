/*
 * Sends a verification code for an id card number through a SendCaptchaNetsouce. setData places
 * the id card on the net source, and doRequest starts the call. The net source reports to a
 * listener that rebuilds its success and failure messages with this class's fixed codes, 1 for
 * success and 2 for failure.
 */
package com.pellevo.appNet.manage;

import android.os.Message;

import com.common.net.AbstractDataManager;
import com.common.net.able.DataManagerCallBack;
import com.pellevo.appNet.source.account.SendCaptchaData;
import com.pellevo.appNet.source.account.SendCaptchaNetsouce;

//发送验证码
public class SendCaptchaDataManager extends AbstractDataManager<SendCaptchaData> {
    public static final int WHAT_SEND_CODE_FAILED = 2;
    public static final int WHAT_SEND_CODE_SOUCCE = 1;
	private SendCaptchaNetsouce	netSource	= null;
	private AbstractDataManager<SendCaptchaData>.DataManagerListener	listener	= new DataManagerListener(){
        @Override
        protected Message buildSuccessMessage(int what, Object obj) {
            return buildSucceedMessage(what,(SendCaptchaData)obj);
        }

        @Override
        protected Message buildFailedMessage(int what, Object data) {
            // The cast selects the SendCaptchaData overload below rather than this method, so the
            // call does not recurse. An object of another type would throw ClassCastException
            // here.
            return buildFailedMessage(what,(SendCaptchaData)data);
        }

        protected Message buildFailedMessage(int what, SendCaptchaData data) {
            return super.buildFailedMessage(WHAT_SEND_CODE_FAILED,data);
        }

        protected Message buildSucceedMessage(int what, SendCaptchaData data) {
            return super.buildSuccessMessage(WHAT_SEND_CODE_SOUCCE,data);
        }
    };

	public SendCaptchaDataManager(DataManagerCallBack requestBack) {
		super(requestBack);
		netSource = new SendCaptchaNetsouce();
		netSource.setListener(listener);
	}
	
	/** 设置数据 */
	 public void setData(String idcard) {
		 netSource.idcard = idcard;
	 }

	/** 连接网络进行数据请求 */
	public void doRequest() {
		netSource.doRequest();
		

	}


}
