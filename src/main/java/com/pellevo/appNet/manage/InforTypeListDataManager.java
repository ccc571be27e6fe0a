/*
 * Loads a paged list of articles for a hospital and forum. setData fills a reused InforTypeBean,
 * and request posts it. While unwrapping the response, request records the paginator's next-page
 * and first-page flags, which the caller reads through isNextPage and isFirstPage. nextPage,
 * nextPageBack and resetPage move the bean's pageNo; nextPage and resetPage also resend the
 * request.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.HosNewsVo;
import com.pellevo.appNet.parameters.in.Paginator;
import com.pellevo.appNet.parameters.out.InforTypeBean;

import retrofit2.Response;

/**
 * 获取 文章类型列表
 *
 */
public class InforTypeListDataManager extends BaseManager {

    InforTypeBean inforTypeBean;
    /**
     * Success code 5 and failure code 6, swapped in by the listener overrides below.
     */
    public static final int WHAT_POST_SUCCES = 5;
    public static final int WHAT_POST_FAILED = 6;

    /**
     * These hold only the latest response's flags and stay false until a response is unwrapped.
     */
    boolean hasNextPage;
    boolean firstPage;

    public InforTypeListDataManager(RequestBack requestBack) {
        super(requestBack);
    }

    public void setData(String hosid,String forumId){
        if (inforTypeBean == null) {
            inforTypeBean = new InforTypeBean();
        }
        // parentId is always sent as 2, whatever hosid and forumId are.
        inforTypeBean.parentId = 2;
        inforTypeBean.hosid = hosid;
        inforTypeBean.forumId = forumId;
    }

    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).information(inforTypeBean)
                .enqueue(new DataManagerListener<ResultObject<HosNewsVo>>(inforTypeBean) {
                    @Override
                    public Object getObject(Response<ResultObject<HosNewsVo>> response) {
                        ResultObject<HosNewsVo> info = response.body();
                        Paginator paginator = info.getPaginator();
                        // Flags are stored before the list is returned, so they describe the same
                        // page as that list.
                        hasNextPage = paginator.isHasNextPage();
                        firstPage = paginator.isFirstPage();
                        return info.getList();
                    }

                    @Override
                    public int onDealSucceed(int what) {
                        return super.onDealSucceed(WHAT_POST_SUCCES);
                    }

                    @Override
                    public int onDealFailed(int what) {
                        return super.onDealFailed(WHAT_POST_FAILED);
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
     * Advances pageNo by one, for example from 1 to 2, then resends. setData must have run first.
     */
    public void nextPage() {
        inforTypeBean.pageNo ++;
        request();
    }

    /**
     * Steps back without resending, and never below page 1. For example, 3 becomes 2, but 1 stays
     * 1.
     */
    public void nextPageBack() {
        if (inforTypeBean.pageNo > 1) {
            inforTypeBean.pageNo--;
        }
    }

    /**
     * Restarts at page 1 and resends, whatever page was current.
     */
    public void resetPage() {
        inforTypeBean.pageNo =1;
        request();
    }
}
