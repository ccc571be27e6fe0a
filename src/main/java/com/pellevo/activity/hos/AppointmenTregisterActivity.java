/*
 * Shows a list of hospitals for booking, with a two-level region picker in a drop-down popup that
 * switches which hospitals are listed. initView builds the popup and lists and sends the first
 * request for the first saved address code. initData then fills the left list with two groups:
 * index 0 from cityNames and cityCodes, index 1 from ShareasName and ShareasId. Picking a left
 * group swaps the right list and sets mIsShHz. Picking a right region closes the popup, relabels
 * the title button and sends one of two requests, chosen by mIsShHz. Results come back through
 * OnBack into the shared SearchHospitalAdapter, and a tapped hospital opens one of two detail
 * screens, again chosen by mIsShHz.
 */
package com.pellevo.activity.hos;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.DataSave;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.order.select.HospitalmentActivity;
import com.pellevo.activity.order.select.SearchActivity;
import com.pellevo.activity.shanghai.ShanghaiHospitalmentActivity;
import com.pellevo.adapter.RegionLeftAdapter;
import com.pellevo.adapter.RegionRightAdapter;
import com.pellevo.adapter.SearchHospitalAdapter;
import com.pellevo.appNet.manage.HospitalListManager;
import com.pellevo.appNet.manage.SearchHospitalListDataManager;
import com.pellevo.appNet.parameters.in.HospitalListResult;
import com.pellevo.appNet.parameters.in.InstitutionalAreas;
import com.pellevo.appNet.parameters.in.RegionList;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.dialog.RegisterPromptDialog;
import com.pellevo.netbook.Address;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.ViewUtil;
import com.pellevo.view.LoadMoreList;
import com.pellevo.view.Solve7PopupWindow;

import java.util.ArrayList;
import java.util.List;

