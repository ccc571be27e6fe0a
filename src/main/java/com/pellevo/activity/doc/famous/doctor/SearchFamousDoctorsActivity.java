/*
 * Searches famous doctors by text and keeps a history of chosen results. On start, a stored
 * non-empty history list is shown in a RecyclerView with a header and a clear-history footer. The
 * search button or the keyboard search key sends the text through SearchFamousDoctorDataManager;
 * results come back in OnBack as type 18 and fill the ListView. Picking a result appends it to the
 * stored history and opens FamousDoctorsMainActivity, while picking a history entry opens that
 * screen directly. The in-memory results list and the DataSave entry SEARCH_FAMOUS_DOCTOR_HISTORY
 * together hold the history.
 */
package com.pellevo.activity.doc.famous.doctor;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.DataSave;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.adapter.famousdoctor.SearchFamousDoctorsAdapter;
import com.pellevo.adapter.famousdoctor.SearchFamousDoctorsListViewAdapter;
import com.pellevo.appNet.manage.SearchFamousDoctorDataManager;
import com.pellevo.appNet.parameters.out.SearchFamousDoctorResult;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.InputMethodUtils;
import com.pellevo.utile.StringUtile;

import java.util.ArrayList;
import java.util.List;

public class SearchFamousDoctorsActivity extends ActionBarCommonrTitle {

