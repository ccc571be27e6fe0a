/*
 * Lists hospitals that take appointments for one department, with city and department filters in a
 * drop-down popup above a paged list. The department arrives as a SysGbDept in the "bean" extra,
 * with an optional One_DeptCode naming a top-level department to preselect; the first address from
 * the app is the starting city. A city or department choice sets both codes on
 * DepatrmentMakeHopitalManager, and setReload calls resetPage. Each page answer in OnBack replaces
 * or extends the hospital list and then requests the department tree, whose answer rebuilds the
 * two-level department panel. A single Solve7PopupWindow holds both the address panel and the
 * department panel, and setViewPopup shows one while hiding the other.
 */
package com.pellevo.activity.order.select;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.doc.DoctorsListActivity;
import com.pellevo.adapter.PopuplistAdapter;
import com.pellevo.adapter.SearchDepartAdapter;
import com.pellevo.adapter.SearchDepartRightAdapter;
import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.appNet.data.DepatrmentMakeHospitalData;
import com.pellevo.appNet.manage.DepatrmentMakeHopitalManager;
import com.pellevo.appNet.manage.SearchMentManager;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.netbook.Address;
import com.pellevo.netbook.BookDeptVo;
import com.pellevo.netbook.SysGbDept;
import com.pellevo.netbook.SysGbDeptVo;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.view.LoadMoreList;
import com.pellevo.view.Solve7PopupWindow;

import java.util.ArrayList;
import java.util.List;

//科室挂号医院列表
public class DepartmentMakeHospitalActivity extends ActionBarCommonrTitle implements AdapterView.OnItemClickListener, LoadMoreList.OnRenovationBack {
    private View contentView;//popwindow加载的view
    private TextView tv_addres, tv_dep;//地区 科室筛选
    private View view_dropdown;
    private LinearLayout mPopupView;//地区下拉列表
    private LinearLayout mPopupLRView;//科室两个下列列表
    private Solve7PopupWindow mPopupWindow;//下拉列表
    private ListView listPopup;//地区筛选
    private ListView leftListLv, rightListLv;
    private PopuplistAdapter popuplistAdapter;

    private DepatrmentMakeHopitalManager hopitalManager;
    private SearchMentManager searchMentManager;

