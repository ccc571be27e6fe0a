/*
 * Shows a paged list of bookable doctors filtered by region, department, doctor title and hospital
 * level, with a drop-down popup that holds one pane for each filter. onCreateView builds the
 * views, asks SearchMentManager for the department tree and CallDoctorsManager for doctors, and
 * both answers come back through OnBack, told apart by type. A filter change stores its value in a
 * field, passes all four values to CallDoctorsManager through setDataManageer, shows the waiting
 * dialog and resets paging. The three panes share one PopupWindow, and setViewPopup makes just one
 * of them visible each time it opens.
 */
package com.pellevo.pager;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.pellevo.activity.base.BaseActivity;
import com.pellevo.activity.doc.DoctorMainActivity;
import com.pellevo.adapter.PopuplistAdapter;
import com.pellevo.adapter.SearchDepartAdapter;
import com.pellevo.adapter.SearchDepartRightAdapter;
import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.appNet.manage.CallDoctorsManager;
import com.pellevo.appNet.manage.SearchMentManager;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.netbook.Address;
import com.pellevo.netbook.BookDocVo;
import com.pellevo.netbook.SysGbDept;
import com.pellevo.netbook.SysGbDeptVo;
import com.pellevo.pager.base.BasePager;
import com.pellevo.utile.ViewUtil;
import com.pellevo.view.LoadMoreList;
import com.pellevo.view.Solve7PopupWindow;
import com.pellevo.view.tagflowlayout.FlowLayout;
import com.pellevo.view.tagflowlayout.TagAdapter;
import com.pellevo.view.tagflowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约
 *
 */
