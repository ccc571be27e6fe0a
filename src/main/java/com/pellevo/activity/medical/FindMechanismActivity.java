/*
 * Lists medical organizations with three dropdown filters (region, organization type and sort
 * order) and paged loading. Startup requests only the region data. When that result reaches
 * OnBack, the region, type and sort menus are built and the first list request is sent. Each
 * filter tap stores its choice in the shared fields (orgType, gbCityCode, gbDistrictCode, sortWay
 * and the coordinates), passes them to mechanismListManager and restarts paging; a first-page
 * result rebuilds the list adapter, and later pages are appended to the same list. A location
 * listener, registered between onStart and onStop, keeps the latest coordinates for the distance
 * sort, and a "mechanis" extra turns the screen into a picker that returns the chosen name.
 */
package com.pellevo.activity.medical;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.common.piicmgr.BitmapMgr;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.AgencyDetailsActivity;
import com.pellevo.adapter.RegionLeftAdapter;
import com.pellevo.adapter.RegionRightAdapter;
import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.appNet.manage.AgencyAreaManager;
import com.pellevo.appNet.manage.MechanismListManager;
import com.pellevo.appNet.parameters.in.InstitutionalAreas;
import com.pellevo.appNet.parameters.in.RegionList;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.netbook.MedicalOrgVo;
import com.pellevo.netbook.MedicalOrgVoList;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.LocationService;
import com.pellevo.utile.ViewUtil;
import com.pellevo.view.LoadMoreList;
import com.pellevo.view.Solve7PopupWindow;

import java.util.ArrayList;
import java.util.List;

public class FindMechanismActivity extends ActionBarCommonrTitle implements LoadMoreList.OnRenovationBack{

