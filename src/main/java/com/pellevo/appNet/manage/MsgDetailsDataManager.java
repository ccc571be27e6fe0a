/*
 * Loads a consultation's reply thread, page by page. setData creates the request on first use,
 * sets consultId and restarts at page 1. request sends it and repackages the response into a
 * MsgDetailsData that holds the reply list and the consultation object. Paging flags from each
 * response are kept on the manager, and success or failure is reported under this class's own
 * codes.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.BeanT;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.pellevo.appNet.parameters.in.Paginator;
import com.pellevo.appNet.parameters.in.UserConsultForm;
import com.pellevo.appNet.parameters.in.UserConsultReplyForm;
import com.pellevo.appNet.parameters.out.ResetMsgDetailsBean;
import com.pellevo.appNet.source.consult.MsgDetailsData;
import com.pellevo.appNet.source.consult.MsgDetailsNetsouce;

import retrofit2.Response;

public class MsgDetailsDataManager extends BaseManager {


    /**
     * Codes reported to the callback for this request in place of the listener's defaults.
     */
    public static final int WHAT_MSG_DETAILS_SUCCESS = 0x11;
    public static final int WHAT_MSG_DETAILS_FAILED = 0x12;
	private MsgDetailsNetsouce netSource = null;

    public MsgDetailsDataManager(RequestBack back) {
		super(back);
	}

	ResetMsgDetailsBean resetMsgDetailsBean;

    public void setData(int consultId) {
        if (resetMsgDetailsBean == null) {
            resetMsgDetailsBean = new ResetMsgDetailsBean();
        }
        resetMsgDetailsBean.consultId=consultId;
        // Resetting the page here means a switch to another consultId starts from its first page
        // instead of continuing the old page count.
        resetMsgDetailsBean.pageNo=1;
    }

    @Override
	public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).msgdetailsdata(resetMsgDetailsBean).enqueue(new DataManagerListener<BeanT<UserConsultReplyForm, UserConsultForm>>(resetMsgDetailsBean) {
            @Override
            public MsgDetailsData getObject(Response<BeanT<UserConsultReplyForm, UserConsultForm>> response) {
                // The body is a BeanT carrying a paginator, a list and an object; they are split
                // out here.
                BeanT<UserConsultReplyForm, UserConsultForm> t = response.body();
                MsgDetailsData data = new MsgDetailsData();
                Paginator paginator = t.getPaginator();
                // Saved before returning, so isNextPage and isFirstPage describe the page just
                // received.
                hasNextPage = paginator.isHasNextPage();
                firstPage = paginator.isFirstPage();
                // The reply list and the single consultation object are copied into one
                // MsgDetailsData for the listener.
                data.setList(t.getList());
                data.setObj(t.getObj());
                return data;
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(WHAT_MSG_DETAILS_SUCCESS);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(WHAT_MSG_DETAILS_FAILED);
            }
        });
	}

    /**
     * Both stay false until a response has been parsed.
     */
    boolean hasNextPage;
    boolean firstPage;

    public boolean isNextPage() {
        return hasNextPage;
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    /**
     * Advances and then sends at once: pageNo 1 becomes 2 and page 2 is requested.
     */
    public void nextPage() {
        resetMsgDetailsBean.pageNo++;
        request();
    }


    /**
     * Goes back to page 1 and sends, keeping the current consultId.
     */
    public void resetPage() {
        resetMsgDetailsBean.pageNo=1;
        request();
    }
}
