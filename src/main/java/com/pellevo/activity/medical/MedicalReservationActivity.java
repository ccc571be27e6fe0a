/*
 * Shows the medical checkup booking home page, with a banner carousel, a four-cell shortcut grid,
 * a grid of checkup types and two switchable lists of packages and institutions. initView binds
 * the views and click handlers, then asks MedlicalInfoManager for data. A reply with action 300
 * reaches OnBack as a Medicalinfo, and setMedicalHead builds every adapter from it.
 * Pull-to-refresh and reload both call request again, so the whole head is rebuilt from each new
 * reply. adList is shared by the banner adapter and the banner click handler, and
 * isMechanismPackage, set by the two tab clicks, decides where "see more" leads.
 */
package com.pellevo.activity.medical;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.common.utile.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.AgencyDetailsActivity;
import com.pellevo.activity.account.LoginActivity;
import com.pellevo.activity.consultation.HealthyActivity;
import com.pellevo.activity.order.select.HospitalmentActivity;
import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.adapter.medical.RecommendMedicalAdapter;
import com.pellevo.appNet.manage.MedlicalInfoManager;
import com.pellevo.appNet.parameters.in.HosNewsVo;
import com.pellevo.appNet.parameters.in.HospitalListResult;
import com.pellevo.appNet.source.medical.data.Medicalinfo;
import com.pellevo.netbook.BookAdSetting;
import com.pellevo.netbook.MedicalCombo;
import com.pellevo.netbook.MedicalItemType;
import com.pellevo.netbook.MedicalOrg;
import com.pellevo.netbook.TypeList;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.StringUtile;
import com.pellevo.utile.ViewUtil;
import com.pellevo.view.LoadMoreList;
import com.pellevo.view.VpSwipeRefreshLayout;
import com.pellevo.view.rollviewpager.RollPagerView;
import com.pellevo.view.rollviewpager.adapter.StaticPagerAdapter;
import com.pellevo.view.rollviewpager.hintview.ColorPointHintView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 体检预约首页面
 */
@SuppressLint("Registered")
public class MedicalReservationActivity extends ActionBarCommonrTitle implements SwipeRefreshLayout.OnRefreshListener, LoadMoreList.OnRenovationBack {

    /**
     * The refresh layout; its pull gesture calls onRefresh, and OnBack clears its spinner after
     * every reply.
     */
    private VpSwipeRefreshLayout setisLoadMore;
    private ListView lv_main_medical, lv_popular_institutions;
    private RelativeLayout rl_corporation;
    private TextView tvMechanism, tvMainpackage;// 机构套餐
    private MedlicalInfoManager infoManager;
    private LinearLayout ll_searchbox;
    /**
     * Kept as a field because the default branch of OnItemClickMedicalType reads items back from
     * it by position.
     */
    private CommonAdapter<MedicalItemType> medicalItemTypeAdapter;
    private CommonAdapter<MedicalCombo> voCommonAdapter;
    private CommonAdapter<MedicalOrg> orgVoItemAdapter;
    /**
     * Set true by the package tab and false by the institution tab; before any tab tap, "see more"
     * therefore opens the institution finder.
     */
    private boolean isMechanismPackage; // 是否套餐 --默认为false
    /**
     * Marker views paired with the two tab labels; onClick keeps only the active tab's marker
     * visible.
     */
    private TextView mechanisms, main_packages;
    private GridView gv_medicaltype;
    private RecyclerView rcl_department;