    @BindView(R.id.tv_back)
    TextView barBackTv;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lv_search)
    ListView lvSearch;
    @BindView(R.id.rcl_search)
    RecyclerView rclSearch;

    /**
     * Shows the stored history in rclSearch.
     */
    private SearchFamousDoctorsAdapter searchFamousDoctorsAdapter;
    /**
     * Shows the latest search results in lvSearch.
     */
    private SearchFamousDoctorsListViewAdapter famousDoctorsAdapter;
    private SearchFamousDoctorDataManager famousDoctorDataManager;

    private View searchHead;
    private View searchFooter;
    /**
     * Working copy of the history; it starts empty and is replaced by the stored list when a
     * result is picked while stored history exists.
     */
    private List<SearchFamousDoctorResult> results = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_famous_doctors);
        ButterKnife.bind(this);
        setTitleViewVisibility(View.GONE);
        initData();
        initClick();
    }

    private void initClick() {
        searchFamousDoctorsAdapter.setOnItemClickListener((adapter, view, position) -> {
            ActivityUtile.startActivityUtil(this, FamousDoctorsMainActivity.class,
                    searchFamousDoctorsAdapter.getData().get(position).getBookDocId());
        });

        lvSearch.setOnItemClickListener((parent, view, position, id) -> {
            SearchFamousDoctorResult doctorResult = famousDoctorsAdapter.getData().get(position);
            // With no stored history the pick is appended to the in-memory list and that list is
            // saved; on a first pick, results goes from empty to one entry.
            if (searchHistoryData() == null || searchHistoryData().size() <= 0) {
                results.add(doctorResult);
                DataSave.saveObjToData(results, DataSave.SEARCH_FAMOUS_DOCTOR_HISTORY);
            } else {
                // Otherwise the stored list replaces results, gets the pick appended and is saved
                // through StringUtile.getArrayList; no duplicate check is made, so a doctor picked
                // twice is stored twice.
                results= searchHistoryData();
                results.add(doctorResult);
                DataSave.saveObjToData(StringUtile.getArrayList(results), DataSave.SEARCH_FAMOUS_DOCTOR_HISTORY);
            }
            // The doctor's main screen opens after the history write in both branches.
            ActivityUtile.startActivityUtil(this, FamousDoctorsMainActivity.class,
                    doctorResult.getBookDocId());
        });
    }

    private void initData() {
        famousDoctorsAdapter = new SearchFamousDoctorsListViewAdapter(this);
        lvSearch.setAdapter(famousDoctorsAdapter);
        rclSearch.setLayoutManager(new LinearLayoutManager(this));
        famousDoctorDataManager = new SearchFamousDoctorDataManager(this);
        searchFamousDoctorsAdapter = new SearchFamousDoctorsAdapter(
                R.layout.item_search_famous_doctors);
        searchHead = LayoutInflater.from(this)
                .inflate(R.layout.layout_famous_doctors_search_head, null);
        searchFooter = LayoutInflater.from(this)
                .inflate(R.layout.layout_famous_doctors_search_footer, null);
        // The activity itself is the footer button's click listener; the clear-history id is
        // handled in OnItemClick.
        searchFooter.findViewById(R.id.tv_clear_history).setOnClickListener(this);
        // Header, footer and adapter are attached only when history exists, so with no history
        // rclSearch stays hidden without an adapter, and picks made later in this visit are not
        // shown in it.
        if (searchHistoryData() != null && searchHistoryData().size() > 0) {
            searchFamousDoctorsAdapter.addHeaderView(searchHead);
            searchFamousDoctorsAdapter.addFooterView(searchFooter);
            searchFamousDoctorsAdapter.setNewData(searchHistoryData());
            rclSearch.setAdapter(searchFamousDoctorsAdapter);
            rclSearch.setVisibility(View.VISIBLE);
        } else {
            rclSearch.setVisibility(View.GONE);
        }
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // 3 is EditorInfo.IME_ACTION_SEARCH, the keyboard's search key; returning false keeps
            // the default handling of the action.
            if (actionId == 3) {
                requestSearchData();
            }
            return false;
        });
    }

    /**
     * 根据条件查询问诊医生
     */
    private void requestSearchData() {
        // An empty box shows a toast instead of requesting; any non-empty text, even only spaces,
        // is sent.
        if (etSearch.getText().toString().length() > 0) {
            famousDoctorDataManager.setData(etSearch.getText().toString());
            famousDoctorDataManager.request();
        } else {
            ToastUtils.showToast("请输入搜索内容");
        }
    }

    /**
     * 取出搜索过的历史记录
     */
    private List<SearchFamousDoctorResult> searchHistoryData() {
        // Unchecked cast of whatever DataSave holds under the history key; callers test for null
        // and for an empty list before using it.
        return (List<SearchFamousDoctorResult>) DataSave
                .getObjectFromData(DataSave.SEARCH_FAMOUS_DOCTOR_HISTORY);
    }

    /**
     * Removes header and footer, empties the adapter and hides the list; the stored history is
     * cleared separately by the caller.
     */
    private void cleanSearch() {
        searchFamousDoctorsAdapter.removeAllFooterView();
        searchFamousDoctorsAdapter.removeAllHeaderView();
        searchFamousDoctorsAdapter.setNewData(null);
        rclSearch.setVisibility(View.GONE);
    }

    @Override
    protected void OnItemClick(int view) {
        switch (view) {
            case R.id.tv_clear_history:
                cleanSearch();
                // Empties the in-memory list and saves it, so the next pick starts a new history.
                results.clear();
                DataSave.saveObjToData(results, DataSave.SEARCH_FAMOUS_DOCTOR_HISTORY);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.tv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_search:
                requestSearchData();
                break;
            default:
                break;
        }
    }

    @Override
    public void OnBack(int type, Object data, String exception, String message) {
        switch (type) {
            case 18:
                // Type 18 carries the search result list, which replaces the ListView contents.
                famousDoctorsAdapter.setNewData((List<SearchFamousDoctorResult>) data);
                if (famousDoctorsAdapter.getData().size() == 0) {
                    ToastUtils.showToast("暂无数据");
                }
                // The history list is hidden once results arrive, so only the results remain on
                // screen.
                if (rclSearch.getVisibility() == View.VISIBLE) {
                    rclSearch.setVisibility(View.GONE);
                }
                // Closes the soft keyboard that was opened for typing the search text.
                InputMethodUtils.closeKeyBord(etSearch, this);
                break;
            default:
                // Every other callback type goes to the base class handling.
                super.OnBack(type, data, exception, message);
                break;
        }
    }
}
