/*
 * Search screen for doctor classroom videos. While the box is empty it shows a tag cloud of recent
 * search terms; once text is typed it shows a result list, which is queried only from two
 * characters on. The term history is loaded from DataSave on every resume and changed in memory by
 * requestSearchData, setData and tag deletion. It is saved in some of those paths and always in
 * onPause, and TagFloAdapter reads the same doctorVideoData list. Results come back through OnBack
 * with code 123, which fills the result adapter and dismisses the waiting dialog that
 * requestSearchData showed.
 */
package com.pellevo.activity.doc.famous.doctor.video;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.utile.DataSave;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.adapter.RecyclerViewItemDecoration;
import com.pellevo.adapter.famousdoctor.video.SearchDoctorVideoAdapter;
import com.pellevo.appNet.data.VideoSearchResultVo;
import com.pellevo.appNet.manage.SearchFamousDoctorVideoManager;
import com.pellevo.appNet.parameters.out.VideoSearchResult;
import com.pellevo.db.SearchFamousDoctorVideoData;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.view.tagflowlayout.FlowLayout;
import com.pellevo.view.tagflowlayout.TagAdapter;
import com.pellevo.view.tagflowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchFamousDoctorVideoActivity extends ActionBarCommonrTitle implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.ivBack)
    TextView ivBack;
    @BindView(R.id.rcl_search)
    RecyclerView rclSearch;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tagFlo)
    TagFlowLayout mTagFlowLayout;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.ivDelSearch)
    ImageView ivDelSearch;
    @BindView(R.id.tvDelComplete)
    TextView tvDelComplete;
    /**
     * Search history, newest first. It is replaced on each resume, and both TagFloAdapter's views
     * and its delete handler index into this field.
     */
    private List<SearchFamousDoctorVideoData> doctorVideoData;
    private TagFloAdapter floAdapter;
    /**
     * The entry the current typing added. Text typed on from it, or back towards it, replaces it, so
     * the prefixes on the way to a term are not kept; a resume reloads the history and settles it.
     */
    private SearchFamousDoctorVideoData typedData;

    /**
     * Result list adapter; its data is cleared on every non-empty edit and refilled by OnBack.
     */
    SearchDoctorVideoAdapter searchAdapter;

    /**
     * Created on the first search and reused after that.
     */
    SearchFamousDoctorVideoManager searchManager;
    /**
     * Created on the first search; shown per request and dismissed in OnBack.
     */
    Dialog waitingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_famous_doctor_video);

        ButterKnife.bind(this);

        hideTitleView();

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading here rather than in onCreate picks up the history saved by onPause each time
        // the screen comes back.
        initData();
    }

    private void initData() {
        getCacheData();
        // A new adapter wraps the freshly loaded list, since the previous adapter was built on the
        // old list object.
        floAdapter = new TagFloAdapter(doctorVideoData);
        mTagFlowLayout.setAdapter(floAdapter);
    }


    private void initView() {
        searchAdapter = new SearchDoctorVideoAdapter(R.layout.item_search_doctor_video);

        rclSearch.setLayoutManager(new LinearLayoutManager(this));
        rclSearch.addItemDecoration(new RecyclerViewItemDecoration(this));
        rclSearch.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(this);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box shows the history and hides the results. Any other text clears the
                // old results first and sends a query only at two or more characters: typing "a"
                // shows an empty list, and "ab" sends a request.
                if (s.length() == 0) {
                    llSearch.setVisibility(View.VISIBLE);
                    rclSearch.setVisibility(View.GONE);
                } else {
                    searchAdapter.setNewData(null);
                    rclSearch.setVisibility(View.VISIBLE);
                    llSearch.setVisibility(View.GONE);
                    if (s.length() >= 2) {
                        requestSearchData();
                    }
                }
            }
        });
        mTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // setText fires the watcher above, so tapping a tag of two or more characters runs
                // a search. The cursor is then moved to the end of the text.
                etSearch.setText(doctorVideoData.get(position).getSearchVideoContent());
                etSearch.setSelection(etSearch.getText().length());
                return false;
            }
        });
    }

    private void requestSearchData() {
        // One dialog is built lazily and reused for every search.
        if (waitingDialog == null) {
            waitingDialog = DialogUtils.createWaitingDialog(this);
        }
        waitingDialog.show();
        if (searchManager == null)
            searchManager = new SearchFamousDoctorVideoManager(this);
        // The manager is given the current text before the request is sent.
        searchManager.setData(etSearch.getText().toString());
        searchManager.request();
        String text = etSearch.getText().toString();
        // Drops the entry left by earlier typing when the new text extends it or is a prefix of
        // it. For example, after "ab" was added, typing "abc" removes "ab", and backspacing from
        // "abc" to "ab" removes "abc"; setData then adds the current text.
        if (typedData != null && (text.startsWith(typedData.getSearchVideoContent()) || typedData.getSearchVideoContent().startsWith(text)))
            doctorVideoData.remove(typedData);
        // Looks for the current text already in the history; if it is there, that entry moves to
        // the front instead of a new one being added.
        if (doctorVideoData.size() != 0) {
            for (int i = 0; i < doctorVideoData.size(); i++) {
                if (doctorVideoData.get(i).getSearchVideoContent().equals(etSearch.getText().toString())) {
                    // Moves the match to index 0 and returns before setCacheData, so this
                    // reordering is stored only when onPause saves.
                    doctorVideoData.add(0, doctorVideoData.remove(i));
                    floAdapter.notifyDataChanged();
                    return;
                } else {
                    // Reached only when no entry matched, because a match returns early. setData
                    // then adds the text once, and break ends the loop over the now-longer list.
                    if (i == (doctorVideoData.size() - 1)) {
                        setData();
                        break;
                    }
                }
            }
            // Saves the history after a new term was added to a non-empty list.
            setCacheData();
        } else {
            // An empty history (including one just emptied by the removal above) gets its first
            // entry here without an immediate save.
            setData();
        }
    }

    /**
     * Puts the current text at the front and records it as typedData. When the list goes over
     * five, the last (oldest) entry is dropped: five entries plus one new gives six, and index 5
     * is removed.
     */
    private void setData() {
        SearchFamousDoctorVideoData searchFamousDoctorData = new SearchFamousDoctorVideoData();
        searchFamousDoctorData.setSearchVideoContent(etSearch.getText().toString());
        typedData = searchFamousDoctorData;
        if (doctorVideoData.size() == 0) {
            doctorVideoData.add(searchFamousDoctorData);
        } else {
            doctorVideoData.add(0, searchFamousDoctorData);
        }
        if (doctorVideoData.size() > 5) {
            doctorVideoData.remove(doctorVideoData.size() - 1);
        }
        floAdapter.notifyDataChanged();
    }


    /**
     * Back and search both leave the screen. The trash icon enters delete mode only when there is
     * history, swapping itself for the done button; done swaps them back and clears delete mode.
     */
    @OnClick({R.id.ivBack, R.id.tvSearch,R.id.ivDelSearch,R.id.tvDelComplete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                goBack();
                break;
            case R.id.tvSearch:
                goBack();
                break;
            case R.id.ivDelSearch:
                if(doctorVideoData.size()>0){
                    tvDelComplete.setVisibility(View.VISIBLE);
                    ivDelSearch.setVisibility(View.GONE);
                    setDelState(true);
                }
                break;
            case R.id.tvDelComplete:
                tvDelComplete.setVisibility(View.GONE);
                ivDelSearch.setVisibility(View.VISIBLE);
                setDelState(false);
                break;
        }
    }

    /**
     * Sets the delete flag on every entry and redraws the tags, whose delete icons follow isDel.
     */
    private void setDelState(boolean state){

        for (SearchFamousDoctorVideoData data:doctorVideoData){
            data.setDel(state);
        }
        floAdapter.notifyDataChanged();
    }

    @Override
    public void OnBack(int requestCode, Object otj, String obj, String obj2) {
        switch (requestCode) {
            // 123 is the search result reply. A null or empty list leaves the results cleared by
            // the watcher and shows a toast instead.
            case 123:
                VideoSearchResultVo vo = (VideoSearchResultVo) otj;
                if (vo.getList() != null && vo.getList().size() > 0) {
                    searchAdapter.setNewData(vo.getList());
                } else {
                    ToastUtils.showToast("暂无信息");
                }
                break;
            default:
                super.OnBack(requestCode, otj, obj, obj2);
                break;
        }
        // Runs after every request code, so the dialog closes even when the reply is handled by
        // the base class.
        if (waitingDialog != null && waitingDialog.isShowing()) {
            waitingDialog.dismiss();
        }
    }

    private void getCacheData() {
        // The stored object is cast unchecked. A null result (nothing saved) becomes an empty
        // list, so later size, add and get calls do not fail.
        doctorVideoData = (List<SearchFamousDoctorVideoData>) DataSave.getObjectFromData(DataSave.SEARCH_FAMOUS_DOCTOR);
        if (doctorVideoData == null) {
            doctorVideoData = new ArrayList<>();
        }
    }

    public void setCacheData() {
        DataSave.saveObjToData(doctorVideoData, DataSave.SEARCH_FAMOUS_DOCTOR);
    }

    /**
     * itype 1 opens SearchDataActivity for a category with sortName and sortId, and itype 2 opens
     * it for a doctor with docName. These use the extra keys that SearchDataActivity reads. Any
     * other itype opens the video detail screen when videoType is "1", or the information detail
     * screen for any other videoType.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        VideoSearchResult videoSearchResult=searchAdapter.getData().get(i);
        if(1==videoSearchResult.getItype()){
            Bundle bundle =new Bundle();
            bundle.putString("type","1");
            bundle.putString("sortName",videoSearchResult.getSortName());
            bundle.putInt("sortId",videoSearchResult.getSortId());
            ActivityUtile.startActivityUtil(this, SearchDataActivity.class,bundle);
        }else if(2==videoSearchResult.getItype()){
            Bundle bundle =new Bundle();
            bundle.putString("type","2");
            bundle.putString("docName",videoSearchResult.getDocName()+"");
            ActivityUtile.startActivityUtil(this, SearchDataActivity.class,bundle);
        }else{
            Bundle bundle =new Bundle();
            bundle.putString("videoId", String.valueOf(videoSearchResult.getVideoId()));
            if("1".equals(videoSearchResult.getVideoType())){
                ActivityUtile.startActivityUtil(this,VideoDetailsActivity.class,bundle);
            }else{
                ActivityUtile.startActivityUtil(this,FamousDoctorInformationDetailsActivity.class,bundle);
            }
        }
    }

    /**
     * Builds one tag view per history entry, showing its text and, in delete mode, a delete icon.
     */
    private class TagFloAdapter extends TagAdapter<SearchFamousDoctorVideoData> {

        public TagFloAdapter(List<SearchFamousDoctorVideoData> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, final int position, final SearchFamousDoctorVideoData t) {
            LayoutInflater mInflater = LayoutInflater.from(SearchFamousDoctorVideoActivity.this);
            View view = mInflater.inflate(R.layout.tv_serach,
                    mTagFlowLayout, false);
            TextView tv = (TextView) view.findViewById(R.id.tv);
            ImageView ivDel = (ImageView) view.findViewById(R.id.ivDel);
            tv.setText(t.getSearchVideoContent());
            tv.setSingleLine(true);
            // Keeps each tag to one line of at most 9 ems, ending long terms with an ellipsis.
            tv.setMaxEms(9);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setTextSize(12);
            // Reads the entry through doctorVideoData by position rather than through t; the two
            // are the same while this adapter wraps that list.
            if(doctorVideoData.get(position).isDel()){
                ivDel.setVisibility(View.VISIBLE);
            }else{
                ivDel.setVisibility(View.GONE);
            }
            ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes by the position captured when the view was built, then redraws so
                    // that the remaining views get fresh positions. The deletion is saved at once.
                    doctorVideoData.remove(position);
                    floAdapter.notifyDataChanged();
                    setCacheData();
                    // When the last entry is deleted, the trash icon comes back and the done
                    // button hides.
                    if(floAdapter.getCount()==0){
                        tvDelComplete.setVisibility(View.GONE);
                        ivDelSearch.setVisibility(View.VISIBLE);
                    }
                }
            });
            return view;
        }
    }

    /**
     * Leaves delete mode before saving, so the stored entries have their delete flags cleared.
     */
    @Override
    public void onPause() {
        super.onPause();
        tvDelComplete.setVisibility(View.GONE);
        ivDelSearch.setVisibility(View.VISIBLE);
        setDelState(false);
        setCacheData();
    }
}
