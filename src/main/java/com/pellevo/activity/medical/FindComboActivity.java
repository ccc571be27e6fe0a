/*
 * Shows a list of medical check-up combos that the user narrows by region, institution type,
 * disease and a sex, marriage and price screen, then pages through or opens for details. Loading
 * runs as a chain through OnBack, keyed by request code: the area request started in findview
 * returns under 57 and fills the region lists, then fires the recommend request, whose reply under
 * 300 fills the type and disease lists and runs the first combo query, answered under 14. Every
 * filter choice writes into shared string fields, and setComboListDataManageer pushes all eight of
 * them at once and restarts paging. A single popup window hosts four filter panels, only one of
 * which is visible at a time.
 */
package com.pellevo.activity.medical;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.adapter.RegionLeftAdapter;
import com.pellevo.adapter.RegionRightAdapter;
import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.appNet.manage.AgencyAreaManager;
import com.pellevo.appNet.manage.ComboListManager;
import com.pellevo.appNet.manage.RecommendManager;
import com.pellevo.appNet.parameters.in.InstitutionalAreas;
import com.pellevo.appNet.parameters.in.RegionList;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.netbook.MedicalCombo;
import com.pellevo.netbook.MedicalComboVo;
import com.pellevo.netbook.MedicalHighDisease;
import com.pellevo.netbook.MedicalItemType;
import com.pellevo.netbook.RecommendVo;
import com.pellevo.netbook.TypeList;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.StringUtile;
import com.pellevo.utile.ViewUtil;
import com.pellevo.view.LoadMoreList;
import com.pellevo.view.Solve7PopupWindow;
import com.pellevo.view.tagflowlayout.FlowLayout;
import com.pellevo.view.tagflowlayout.TagAdapter;
import com.pellevo.view.tagflowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 寻找套餐
 *
 */
public class FindComboActivity extends ActionBarCommonrTitle implements AdapterView.OnItemClickListener, LoadMoreList.OnRenovationBack {

    /**
     * Paging list of combos; it also drives pull-to-refresh and load-more through this activity's
     * OnRenovationBack callbacks.
     */
    private LoadMoreList lv_combo;
    private ListView lv_distance;
    private ListView lv_mechainismtype;
    /**
     * The four filter panels inside the popup. setViewPopup shows exactly one of them, and the
     * popup's dismiss listener hides all four.
     */
    private LinearLayout ll_distance, ll_mechainismtype, ll_region, ll_screening;
    private ListView lv_region1, lv_region2;
    private TagFlowLayout tag_flowlayout1, tag_flowlayout2, tag_flowlayout3;
    /**
     * Tag labels for the screen panel, read from string arrays in findview: sex, marital status
     * and price. Tag positions map to filter values in setmFlowLayout, so reordering an array
     * changes which filter value a tag sends.
     */
    private String[] mVals1, mVals2, mVals3;
    private RegionLeftAdapter regionLeftAdapter;
    private RegionRightAdapter regionRightAdapter;
    /**
     * The four filter tabs above the list; their text shows the current choice of each filter.
     */
    private TextView tv_addres, tv_mechanismtype, tv_disease, tv_screening;

    private CommonAdapter<MedicalCombo> commonAdapter;
    private Solve7PopupWindow mPopupWindow;
    private AgencyAreaManager agencyAreaManager;
    private RecommendManager recommendManager;
    private ComboListManager comboListManager;
    private TextView tv_confirm;
    private Dialog dialog;
    private CommonAdapter<InstitutionalAreas> gbAreaCommonAdapter;
    /**
     * Row index highlighted in the disease list. It starts at 0, which is the prepended
     * all-diseases row.
     */
    private int indefault;
    /**
     * Holds the four tabs in the order region, type, disease, screen. conditionScreening walks
     * this array to reset the tabs that were not clicked.
     */
    private TextView[] arrayTextView;
    private View view_showAsDropDown;
    /**
     * Row index highlighted in the institution-type list. It starts at 0 (the all row) unless the
     * launch extras name a type, in which case setMedicalType moves it.
     */
    private int mechainism;

