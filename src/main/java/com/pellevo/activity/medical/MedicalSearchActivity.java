/*
 * Screen for searching health-check institutions and packages. At start it requests
 * recommendations and shows them as two tag clouds. Once the search field holds two or more
 * characters it hides those clouds, requests matching institutions or packages and lists them.
 * Results and failures all come back through OnBack, told apart by an integer tag. A dropdown
 * popup under the left label switches the search type. The popup choice sets searchtype and the
 * last qualifying input sets searchtext; these drive every request, while listtype records which
 * type the visible list was built for.
 */
package com.pellevo.activity.medical;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.AgencyDetailsActivity;
import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.appNet.manage.MedicalSearchDataManager;
import com.pellevo.appNet.manage.RecommendManager;
import com.pellevo.appNet.source.medical.data.MedicalSearch;
import com.pellevo.appNet.source.medical.data.MedicalSearchListBean;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.netbook.MedicalItemType;
import com.pellevo.netbook.MedicalOrg;
import com.pellevo.netbook.RecommendVo;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.InputMethodUtils;
import com.pellevo.view.LoadMoreList;
import com.pellevo.view.tagflowlayout.FlowLayout;
import com.pellevo.view.tagflowlayout.TagAdapter;
import com.pellevo.view.tagflowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 体检搜索界面*
 */
