/*
 * One tab of the queue screen: a pull-to-refresh list of current queue calls for one business id
 * and one category. onCreateView inflates the page, builds the header and list, then calls
 * setReload, which creates the manager on first use and requests the data. Code 300 in OnBack
 * replaces the rows and stamps the header with the refresh time; other codes go to the base class.
 * On the expert tab only, a doctor-name box sends a new search request after each edit.
 */
package com.pellevo.activity.hos;

import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.activity.base.BaseActivity;
import com.pellevo.adapter.QueuingNumberAdapter;
import com.pellevo.appNet.manage.QueuingNumberManager;
import com.pellevo.pager.base.BasePager;
import com.pellevo.utile.DateUtil;
import com.pellevo.view.LoadMoreList;

import java.util.List;

public class QueuingNumberPager extends BasePager implements LoadMoreList.OnRenovationBack {
    /**
     * The constructor overwrites this value; it must be numeric, because findView passes
     * Integer.valueOf of it to the adapter.
     */
    private String mPagerIndex = "1";//专家1 /普通2 /3超声
    private QueuingNumberAdapter queuingNumberAdapter;
    private QueuingNumberManager queuingNumberManager;
    private LoadMoreList dataLv;
    private EditText etDocname;
    private LinearLayout llQueuingSearch;
    private TextView tvRefreshTime;
    /**
     * Business id from the activity's "str" extra; it is sent with every list and search request.
     */
    private String businessId;


    public QueuingNumberPager(BaseActivity activity, String pageIndex, String str) {
        super(activity);
        this.mPagerIndex = pageIndex;
        businessId = str;
    }

    @Override
    public View onCreateView() {
        View root = LayoutInflater.from(activity).inflate(R.layout.activity_collect, null);
        setShowLoading(true);
        findView(root);
        setReload();
        return root;
    }

    private void findView(View view) {
        dataLv = (LoadMoreList) view.findViewById(R.id.list_lv);
        // The header is added before the adapter is set.
        initHeaderView();
        queuingNumberAdapter = new QueuingNumberAdapter(activity, R.layout.item_queuingnuber);
        queuingNumberAdapter.setmPagerIndex(Integer.valueOf(mPagerIndex));
        dataLv.setAdapter(queuingNumberAdapter);
        dataLv.setStart(this,
                (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout),
                true);

    }

    public void initHeaderView() {
        View root = LayoutInflater.from(activity).inflate(R.layout.pager_queuinghead, null);
        tvRefreshTime = (TextView) root.findViewById(R.id.tv_refreshtime);
        llQueuingSearch = (LinearLayout) root.findViewById(R.id.ll_queuingsearch);
        etDocname = (EditText) root.findViewById(R.id.et_docname);
        // The search row is shown only for category "1", the expert tab.
        if ("1".equals(mPagerIndex)) {
            llQueuingSearch.setVisibility(View.VISIBLE);
        } else {
            llQueuingSearch.setVisibility(View.GONE);
        }
        dataLv.addHeaderView(root);
        //输入框
        etDocname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the manager created in setReload, which onCreateView calls right after
                // findView. Every edit sends a request, including clearing the box, which sends an
                // empty name.
                queuingNumberManager.setSearData(businessId, etDocname.getText().toString());
                queuingNumberManager.request();
            }
        });
        etDocname.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                showInput(etDocname);
                // Returning false leaves the touch to the EditText itself, so it still takes focus
                // and places the cursor after showInput.
                return false;
            }
        });

    }

    @Override
    public void OnBack(int method, Object object, String msg, String code) {
        // The loading indicator is turned off for any code.
        setShowLoading(false);
        final List list;
        switch (method) {
            case 300:
                list = (List) object;
                if ((queuingNumberAdapter.getmDatas() != null) && (queuingNumberAdapter.getmDatas().size() > 0)) {
                    queuingNumberAdapter.getmDatas().clear();
                }
                queuingNumberAdapter.setData(list);
                queuingNumberAdapter.notifyDataSetChanged();
                // Shows the time this response was handled, formatted with
                // DateUtil.DATA_FORMAT_ZW_YMD_HMS.
                tvRefreshTime.setText("更新时间：" + DateUtil.getNewDate(DateUtil.DATA_FORMAT_ZW_YMD_HMS));
                break;
            default:
                super.OnBack(method, object, msg, code);
                break;
        }
        // Ends the list's loading state for every code, including failures forwarded to the base
        // class.
        dataLv.loadComplete();
    }

    @Override
    public void OnRenovationStart() {

    }

    @Override
    public void onRefresh() {
        setReload();
    }


    @Override
    public void setReload() {
        // The manager is created once and reused; each call sets its parameters back to the
        // business id and the category before requesting.
        if (queuingNumberManager == null) {
            queuingNumberManager = new QueuingNumberManager(this);
        }
        queuingNumberManager.setData(businessId, mPagerIndex);
        queuingNumberManager.request();
    }
}