    /**
     * Organization type filter sent with each list request; it equals the selected row index of
     * the type menu (0, 1 or 2) and starts at 0.
     */
    public int orgType ;
    /**
     * Selected row of the type menu; that menu's adapter paints the matching row green and all
     * other rows grey.
     */
    private int mechainism;
    /**
     * Selected row of the sort menu, highlighted the same way; it starts at 0, which matches the
     * starting sortWay "1".
     */
    private int indefault;
    /**
     * District code of the last tapped region row; null until a region is picked.
     */
    public String gbDistrictCode;
    /**
     * City code sent with list requests until a region row replaces it.
     */
    public String gbCityCode = "330100";
    /**
     * Sort code, always set as the sort row index plus one as text, so the starting "1"
     * corresponds to the first row.
     */
    public String sortWay = "1";
    /**
     * Backs the result list. Each first-page result replaces it and later pages are appended to
     * it, so the adapter built in setMechainismList must hold this same object for appended rows
     * to show.
     */
    public List<MedicalOrgVo> orgVoList = new ArrayList<>();
    private CommonAdapter<InstitutionalAreas> gbAreaCommonAdapter;
    private CommonAdapter<MedicalOrgVo> commonAdapter;
    private LoadMoreList  lv_findagency;
    private LinearLayout ll_mechainism;
    private LinearLayout ll_region;
    private LinearLayout ll_distance;
    private ListView lv_mechainism;
    private ListView lv_region1;
    private ListView lv_region2;
    private ListView lv_distance;
    private TextView tv_addres;
    private TextView tv_mechanism;
    private TextView tv_default;
    /**
     * The three filter tabs, walked by conditionScreening to reset every tab except the tapped
     * one.
     */
    private TextView[] arrayTextView;
    /**
     * Anchor below which the filter popup drops down.
     */
    private View view_showAsDropDown;
    private List<InstitutionalAreas> gbAreaslist;
    private Solve7PopupWindow mPopupWindow;
    private LocationService locationService;
    private Dialog dialog;
    private AgencyAreaManager agencyAreaManager;
    private MechanismListManager mechanismListManager;
    private RegionLeftAdapter regionLeftAdapter;
    private RegionRightAdapter regionRightAdapter;
    /**
     * Regions of the currently chosen city, shown in the right-hand region list.
     */
    private List<RegionList> dlist;
    /**
     * Coordinates from the latest usable location fix, stored as text; null until a fix arrives,
     * and cleared to empty strings by the sort rows other than sort-by-distance.
     */
    private String BigLatitude;
    private String BigLongitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so it is already in place when the base class setup runs.
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_findagency);
        // Without the "mechanis" extra the screen is a normal search entry point; with it, the
        // title changes and tapping an organization returns its name instead of opening details.
        if(getIntent().getStringExtra("mechanis")==null){
            showSearchView();
        }else{
            setTitleText("选择机构");
        }
        showBackTv();
        findview();

    }

    private void findview() {
        searchEt.setHint(R.string.institutions_or_package);
        // Not focusable by touch, so a tap reaches the click listener (OnItemClick case search_et
        // opens the search screen) instead of starting text entry.
        searchEt.setFocusableInTouchMode(false);
        searchEt.setOnClickListener(this);
        cancelTv.setText("");

        lv_findagency=(LoadMoreList)findViewById(R.id.lv_mechanism);
        // Registers this activity as the OnRenovationBack callback, whose onRefresh and
        // OnRenovationStart restart or advance paging.
        lv_findagency.setStart(this,(SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout),true);

        tv_addres = (TextView) findViewById(R.id.tv_addres);
        tv_mechanism = (TextView) findViewById(R.id.tv_mechanism);
        tv_default = (TextView) findViewById(R.id.tv_default);
        arrayTextView = new TextView[] {tv_addres, tv_mechanism, tv_default};

        view_showAsDropDown = findViewById(R.id.view_showAsDropDown);

        // 机构区域
        agencyAreaManager = new AgencyAreaManager(this);
        // Only the area data is requested here; the list itself is first requested in OnBack case
        // 57, after the filter menus exist.
        agencyAreaManager.request();

        // 机构列表
        mechanismListManager = new MechanismListManager(this);
        // 等待提示
        dialog = DialogUtils.createWaitingDialog(this);

        // One popup holds all three filter panels, and setViewPopup shows one of them at a time;
        // the view is inflated with no parent and the popup fills the screen.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_popup_mechanism, null);
        mPopupWindow = new Solve7PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ll_region = (LinearLayout) view.findViewById(R.id.ll_region);
        lv_region1 = (ListView) view.findViewById(R.id.list1);
        lv_region2 = (ListView) view.findViewById(R.id.list2);

        // The left list picks a city and the right list picks a region inside it; only a
        // right-hand tap changes the filters and reloads.
        lv_region1.setOnItemClickListener(leftItemListener);
        lv_region2.setOnItemClickListener(rightItemListener);
        regionLeftAdapter = new RegionLeftAdapter(FindMechanismActivity.this);
        regionRightAdapter = new RegionRightAdapter(FindMechanismActivity.this);
        ll_mechainism = (LinearLayout) view.findViewById(R.id.ll_mechainism);
        lv_mechainism = (ListView) view.findViewById(R.id.lv_mechainism);
        ll_distance = (LinearLayout) view.findViewById(R.id.ll_distance);
        lv_distance = (ListView) view.findViewById(R.id.lv_distance);
    }

    @Override
    protected void OnItemClick(int v) {
        switch (v)
        {
            // Closes the filter popup if it is open.
            case R.id.iv_all:
                isPopup();
                break;
            case R.id.search_et:
                ActivityUtile.startActivityCommon(MedicalSearchActivity.class);
                break;
            // Each tab toggles its own panel inside the shared popup.
            case R.id.tv_addres:
                conditionScreening(tv_addres,ll_region);
                break;
            case R.id.tv_mechanism:
                conditionScreening(tv_mechanism,ll_mechainism);
                break;
            case R.id.tv_default:
                conditionScreening(tv_default,ll_distance);
                break;
            default:
                break;
        }
    }

    @Override
    public void OnBack(int type, Object result, String error, String path) {
        // The waiting dialog is dismissed for every callback, whatever its type or outcome.
        dialog.dismiss();
        switch (type) {
            case 59:
                MedicalOrgVoList medicalOrgVoList = (MedicalOrgVoList) result;
                //是否有下一页
                lv_findagency.setisLoadMore(mechanismListManager.isNextPage());
                // A first page (after a filter change or refresh) replaces the list and builds a
                // new adapter over it, while any later page is appended to the list the adapter
                // already holds, so one notifyDataSetChanged covers both cases; for example, a
                // 10-item page 1 followed by a 10-item page 2 shows 20 rows.
                if(mechanismListManager.isFirstPage()) {
                    if (orgVoList.size() != 0) orgVoList.clear();
                    orgVoList = medicalOrgVoList.list;
                    setMechainismList(orgVoList);
                } else {
                    orgVoList.addAll(medicalOrgVoList.list);
                }
                commonAdapter.notifyDataSetChanged();
                showWait();
                break;
            // Area result: builds the region, type and sort menus, then sends the first list
            // request with the starting filters (city "330100", no district, type 0, sort "1").
            case 57:
                gbAreaslist = (List<InstitutionalAreas>) result;
                setRegion();
                setMechainism();
                setdefault();
                setMechanismListReq();
                break;
            default :
                break;
        }
        super.OnBack(type, result, error, path);
        // Ends the refresh or load-more indicator after any callback.
        lv_findagency.OnRenovationComplete();
    }

    /**
     * Delegates left-list taps to setLeftItemListener, which swaps the region list without
     * requesting data.
     */
    private AdapterView.OnItemClickListener leftItemListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            setLeftItemListener(position);
        }
    };

    /**
     * Applies a region: closes the popup, labels the address tab, stores the row's district and
     * city codes, shows the waiting dialog and reloads the list from the first page.
     */
    private AdapterView.OnItemClickListener rightItemListener = new AdapterView.OnItemClickListener() {
       @Override
       public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
           isPopup();
           RegionList regionList = regionRightAdapter.mList.get(position);
           // Row 0 is labelled with the name of the city selected on the left instead of the row's
           // own region name; its codes are still taken from the row itself.
           if(position==0){
               tv_addres.setText(((InstitutionalAreas)regionLeftAdapter.getItem(regionLeftAdapter.getCurrentPos())).getCityName());
           }else{
               tv_addres.setText(regionList.getRegionName());
           }
           gbDistrictCode = regionList.getRegionId();
           gbCityCode = regionList.getCityId();
           dialog.show();
           setMechanismListReq();
       }
    };

    /**
     * Selects the first city and shows its regions. With an empty area list no city is selected,
     * and dlist keeps its previous value (null at first); a first city without regions also leaves
     * dlist unchanged.
     */
    private void setRegion() {
        if(gbAreaslist.size()>0){
            regionLeftAdapter.setCurrentPos(0);
        }
        if (gbAreaslist.size()>0&&gbAreaslist.get(0).getRegionList()!=null)
            dlist =  gbAreaslist.get(0).getRegionList();
        regionRightAdapter.setList(dlist);
        regionLeftAdapter.setList(gbAreaslist);
        lv_region1.setAdapter(regionLeftAdapter);
        lv_region2.setAdapter(regionRightAdapter);
    }

    /**
     * Highlights the tapped city and shows its regions on the right; clearChoices drops any
     * checked state left over from the previous city's rows.
     */
    public void setLeftItemListener(int position) {
        regionLeftAdapter.setCurrentPos(position);
        regionLeftAdapter.notifyDataSetChanged();
        dlist =  gbAreaslist.get(position).getRegionList();
        regionRightAdapter.setList(dlist);
        regionRightAdapter.notifyDataSetChanged();
        lv_region2.clearChoices();
    }

    /**
     * Builds the type menu; the row order must stay aligned with the orgType values set in
     * setListViewOnItemClick (row 0 gives 0, row 1 gives 1, row 2 gives 2).
     */
    private void setMechainism() {
        List<String>  ss = new ArrayList<>();
        ss.add("全部");
        ss.add("专业体检机构");
        ss.add("公立医院");
        CommonAdapter adapter = new CommonAdapter<String>(this, ss , R.layout.popup_lv_item) {
            @Override
            public void convert(ViewHolder viewHolder, String item, int position) {
                viewHolder.setText(R.id.tv_text, item);
                TextView textView = (TextView) viewHolder.getView(R.id.tv_text);
                // The selected row is green and the rest grey; the notifyDataSetChanged after each
                // tap re-runs this check.
                if (mechainism==position) {
                    textView.setTextColor(getResources().getColor(R.color.green_txt));
                } else {
                    textView.setTextColor(getResources().getColor(R.color.black_9));
                }
            }
        };
        lv_mechainism.setAdapter(adapter);
        setListViewOnItemClick(lv_mechainism, adapter);
    }

    /**
     * Builds the sort menu; each row's index plus one becomes sortWay.
     */
    private void setdefault() {
        List<String> ss = new ArrayList<>();
        ss.add("默认推荐");
        ss.add("按距离近");
        ss.add("按预约量");
        CommonAdapter adapter = new CommonAdapter<String>(this, ss , R.layout.popup_lv_item) {
            @Override
            public void convert(ViewHolder viewHolder, String item, int position) {
                viewHolder.setText(R.id.tv_text, item);
                TextView textView = (TextView) viewHolder.getView(R.id.tv_text);
                if (indefault==position) {
                    textView.setTextColor(getResources().getColor(R.color.green_txt));
                } else {
                    textView.setTextColor(getResources().getColor(R.color.black_9));
                }
            }
        };
        lv_distance.setAdapter(adapter);
        setListViewOnItemClick(lv_distance, adapter);
    }

    /**
     * Shared tap handler for the type and sort menus, which it tells apart by list id. Each tap
     * stores the choice, relabels its tab, refreshes the highlight, shows the waiting dialog and
     * restarts the list request.
     */
    public void setListViewOnItemClick(final ListView listView, final CommonAdapter adapter) {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (listView.getId())
                {
                    case R.id.lv_mechainism:
                        mechainism=position;
                        tv_mechanism.setText(""+adapter.getItem(position));
                        // The row index maps directly to orgType.
                        switch (position){
                            case 0:
                                orgType = 0;
                                break;
                            case 1:
                                orgType = 1;
                                break;
                            case 2:
                                orgType = 2;
                                break;
                        }
                        break;
                    case R.id.lv_distance:
                        indefault=position;
                        tv_default.setText(""+adapter.getItem(position));
                        // sortWay is the row index plus one: row 0 gives "1", row 1 (by distance)
                        // gives "2" and row 2 gives "3". Only row 1 keeps the stored coordinates;
                        // the other rows blank them, so empty coordinates go out with those sorts.
                        switch (position){
                            case 0:
                                sortWay=""+(position+1);
                                BigLatitude = "";
                                BigLongitude = "";
                                break;
                            case 1:
                                sortWay=""+(position+1);
                                break;
                            case 2:
                                sortWay=""+(position+1);
                                BigLatitude = "";
                                BigLongitude = "";
                                break;
                        }
                        break;
                }
                adapter.notifyDataSetChanged();
                dialog.show();
                setMechanismListReq();
            }
        });
    }

    /**
     * 机构列表请求
     */
    public void setMechanismListReq(){
        // Filters are handed to the manager first; then the popup is closed and paging is reset
        // through resetPage, the same call onRefresh uses.
        mechanismListManager.setData(orgType, gbCityCode, gbDistrictCode, sortWay, BigLatitude, BigLongitude);
        isPopup();
        mechanismListManager.resetPage();
    }

    /**
     * 设置机构列表
     * @param orgVoList
     */
    private void setMechainismList(final List<MedicalOrgVo> orgVoList) {
        // Builds the adapter when a first page arrives. Each row shows the image, a badge chosen
        // by org type (1 versus any other value), the name, the address, the package count and the
        // booking count.
        commonAdapter = new CommonAdapter<MedicalOrgVo>(this, orgVoList, R.layout.layout_mechanism_item) {
            @Override
            public void convert(ViewHolder helper, MedicalOrgVo item, int position) {
                BitmapMgr.loadSmallBitmap((ImageView) helper.getView(R.id.organization_iv), item.getOrgIndexPic(), R.drawable.hospital_null);
                if(item.getOrgType()==1){
                    helper.getView(R.id.minatioimage).setBackgroundResource(R.drawable.minatioimage);
                }else{
                    helper.getView(R.id.minatioimage).setBackgroundResource(R.drawable.public_hospital);
                }
                helper.setText(R.id.organization_name_tv, item.getOrgName());
                helper.setText(R.id.organization_address_tv, item.getAddress());
                helper.setText(R.id.tv_comboNum, item.getComboNum()+"项套餐");
                helper.setText(R.id.tv_orgordercount, item.getOrgOrderCount()+item.getRealOrderCount()+"人");
            }
        };
        lv_findagency.setAdapter(commonAdapter);
        lv_findagency.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In picker mode the tapped organization's name is returned as "data_return" with
                // RESULT_OK and the screen closes; otherwise the organization id opens the details
                // screen.
                if(getIntent().getStringExtra("mechanis") == null){
                    ActivityUtile.startActivityInteger(AgencyDetailsActivity.class,orgVoList.get(position).getId());
                }else{
                    Intent intent = new Intent();
                    intent.putExtra("data_return", orgVoList.get(position).getOrgName());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    /**
     * Acts only when the popup is showing: it dismisses the popup, then resets all three tabs'
     * colour; when nothing is open it does nothing.
     */
    public void isPopup(){
        if ((mPopupWindow != null) && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            isTvPopup();
        }
    }

    /**
     * 点击控件弹出POPUP
     */
    private void conditionScreening(TextView tv,LinearLayout ll) {
        // Resets every tab except the tapped one, so only one tab stays highlighted.
        for(int i = 0; i < arrayTextView.length; i++){
            if (arrayTextView[i].getId() != tv.getId()) {
                ViewUtil.setTextViewDefault(arrayTextView[i]);
            }
        }
        setLlScreening(ll, tv);
    }

    private void isTvPopup() {
        ViewUtil.setTextViewOrange(tv_addres);
        ViewUtil.setTextViewOrange(tv_mechanism);
        ViewUtil.setTextViewOrange(tv_default);
    }

    /**
     * POPUP开关
     */
    private void setLlScreening(LinearLayout ll,TextView tv) {
        // A visible panel means this tab's popup is open, so the tap closes it; otherwise the up
        // arrow is set and the panel is shown. Either way the tapped tab ends green, overriding
        // the colour that isPopup has just set.
        if (ll.getVisibility() == View.VISIBLE) {
            isPopup();
        }else {
            tv.setCompoundDrawables(null,null,ViewUtil.setTextDrawableTop(R.drawable.arrow_top),null);
            setViewPopup(ll);
        }
        tv.setTextColor(getResources().getColor(R.color.green_txt));
    }

    /**
     * Shows only the requested panel. The dismiss listener hides all three panels, so a panel is
     * visible only while the popup is open, which setLlScreening relies on to toggle.
     */
    private void setViewPopup(View v) {
        if (v == ll_region) {
            ll_mechainism.setVisibility(View.GONE);
            ll_distance.setVisibility(View.GONE);
            ll_region.setVisibility(View.VISIBLE);
        } else if (v == ll_mechainism) {
            ll_region.setVisibility(View.GONE);
            ll_distance.setVisibility(View.GONE);
            ll_mechainism.setVisibility(View.VISIBLE);
        } else if (v == ll_distance) {
            ll_region.setVisibility(View.GONE);
            ll_mechainism.setVisibility(View.GONE);
            ll_distance.setVisibility(View.VISIBLE);
        }
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ll_region.setVisibility(View.GONE);
                ll_mechainism.setVisibility(View.GONE);
                ll_distance.setVisibility(View.GONE);
            }
        });
        //设置PopupWindow的显示和消失动画
        mPopupWindow.setAnimationStyle(R.style.PopupAnimations);
        mPopupWindow.showAsDropDown(view_showAsDropDown);
    }


    // 加载更多与下拉刷新
    @Override
    public void OnRenovationStart() {
        // Load-more asks the manager for the next page; its result comes back through OnBack and
        // is appended.
        mechanismListManager.nextPage();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh resets paging to the first page.
        mechanismListManager.resetPage();
    }

    private BDLocationListener mListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
        // Skips null fixes and fixes whose type code is 167; otherwise it stores the coordinates
        // as text for the distance sort.
        if (null != location && location.getLocType() != 167) {
            StringBuffer sb = new StringBuffer(256);
            BigLatitude = ""+location.getLatitude();
            BigLongitude = ""+location.getLongitude();
        }
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        // Stops location updates while the screen is hidden; onStart registers the listener and
        // starts updates again.
        locationService.unregisterListener(mListener);
        locationService.stop();
    }

    @Override
    protected void onStart() {
        super.onStart();
        locationService = app.locationService;
        locationService.registerListener(mListener);
        // The "from" extra picks the location option: 0 (also the value when the extra is missing)
        // uses the default client option, 1 uses getOption, and any other value leaves the option
        // unchanged.
        int from = getIntent().getIntExtra("from", 0);
        if (from == 0) {
            locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        } else if (from == 1) {
            locationService.setLocationOption(locationService.getOption());
        }
        locationService.start();
    }
}