    private SearchDepartAdapter selectLeftAdapter;
    private SearchDepartRightAdapter selectRightAdapter;
    private List<SysGbDept> dlist;
    private List<SysGbDeptVo> list;
    /**
     * Department passed in; it supplies the starting DeptCode and the department tab text.
     */
    private SysGbDept bean;
    private List<BookDeptVo> bookDeptVoList;
    private Dialog dialog;
    private LoadMoreList lv_hoslist;
    private List<Address> addressList;
    /**
     * Current city and department codes; both are passed together to the manager whenever either
     * filter changes.
     */
    private String cityId, DeptCode;
    private Context context;
    private CommonAdapter<BookDeptVo> commonAdapter;
    private DepatrmentMakeHospitalData data = null;
    private ImageView iv_all;
    /**
     * Index of the last chosen address; 0 matches the default first address picked in initview.
     */
    private int Positos = 0;
    /**
     * Top-level department to preselect in the left list. When the extra is absent it is empty,
     * nothing matches, and position 0 stays selected. Every left-list choice overwrites it.
     */
    private String One_DeptCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_departmentmackehospital);
        Intent intent = getIntent();
        if (intent == null)
            finish();
        else {
            bean = (SysGbDept) intent.getSerializableExtra("bean");
            One_DeptCode = intent.getStringExtra("One_DeptCode") != null ? intent.getStringExtra("One_DeptCode") : "";
            if (bean == null)
                finish();
            else {
                context = this;
                showBackTv();
                setTitleText(R.string.main_16);
                initview();
            }
        }
    }

    /**
     * A tap on the tab whose panel is already visible closes the popup; otherwise that panel is
     * shown with an up arrow. The tapped tab turns green and the other turns grey with a down
     * arrow, and isTvPopup later reads that green colour to know which arrow to reset.
     */
    @Override
    protected void OnItemClick(int id) {
        switch (id) {
            case R.id.iv_all:
                isPopup();
                break;
            case R.id.tv_addres:
                tv_dep.setCompoundDrawables(null, null, setTextDrawableTop(R.drawable.arrow_downs), null);
                tv_dep.setTextColor(getResources().getColor(R.color.black_9));
                tv_addres.setTextColor(getResources().getColor(R.color.green_txt));
                popuplistAdapter.getItem(Positos);
                popuplistAdapter.notifyDataSetChanged();
                // 地址弹出框
                if (mPopupView.getVisibility() == View.VISIBLE) {
                    isPopup();
                } else {
                    setViewPopup(mPopupView);
                    tv_addres.setCompoundDrawables(null, null, setTextDrawableTop(R.drawable.arrow_top), null);
                }
                break;
            case R.id.tv_dep:
                tv_addres.setTextColor(getResources().getColor(R.color.black_9));
                tv_addres.setCompoundDrawables(null, null, setTextDrawableTop(R.drawable.arrow_downs), null);
                tv_dep.setTextColor(getResources().getColor(R.color.green_txt));
                if (mPopupLRView.getVisibility() == View.VISIBLE) {
                    isPopup();
                } else {
                    setViewPopup(mPopupLRView);
                    tv_dep.setCompoundDrawables(null, null, setTextDrawableTop(R.drawable.arrow_top), null);
                }
                break;
        }
    }

    /**
     * Uses text colour as the record of the active tab: whichever label is green gets its arrow
     * turned back down once the popup closes.
     */
    private void isTvPopup() {
        if (tv_addres.getCurrentTextColor() == getResources().getColor(R.color.green_txt)) {
            tv_addres.setCompoundDrawables(null, null, setTextDrawableTop(R.drawable.arrow_down), null);
        }
        if (tv_dep.getCurrentTextColor() == getResources().getColor(R.color.green_txt)) {
            tv_dep.setCompoundDrawables(null, null, setTextDrawableTop(R.drawable.arrow_down), null);
        }
    }

    //科室二级列表
    private void setListTwoPopup() {
        // Rebuilds both department lists from the tree answer in list. The left list shows
        // top-level departments with position 0 marked, and the right list shows the
        // sub-departments of position 0. When list is empty, dlist keeps its previous value, which
        // is null before any tree has arrived.
        mPopupLRView = (LinearLayout) contentView.findViewById(R.id.layout_leftlv_rightlv);
        leftListLv = (ListView) contentView.findViewById(R.id.list1);
        rightListLv = (ListView) contentView.findViewById(R.id.list2);
        selectLeftAdapter = new SearchDepartAdapter(context);
        selectRightAdapter = new SearchDepartRightAdapter(context);
        if (list.size() > 0) {
            selectLeftAdapter.setCurrentPos(0);
        }
        if (list.size() > 0 && list.get(0).getSubDeptList() != null) {
            dlist = list.get(0).getSubDeptList();
        }
        selectRightAdapter.setList(dlist);
        selectLeftAdapter.setList(list);
        leftListLv.setAdapter(selectLeftAdapter);
        rightListLv.setAdapter(selectRightAdapter);

        leftListLv.setOnItemClickListener(leftItemListener);
        rightListLv.setOnItemClickListener(rightItemListener);
        // If One_DeptCode names a top-level department, that row is scrolled to and selected,
        // replacing the position 0 default; with several matches the last one wins.
        for (int i = 0; i < list.size(); i++) {
            if (One_DeptCode.equals(list.get(i).getDeptCode())) {
                leftListLv.setSelection(i);
                setLeftItemListener(i);
            }
        }
    }

    /**
     * A left tap only switches the right list; the hospital query does not change until a
     * sub-department is chosen.
     */
    private AdapterView.OnItemClickListener leftItemListener = (parent, view, position, id) -> {
        setLeftItemListener(position);
    };

    private AdapterView.OnItemClickListener rightItemListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            isPopup();
            // Reads from the adapter's current list, which setLeftItemListener keeps in step with
            // the selected top-level department.
            SysGbDept genbu = selectRightAdapter.mList.get(position);
            tv_dep.setText(genbu.getDeptName());
            DeptCode = genbu.getDeptCode();
            // The city code stays as last chosen; only the department changes before the reload.
            hopitalManager.setData(DeptCode, cityId);
            dialog.show();
            setReload();
        }
    };

    //地区弹出框
    private void setListPopup(List<Address> addressList) {
        mPopupView = (LinearLayout) contentView.findViewById(R.id.ll_popup);
        listPopup = (ListView) contentView.findViewById(R.id.lv_popup);
        popuplistAdapter = new PopuplistAdapter(this, addressList);
        // Choosing an address records its index and code, updates the tab text, closes the popup
        // and reloads with the current department code.
        listPopup.setOnItemClickListener((parent, view, position, id) -> {
            Address address = addressList.get(position);
            Positos = position;
            popuplistAdapter.getItem(Positos);
            popuplistAdapter.notifyDataSetChanged();
            tv_addres.setText(address.getAddressName());
            cityId = address.getADDressCode();
            isPopup();
            hopitalManager.setData(DeptCode, cityId);
            dialog.show();
            setReload();
        });
        listPopup.setAdapter(popuplistAdapter);
    }

    private void initview() {
        // Needs at least one entry in the app's address list, since entry 0 supplies the default
        // city code and tab text.
        dialog = DialogUtils.createWaitingDialog((Activity) context);
        tv_addres = (TextView) findViewById(R.id.tv_addres);
        tv_dep = (TextView) findViewById(R.id.tv_dep);
        view_dropdown = findViewById(R.id.view_dropdown);
        // 按钮注册事件
        lv_hoslist = (LoadMoreList) findViewById(R.id.list_lv);
        lv_hoslist.setStart(this, (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout), true);
        tv_addres.setOnClickListener(this);
        tv_dep.setOnClickListener(this);
        bookDeptVoList = new ArrayList<BookDeptVo>();
        addressList = app.getAddressList();
        DeptCode = bean.getDeptCode();
        hopitalManager = new DepatrmentMakeHopitalManager(this);
        hopitalManager.setData(DeptCode, addressList.get(0).getADDressCode());
        tv_addres.setText(addressList.get(0).getAddressName());
        tv_dep.setText(bean.getDeptName());
        cityId = addressList.get(0).getADDressCode();
        // The popup content is inflated once and reused by both panels; iv_all inside it closes
        // the popup through OnItemClick.
        contentView = LayoutInflater.from(this).inflate(R.layout.pager_popup, null);
        contentView.findViewById(R.id.iv_all).setOnClickListener(this);
        mPopupLRView = (LinearLayout) contentView.findViewById(R.id.layout_leftlv_rightlv);
        mPopupWindow = new Solve7PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setListPopup(addressList);
        // First load; the department tree is only requested after the first hospital page comes
        // back.
        setReload();
    }

    /**
     * Shows only the requested panel, hiding the other, and drops the popup below view_dropdown.
     */
    private void setViewPopup(View view) {
        if (view == mPopupView) {
            mPopupLRView.setVisibility(View.GONE);
            mPopupView.setVisibility(View.VISIBLE);
        } else if (view == mPopupLRView) {
            mPopupView.setVisibility(View.GONE);
            mPopupLRView.setVisibility(View.VISIBLE);
        }
        mPopupWindow.setAnimationStyle(R.style.PopupAnimations);
        mPopupWindow.showAsDropDown(view_dropdown);
        // Hiding both panels on dismiss keeps the visibility checks in OnItemClick correct, so the
        // next tab tap opens a panel instead of trying to close one.
        mPopupWindow.setOnDismissListener(() -> {
            mPopupView.setVisibility(View.GONE);
            mPopupLRView.setVisibility(View.GONE);
        });
    }

    @Override
    public void OnBack(int id, Object msg, String msgCode, String msgId) {
        dialog.dismiss();
        switch (id) {
            case 12:// 科室医院列表返回处理
                // Hospital page answer: load-more stays enabled only while the manager reports a
                // next page.
                List<BookDeptVo> list = (List<BookDeptVo>) msg;
                if (hopitalManager.isNextPage())
                    lv_hoslist.setisLoadMore(true);
                else
                    lv_hoslist.setisLoadMore(false);
                setList(list);
                // The tree manager is created once and reused, but it is requested after every
                // page, so the department panel is rebuilt each time.
                if (searchMentManager == null) {
                    searchMentManager = new SearchMentManager(this);
                }
                searchMentManager.request();
                lv_hoslist.OnRenovationComplete();
                break;
            case 300:
                // Department tree answer: it replaces the list field that setListTwoPopup and
                // setLeftItemListener index into.
                this.list = (List<SysGbDeptVo>) msg;
                setListTwoPopup();
                showWait();
                break;
            default:
                // Any other id is passed on to the base class.
                super.OnBack(id, msg, msgCode, msgId);
                break;
        }
    }


    /**
     * On the first page, the old list is emptied and the received list becomes the backing list
     * with a new adapter. Later pages are appended to it and the existing adapter is notified. The
     * click listener reads bookDeptVoList at tap time and passes the tapped BookDeptVo as "bean"
     * to DoctorsListActivity.
     */
    private void setList(List<BookDeptVo> list) {
        if (hopitalManager.isFirstPage()) {
            bookDeptVoList.clear();
            bookDeptVoList = list;
            setBookDepAdapter();
        } else {
            bookDeptVoList.addAll(list);
            commonAdapter.notifyDataSetChanged();
        }
        lv_hoslist.setOnItemClickListener((parent, view, position, id) -> {
            BookDeptVo bookDeptVo = bookDeptVoList.get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", bookDeptVo);
            ActivityUtile.startAcctivity(DoctorsListActivity.class, bundle, null);
        });
    }

    /**
     * Each row shows the hospital picture, with hospital_null passed as the fallback image, plus
     * name, level, department name and address.
     */
    private void setBookDepAdapter() {
        commonAdapter = new CommonAdapter<BookDeptVo>(context, bookDeptVoList,
                R.layout.lv_depatrmentmakehospita_item) {
            @Override
            public void convert(ViewHolder helper, BookDeptVo item, int position) {
                BitmapMgr.loadSmallBitmap((ImageView) helper.getView(R.id.iv_hosimage), item.getHosPic(),
                        R.drawable.hospital_null);
                helper.setText(R.id.tv_hosname, item.getHosName());
                helper.setText(R.id.tv_hoslevel, item.getHosLevel());
                helper.setText(R.id.tv_depactname, item.getDeptName());
                helper.setText(R.id.tv_address, item.getHosAddress());
            }
        };
        lv_hoslist.setAdapter(commonAdapter);
    }

    /**
     * Required by AdapterView.OnItemClickListener; taps are handled by the listeners set in
     * setList and on the popup lists instead.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
    }

    /**
     * Marks the top-level row, swaps the right list to its sub-departments and clears any checked
     * right row. It also stores the row's code in One_DeptCode, so the next rebuild of the tree
     * reselects the same department.
     */
    public void setLeftItemListener(int position) {
        selectLeftAdapter.setCurrentPos(position);
        selectLeftAdapter.notifyDataSetChanged();
        dlist = list.get(position).getSubDeptList();
        selectRightAdapter.setList(dlist);
        selectRightAdapter.notifyDataSetChanged();
        rightListLv.clearChoices();
        One_DeptCode = list.get(position).getDeptCode();
    }

    /**
     * Does nothing when the popup is absent or hidden. Otherwise it dismisses the popup, which
     * also runs the dismiss listener set in setViewPopup, and resets the active tab's arrow.
     */
    public void isPopup() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            isTvPopup();
        }
    }

    @Override
    public void OnRenovationStart() {
        // Load-more asks the manager for the next page; its answer arrives in OnBack and is
        // appended when the manager no longer reports the first page.
        hopitalManager.nextPage();
    }

    @Override
    public void onRefresh() {
        setReload();
    }

    /**
     * Closes any open popup first, then resets the manager's paging to the start.
     */
    @Override
    protected void setReload() {
        isPopup();
        hopitalManager.resetPage();
    }

    /**
     * Sizes the drawable to its minimum dimensions; the tab labels use it as their right-hand
     * compound drawable.
     */
    private Drawable setTextDrawableTop(int id) {
        Drawable drawable = getResources().getDrawable(id);
        // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }
}