public class AppointmenTregisterActivity extends ActionBarCommonrTitle implements
        AdapterView.OnItemClickListener {

    /**
     * Popup that holds ll_region and the two region lists; it drops down below btnTv and is closed
     * through isPopup.
     */
    private Solve7PopupWindow mPopupWindow;
    private HospitalListManager hospitalListManager;
    private Activity activity;
    private ImageView iv_left_back;
    private LinearLayout ll_region;
    private LoadMoreList listLv;
    private SearchHospitalAdapter adapter;
    @BindView(R.id.iv_closesh)
    ImageView ivClosesh;
    @BindView(R.id.rl_shtitle)
    RelativeLayout rlShtitle;
    private ListView lv_region1;
    private ListView lv_region2;
    private RegionLeftAdapter regionLeftAdapter;
    private RegionRightAdapter regionRightAdapter;
    private Dialog dialog;

    /**
     * Regions of the selected left group, which is the list the right adapter shows, so
     * rightItemListener reads the tapped region from it.
     */
    private List<RegionList> dlist = new ArrayList<>();
    /**
     * Left-hand groups built in initData; the left list position is used directly as an index into
     * this list.
     */
    private List<InstitutionalAreas> gbAreaslist = new ArrayList<>();

    /**
     * Paired by index with ShareasName and read over ShareasId.length, so ShareasName must be at
     * least as long; both hold 19 entries, and the first id is empty.
     */
    private String[] ShareasId = new String[]{"", "310101", "310104", "310105", "310106"
            , "310107", "310108", "310109", "310110", "310112", "310113", "310114"
            , "310115", "310116", "310117", "310118", "310120", "310230", "310121"};
    private String[] ShareasName = new String[]{"全部", "黄浦区", "徐汇区", "长宁区", "静安区"
            , "普陀区", "闸北区", "虹口区", "杨浦区", "闵行区", "宝山区", "嘉定区", "浦东新区"
            , "金山区", "松江区", "青浦区", "奉贤区", "崇明县", "南汇县"};

    private SearchHospitalListDataManager searchHospitalListDataManager;
    private List<Address> addressList;
    /**
     * Code of the first saved address; it is used for the first request and passed on to
     * SearchActivity.
     */
    private String cityId;
    /**
     * Paired by index with cityCodes; initData reads both over cityCodes.length, 11 entries each.
     */
    String[] cityNames = {"杭州", "宁波", "温州", "嘉兴", "湖州", "绍兴", "金华", "衢州", "舟山", "台州", "丽水"};
    String[] cityCodes = {"330100", "330200", "330300", "330400", "330500", "330600", "330700", "330800", "330900", "331000", "331100"};
    // true while the first group of the left region list is selected
    private boolean mIsShHz = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowLoading(true);
        setContentView(R.layout.select_hospital);
        // Binding must follow setContentView and come before initView, which sets a click listener
        // on the bound ivClosesh.
        ButterKnife.bind(this);
        showBackTv();
        setBtnText(R.drawable.arrow_down, R.string.hangzhou, 2);
        btnTv.setTextColor(getResources().getColor(R.color.green_txt));
        setTitleText("浙江联通预约挂号");
        // initView has to run first, because initData uses the adapters, list views and activity
        // field that it creates.
        initView();
        initData();
        showRegisterDialog();
    }

    /**
     * Builds the left-hand groups: the Zhejiang cities at index 0, the group that sets mIsShHz to
     * true, and the Shanghai districts after it. The right list starts on the first group's regions.
     */
    private void initData() {
        adapter = new SearchHospitalAdapter(activity);
        InstitutionalAreas institutionalAreas = new InstitutionalAreas();
        // This group goes in at index 0, so it is the one selected at start, which matches the
        // starting value true of mIsShHz.
        institutionalAreas.setCityId("330100");
        institutionalAreas.setCityName("浙江省");
        List<RegionList> regionList = new ArrayList<>();
        for (int i = 0; i < cityCodes.length; i++) {
            RegionList regionList1 = new RegionList();
            regionList1.setRegionId(cityCodes[i]);
            regionList1.setRegionName(cityNames[i]);
            regionList.add(regionList1);
        }
        institutionalAreas.setRegionList(regionList);
        gbAreaslist.add(0, institutionalAreas);
        InstitutionalAreas shanghaiAreas = new InstitutionalAreas();
        shanghaiAreas.setCityId("310100");
        shanghaiAreas.setCityName("上海市");
        List<RegionList> shanghaiRegions = new ArrayList<>();
        for (int i = 0; i < ShareasId.length; i++) {
            RegionList region = new RegionList();
            region.setRegionId(ShareasId[i]);
            region.setRegionName(ShareasName[i]);
            shanghaiRegions.add(region);
        }
        shanghaiAreas.setRegionList(shanghaiRegions);
        gbAreaslist.add(shanghaiAreas);
        // Start with group 0 highlighted and its regions shown on the right.
        regionLeftAdapter.setCurrentPos(0);
        dlist = gbAreaslist.get(0).getRegionList();
        regionRightAdapter.setList(dlist);
        regionLeftAdapter.setList(gbAreaslist);
        lv_region1.setAdapter(regionLeftAdapter);
        lv_region2.setAdapter(regionRightAdapter);
        regionRightAdapter.setPosit(0);
        listLv.setAdapter(adapter);
        listLv.setStart(null, (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout), false);
        // Load-more is turned off, so the list changes only when OnBack passes it a new result.
        listLv.setisLoadMore(false);
        listLv.setOnItemClickListener(this);

    }


    private void initView() {
        activity = this;
        hospitalListManager = new HospitalListManager(this);
        // The popup content is inflated apart from the activity layout, so the region views are
        // looked up on view rather than with findViewById.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_popup_combo, null);
        mPopupWindow = new Solve7PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        ll_region = (LinearLayout) view.findViewById(R.id.ll_region);
        lv_region1 = (ListView) view.findViewById(R.id.list1);
        lv_region2 = (ListView) view.findViewById(R.id.list2);
        lv_region1.setOnItemClickListener(leftItemListener);
        lv_region2.setOnItemClickListener(rightItemListener);
        listLv = (LoadMoreList) findViewById(R.id.list_lv);
        regionLeftAdapter = new RegionLeftAdapter(this);
        regionRightAdapter = new RegionRightAdapter(this);
        iv_left_back = (ImageView) findViewById(R.id.iv_left_back);
        iv_left_back.setOnClickListener(this);
        findViewById(R.id.ll_search).setOnClickListener(this);
        ivClosesh.setOnClickListener(this);
        dialog = DialogUtils.createWaitingDialog(activity);
        addressList = app.getAddressList();
        // Needs at least one saved address; its code becomes the starting city for the first
        // request and for the search screen.
        cityId = addressList.get(0).getADDressCode();
        searchHospitalListDataManager = new SearchHospitalListDataManager(this);
        // Sends the first hospital request for that code; the result arrives later in OnBack.
        setLoction(cityId);
    }

    @Override
    protected void OnItemClick(int id) {
        // Dispatches by view id: the title button toggles the region popup, ll_search opens
        // SearchActivity with the current cityId, and iv_closesh hides the rlShtitle banner.
        switch (id) {
            case R.id.bar_btn_tv:
                setLlScreening(ll_region, btnTv);
                break;
            case R.id.iv_all:
                isPopup();
                break;
            case R.id.ll_search:
                ActivityUtile.startActivityString(SearchActivity.class, cityId);
                break;
            case R.id.iv_closesh:
                rlShtitle.setVisibility(View.GONE);
                break;
        }
    }

    private AdapterView.OnItemClickListener leftItemListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            regionLeftAdapter.setCurrentPos(position);
            regionLeftAdapter.notifyDataSetChanged();
            // The right list is swapped, and clearChoices keeps the old group's checked row from
            // staying marked at the same position in the new list.
            dlist = gbAreaslist.get(position).getRegionList();
            regionRightAdapter.setList(dlist);
            regionRightAdapter.notifyDataSetChanged();
            lv_region2.clearChoices();
            // Group 0 sends later requests and item taps to the first-group handlers; any other
            // group sends them to the second.
            if (position == 0) {
                mIsShHz = true;
            } else {
                mIsShHz = false;
            }

        }
    };

    private AdapterView.OnItemClickListener rightItemListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Closing the popup first lets its dismiss listener hide ll_region and turn the arrow
            // back down.
            isPopup();
            RegionList list = regionRightAdapter.mList.get(position);
            // The entry with the empty id in the Shanghai group shows a fixed label instead of its
            // own name; the first group has no such entry.
            if (list.getRegionName().equals("全部")) {
                btnTv.setText("上海");
            } else {
                btnTv.setText(list.getRegionName());
            }
            // Group 1 asks hospitalListManager for city 310100 and the region id, which is empty
            // for the first entry; group 0 sends the same request as setLoction, using the tapped
            // city code.
            if (!mIsShHz) {
                hospitalListManager.setData("310100", list.getRegionId());
                hospitalListManager.request();
            } else {
                searchHospitalListDataManager.setData(list.getRegionId(), "0", "ddyy.book.hos.area.list");
                searchHospitalListDataManager.request();
            }
            // The waiting dialog stays up until OnBack dismisses it, whatever the outcome.
            dialog.show();
        }
    };

    /**
     * Toggles the region popup: when ll_region is already visible the popup closes; otherwise the
     * arrow flips up and the popup opens.
     */
    private void setLlScreening(LinearLayout ll, TextView btn) {
        if (ll.getVisibility() == View.VISIBLE) {
            isPopup();
        } else {
            btn.setCompoundDrawables(null, null, ViewUtil.setTextDrawableTop(R.drawable.arrow_top), null);
            setViewPopup(ll);
        }
    }

    private void setViewPopup(LinearLayout ll) {
        if (ll == ll_region) {
            ll_region.setVisibility(View.VISIBLE);
        }
        mPopupWindow.setAnimationStyle(R.style.PopupAnimations);
        mPopupWindow.showAsDropDown(btnTv);
        // However the popup is dismissed, this hides ll_region again, which keeps the visibility
        // test in setLlScreening in step with the popup; each show replaces the previous listener.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                ll_region.setVisibility(View.GONE);
                btnTv.setCompoundDrawables(null, null, ViewUtil.setTextDrawableTop(R.drawable.arrow_down), null);
            }
        });
    }

    /**
     * Does nothing when the popup is missing or already closed, so it can be called on any path.
     */
    public void isPopup() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions past the end of the data are ignored: with 3 hospitals, a tap at position 3
        // does nothing.
        if (position <= adapter.getDatalist().size() - 1) {
            // Hospitals from the second group open ShanghaiHospitalmentActivity with only the
            // getYyid string; hospitals from the first group pass the whole result to
            // HospitalmentActivity.
            if (!mIsShHz) {
                ActivityUtile.startActivityString(ShanghaiHospitalmentActivity.class, ((HospitalListResult) adapter.getDatalist().get(position)).getYyid());
            } else {
                ActivityUtile.departList((HospitalListResult) adapter.getDatalist().get(position), activity, HospitalmentActivity.class);
            }
        }
    }


    @Override
    public void OnBack(int actionType, Object data, String name, String message) {
        // Every callback closes the waiting dialog first, whatever the action type.
        dialog.dismiss();
        switch (actionType) {

            // Action types 29 and 300 both carry a List<HospitalListResult> and refill the
            // adapter, tagged with the mIsShHz value at the time the result arrives; type 30 shows
            // the network-error toast and calls onRequestFailed.
            case 29:
                showWait();
                List<HospitalListResult> list = (List<HospitalListResult>) data;
                adapter.setDatalist(list, mIsShHz);
                showWait();
                break;
            case 30:
                ToastUtils.showToast(R.string.toast_network_error);
                onRequestFailed();
                break;
            case 300:
                List<HospitalListResult> list300 = (List<HospitalListResult>) data;
                adapter.setDatalist(list300, mIsShHz);
                break;

        }

    }

    /**
     * Requests the hospitals for a city code, with the second argument fixed at "0"; the result
     * comes back through OnBack.
     */
    public void setLoction(String cityId) {
        searchHospitalListDataManager.setData(cityId, "0", "ddyy.book.hos.area.list");
        searchHospitalListDataManager.request();
    }

    private void showRegisterDialog() {
        // The prompt appears only while nothing is stored under REGISTRATION_PROMPT; an empty
        // stored value is treated as nothing.
        if (TextUtils.isEmpty(DataSave.readData(DataSave.REGISTRATION_PROMPT))) {
            new RegisterPromptDialog(this).show();
        }
    }
}
