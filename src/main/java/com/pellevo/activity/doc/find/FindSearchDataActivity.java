/*
 * Search screen for departments and diseases. It keeps a search history list that is loaded from
 * DataSave at start and saved again after each search, and shows that list as clickable tags.
 * Typing, tapping a tag or pressing the search button switches between the history panel and the
 * result list. A search sends the key and the type from the launching intent through
 * FindSearchDataManager and shows a waiting dialog. The reply comes back in OnBack, which fills
 * the list with department results or, if there are none, disease results, and closes the dialog.
 */
package com.pellevo.activity.doc.find;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.DataSave;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.adapter.finddoctor.FindSearchDepartDataAdapter;
import com.pellevo.adapter.finddoctor.FindSearchDiseaseDataAdapter;
import com.pellevo.appNet.manage.find_doctor_manage.FindSearchDataManager;
import com.pellevo.appNet.parameters.out.FindSearchDataRes;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.view.LoadMoreList;
import com.pellevo.view.VpSwipeRefreshLayout;
import com.pellevo.view.tagflowlayout.FlowLayout;
import com.pellevo.view.tagflowlayout.TagAdapter;
import com.pellevo.view.tagflowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the LoadMoreList callback in initView.
 */
@SuppressLint("Registered")
public class FindSearchDataActivity extends ActionBarCommonrTitle implements LoadMoreList.OnRenovationBack {
    /**
     * Filled by ButterKnife.bind in onCreate and null before that.
     */
    @BindView(R.id.lv_info)
    LoadMoreList lvInfo;
    @BindView(R.id.swipe_refresh_layout)
    VpSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tagLayotu)
    TagFlowLayout tagLayotu;
    private FindSearchDepartDataAdapter departDataAdapter;
    private FindSearchDiseaseDataAdapter diseaseDataAdapter;
    /**
     * In-memory history, non-null after initData; the tag adapter reads this same list, so tags
     * show its current order after initTag.
     */
    private List<String> searchDataList;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rlSearchRecord)
    RelativeLayout rlSearchRecord;
    @BindView(R.id.et_search)
    EditText etSearch;

    private String searchType;//1 疾病，2 科室，其他 科室和疾病
    /**
     * The term last sent to the server, set by the search button or a tag click.
     */
    private String searchKey;
    private FindSearchDataManager searchDataManager;
    /**
     * Shown in setReload and closed in OnBack.
     */
    private Dialog dialogWaiting;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_find_search_data);
        // Binding must come before initView, which uses the bound views.
        ButterKnife.bind(this);
        showBackTv();
        setTitleViewVisibility(View.GONE);
        // initData must run before initView, which reads searchDataList.
        initData();
        initView();
    }

    private void initData() {
        searchDataList = searchHistoryData();
        if (searchDataList == null) {
            // DataSave gives null when nothing was stored or after cleanSearch stored null.
            searchDataList = new ArrayList<>();
        }
    }

    private void initTag() {
        // A new adapter is set each time, because the list changes between calls.
        tagLayotu.setAdapter(new TagAdapter<String>(searchDataList) {
            @Override
            public View getView(FlowLayout parent, int position, String t) {
                // Not attached here, because the tag layout adds the returned view itself.
                TextView view = (TextView) LayoutInflater.from(FindSearchDataActivity.this).inflate(R.layout.item_famous_doctor_main_tagflow, tagLayotu, false);
                view.setText(t);
                return view;
            }
        });
    }


    private void initView() {
        // The caller must pass the "str" extra: the switch below on a null String throws
        // NullPointerException.
        searchType = getIntent().getStringExtra("str");
        dialogWaiting = DialogUtils.createWaitingDialog(this);
        lvInfo.setStart(this, swipeRefreshLayout, false);
        departDataAdapter = new FindSearchDepartDataAdapter(this, R.layout.item_search_famous_doctors);
        diseaseDataAdapter = new FindSearchDiseaseDataAdapter(this, R.layout.item_search_famous_doctors);
        switch (searchType) {
            case "1":
                etSearch.setHint("搜索疾病");
                break;
            case "2":
                etSearch.setHint("搜索科室");
                break;
            // Only this mixed type builds the history tags at start and picks the first panel by
            // whether any history exists.
            default:
                initTag();
                etSearch.setHint("搜索科室、疾病");
                if (searchDataList.size() > 0) {
                    rlSearchRecord.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setVisibility(View.GONE);
                } else {
                    rlSearchRecord.setVisibility(View.GONE);
                }
                break;
        }

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text clears both result adapters and brings back the history panel. This
                // runs for every search type, so types 1 and 2 show the panel too once the box is
                // emptied.
                if (editable.length() == 0) {
                    if (diseaseDataAdapter.getCount() > 0) {
                        diseaseDataAdapter.clearData();
                    }

                    if (departDataAdapter.getCount() > 0) {
                        departDataAdapter.clearData();
                    }

                    rlSearchRecord.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setVisibility(View.GONE);
                } else {
                    rlSearchRecord.setVisibility(View.GONE);
                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // A tag click reuses a stored term: setText fires the watcher above, which shows the
        // result list, and the search starts at once. The history order is not changed. Returning
        // true marks the click as handled.
        tagLayotu.setOnTagClickListener((view, position, parent) -> {
            searchKey = searchDataList.get(position);
            etSearch.setText(searchKey);
            etSearch.setSelection(searchKey.length());
            setReload();
            return true;
        });
    }


    @Override
    protected void setReload() {
        // Created lazily on the first search and reused after that.
        if (searchDataManager == null) {
            searchDataManager = new FindSearchDataManager(this);
        }
        searchDataManager.setData(searchKey, searchType);
        searchDataManager.request();
        // The dialog stays up until OnBack runs.
        dialogWaiting.show();
    }

    @Override
    public void OnRenovationStart() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void OnBack(int what, Object object, String SUCC, String errInfo) {
        switch (what) {
            case 300:
                FindSearchDataRes searchDataRes = (FindSearchDataRes) object;
                // Department results take precedence; disease results are shown only when the
                // department list is null or empty. The chosen adapter is set on lvInfo again on
                // each reply.
                if (searchDataRes.getDdysDeptVoList() != null && searchDataRes.getDdysDeptVoList().size() > 0) {
                    departDataAdapter.addNewData(searchDataRes.getDdysDeptVoList());
                    lvInfo.setAdapter(departDataAdapter);
                } else if (searchDataRes.getSysDiseaseList() != null && searchDataRes.getSysDiseaseList().size() > 0) {
                    diseaseDataAdapter.addNewData(searchDataRes.getSysDiseaseList());
                    lvInfo.setAdapter(diseaseDataAdapter);
                } else {
                    // With neither list, both adapters are emptied so no stale results remain, and
                    // a toast is shown.
                    if (diseaseDataAdapter.getCount() > 0) {
                        diseaseDataAdapter.clearData();
                    }
                    if (departDataAdapter.getCount() > 0) {
                        departDataAdapter.clearData();
                    }
                    ToastUtils.showToast("暂无信息");
                }
                break;
            default:
                // Every other code is passed to the base class.
                super.OnBack(what, object, SUCC, errInfo);
                break;
        }
        // Closed after any callback, with guards for the case where nothing is showing.
        if (dialogWaiting != null && dialogWaiting.isShowing()) {
            dialogWaiting.dismiss();
        }

    }

    @OnClick({R.id.tv_back, R.id.tv_search, R.id.ivClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                goBack();
                break;
            case R.id.tv_search:
                // Blank input shows a toast and returns before the history is changed or a request
                // is made.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    ToastUtils.showToast("请输入搜索信息");
                    return;
                }
                searchKey = etSearch.getText().toString();
                // addSearchHistoryData does nothing on an empty list, because its loop never runs,
                // so the first term is added directly.
                if (searchDataList.size() > 0) {
                    addSearchHistoryData(searchKey);
                } else {
                    searchDataList.add(searchKey);
                }
                // The whole list is saved under the history key after every search.
                DataSave.saveObjToData(searchDataList, DataSave.SEARCH_FIND_DOCTOR_HISTORY);

                // Rebuilds the tags so the new order is visible.
                initTag();
                setReload();
                break;
            case R.id.ivClear:
                cleanSearch();
                break;
        }
    }

    /**
     * 历史搜索
     */
    private List<String> searchHistoryData() {
        // Unchecked cast of whatever was stored under the key; null when nothing is stored.
        return (List<String>) DataSave.getObjectFromData(DataSave.SEARCH_FIND_DOCTOR_HISTORY);
    }


    /**
     * Clears results and history both in memory and in storage. Storing null makes the next
     * initData start from a new empty list.
     */
    private void cleanSearch() {
        if (diseaseDataAdapter.getCount() > 0) {
            diseaseDataAdapter.clearData();
        }

        if (departDataAdapter.getCount() > 0) {
            departDataAdapter.clearData();
        }
        rlSearchRecord.setVisibility(View.GONE);
        DataSave.saveObjToData(null, DataSave.SEARCH_FIND_DOCTOR_HISTORY);
        searchDataList.clear();
        // Runs after the clear, so the tag layout ends up empty.
        initTag();
    }


    /**
     * Puts key at the front of the history, whether it is new or already present. The list must be
     * non-empty. Example with a new key, [a, b] and "c": at i=1 "c" is appended, giving [a, b, c];
     * the loop then reaches i=2, matches "c", removes it and inserts it at 0, giving [c, a, b]. An
     * existing key "b" in [a, b] matches at i=1 and is moved, giving [b, a].
     */
    public void addSearchHistoryData(String key) {
        for (int i = 0; i < searchDataList.size(); i++) {
            if (searchDataList.get(i).equals(key)) {
                searchDataList.remove(i);
                searchDataList.add(0, key);
                // The break is needed: after the list is modified, continuing would compare
                // against shifted indexes.
                break;
            }

            if (i == searchDataList.size() - 1) {
                searchDataList.add(key);
            }
        }
    }

}
