/*
 * Loads DocSchemeData for one doctor id by delegating to a DocSchemeListNetsouce that the
 * constructor creates and wires to this manager's listener. setData passes the id straight to that
 * source and doRequest asks it to send, so setData should come first. Results come back through
 * the listener, which rebuilds the messages with codes 10 and 11.
 */
package com.pellevo.appNet.manage;

import android.os.Message;

import com.common.net.AbstractDataManager;
import com.common.net.able.DataManagerCallBack;
import com.pellevo.appNet.source.hosptial.DocSchemeData;
import com.pellevo.appNet.source.hosptial.DocSchemeListNetsouce;

public class DocSchemeDataManager extends AbstractDataManager<DocSchemeData> {

    public DocSchemeDataManager(DataManagerCallBack back) {
        super(back);

        netSource = new DocSchemeListNetsouce();
        // The listener field is already assigned here because field initialisers run before the
        // rest of the constructor body. The null initialiser of netSource also runs first, so it
        // does not overwrite the assignment above.
        netSource.setListener(listener);
    }


    public static final int WHAT_SCHEME_SUCCESS = 10;
    public static final int WHAT_SCHEME_FAILED = 11;

    private DocSchemeListNetsouce netSource = null;


    private DataManagerListener listener = new DataManagerListener() {

        @Override
        protected Message buildSuccessMessage(int what, DocSchemeData data) {
            return super.buildSuccessMessage(WHAT_SCHEME_SUCCESS, data);
        }

        @Override
        protected Message buildFailedMessage(int what, DocSchemeData data) {
            return super.buildFailedMessage(WHAT_SCHEME_FAILED, data);
        }
    };

    /**
     * 设置请求参数
     * @param docid 医生id
     */
    public void setData(String docid) {
        netSource.docid = docid;
    }


    public void doRequest() {
        netSource.doRequest();
    }

}
