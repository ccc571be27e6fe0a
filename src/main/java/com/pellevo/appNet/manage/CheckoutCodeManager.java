/*
 * Submits an id together with a captcha through CheckoutCodeNetsouce. The result type is
 * CollectDeleteData. The listener replaces the result codes with 21 for success and 24 for
 * failure.
 */
package com.pellevo.appNet.manage;

import android.os.Message;

import com.common.net.AbstractDataManager;
import com.common.net.able.DataManagerCallBack;
import com.pellevo.appNet.source.account.CheckoutCodeNetsouce;
import com.pellevo.appNet.source.account.CollectDeleteData;

public class CheckoutCodeManager extends AbstractDataManager<CollectDeleteData> {

	public static final int WHAT_CHECKOUT_SUCCESS = 21;
	public static final int WHAT_CHECKOUT_FAILED = 24;

    private CheckoutCodeNetsouce netSource = null;
    
    public CheckoutCodeManager(DataManagerCallBack mDataManagerCallBack) {
        super(mDataManagerCallBack);
        netSource = new CheckoutCodeNetsouce();
        netSource.setListener(listener);
    }
    
    /**
     * Built before the constructor body runs, so the net source receives this overriding listener.
     */
    private DataManagerListener listener = new DataManagerListener(){
        
        @Override
        protected Message buildSuccessMessage(int what, CollectDeleteData data) {
                return super.buildSuccessMessage(WHAT_CHECKOUT_SUCCESS, data);
            }
        
        @Override
        protected Message buildFailedMessage(int what, CollectDeleteData data) {
                return super.buildFailedMessage(WHAT_CHECKOUT_FAILED, data);
            }
    };
    
    /**
     * Both values go straight onto the net source; call this before doRequest.
     */
    public void setData(String cid,String captcha){
        netSource.setCid(cid);
        netSource.setCaptcha(captcha);
    }
    public void doRequest(){
        netSource.doRequest();
    }
}