    // 轮播图
    private RollPagerView mRollViewPager;
    /**
     * Banner ads from the latest reply, read by position both by TestNormalAdapter and by the
     * banner click listener.
     */
    private List<BookAdSetting> adList;
    /**
     * Created once in initView and handed to the banner again on each setMedicalHead.
     */
    private TestNormalAdapter testNormalAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_reservation);
        showBackTv();
        setTitleText(R.string.main_title_medical);

        setBtnIcon(R.drawable.search);

        // 数据
        infoManager = new MedlicalInfoManager(this);
        // 初始化
        initView();
    }

    /**
     * 初始化
     */
    private void initView() {
        setisLoadMore = (VpSwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        // The activity is its own refresh listener, so a pull lands in onRefresh.
        setisLoadMore.setOnRefreshListener(this);
        // 下方圆形进度条配色方案
        setisLoadMore.setColorSchemeResources(R.color.orange);

        lv_main_medical = (ListView) findViewById(R.id.lv_main_medical);
        lv_popular_institutions = (ListView) findViewById(R.id.lv_popular_institutions);
        rl_corporation = (RelativeLayout) findViewById(R.id.rl_corporation);
        tvMechanism = (TextView) findViewById(R.id.mechanism);
        tvMainpackage = (TextView) findViewById(R.id.main_package);
        gv_medicaltype = (GridView) findViewById(R.id.gv_medicaltype);
        ll_searchbox = (LinearLayout) findViewById(R.id.ll_searchbox);
        mechanisms = (TextView) findViewById(R.id.mechanisms);
        main_packages = (TextView) findViewById(R.id.main_packages);
        rcl_department = (RecyclerView) findViewById(R.id.rcl_department);

        // These clicks all go to onClick, which branches on the view id.
        tvMechanism.setOnClickListener(this);
        tvMainpackage.setOnClickListener(this);
        ll_searchbox.setOnClickListener(this);
        findViewById(R.id.tv_normal).setOnClickListener(this);
        testNormalAdapter = new TestNormalAdapter();

        // Alpha is on a 0 to 255 scale, so 50 leaves the search box background about 20% opaque.
        ll_searchbox.getBackground().setAlpha(50);
        infoManager.setData();
        // onRefresh and setReload call request again, and each reply handled by OnBack rebuilds
        // the page.
        infoManager.request();

        // The title-bar search icon opens the same search screen as the search box.
        btnIv.setOnClickListener(v -> ActivityUtile.startActivityCommon(MedicalSearchActivity.class));

    }

    @Override
    public void OnBack(int action, Object data, String msg, String flag) {
        // Only action 300 carries page data; its payload is cast to Medicalinfo, and any other
        // action goes to the base class.
        switch (action) {
        case 300:
            showWait();
            Medicalinfo mmm = (Medicalinfo) data;
            setMedicalHead(mmm);
            break;
        default:
            super.OnBack(action, data, msg, flag);
            break;
        }
        // Runs after every action, error cases included, so a pending pull-to-refresh spinner
        // stops once a reply arrives.
        setisLoadMore.setRefreshing(false);
    }

    /**
     * 设置头部
     */
    private void setMedicalHead(Medicalinfo mmm) {
        // adList is replaced before the adapter is set, so the page count comes from the new list.
        adList = mmm.getAdSettingList();
        mRollViewPager = (RollPagerView) findViewById(R.id.roll_view_pager);
        mRollViewPager.setAnimationDurtion(500);
        mRollViewPager.setHintView(new ColorPointHintView(this, Color.rgb(255, 146, 57), Color.rgb(159, 159, 159)));
        // The ad is looked up in adList at click time, so clicks follow the most recent list.
        mRollViewPager.setOnItemClickListener(position -> clickSetting(adList.get(position)));
        mRollViewPager.setAdapter(testNormalAdapter);

        // The grid gets a fresh list of the four fixed shortcut items on every rebuild.
        medicalItemTypeAdapter = new CommonAdapter<MedicalItemType>(this, addMedicalTypeData(), R.layout.gv_department_item) {
            @Override
            public void convert(ViewHolder holder, MedicalItemType typeEntity, int position) {
                holder.setText(R.id.tv_depatrtmentname, typeEntity.getTypeName());
                holder.setBackground(R.id.iv_departmentimage, typeEntity.getImage());
            }
        };

        gv_medicaltype.setAdapter(medicalItemTypeAdapter);
        gv_medicaltype.setOnItemClickListener((parent, view, position, id) -> OnItemClickMedicalType(position));
        // 当前最热体检
        setDepart(mmm.getmTypeList().getList());

        orgVoItemAdapter = new CommonAdapter<MedicalOrg>(this, mmm.getOrgList().getList(), R.layout.layout_mechanism_item) {
            @Override
            public void convert(ViewHolder holder, MedicalOrg orgVo, int position) {

                BitmapMgr.loadSmallBitmap((ImageView) holder.getView(R.id.organization_iv), orgVo.getOrgIndexPic(), R.drawable.hospital_null);
                // orgType 1 selects one badge drawable; every other value selects the public
                // hospital badge.
                if (orgVo.getOrgType() == 1) {
                    holder.getView(R.id.minatioimage).setBackgroundResource(R.drawable.minatioimage);
                } else
                    holder.getView(R.id.minatioimage).setBackgroundResource(R.drawable.public_hospital);
                holder.setText(R.id.organization_name_tv, orgVo.getOrgName());

                holder.setText(R.id.organization_address_tv, orgVo.getAddress());
                holder.setText(R.id.tv_comboNum, orgVo.getComboNum() + "项套餐");

                // The shown count adds the two order counts, e.g. 120 and 5 display as "125人".
                holder.setText(R.id.tv_orgordercount, (orgVo.getOrgOrderCount() + orgVo.getRealOrderCount()) + "人");

            }
        };

        lv_popular_institutions.setAdapter(orgVoItemAdapter);
        // Called after setAdapter so the height is computed from the rows of the new adapter.
        ActivityUtile.setListViewHeightBasedOnChildren(lv_popular_institutions);

        voCommonAdapter = new CommonAdapter<MedicalCombo>(this, mmm.getComboList().getList(), R.layout.layout_combo_item) {
            @Override
            public void convert(ViewHolder holder, MedicalCombo comboVo, int position) {

                holder.setText(R.id.tv_comboName, comboVo.getComboName());
                if (comboVo.getRealPrice() != null) {

                    // intValue drops the fraction, so 99.9 is shown as "99"; a null price clears
                    // the field.
                    holder.setText(R.id.tv_original_price, comboVo.getRealPrice().intValue() + "");
                } else {
                    holder.setText(R.id.tv_original_price, "");
                }
                if (comboVo.getPreferentPrice() != null) {

                    holder.setText(R.id.tv_realPrice, comboVo.getPreferentPrice().intValue() + "");
                } else {
                    holder.setText(R.id.tv_realPrice, "");
                }
                // The discount is formatted through StringUtile.getBigDecimal rather than
                // truncated like the prices.
                holder.setText(R.id.tv_discount, StringUtile.getBigDecimal(comboVo.getDiscount()));
                // Same summing as the institution rows, e.g. 30 and 2 show "32".
                holder.setText(R.id.tv_comboOrderCount, (comboVo.getComboOrderCount() + comboVo.getRealOrderCount()) + "");
                holder.setText(R.id.tv_orgName, StringUtile.getStringNull(comboVo.getOrgName()));
                holder.setText(R.id.tv_address, StringUtile.getStringNull(comboVo.getAddress()));

                // 设置标签
                Button btn_tag1 = (Button) holder.getView(R.id.btn_tag1);
                Button btn_tag2 = (Button) holder.getView(R.id.btn_tag2);
                Button btn_tag3 = (Button) holder.getView(R.id.btn_tag3);
                Button[] mbtnArr = {btn_tag1, btn_tag2, btn_tag3};
                // A holder's buttons can be reused for another combo, so all three are hidden
                // first; otherwise a combo with fewer tags would show tags left over from another
                // row.
                for (Button btn : mbtnArr) {
                    btn.setVisibility(View.GONE);
                }
                // Without tags, all three buttons stay hidden.
                if (comboVo.getTypeList() != null && comboVo.getTypeList().size() > 0) {
                    setTag(comboVo, mbtnArr);
                }
            }
        };
        lv_main_medical.setAdapter(voCommonAdapter);
        ActivityUtile.setListViewHeightBasedOnChildren(lv_main_medical);

        lv_main_medical.setOnItemClickListener((parent, view, position, id) -> {
            // Package details take the combo id as a string.
            ActivityUtile.startActivityString(PackageDetailsActivity.class, voCommonAdapter.getItem(position).getId() + "");

        });

        // Institution details take the org id as an Integer.
        lv_popular_institutions.setOnItemClickListener((parent, view, position, id) -> ActivityUtile.startActivityInteger(AgencyDetailsActivity.class,
                orgVoItemAdapter.getItem(position).getId()));

    }

    // 当前最热体检
    private void setDepart(List<MedicalItemType> list) {

        // Appends a "团队体检" entry with no id to the end of the server's list, so it is always the
        // last cell.
        MedicalItemType medicalVo = new MedicalItemType();
        medicalVo.setTypeName("团队体检");
        list.add(medicalVo);

        RecommendMedicalAdapter recommendMedicalAdapter = new RecommendMedicalAdapter(R.layout.gv_department, list);
        // Four columns; nested scrolling is off so the grid does not scroll on its own inside the
        // page.
        rcl_department.setLayoutManager(new GridLayoutManager(this, 4));
        rcl_department.setNestedScrollingEnabled(false);

        rcl_department.setAdapter(recommendMedicalAdapter);
        recommendMedicalAdapter.setOnItemClickListener((adapter, view, position) -> {

            // The last position is the appended team entry and opens CorporationActivity; e.g.
            // seven server types give eight cells and position 7 is the team cell. Other cells
            // open FindComboActivity with that type's id and name.
            if (position == adapter.getItemCount() - 1) {
                ActivityUtile.startActivityCommon(CorporationActivity.class);
            } else {
                MedicalItemType entity = (MedicalItemType) recommendMedicalAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", entity.getId() + "");
                bundle.putString("typename", entity.getTypeName());
                ActivityUtile.startActivityCommon(FindComboActivity.class, bundle);
            }

        });

    }

    /**
     * 设置标签
     */
    @SuppressLint("WrongConstant")
    private void setTag(MedicalCombo comboVo, Button[] mbtnArr) {

        List<TypeList> tagList;

        // At most three tags show, one per button: five tags become subList(0, 3); two tags fill
        // two buttons and the third stays hidden.
        if (comboVo.getTypeList().size() > 3) {
            tagList = comboVo.getTypeList().subList(0, 3);
        } else {
            tagList = comboVo.getTypeList();
        }

        for (int i = 0; i < tagList.size(); i++) {
            mbtnArr[i].setText(tagList.get(i).getTypeName());
            mbtnArr[i].setVisibility(View.VISIBLE);
        }
    }

    /**
     * gridView item 控制
     */
    private void OnItemClickMedicalType(int position) {
        Bundle bundle;
        // Positions follow the label order in addMedicalTypeData: find institution, search
        // package, health self-test, my checkups.
        switch (position) {
        case 0:
            ActivityUtile.startActivityString(FindMechanismActivity.class, "mechanis");
            break;
        case 1:
            ActivityUtile.startActivityCommon(FindComboActivity.class);
            break;
        case 2:// 健康自测
            ActivityUtile.startActivityString(HealthyActivity.class, "jkzc");
            break;
        case 3:
            // My checkups needs a logged-in user; with none, a toast is shown, the login screen
            // opens and the method returns without opening the order list.
            if (app.getUser_2() == null) {
                ToastUtils.showToast(R.string.toast_login_error);
                ActivityUtile.startActivityCommon(LoginActivity.class);
                return;
            }
            ActivityUtile.startActivityCommon(OrderListMedicalManActivity.class);
            break;
        default:
            MedicalItemType entity = medicalItemTypeAdapter.getItem(position);

            bundle = new Bundle();
            bundle.putString("id", entity.getId() + "");
            bundle.putString("typename", entity.getTypeName());
            ActivityUtile.startActivityCommon(FindComboActivity.class, bundle);
            break;
        }
    }

    /**
     * 加载宫格内容
     */
    private List<MedicalItemType> addMedicalTypeData() {
        List<MedicalItemType> medicaltypeList = new ArrayList<>();
        // Labels and images are paired by index, and the loop runs over the label array, so both
        // arrays must stay the same length.
        String medicaltypes[] = {"查找机构", "搜索套餐", "健康自测", "我的体检"};
        int img[] = {R.drawable.the_organization, R.drawable.search_package, R.drawable.team_check, R.drawable.my_physical_examination};
        for (int i = 0; i < medicaltypes.length; i++) {
            MedicalItemType medicalvo = new MedicalItemType();
            medicalvo.setTypeName(medicaltypes[i]);

            medicalvo.setImage(img[i]);

            medicaltypeList.add(medicalvo);
        }
        return medicaltypeList;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onClick(View v) {

        // Branches on the id of the view that was clicked.
        switch (v.getId()) {
        case R.id.bar_back_tv:// 返回
            finish();
            break;
        case R.id.ll_searchbox:
            ActivityUtile.startActivityCommon(MedicalSearchActivity.class);
            break;
        case R.id.main_package:
            // Package tab: shows the package list, hides the institution list, colours this label
            // and its marker orange and greys out the other label.
            isMechanismPackage = true;
            lv_main_medical.setVisibility(View.VISIBLE);
            lv_popular_institutions.setVisibility(View.GONE);
            ViewUtil.setTextColorUtil(tvMechanism, R.color.back_9);
            ViewUtil.setTextColorUtil(tvMainpackage, R.color.orange);
            mechanisms.setVisibility(View.INVISIBLE);
            main_packages.setVisibility(View.VISIBLE);
            ViewUtil.setBackgroundColorUtil(main_packages, R.color.orange);
            break;
        case R.id.mechanism:
            // Institution tab: the mirror image of the package case, and it clears the flag read
            // by "see more".
            isMechanismPackage = false;
            lv_main_medical.setVisibility(View.GONE);
            lv_popular_institutions.setVisibility(View.VISIBLE);
            ViewUtil.setBackgroundColorUtil(mechanisms, R.color.orange);
            main_packages.setVisibility(View.INVISIBLE);
            mechanisms.setVisibility(View.VISIBLE);
            ViewUtil.setTextColorUtil(tvMechanism, R.color.orange);
            ViewUtil.setTextColorUtil(tvMainpackage, R.color.back_9);
            break;
        case R.id.rl_corporation:// 企业体检
            ActivityUtile.startActivityCommon(CorporationActivity.class);
            break;
        case R.id.tv_normal:// 查看更多
            // "See more" goes to the search for the tab tapped last.
            if (isMechanismPackage) {
                ActivityUtile.startActivityCommon(FindComboActivity.class);
            } else {
                ActivityUtile.startActivityString(FindMechanismActivity.class, "mechanis");
            }
            break;

        }
    }

    @Override
    public void OnRenovationStart() {
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Only re-requests; the spinner stops in OnBack once the reply comes in.
        infoManager.request();
    }

    @Override
    public void setReload() {
        super.setReload();
        // The base reload runs first, then the data is requested again.
        infoManager.request();
    }

    /**
     * 点击事件处理
     *
     * @param bookAdSetting 被点击的广告
     */
    private void clickSetting(BookAdSetting bookAdSetting) {

        // A switch on a null String throws NullPointerException, so a missing ad or click layout
        // returns early with nothing logged.
        if (bookAdSetting == null || bookAdSetting.getClickLayout() == null) return;

        // INDEX, NVL and DEPT do nothing here apart from the analytics event below.
        switch (bookAdSetting.getClickLayout()) {
        case "INDEX":// 首页预约
            break;
        case "NVL":// 首页-导航
            break;
        case "HOS":// 首页-医院
            // Only the hospital id is filled in before the hospital screen opens.
            HospitalListResult hospitalListResult = new HospitalListResult();
            hospitalListResult.setBookHosId(bookAdSetting.getBookHosId());
            ActivityUtile.startActivityHosBean(HospitalmentActivity.class, hospitalListResult);
            break;
        case "DEPT":// 首页-科室
            break;
        case "NEWS":// 资讯
            // For NEWS, ORG and COMBO, clickVal carries the target: a news value, an org id parsed
            // as an int, or a combo id passed as a string.
            ActivityUtile.informationDetails(new HosNewsVo(bookAdSetting.getClickVal()), this);
            break;
        case "ORG":// 机构
            ActivityUtile.startActivityInteger(AgencyDetailsActivity.class, Integer.parseInt(bookAdSetting.getClickVal()));
            break;
        case "COMBO":// 套餐
            ActivityUtile.startActivityString(PackageDetailsActivity.class, bookAdSetting.getClickVal());
            break;
        }
        // Logs an analytics event named after the click layout for each non-null layout, including
        // values no case matches.
        MobclickAgent.onEvent(this, bookAdSetting.getClickLayout() + "");
    }

    @Override
    protected void OnItemClick(int black) {
        // Closes the page whatever value is passed.
        finish();
    }

    /**
     * Builds one rounded image page per ad, showing the default image until the ad image loads.
     */
    private class TestNormalAdapter extends StaticPagerAdapter {
        @Override
        public View getView(ViewGroup container, int position) {
            RoundedImageView view = new RoundedImageView(container.getContext());
            // A corner radius of 20, and FIT_XY stretches the image to fill the page.
            view.setCornerRadius(20);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setImageResource(R.drawable.default_ad_image_bag);

            BitmapMgr.loadSmallBitmap(view, adList.get(position).getAdImg(), R.drawable.default_ad_image_bag);

            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public int getCount() {
            // The page count is the size of adList, which setMedicalHead assigns before setting
            // this adapter.
            return adList.size();
        }
    }
}