    /**
     * Query filters sent with each combo request. An empty string is what every all choice writes,
     * so the initial values match the tags and rows preselected at position 0.
     */
    private String typeId = "", diseaseId = "", comboSex = "", marriageStatus = "", startPrice = "", endPrice = "";
    /**
     * City and district codes for the query. The city starts at a fixed code and the district
     * stays empty until a row in the right region list is picked, after which both come from that
     * region.
     */
    private String gbCityCode = "330100", gbDistrictCode = "";
    private List<InstitutionalAreas> gbAreaslist;
    private List<RegionList> dlist;
    /**
     * After a first-page reply this field points at the reply's own list, which the combo adapter
     * also holds, so later pages appended here show up after notifyDataSetChanged.
     */
    private List<MedicalCombo> medicalComboList = new ArrayList<MedicalCombo>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_combo);
        showSearchView();
        findview();

        // Extras from the caller preselect an institution type: its id becomes typeId, which the
        // first combo query sends, and its name is shown on the type tab. setMedicalType matches
        // the same name again to highlight the row.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            typeId = bundle.getString("id");
            tv_mechanismtype.setText(bundle.getString("typename"));
            ViewUtil.setTextViewOrange(tv_mechanismtype);
        }

    }

    private void findview() {
        // The search field is made non-focusable with a click listener, so tapping it opens
        // MedicalSearchActivity through OnItemClick instead of taking text input here.
        cancelTv.setText("");
        searchEt.setHint(R.string.institutions_or_package);
        searchEt.setFocusableInTouchMode(false);
        searchEt.setOnClickListener(this);
        lv_combo = (LoadMoreList) findViewById(R.id.lv_combo);
        // The third argument and the swipe layout tie pull-down refresh and bottom load-more to
        // onRefresh and OnRenovationStart below.
        lv_combo.setStart(this, (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout), true);
        lv_combo.setOnItemClickListener(this);

        tv_addres = (TextView) findViewById(R.id.tv_addres);
        tv_mechanismtype = (TextView) findViewById(R.id.tv_medicaltype);
        tv_disease = (TextView) findViewById(R.id.tv_disease);
        tv_screening = (TextView) findViewById(R.id.tv_screening);
        arrayTextView = new TextView[]{tv_addres, tv_mechanismtype, tv_disease, tv_screening};

        view_showAsDropDown = findViewById(R.id.view_showAsDropDown);
        agencyAreaManager = new AgencyAreaManager(this);
        recommendManager = new RecommendManager(this);
        // Starts the loading chain; its reply arrives in OnBack under code 57, and the recommend
        // and combo requests follow from there.
        agencyAreaManager.request();

        comboListManager = new ComboListManager(this);
        // The inflated layout holds all four filter panels. The popup fills the screen and is
        // shown anchored under view_showAsDropDown.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_popup_combo, null);
        mPopupWindow = new Solve7PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        ll_region = (LinearLayout) view.findViewById(R.id.ll_region);
        lv_region1 = (ListView) view.findViewById(R.id.list1);
        lv_region2 = (ListView) view.findViewById(R.id.list2);
        lv_region1.setOnItemClickListener(leftItemListener);
        lv_region2.setOnItemClickListener(rightItemListener);
        regionLeftAdapter = new RegionLeftAdapter(this);
        regionRightAdapter = new RegionRightAdapter(this);

        ll_mechainismtype = (LinearLayout) view.findViewById(R.id.ll_mechainismtype);
        lv_mechainismtype = (ListView) view.findViewById(R.id.lv_mechainismtype);
        ll_distance = (LinearLayout) view.findViewById(R.id.ll_distance);
        lv_distance = (ListView) view.findViewById(R.id.lv_distance);
        ll_screening = (LinearLayout) view.findViewById(R.id.ll_screening);
        tag_flowlayout1 = (TagFlowLayout) view.findViewById(R.id.tag_flowlayout1);
        tag_flowlayout2 = (TagFlowLayout) view.findViewById(R.id.tag_flowlayout2);
        tag_flowlayout3 = (TagFlowLayout) view.findViewById(R.id.tag_flowlayout3);
        mVals3 = getResources().getStringArray(R.array.price);
        mVals2 = getResources().getStringArray(R.array.marital_status);
        mVals1 = getResources().getStringArray(R.array.user_sex);
        tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        // One waiting dialog shared by the whole screen. It is shown before each filter-driven
        // reload and dismissed in OnBack and OnItemClick.
        dialog = DialogUtils.createWaitingDialog(this);
        setTagFlowlayout();
    }

    /**
     * The three tag groups only store filter values when tapped. The query is sent when the
     * confirm text is tapped, which shows the dialog and reloads with every filter at once.
     */
    private void setTagFlowlayout() {
        setmFlowLayout(tag_flowlayout1, null, mVals1);
        setmFlowLayout(tag_flowlayout2, null, mVals2);
        setmFlowLayout(tag_flowlayout3, null, mVals3);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
                setComboListDataManageer();
            }
        });
    }

    /**
     * Dispatches clicks by view id. The waiting dialog is dismissed first on any click, including
     * the search bar. Each tab click opens or closes its own panel through conditionScreening, and
     * iv_all just closes the popup.
     */
    @Override
    protected void OnItemClick(int id) {
        dialog.dismiss();
        switch (id) {
            case R.id.search_et:
            case R.id.search_bar:
                ActivityUtile.startActivityCommon(MedicalSearchActivity.class);
                break;
            case R.id.tv_addres:
                conditionScreening(tv_addres, ll_region);
                break;
            case R.id.tv_medicaltype:
                conditionScreening(tv_mechanismtype, ll_mechainismtype);
                break;
            case R.id.tv_disease:
                conditionScreening(tv_disease, ll_distance);
                break;
            case R.id.tv_screening:
                conditionScreening(tv_screening, ll_screening);
                break;
            case R.id.iv_all:
                isPopup();
                break;
            default:
                break;
        }
    }

    /**
     * Receives every manager reply. Only codes 300, 57 and 14 are handled here, and any other code
     * goes to the base class. The refresh or load-more indicator is ended after every reply,
     * whatever its code.
     */
    @Override
    public void OnBack(int requestCode, Object data, String msg, String code) {
        dialog.dismiss();
        switch (requestCode) {
            // Recommend data: fills the type and disease panels, then runs the first combo query
            // with the current filters, including a typeId taken from the launch extras.
            case 300:
                RecommendVo recommendVo = (RecommendVo) data;
                setMedicalType(recommendVo.mTypeList.list);
                setDisease(recommendVo.diseaseList.list);
                setComboListDataManageer();
                break;
            // Area list: builds the two region lists, then asks for the recommend data with an
            // empty argument. That keeps the requests strictly in order, areas then recommend then
            // combos.
            case 57:
                gbAreaslist = (List<InstitutionalAreas>) data;
                setRegion();
                recommendManager.setData("");
                recommendManager.request();
                break;
            // A page of combos. setisLoadMore is told whether another page exists, so the list
            // stops asking for more after the last one.
            case 14:
                showWait();
                MedicalComboVo vo = (MedicalComboVo) data;
                lv_combo.setisLoadMore(comboListManager.isNextPage());
                // On a first page (a refresh or a new filter), the old rows are cleared and a
                // fresh adapter is built around the reply's list. Later pages are appended to that
                // same list so the existing adapter sees them.
                if (comboListManager.isFirstPage()) {
                    if (medicalComboList.size() != 0) {
                        medicalComboList.clear();
                    }
                    medicalComboList = vo.list;
                    setComboList(medicalComboList);
                } else {
                    medicalComboList.addAll(vo.list);
                }
                commonAdapter.notifyDataSetChanged();

                break;
            default:
                super.OnBack(requestCode, data, msg, code);
                break;
        }
        lv_combo.OnRenovationComplete();
    }

    /**
     * Shows the first city as selected and its districts on the right. With an empty area list,
     * dlist keeps its earlier value (null at first) and the left list is empty.
     */
    private void setRegion() {
        if (gbAreaslist.size() > 0) {
            regionLeftAdapter.setCurrentPos(0);
        }
        if (gbAreaslist.size() > 0 && gbAreaslist.get(0).getRegionList() != null) {
            dlist = gbAreaslist.get(0).getRegionList();
        }
        regionRightAdapter.setList(dlist);
        regionLeftAdapter.setList(gbAreaslist);
        lv_region1.setAdapter(regionLeftAdapter);
        lv_region2.setAdapter(regionRightAdapter);
    }

    /**
     * Clicking a city on the left only swaps the district list. Nothing is queried until a
     * district is chosen.
     */
    private AdapterView.OnItemClickListener leftItemListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            setLeftItemListener(position);
        }
    };

    /**
     * Choosing a district closes the popup, sets both region codes from that row and reloads. Row
     * 0 stands for the whole city, so the tab shows the selected city's name instead of the row's
     * name. The city name is read through the left adapter's current position, so it follows the
     * last city tapped.
     */
    private AdapterView.OnItemClickListener rightItemListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            isPopup();
            RegionList region = regionRightAdapter.mList.get(position);
            // the first entry stands for the whole city
            if (position == 0) {
                tv_addres.setText(((InstitutionalAreas) regionLeftAdapter.getItem(regionLeftAdapter.getCurrentPos())).getCityName());
            } else {
                tv_addres.setText(region.getRegionName());
            }
            gbDistrictCode = region.getRegionId();
            gbCityCode = region.getCityId();
            dialog.show();
            setComboListDataManageer();
        }
    };

    /**
     * Marks the tapped city, shows its districts on the right and clears any checked row there, so
     * no district from the previous city stays marked.
     */
    public void setLeftItemListener(int position) {
        regionLeftAdapter.setCurrentPos(position);
        regionLeftAdapter.notifyDataSetChanged();
        dlist = gbAreaslist.get(position).getRegionList();
        regionRightAdapter.setList(dlist);
        regionRightAdapter.notifyDataSetChanged();
        lv_region2.clearChoices();
    }

    /**
     * Inserts an all row at index 0 of the list it is given, so a reply's item at index i sits at
     * row i+1. When the screen was opened with extras, every row is compared by name with the
     * passed type name and the last match sets the highlighted row. Only the highlighted row is
     * drawn green and the others grey, so changing mechainism and refreshing the adapter moves the
     * highlight.
     */
    @SuppressWarnings("unchecked")
    private void setMedicalType(List<MedicalItemType> list) {
        MedicalItemType medicalItem = new MedicalItemType();
        medicalItem.setTypeName("全部");
        list.add(0, medicalItem);
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getTypeName().equals(bundle.getString("typename"))) {
                    mechainism = i;
                }
            }
        }
        final CommonAdapter adapter = new CommonAdapter<MedicalItemType>(FindComboActivity.this, list, R.layout.popup_lv_item) {
            @Override
            public void convert(CommonAdapter.ViewHolder holder, MedicalItemType structure, int position) {
                holder.setText(R.id.tv_text, structure.getTypeName());
                TextView tvText = holder.getView(R.id.tv_text);
                if (mechainism == position) {
                    tvText.setTextColor(getResources().getColor(R.color.green_txt));
                } else {
                    tvText.setTextColor(getResources().getColor(R.color.black_9));
                }
            }
        };
        lv_mechainismtype.setAdapter(adapter);
        setListViewOnItemClick(lv_mechainismtype, adapter);
    }

    /**
     * Same pattern as setMedicalType for diseases: an all row is prepended at index 0 and the row
     * at indefault is drawn green. There is no preselection from extras, so the all row starts
     * highlighted.
     */
    @SuppressWarnings("unchecked")
    private void setDisease(List<MedicalHighDisease> list) {
        MedicalHighDisease medicalItem = new MedicalHighDisease();
        medicalItem.setDiseaseName("全部");
        list.add(0, medicalItem);
        final CommonAdapter adapter = new CommonAdapter<MedicalHighDisease>(FindComboActivity.this, list, R.layout.popup_lv_item) {
            @Override
            public void convert(CommonAdapter.ViewHolder holder, MedicalHighDisease medicalHighDisease, int position) {
                holder.setText(R.id.tv_text, medicalHighDisease.getDiseaseName());
                TextView tvText = holder.getView(R.id.tv_text);
                if (indefault == position) {
                    tvText.setTextColor(getResources().getColor(R.color.green_txt));
                } else {
                    tvText.setTextColor(getResources().getColor(R.color.black_9));
                }
            }
        };
        lv_distance.setAdapter(adapter);
        setListViewOnItemClick(lv_distance, adapter);
    }

    /**
     * Shared click handling for the type and disease lists, telling them apart by the list's view
     * id. Row 0 clears the filter to an empty string, and any other row sends the item's id as
     * text. The adapter is refreshed so the green highlight moves, and then the combo list reloads
     * with the popup closed.
     */
    public void setListViewOnItemClick(final ListView lv_distance, final CommonAdapter adapter) {
        lv_distance.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (lv_distance.getId()) {
                    case R.id.lv_mechainismtype:
                        mechainism = position;
                        MedicalItemType medicalType = (MedicalItemType) adapter.getItem(position);
                        tv_mechanismtype.setText(medicalType.getTypeName());
                        if (position == 0) {
                            typeId = "";
                        } else {
                            typeId = medicalType.getId() + "";
                        }
                        break;
                    case R.id.lv_distance:
                        indefault = position;
                        MedicalHighDisease disease = (MedicalHighDisease) adapter.getItem(position);
                        tv_disease.setText(disease.getDiseaseName());
                        if (position == 0) {
                            diseaseId = "";
                        } else {
                            diseaseId = disease.getId() + "";
                        }
                        break;
                    default:
                        break;
                }
                adapter.notifyDataSetChanged();
                dialog.show();
                setComboListDataManageer();
            }
        });
    }

    /**
     * Builds a new adapter around the given list and attaches it to the paging list. OnBack calls
     * this only on a first page, so appended pages reuse the adapter and its list.
     */
    private void setComboList(List<MedicalCombo> list) {
        commonAdapter = new CommonAdapter<MedicalCombo>(this, list, R.layout.layout_combo_item) {
            @Override
            public void convert(CommonAdapter.ViewHolder holder, MedicalCombo structure, int position) {
                Button[] btns = new Button[3];
                btns[0] = holder.getView(R.id.btn_tag1);
                btns[1] = holder.getView(R.id.btn_tag2);
                btns[2] = holder.getView(R.id.btn_tag3);
                holder.setText(R.id.tv_comboName, structure.getComboName());
                if (structure.getRealPrice() != null) {
                    // intValue drops the fraction, e.g. a price of 299.90 shows as 299. A null
                    // price clears the text view.
                    holder.setText(R.id.tv_original_price, structure.getRealPrice().intValue() + "");
                } else {
                    holder.setText(R.id.tv_original_price, "");
                }
                // Like the list price above, the offer price is truncated to a whole number and
                // left blank when missing.
                if (structure.getPreferentPrice() != null) {
                    holder.setText(R.id.tv_realPrice, structure.getPreferentPrice().intValue() + "");
                } else {
                    holder.setText(R.id.tv_realPrice, "");
                }
                holder.setText(R.id.tv_discount, StringUtile.getBigDecimal(structure.getDiscount()));
                holder.setText(R.id.tv_comboOrderCount, (structure.comboOrderCount + structure.getRealOrderCount()) + "");
                holder.setText(R.id.tv_orgName, structure.getOrgName());
                holder.setText(R.id.tv_address, structure.getAddress());
                // All three tag buttons are hidden first, so a recycled row does not keep tags
                // from a combo drawn in it earlier. setTag then shows one button per tag.
                for (Button btn : btns) {
                    btn.setVisibility(View.GONE);
                }
                if (structure.getTypeList() != null && structure.getTypeList().size() > 0) {
                    setTag(structure, btns);
                }
            }
        };
        lv_combo.setAdapter(commonAdapter);
    }

    /**
     * Shows at most three tags, one per button and in list order. For example, five types show the
     * first three, and two types leave btn_tag3 hidden.
     */
    private void setTag(MedicalCombo structure, Button[] btns) {
        List<TypeList> tList;
        if (structure.getTypeList().size() > 3) {
            tList = structure.getTypeList().subList(0, 3);
        } else {
            tList = structure.getTypeList();
        }
        for (int i = 0; i < tList.size(); i++) {
            btns[i].setText(tList.get(i).getTypeName());
            btns[i].setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends all eight current filters to the combo manager, closes the popup if it is open, and
     * restarts from the first page, which onRefresh does too. The reply comes back in OnBack under
     * code 14.
     */
    private void setComboListDataManageer() {
        comboListManager.setData(typeId, diseaseId, comboSex, marriageStatus, startPrice, endPrice, gbCityCode, gbDistrictCode);
        isPopup();
        comboListManager.resetPage();
    }

    //popupWindow 是否显示
    public void isPopup() {
        // Does nothing when the popup is closed. After a dismiss, all four tabs are recolored.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            isTvPopup();
        }
    }

    private void isTvPopup() {
        ViewUtil.setTextViewOrange(tv_addres);
        ViewUtil.setTextViewOrange(tv_mechanismtype);
        ViewUtil.setTextViewOrange(tv_disease);
        ViewUtil.setTextViewOrange(tv_screening);
    }

    /**
     * Resets the style of every tab except the clicked one, then opens or closes that tab's panel.
     * The clicked tab is always left green.
     */
    private void conditionScreening(TextView textView, LinearLayout llshow) {
        for (int i = 0; i < arrayTextView.length; i++) {
            if (arrayTextView[i].getId() != textView.getId()) {
                ViewUtil.setTextViewDefault(arrayTextView[i]);
            }
        }
        setLlScreening(llshow, textView);
    }

    /**
     * A second tap on the tab whose panel is already showing closes the popup. Otherwise the tab
     * gets the up arrow and the popup is shown with only its panel visible.
     */
    private void setLlScreening(LinearLayout ll, TextView textView) {
        if (ll.getVisibility() == View.VISIBLE) {
            isPopup();
        } else {
            textView.setCompoundDrawables(null, null, ViewUtil.setTextDrawableTop(R.drawable.arrow_top), null);
            setViewPopup(ll);
        }
        textView.setTextColor(getResources().getColor(R.color.green_txt));
    }

    //设置TagFlowLayout
    @SuppressWarnings("unchecked")
    private void setmFlowLayout(final TagFlowLayout flowLayout, TagAdapter tagAdapter, String[] array) {
        final LayoutInflater mInflater = LayoutInflater.from(this);
        // Each group allows one selected tag at a time. settagadapters preselects position 0, the
        // all choice.
        flowLayout.setMaxSelectCount(1);
        //点击Tag监听
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Maps a tag position to filter values by comparing the group object itself.
                // Position 0 of every group clears its filter. Sex sends "1" or "2", and marriage
                // sends "1" for position 1 and "0" for position 2. Price positions give a start
                // and end pair, for example position 2 gives 300 to 500, and position 6 sets a
                // very large end so there is no real upper limit. Positions beyond these cases
                // change nothing.
                if (flowLayout == tag_flowlayout1) {
                    switch (position) {
                        case 0:
                            comboSex = "";
                            break;
                        case 1:
                            comboSex = "1";
                            break;
                        case 2:
                            comboSex = "2";
                            break;
                        default:
                            break;
                    }
                } else if (flowLayout == tag_flowlayout2) {
                    switch (position) {
                        case 0:
                            marriageStatus = "";
                            break;
                        case 1:
                            marriageStatus = "1";
                            break;
                        case 2:
                            marriageStatus = "0";
                            break;
                        default:
                            break;
                    }
                } else if (flowLayout == tag_flowlayout3) {
                    switch (position) {
                        case 0:
                            startPrice = "";
                            endPrice = "";
                            break;
                        case 1:
                            startPrice = "0";
                            endPrice = "299";
                            break;
                        case 2:
                            startPrice = "300";
                            endPrice = "500";
                            break;
                        case 3:
                            startPrice = "500";
                            endPrice = "800";
                            break;
                        case 4:
                            startPrice = "800";
                            endPrice = "1500";
                            break;
                        case 5:
                            startPrice = "1500";
                            endPrice = "3000";
                            break;
                        case 6:
                            startPrice = "3000";
                            endPrice = "10000000";
                            break;
                        default:
                            break;
                    }
                }
                return true;
            }
        });
        // Each tag is a TextView inflated from R.layout.tv with the tag background, labelled with
        // the matching array entry.
        TagAdapter adapter = new TagAdapter<String>(array) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv, flowLayout, false);
                tv.setText(s);
                tv.setBackgroundResource(R.drawable.tag2_bg);
                return tv;
            }
        };
        flowLayout.setAdapter(adapter);
        settagadapters(adapter);
    }

    private void settagadapters(TagAdapter tagadapter) {
        tagadapter.setSelectedList(0);
    }

    /**
     * Makes the given panel the only visible one, so opening a different tab switches panels
     * rather than stacking them. Each call replaces the dismiss listener, which hides all four
     * panels so the next setLlScreening visibility check sees the popup as closed. Then the popup
     * is shown under the anchor view with its animation.
     */
    private void setViewPopup(View v) {

        if (v == ll_region) {
            ll_mechainismtype.setVisibility(View.GONE);
            ll_distance.setVisibility(View.GONE);
            ll_screening.setVisibility(View.GONE);
            ll_region.setVisibility(View.VISIBLE);
        } else if (v == ll_mechainismtype) {
            ll_region.setVisibility(View.GONE);
            ll_distance.setVisibility(View.GONE);
            ll_screening.setVisibility(View.GONE);
            ll_mechainismtype.setVisibility(View.VISIBLE);
        } else if (v == ll_distance) {
            ll_region.setVisibility(View.GONE);
            ll_mechainismtype.setVisibility(View.GONE);
            ll_screening.setVisibility(View.GONE);
            ll_distance.setVisibility(View.VISIBLE);
        } else if (v == ll_screening) {
            ll_region.setVisibility(View.GONE);
            ll_distance.setVisibility(View.GONE);
            ll_mechainismtype.setVisibility(View.GONE);
            ll_screening.setVisibility(View.VISIBLE);
        }
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ll_region.setVisibility(View.GONE);
                ll_mechainismtype.setVisibility(View.GONE);
                ll_distance.setVisibility(View.GONE);
                ll_screening.setVisibility(View.GONE);

            }
        });
        mPopupWindow.setAnimationStyle(R.style.PopupAnimations);
        mPopupWindow.showAsDropDown(view_showAsDropDown);
    }

    /**
     * Opens the details screen for the tapped combo, passing its id as a string.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ActivityUtile.startActivityString(PackageDetailsActivity.class, commonAdapter.getItem(position).getId() + "");
    }

    /**
     * Load-more from the list asks the manager for the following page. Its reply appends rows in
     * OnBack because it is not a first page.
     */
    @Override
    public void OnRenovationStart() {
        comboListManager.nextPage();
    }

    /**
     * Pull-to-refresh restarts from the first page with the current filters, without showing the
     * waiting dialog.
     */
    @Override
    public void onRefresh() {
        comboListManager.resetPage();
    }

}