public class MedicalSearchActivity extends ActionBarCommonrTitle implements View.OnClickListener, View.OnTouchListener,AdapterView.OnItemClickListener,PopupWindow.OnDismissListener, LoadMoreList.OnRenovationBack {
    private RecommendManager recommendManager;
    private MedicalSearchDataManager searchDataManager;
    private Dialog dialog;
    private ScrollView ll_medicallist;
    private PopupWindow popupWindow;
    private View viewPopup;
    private TextView tv_institution, tv_combo;
    private ListView lv_search;
    private TagFlowLayout tg_recommendedby, tg_recommendedpackages;
    private TagAdapter recommendedbyAdapter, recommendedpackagesAdapter;
    /**
     * Arrow icons for the left label: index 0 is shown while the popup is closed, index 1 while it
     * is open; currentImg holds the index in use.
     */
    private int[] image = new int[]{R.drawable.orange_bottm_arrows, R.drawable.orange_top_arrows};
    private int currentImg = 0;
    private CommonAdapter<MedicalSearchListBean> commonAdapter;
    private List<MedicalSearchListBean> medicalSearchListBean;
    /**
     * searchtype is "1" for institutions and "2" for packages, as set by the popup; searchtext
     * only ever holds input of at least two characters.
     */
    private String searchtype="1",searchtext="";
    /**
     * Type of the rows now in lv_search, copied from searchtype when results are built, so row
     * clicks follow the list's type even if the popup choice changed afterwards.
     */
    private String listtype="1";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_medicalsearch);
        // The left label gets its text before findView, so the popup width measured from it in
        // setPopupWindow reflects this text.
        medicalbar_cancel_tv.setText(getResources().getString(R.string.dlg_cancel));
        tv_leftmedical.setText("机构");
        showMedicalSearchBar();
        findView();
        InputMethodUtils.showInputMethod(medicalSearchEt);
    }

    /**
     * Order matters here: lv_search must be found before setPopupWindow attaches its item
     * listener, and the managers, list and dialog must exist before onRefresh starts the first
     * recommendation request.
     */
    private void findView() {
        tv_leftmedical.setOnClickListener(this);
        lv_search = (ListView) findViewById(R.id.lv_searchdata);
        ll_medicallist = (ScrollView) findViewById(R.id.sllv_medicallist);
        tg_recommendedby = (TagFlowLayout) findViewById(R.id.tg_recommendedby);
        tg_recommendedpackages = (TagFlowLayout) findViewById(R.id.tg_recommendedpackages);
        medicalSearchListBean=new ArrayList<>();
        recommendManager = new RecommendManager(this);
        // Recommendation parameter is set once here; each later reload reuses it through
        // setReload.
        recommendManager.setData("1");
        searchDataManager = new MedicalSearchDataManager(this);
        dialog = DialogUtils.createWaitingDialog(this);
        setPopupWindow();
        setEtMedicalSearch();
        onRefresh();
    }

    private void setEtMedicalSearch() {
        medicalSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Input of two or more characters swaps the recommendation view for the result
                // list and requests a new search with the current type; searchtext stays at its
                // last qualifying value otherwise.
                if(s.toString().length()>=2) {
                    ll_medicallist.setVisibility(View.GONE);
                    lv_search.setVisibility(View.VISIBLE);
                    searchtext = s.toString();
                    searchDataManager.setData(searchtype,searchtext);
                    searchDataManager.request();
                }
                // Clearing the field restores the recommendation view; a single character changes
                // neither view nor request.
                if(s.toString().length()==0) {
                    lv_search.setVisibility(View.GONE);
                    ll_medicallist.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void setPopupWindow() {
        viewPopup = LayoutInflater.from(this).inflate(R.layout.layout_popup_medicalsearch, null);
        // measure(0, 0) uses unspecified measure specs, so the popup width equals the label's
        // natural width at creation time and does not follow later label text changes.
        tv_leftmedical.measure(0, 0);
        popupWindow = new PopupWindow(this);
        popupWindow.setWidth(tv_leftmedical.getMeasuredWidth());
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(viewPopup);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.color0));
        popupWindow.setTouchable(true);
        // The interceptor is onTouch, which returns false, so touches are never consumed here and
        // reach the popup normally; outside touches dismiss it and trigger onDismiss.
        popupWindow.setTouchInterceptor(this);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(this);
        tv_institution = (TextView) viewPopup.findViewById(R.id.tv_institution);
        tv_combo = (TextView) viewPopup.findViewById(R.id.tv_combo);
        tv_institution.setOnClickListener(this);
        tv_combo.setOnClickListener(this);
        lv_search.setOnItemClickListener(this);
    }

    @Override
    protected void setReload() {
        super.setReload();
        // Re-requests the recommendation data with the parameter set in findView; onRefresh also
        // routes here.
        recommendManager.request();
    }

    @Override
    public void OnBack(int tag, Object object, String msg, String data) {
        // The waiting dialog is dismissed on every callback, whichever tag arrives, so a dialog
        // shown by isSwitchSearchType always closes.
        dialog.dismiss();
        switch (tag) {
            case 300:
                showWait();
                RecommendVo vo = (RecommendVo) object;
                // The recommendation result fills both clouds: institutions from orgList and
                // package types from mTypeList.
                setInstitution(vo.orgList.list);
                setCombo(vo.mTypeList.list);
                break;
            case 33:
                showWait();
                MedicalSearch medicalSearch = (MedicalSearch) object;
                // Old rows are cleared and the existing adapter notified before rebuilding, so if
                // the result lacks the expected list the view shows empty instead of stale rows.
                if(medicalSearchListBean.size()>0) {
                    medicalSearchListBean.clear();
                    if(commonAdapter!=null) commonAdapter.notifyDataSetChanged();
                }
                setMedicalSearchListView(medicalSearch);
                break;
            case 34:
            case 201:
                onRequestFailed();
                ToastUtils.showToast(R.string.toast_network_error);
                break;
            case 301:
                showWait();
                ToastUtils.showToast(msg);
                break;
        }
    }

    /**
     * Converts the search result into rows for the current searchtype and replaces the list
     * adapter. Returns early, leaving the list empty, when the matching list is null. Package rows
     * also carry the institution name; institution rows leave orgname unset.
     */
    private void setMedicalSearchListView(MedicalSearch object) {
        listtype = searchtype;
        if(searchtype.equals("1")) {
            if(object.orgList==null)return;
            for(int i=0;i<object.orgList.getList().size();i++) {
                MedicalSearchListBean bean=new MedicalSearchListBean();
                bean.id = object.orgList.getList().get(i).getId();
                bean.name = ""+object.orgList.getList().get(i).getOrgName();
                medicalSearchListBean.add(bean);
            }
        }else {
            if(object.comboList==null)return;
            for(int i=0;i<object.comboList.getList().size();i++) {
                MedicalSearchListBean bean=new MedicalSearchListBean();
                bean.id = object.comboList.getList().get(i).getId();
                bean.name = ""+object.comboList.getList().get(i).getComboName();
                bean.orgname = ""+object.comboList.getList().get(i).getOrgName();
                medicalSearchListBean.add(bean);
            }
        }
        // A new adapter is created over the same list on every result, so the row click handler
        // always reads from the adapter now attached.
        commonAdapter=new CommonAdapter<MedicalSearchListBean>(this,medicalSearchListBean, R.layout.layout_medicalsearch_item) {
            @Override
            public void convert(ViewHolder helper, MedicalSearchListBean item, int position) {
                helper.setText(R.id.tv_medicalsearch, item.name);
                helper.setText(R.id.tv_institutions, item.orgname);
            }
        };
        lv_search.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();
    }

    private void setInstitution(final List<MedicalOrg> list) {
        // -1 is passed for the maximum selection count; clicks here only navigate.
        tg_recommendedby.setMaxSelectCount(-1); //设置最多选择个数
        final LayoutInflater inflater = LayoutInflater.from(this);
        recommendedbyAdapter = new TagAdapter<MedicalOrg>(list) {
            @Override
            public View getView(FlowLayout parent, int position, MedicalOrg bean) {
                TextView textView = (TextView) inflater.inflate(R.layout.tv, tg_recommendedby, false);
                textView.setText(bean.orgShortName);
                return textView;
            }
        };
        tg_recommendedby.setAdapter(recommendedbyAdapter);
        tg_recommendedby.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Opens the institution detail screen with the id of the tapped tag, read from the
                // list captured when the cloud was built.
                ActivityUtile.startActivityInteger(AgencyDetailsActivity.class, list.get(position).id);
                return true;
            }
        });
    }

    private void setCombo(final List<MedicalItemType> sumList) {
        tg_recommendedpackages.setMaxSelectCount(-1); //设置最多选择个数
        final LayoutInflater inflater = LayoutInflater.from(this);
        recommendedpackagesAdapter = new TagAdapter<MedicalItemType>(sumList) {//=====体检推荐套餐
            @Override
            public View getView(FlowLayout parent, int position, MedicalItemType bean) {
                TextView textView = (TextView) inflater.inflate(R.layout.tv, tg_recommendedby, false);
                textView.setText(bean.getTypeName());
                return textView;
            }
        };
        tg_recommendedpackages.setAdapter(recommendedpackagesAdapter);
        tg_recommendedpackages.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Passes the package type id as a string under "id" and its name under "typename"
                // to the combo list screen.
                MedicalItemType bean = (MedicalItemType) recommendedpackagesAdapter.getItem(position);
                Bundle bl=new Bundle();
                bl.putString("id",""+bean.getId());
                bl.putString("typename",bean.getTypeName());
                ActivityUtile.startActivityCommon(FindComboActivity.class,bl);
                return true;
            }
        });
    }

    @Override
    public void OnRenovationStart() {

    }

    @Override
    protected void OnItemClick(int viewId) {
        // Handles clicks by view id. The two popup rows set the search type and label, then re-run
        // the search; the left label toggles the popup.
        switch (viewId) {
            case R.id.tv_institution:
                searchtype="1";
                tv_leftmedical.setText(getResources().getString(R.string.institutionstext));
                isSwitchSearchType();
                break;
            case R.id.tv_combo:
                searchtype="2";
                tv_leftmedical.setText(getResources().getString(R.string.combotext));
                isSwitchSearchType();
                break;
            case R.id.tv_leftmedical:
                // Trace: with currentImg 0 the popup opens and ++currentImg makes it 1, showing
                // the top arrow. A click while it is 1 only sets -1; from -1 the next click opens
                // the popup and ++ gives 0, showing the bottom arrow. onDismiss always resets
                // currentImg to 0.
                if (currentImg != 1 && currentImg <= 1) {
                    popupWindow.showAsDropDown(tv_leftmedical);
                    tv_leftmedical.setCompoundDrawables(null, null, setTextDrawableTop(image[++currentImg]), null);
                } else {
                    currentImg = -1;
                }
                break;
        }
    }

    /**
     * Re-runs the search with the new type only while results are on screen and the stored text
     * has two or more characters, showing the waiting dialog until OnBack; the popup is closed in
     * every case.
     */
    public void isSwitchSearchType() {
        if(lv_search.getVisibility()==View.VISIBLE) {
            if (searchtext .length()>=2 ) {
                searchDataManager.setData(searchtype, searchtext );
                searchDataManager.request();
                dialog.show();
            }
        }
        popupWindow.dismiss();
    }

    @Override
    public void onRefresh() {
        setReload();
    }

    @Override
    public void onDismiss() {
        // Restores the closed-state arrow and index whenever the popup goes away, whether by
        // outside touch, a type choice or the back key.
        tv_leftmedical.setCompoundDrawables(null, null, setTextDrawableTop(image[0]), null);
        currentImg = 0;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to its
     * minimum size; without them nothing would show. Callers place it at the label's right side.
     */
    private Drawable setTextDrawableTop(int id) {
        Drawable drawable = getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Uses listtype, not searchtype, to choose the detail screen: "1" opens institution
        // details with the integer id, "2" opens package details with the id as a string.
        switch(listtype) {
            case "1":
                ActivityUtile.startActivityInteger(AgencyDetailsActivity.class, commonAdapter.getItem(position).id);
            break;
            case "2":
                ActivityUtile.startActivityString(PackageDetailsActivity.class, ""+commonAdapter.getItem(position).id);
            break;
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Dismisses the popup after the default back handling so it does not stay attached to the
        // closing window.
        popupWindow.dismiss();
    }
}
