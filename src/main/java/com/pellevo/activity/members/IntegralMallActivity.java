/*
 * Points-mall screen: a vertical list of exchange items with a header holding the coin balance, a
 * seven-day sign-in strip and a grid of shortcut icons. onCreate builds the list, then the header,
 * then calls setReload, which either sends a sign-in request or fetches the sign-in list,
 * depending on the VIP user's sign flag. Replies arrive in OnBack by type code: a sign-in result
 * adds the earned points to the balance and requests the list, and the list is padded to seven
 * weekdays before it reaches the strip adapter.
 */
package com.pellevo.activity.members;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mellezo.ddyshz.cunt.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.base.BaseWebActivity;
import com.pellevo.activity.medical.ServiceDetailsActivity;
import com.pellevo.adapter.RecyclerViewItemDecoration;
import com.pellevo.adapter.baseadapter.SyGridLayoutManager;
import com.pellevo.adapter.members.IntegralMallAdapter;
import com.pellevo.adapter.members.IntegralWingAdapter;
import com.pellevo.adapter.members.MemberPrivilegeAdapter;
import com.pellevo.appNet.manage.member_manager.SignInListManager;
import com.pellevo.appNet.manage.member_manager.SignInManager;
import com.pellevo.appNet.parameters.out.SignDetailResultVo;
import com.pellevo.appNet.parameters.out.SingListResult;
import com.pellevo.appNet.parameters.out.UserRuleCouponVo;
import com.pellevo.dialog.SignInDialog;
import com.pellevo.utile.ActivityUtile;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("Registered")
public class IntegralMallActivity extends ActionBarCommonrTitle implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rclIntegralMall)
    RecyclerView rclIntegralMall;

    /**
     * Not bound by Butter Knife: it lives in the separately inflated header and stays null until
     * initHeadView assigns it.
     */
    TextView tvDdCoin;
    //商城适配器
    IntegralMallAdapter integralMallAdapter;
    //签到列表适配器
    IntegralWingAdapter integralWingAdapter;

    private SignInListManager signInListManager;
    private SignInManager signInManager;
    MemberPrivilegeAdapter headActivityAdapter;
    /**
     * Icons for the shortcut grid, paired by index with the integralMall string array.
     */
    private int[] membersImage = {R.drawable.intefral_mall_head_activity1,R.drawable.intefral_mall_head_activity2,
            R.drawable.intefral_mall_head_activity3,R.drawable.intefral_mall_head_activity4,R.drawable.intefral_mall_head_activity5};
    private List<MemberPrivilegeAdapter.MemberTitle> memberTitlesData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState ) {

        // Set before super.onCreate, so the base class already has the flag when its onCreate
        // runs.
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integralmall);
        ButterKnife.bind(this);
        setTitleText(R.string.integral_mall);
        showBackTv();
        // initView must come first, because initHeadView adds the header to integralMallAdapter.
        initView();
        initHeadView();
        // Requested only after the header exists, because the replies write to tvDdCoin and
        // integralWingAdapter.
        setReload();
    }

    @Override
    protected void setReload() {
        // A sign flag of "0" sends a sign-in request, whose reply (type 139) then requests the
        // list; any other value, including null, goes straight to the list request.
        if ("0".equals(app.getVipUser().getSignFlag())) {
            // Managers are created on first use and reused on later reloads.
            if (signInManager == null) {
                signInManager = new SignInManager(this);
            }
            signInManager.setData(app.getUser_2().getPatientId());
            signInManager.request();
        } else {
            if (signInListManager == null) {
                signInListManager = new SignInListManager(this);
            }
            signInListManager.setData(app.getUser_2().getPatientId());
            signInListManager.request();
        }

    }

    /**
     * Re-reads the stored balance on every resume; on the first resume, initHeadView has already
     * assigned tvDdCoin.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //头部点点币信息
        initHeadData();
    }

    /**
     * 头部信息
     */
    private void initHeadView() {
        // Inflated with a null parent because addHeaderView attaches it to the list later.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_integral_mall_head, null);
        RecyclerView rlvHeadActivity = (RecyclerView) view.findViewById(R.id.rlvHeadActivity);
        RecyclerView rclSign = (RecyclerView) view.findViewById(R.id.rlvIntegral);
        // These four header views use the activity as their click listener, and their ids are
        // handled in OnItemClick.
        view.findViewById(R.id.llCoin).setOnClickListener(this);
        view.findViewById(R.id.ivCoin).setOnClickListener(this);
        view.findViewById(R.id.ivScratch).setOnClickListener(this);
        view.findViewById(R.id.ivDiandian).setOnClickListener(this);
        tvDdCoin = (TextView) view.findViewById(R.id.tvDdCoin);

        integralWingAdapter = new IntegralWingAdapter(R.layout.item_integra_mall_head_integra);
        // Seven columns, one per weekday, matching the seven entries that dataSorting always
        // produces.
        rclSign.setLayoutManager(new SyGridLayoutManager(this, 7));
        rclSign.setAdapter(integralWingAdapter);

        // Fills memberTitlesData before the adapter is built over that list.
        setMembersTitleData();
        headActivityAdapter = new MemberPrivilegeAdapter(R.layout.item_members_title,memberTitlesData);
        // Five columns, one per icon in membersImage.
        rlvHeadActivity.setLayoutManager(new SyGridLayoutManager(this,5));
        rlvHeadActivity.setAdapter(headActivityAdapter);
        headActivityAdapter.setOnItemClickListener(this);

        // Added as a header, so it scrolls with the mall list.
        integralMallAdapter.addHeaderView(view);
        //点点币
        initHeadData();
    }

    /**
     * 头部点点币信息
     */
    private void initHeadData() {
        // Writes the balance as bare digits; OnBack case 139 parses this text back with
        // Integer.valueOf.
        tvDdCoin.setText(String.valueOf(app.getVipUser().getBookPatient().getAvailableIntegral()));
    }

    /**
     * 初始化页面
     */
    private void initView() {
        integralMallAdapter = new IntegralMallAdapter(R.layout.item_integral_mall , integralMallAData());
        rclIntegralMall.setLayoutManager(new LinearLayoutManager(this));
        rclIntegralMall.addItemDecoration(new RecyclerViewItemDecoration(this));
        rclIntegralMall.setAdapter(integralMallAdapter);
        // Only the clicked position is passed on to ExchangeActivity, not the item.
        integralMallAdapter.setOnItemClickListener((adapter, view, position) -> {
            ActivityUtile.startActivityInteger(ExchangeActivity.class, position);
        });
    }

    /**
     * 占位数据
     */
    private List<UserRuleCouponVo> integralMallAData() {
        // Returns three references to one UserRuleCouponVo, so changing its fields affects all
        // three rows.
        List<UserRuleCouponVo> list = new ArrayList<>();
        UserRuleCouponVo userRuleCouponVo = new UserRuleCouponVo();
        list.add(userRuleCouponVo);
        list.add(userRuleCouponVo);
        list.add(userRuleCouponVo);
        return list;
    }

    private void setMembersTitleData() {
        // One title per string; name[i] is paired with membersImage[i], so a sixth name would
        // throw ArrayIndexOutOfBoundsException against the five icons.
        String[] name = getResources().getStringArray(R.array.integralMall);
        for (int i = 0;i < name.length;i++) {
            MemberPrivilegeAdapter.MemberTitle memberTitle = new MemberPrivilegeAdapter.MemberTitle();
            memberTitle.setImage(membersImage[i]);
            memberTitle.setTitle(name[i]);
            memberTitlesData.add(memberTitle);
        }
    }

    @Override
    protected void OnItemClick(int id) {
        // llCoin and ivCoin both open the coin screen; unlisted ids go to the base class.
        switch (id) {
            case R.id.llCoin:
            case R.id.ivCoin:
                //点点币
                ActivityUtile.startActivityCommon(MyDianDianCoinActivity.class);
                break;
            case R.id.ivScratch:
                //刮刮乐
                ActivityUtile.startActivityCommon(ScratchMusicActivity.class);
                break;
            case R.id.ivDiandian:
                //点点规则
                Bundle bundle = new Bundle();
                // Passes a title and a bundled asset page under the keys title and web.
                bundle.putString("title", "点点规则");
                bundle.putString("web", "file:///android_asset/ddCoin.html");
                ActivityUtile.startActivityCommon(BaseWebActivity.class, bundle);
                break;
            default:
                super.OnItemClick(id);
                break;
        }
    }

    @Override
    public void OnBack(int type, Object data, String json, String message) {
        // Per the case comments, 139 is the sign-in reply and 142 the sign-in list; other codes go
        // to the base class.
        switch (type) {
            case 139:
                //签到返回
                SignDetailResultVo vo = (SignDetailResultVo) data;
                // Built with the points just earned, but shown only after the balance is updated
                // and the list is requested.
                SignInDialog signInDialog = new SignInDialog(this, vo.getIntegral());
                // Adds the earned points to the stored balance, e.g. 120 plus an integral of 10
                // displays 130.
                tvDdCoin.setText(String.valueOf(app.getVipUser().getBookPatient().getAvailableIntegral() + vo.getIntegral()));
                // Stores the new balance by parsing the text just set, so the model and the header
                // show the same number.
                app.getVipUser().getBookPatient().setAvailableIntegral(Integer.valueOf(tvDdCoin.getText().toString()));
                // Follows a sign-in with a list request, whose reply arrives as type 142.
                if (signInListManager == null) {
                    signInListManager = new SignInListManager(this);
                }
                signInListManager.setData(app.getUser_2().getPatientId());
                signInListManager.request();
                signInDialog.show();
                break;
            case 142:
                //签到列表
                List<SingListResult> signListResult = (List<SingListResult>) data;
                dataSorting(signListResult);
                showWait();
                break;
            default:
                super.OnBack(type, data, json, message);
                break;
        }
    }

    /**
     * 补齐数据
     */
    private void dataSorting(List<SingListResult> signListResult) {
        // Starts with seven blank entries whose weekDay runs 1 to 7, then puts a server entry in
        // place of each blank with the same weekDay. Server entries with other weekDay values are
        // dropped. An empty server list yields seven blanks.
        List<SingListResult> singListResults = new ArrayList<>();
        SingListResult singListResultStatic;
        for (int i = 0; i < 7; i++) {
            singListResultStatic = new SingListResult();
            singListResultStatic.setWeekDay(i + 1);
            singListResults.add(singListResultStatic);
        }

        // Example: server entries for weekDay 2 and 5 end up at indexes 1 and 4, and the other
        // five cells stay blank.
        for (int i = 0; i < singListResults.size(); i++) {
            for (int j = 0;j < signListResult.size();j++) {
                if (signListResult.get(j).getWeekDay() == singListResults.get(i).getWeekDay()) {
                    singListResults.set(i, signListResult.get(j));
                    // Keeps the first match, so a later duplicate for the same weekday never
                    // overwrites it.
                    break;
                }
            }
        }

        // setNewData replaces the whole list, so each reply redraws all seven cells.
        integralWingAdapter.setNewData(singListResults);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Handles only the shortcut grid, since the mall list uses its own lambda listener. Of the
        // five positions, 1 and 4 open screens and the rest show a toast.
        switch (position) {
            case 1:
                //做小任务赚点点币
                ActivityUtile.startActivityCommon(LittleTaskActivity.class);
                break;
            case 4:
                ActivityUtile.startActivityUtil(this, ServiceDetailsActivity.class,"35");
                break;
            default:
                ToastUtils.showToast("敬请期待");
                break;
        }
    }
}