public class OrderPager extends BasePager implements View.OnClickListener, AdapterView.OnItemClickListener,
        LoadMoreList.OnRenovationBack {
    private List<SysGbDept> dlist;
    /**
     * Department code sent with the doctor query; set by a parent or sub-department click, and
     * used to reselect the matching parent when the department tree arrives.
     */
    private String DeptCode = "";
    /**
     * Region code for the doctor query; initview replaces this initial value with the code of the
     * first entry in the application's address list.
     */
    private String ADDressCode = "330100";
    /**
     * Row index of the last picked region, stored on each region click.
     */
    private int Positos = 0;
    private List<Address> addressList;
    /**
     * Parent departments from the last department answer; setLeftItemListener reads it by
     * position, so it must be assigned before setListTwoPopup runs.
     */
    private List<SysGbDeptVo> list;
    private CommonAdapter<BookDocVo> commonAdapter;
    /**
     * Backing list of the doctor adapter: a first-page answer replaces it with a new list object,
     * and a later-page answer appends to it.
     */
    private List<BookDocVo> bookDocVos;
    private TextView tv_addres, tv_dep, tv_doclevel, tv_doclevel_text, tv_hoslevel_text;
    /**
     * The three filter labels, walked by conditionScreening to reset every label except the tapped
     * one.
     */
    private TextView[] arrayTextView;
    /**
     * 筛选的时候的popupwindow布局
     */
    private LinearLayout mPopupView, mPopupLRView;
    private Solve7PopupWindow mPopupWindow;
    private ListView listPopup;
    private PopuplistAdapter popuplistAdapter;
    /**
     * 科室的两个listview
     */
    private ListView leftListLv, rightListLv;
    private SearchDepartAdapter selectLeftAdapter;
    private SearchDepartRightAdapter selectRightAdapter;
    /**
     * 条件筛选的layout
     */
    private LinearLayout mPopupScreen;
    private Dialog dialog;
    /**
     * loadmoreListView
     */
    private LoadMoreList lv_hoslist;
    private CallDoctorsManager callDoctorsManager;
    /**
     * Doctor title and hospital level filters; a tag click changes them at once, but they reach
     * the query only when confirm, a region pick or a sub-department pick calls setDataManageer.
     */
    private String DocTitle = "不限", HosLevel = "不限";
    private Context context;
    private SearchMentManager searchMentManager;
    /**
     * Anchor view below which the filter popup drops down.
     */
    private View view_showAsDropDown;
    private ImageView iv_all;

    public OrderPager(BaseActivity activity) {
        super(activity);
        context = activity;
    }


    @Override
    public View onCreateView() {
        setShowLoading(true);
        View view = LayoutInflater.from(activity).inflate(R.layout.activity_call_doctor, null);
        // initview must run before setdepData, because the department answer fills the adapters
        // and list views that initview creates.
        initview(view);
        setdepData();
        return view;
    }

    /**
     * 获取科室信息
     */
    private void setdepData() {
        searchMentManager = new SearchMentManager(this);
        searchMentManager.request();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_addres:// 地址
                conditionScreening(tv_addres, mPopupView);
                break;
            case R.id.tv_dep://科室
                conditionScreening(tv_dep, mPopupLRView);
                break;
            case R.id.tv_doclevel://条件筛选
                conditionScreening(tv_doclevel, mPopupScreen);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化布局
     *
     * @param view
     */
    private void initview(View view) {
        tv_addres = (TextView) view.findViewById(R.id.tv_addres);
        tv_dep = (TextView) view.findViewById(R.id.tv_dep);
        tv_doclevel = (TextView) view.findViewById(R.id.tv_doclevel);
        arrayTextView = new TextView[]{tv_addres, tv_dep, tv_doclevel};
        lv_hoslist = (LoadMoreList) view.findViewById(R.id.lv_manlist);
        tv_addres.setOnClickListener(this);
        tv_dep.setOnClickListener(this);
        dialog = DialogUtils.createWaitingDialog(activity);
        tv_doclevel.setOnClickListener(this);
        view_showAsDropDown = view.findViewById(R.id.view_showAsDropDown);
        addressList = mainApplication.getAddressList();
        // The application's address list must hold at least one entry; its first entry becomes the
        // default region label and code.
        tv_addres.setText(addressList.get(0).getAddressName());
        ADDressCode = addressList.get(0).getADDressCode();
        // 下来刷新
        lv_hoslist.setStart(this, (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout), true);
        // 筛选pppupwindow
        View view2 = LayoutInflater.from(activity).inflate(R.layout.pager_popup, null);
        // One full-screen popup hosts the region list, the two-level department lists and the
        // condition pane.
        mPopupWindow = new Solve7PopupWindow(view2, LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        mPopupView = (LinearLayout) view2.findViewById(R.id.ll_popup);
        listPopup = (ListView) view2.findViewById(R.id.lv_popup);
        mPopupLRView = (LinearLayout) view2.findViewById(R.id.layout_leftlv_rightlv);
        leftListLv = (ListView) view2.findViewById(R.id.list1);
        rightListLv = (ListView) view2.findViewById(R.id.list2);
        selectLeftAdapter = new SearchDepartAdapter(context);
        selectRightAdapter = new SearchDepartRightAdapter(context);
        bookDocVos = new ArrayList<>();
        leftListLv.setOnItemClickListener(leftItemListener);
        rightListLv.setOnItemClickListener(rightItemListener);
        mPopupScreen = (LinearLayout) view2.findViewById(R.id.ll_popup_sereen);
        ((ScrollView) view2.findViewById(R.id.scrollview)).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        setPopupScreen(view2);
        setLayoutdismmPopup(view2);
        // Created before setDataManageer and setReload, which both call into it.
        callDoctorsManager = new CallDoctorsManager(this);
        // The first query uses the default region, an empty department and the initial title and
        // level values.
        setDataManageer(ADDressCode, DeptCode, HosLevel, DocTitle);
        setListPopup(addressList);
        setReload();

    }

    @Override
    public void setReload() {
        // Closes any open popup first, then requests doctors with the filters already stored in
        // the manager.
        isPopup();
        callDoctorsManager.request();
    }

    public void setLayoutdismmPopup(View view) {
        iv_all = (ImageView) view.findViewById(R.id.iv_all);
        iv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping iv_all closes the popup and returns all three labels to orange through
                // isPopup.
                isPopup();
            }
        });
    }


    /**
     * 筛选点击设置的属性
     */
    private void conditionScreening(TextView textView, LinearLayout linearLayout) {
        // Only the labels other than the tapped one are reset to default; the tapped label's style
        // is set in setLlScreening.
        for (TextView textView1: arrayTextView) {
            if (textView1.getId() != textView.getId()) {
                ViewUtil.setTextViewDefault(textView1);
            }
        }
        setLlScreening(linearLayout, textView);
    }

    /**
     * TextView popup都不选中的情况的设置,布局的消米啊
     */
    private void isTvPopup() {
        ViewUtil.setTextViewOrange(tv_addres);
        ViewUtil.setTextViewOrange(tv_dep);
        ViewUtil.setTextViewOrange(tv_doclevel);
    }

    /**
     * LinearLayout 的筛选要进行的处理
     *
     * @param linearLayout
     * @param textView
     */
    private void setLlScreening(LinearLayout linearLayout, TextView textView) {
        // A pane is visible only while the popup shows it, because the dismiss listener hides all
        // panes; so a second tap on the same label closes the popup.
        if (linearLayout.getVisibility() == View.VISIBLE) {// 如果是显示的汜取消
            // 布局设置为gone属性
            isPopup();
        } else {
            textView.setCompoundDrawables(null, null,
                    ViewUtil.setTextDrawableTop(R.drawable.arrow_top), null);
            setViewPopup(linearLayout);// 显示的话显示布局
        }
        // The tapped label ends green in both branches; on close, isPopup has first turned all
        // three labels orange.
        textView.setTextColor(getView().getResources().getColor(
                R.color.green_txt));
    }

    /**
     * 点击条件筛选的时候的操作
     *
     * @param view
     */
    private void setPopupScreen(View view) {
        tv_doclevel_text = (TextView) view.findViewById(R.id.tv_doclevel_text);
        tv_hoslevel_text = (TextView) view.findViewById(R.id.tv_hoslevel_text);
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        // Tag positions index these same arrays, so a clicked tag's position maps straight to its
        // text.
        final String[] docLevels = activity.getResources().getStringArray(R.array.doc_leveltext);
        final String[] HosLevels = activity.getResources().getStringArray(R.array.hos_leveltext);
        TagFlowLayout mFlowLayout1 = (TagFlowLayout) view.findViewById(R.id.id_flowlayout);
        TagFlowLayout nFlowLayout = (TagFlowLayout) view.findViewById(R.id.id_flowlayout2);
        // Each group allows a single selected tag.
        mFlowLayout1.setMaxSelectCount(1);
        nFlowLayout.setMaxSelectCount(1);
        mFlowLayout1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                DocTitle = docLevels[position];
                tv_doclevel_text.setText(DocTitle);
                return true;
            }
        });
        nFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                HosLevel = HosLevels[position];
                tv_hoslevel_text.setText(HosLevel);
                return true;
            }
        });
        setmFlowLayout(mFlowLayout1, null, docLevels);
        setmFlowLayout(nFlowLayout, null, HosLevels);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm sends all four stored filters, which also closes the popup, then shows
                // the waiting dialog and resets paging.
                setDataManageer(ADDressCode, DeptCode, HosLevel, DocTitle);
                dialog.show();
                callDoctorsManager.resetPage();
            }
        });
    }

    private void setmFlowLayout(final TagFlowLayout mFlowLayout1, TagAdapter mAdapter, final String[] docLevels) {
        final LayoutInflater mInflater = LayoutInflater.from(activity);
        // Each tag is a new TextView inflated from R.layout.tv with the tag background, attached
        // to its group only by the flow layout.
        TagAdapter tagadapter = new TagAdapter<String>(docLevels) {
            @Override
            public View getView(FlowLayout parent, int position, String t) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv, mFlowLayout1, false);
                tv.setText(t);
                tv.setBackgroundResource(R.drawable.tag_bg);
                return tv;
            }
        };
        mFlowLayout1.setAdapter(tagadapter);
        // Preselects the first tag of each group.
        settagadapters(tagadapter);
    }

    /**
     * 根据筛选TextView的点击显示对应的布局
     *
     * @param linearLayout
     */
    @SuppressLint("WrongConstant")
    private void setViewPopup(View linearLayout) {
        // Picks the pane by identity with the stored layouts; the other two are hidden before the
        // popup opens.
        if (linearLayout == mPopupView) {
            mPopupScreen.setVisibility(View.GONE);
            mPopupLRView.setVisibility(View.GONE);
            mPopupView.setVisibility(View.VISIBLE);
        } else if (linearLayout == mPopupLRView) {
            mPopupView.setVisibility(View.GONE);
            mPopupScreen.setVisibility(View.GONE);
            mPopupLRView.setVisibility(View.VISIBLE);
        } else if (linearLayout == mPopupScreen) {
            mPopupView.setVisibility(View.GONE);
            mPopupLRView.setVisibility(View.GONE);
            mPopupScreen.setVisibility(View.VISIBLE);
        }
        // Hiding every pane on dismiss keeps setLlScreening's visibility check true only while the
        // popup shows that pane.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mPopupView.setVisibility(View.GONE);
                mPopupLRView.setVisibility(View.GONE);
                mPopupScreen.setVisibility(View.GONE);
            }
        });
        mPopupWindow.setAnimationStyle(R.style.PopupAnimations);
        mPopupWindow.showAsDropDown(view_showAsDropDown);

    }

    private void settagadapters(TagAdapter tagadapter) {
        tagadapter.setSelectedList(new int[]{0});
    }

    @Override
    public void OnBack(int type, Object object, String msg, String state) {
        // The waiting dialog is dismissed on every answer type, including those passed to the base
        // class.
        dialog.dismiss();
        switch (type) {
            case 300:
                // Assigned before setListTwoPopup because setLeftItemListener, which it may call,
                // reads this field.
                list = (List<SysGbDeptVo>) object;
                setListTwoPopup(list);
                // The department tree is also stored in the application.
                mainApplication.setSearchDepmentData(list);
                break;
            case 14:
                // Load more stays enabled only while the manager reports another page.
                lv_hoslist.setisLoadMore(callDoctorsManager.isNextPage());
                List<BookDocVo> newbookDocVos = (List<BookDocVo>) object;
                // On a first page the old rows are dropped and the adapter rebuilt; otherwise rows
                // are appended in place, so 10 shown rows plus a page of 10 become 20.
                if (callDoctorsManager.isFirstPage()) {

                    if (bookDocVos.size() != 0) bookDocVos.clear();
                    // setList must follow, because the old adapter still points to the previous
                    // list object.
                    bookDocVos = newbookDocVos;
                    setList();
                } else {
                    bookDocVos.addAll(newbookDocVos);
                    commonAdapter.notifyDataSetChanged();
                }
                break;
            default:
                super.OnBack(type, object, msg, state);
                break;
        }
        // The loading state and the list's refresh indicator end for every answer type.
        setShowLoading(false);
        lv_hoslist.loadComplete();
    }

    // Popup 中列表的数据设置  地址
    private void setListPopup(final List<Address> addressList) {
        popuplistAdapter = new PopuplistAdapter(context, addressList);
        listPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position indexes the same address list the adapter shows.
                Address address = addressList.get(position);
                ADDressCode = address.getADDressCode();
                Positos = position;
                popuplistAdapter.getItem(Positos);
                popuplistAdapter.notifyDataSetChanged();
                tv_addres.setText(address.getAddressName());
                // A region pick queries with the current department, level and title, then shows
                // the waiting dialog and resets paging.
                setDataManageer(ADDressCode, DeptCode, HosLevel, DocTitle);
                dialog.show();
                callDoctorsManager.resetPage();
            }
        });
        listPopup.setAdapter(popuplistAdapter);
    }


    // 供popup使用的设置科室数据的listview 二级数据的地方
    private void setListTwoPopup(List<SysGbDeptVo> dl) {
        // The first parent department is highlighted by default, and its sub-departments fill the
        // right list.
        if (dl.size() > 0) {
            selectLeftAdapter.setCurrentPos(0);
        }
        if (dl.size() > 0) {
            // When dl is empty or the first parent has no sub-list, dlist keeps its earlier value.
            if (dl.get(0).getSubDeptList() != null) {
                dlist = dl.get(0).getSubDeptList();
            }
        }
        selectRightAdapter.setList(dlist);
        selectLeftAdapter.setList(dl);
        leftListLv.setAdapter(selectLeftAdapter);
        rightListLv.setAdapter(selectRightAdapter);
        // Reselects the parent whose code equals DeptCode and shows its sub-departments, so an
        // earlier pick is restored.
        for (int i = 0; i < dl.size(); i++) {
            if (DeptCode.equals(dl.get(i).getDeptCode())) {
                leftListLv.setSelection(i);
                setLeftItemListener(i);
            }
        }
    }

    private void setList() {
        // Rebuilt on each first page, binding the adapter to the current bookDocVos object.
        commonAdapter = new CommonAdapter<BookDocVo>(context, bookDocVos, R.layout.lv_calldoc_item) {
            @Override
            public void convert(ViewHolder helper, BookDocVo item, int position) {
                ImageView iv_iamge = (ImageView) helper.getView(R.id.iv_iamge);
                BitmapMgr.loadSmallBitmap(iv_iamge, item.getDocAvatar(), R.drawable.faus_default_head_doc);
                helper.setText(R.id.tv_docname, item.getDocName());
                helper.setText(R.id.tv_doclevel, item.getDocTitle());
                helper.setText(R.id.tv_hosname, item.getHosName());
                helper.setText(R.id.tv_depname, item.getDeptName());
                helper.setText(R.id.tv_reservations, "预约量：" + item.getDocBookCount());
                // Shows the doctor's speciality text when it is non-null and non-empty, otherwise
                // the description.
                if ((null != item.getDocGoodat() && item.getDocGoodat().length() > 0)) {
                    helper.setText(R.id.tv_contenttext, item.getDocGoodat());
                } else {
                    helper.setText(R.id.tv_contenttext, item.getDocDescription());
                }
            }
        };
        lv_hoslist.setAdapter(commonAdapter);
        lv_hoslist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the field at click time, so it always indexes the list that is currently
                // shown.
                BookDocVo item = bookDocVos.get(position);
                // Opens the doctor page with the department, doctor and hospital ids of the tapped
                // row.
                Intent it = new Intent(activity, DoctorMainActivity.class);
                it.putExtra("BookDeptId", item.getBookDeptId());
                it.putExtra("BookDocId", item.getBookDocId());
                it.putExtra("BookHosId", item.getBookHosId());
                activity.startActivity(it);
            }
        });
    }

    private AdapterView.OnItemClickListener leftItemListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // A parent click only updates the lists and DeptCode; no query is sent.
            setLeftItemListener(position);
        }
    };
    private AdapterView.OnItemClickListener rightItemListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // A sub-department click closes the popup, sets the label and DeptCode, and queries at
            // once.
            isPopup();
            SysGbDept dept = selectRightAdapter.mList.get(position);
            tv_dep.setText(dept.getDeptName());
            DeptCode = dept.getDeptCode();
            setDataManageer(ADDressCode, DeptCode, HosLevel, DocTitle);
            dialog.show();
            callDoctorsManager.resetPage();
        }
    };

    /**
     * Highlights the parent, swaps the right list to its sub-departments and clears any old
     * sub-department choice. DeptCode takes the parent's code until a sub-department is picked.
     */
    public void setLeftItemListener(int position) {
        selectLeftAdapter.setCurrentPos(position);
        selectLeftAdapter.notifyDataSetChanged();
        dlist = list.get(position)
                .getSubDeptList();
        selectRightAdapter.setList(dlist);
        selectRightAdapter.notifyDataSetChanged();
        rightListLv.clearChoices();
        DeptCode = list.get(position).getDeptCode();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * 获取添加医生筛选的各种条件
     */
    private void setDataManageer(String ADDressCode, String DeptCode, String Level, String LevelType) {
        // HosLevel goes in as Level and DocTitle as LevelType; every caller passes them in that
        // order.
        callDoctorsManager.setData(ADDressCode, DeptCode, Level, LevelType);
        isPopup();
    }

    public void isPopup() {
        // Label colors are reset only when a popup was actually showing.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            isTvPopup();
        }
    }

    @Override
    public void OnRenovationStart() {
        // Load more asks the manager for the next page of the current query.
        callDoctorsManager.nextPage();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reruns the current query through setReload.
        setReload();
    }


}
