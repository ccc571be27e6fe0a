/*
 * Loads a patient's points consumption records page by page through
 * ApiAccount.userIntegralConsume. setData fills a reused request with the patient id and
 * optionally a page size, and request(), nextPage() and resetPage() send it. Each parsed response
 * updates the hasNextPage and firstPage flags from its paginator, and isNextPage() and
 * isFirstPage() read them back. The flags therefore describe the most recently parsed page.
 */
package com.pellevo.appNet.manage.member_manager;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.pellevo.appNet.parameters.in.UserIntegralConsumeReq;
import com.pellevo.appNet.parameters.out.UserIntegralConsumeResultVo;

import retrofit2.Response;

public class UserIntegralConsumeManager extends BaseManager {
    public static final int WHAT_USER_INTEGRAL_CONSUME_SUCCEED = 159;
    public static final int WHAT_USER_INTEGRAL_CONSUME_FAILED = 160;
    /**
     * Both start false and change only when getObject parses a response.
     */
    boolean hasNextPage, firstPage;
    private UserIntegralConsumeReq req;

    public UserIntegralConsumeManager(RequestBack back) {
        super(back);
    }

    /**
     * Sets only the patient id; pageSize and pageNo keep whatever req already holds.
     */
    public void setData(String patientId) {
        if (req == null) {
            req = new UserIntegralConsumeReq();
        }
        req.patientId = patientId;

    }

    public void setData(String patientId, int pageSize) {
        if (req == null) {
            req = new UserIntegralConsumeReq();
        }
        req.patientId = patientId;
        req.pageSize = pageSize;
    }

    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).userIntegralConsume(req).enqueue(new DataManagerListener<UserIntegralConsumeResultVo>(req) {
            @Override
            public Object getObject(Response<UserIntegralConsumeResultVo> response) {
                UserIntegralConsumeResultVo item = null;
                item = response.body();
                // The paging flags are copied from this response's paginator before the item is
                // returned.
                hasNextPage = item.getPaginator().isHasNextPage();
                firstPage = item.getPaginator().isFirstPage();
                return item;
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(WHAT_USER_INTEGRAL_CONSUME_SUCCEED);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(WHAT_USER_INTEGRAL_CONSUME_FAILED);
            }
        });
    }

    public boolean isNextPage() {
        return hasNextPage;
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    /**
     * Advances pageNo and then sends; for example, from page 3 this requests page 4.
     */
    public void nextPage() {
        req.pageNo++;
        request();
    }

    /**
     * Only moves the counter back and sends nothing; pageNo never drops below 1, so 4 becomes 3
     * but 1 stays 1.
     */
    public void nextPageBack() {
        if (req.pageNo > 1) {
            req.pageNo--;
        }

    }

    /**
     * Returns to page 1 and sends at once, keeping the patient id and page size already in req.
     */
    public void resetPage() {
        req.pageNo = 1;
        request();
    }
}
