/*
 * Shows a doctor's detail screen. On create it requests the doctor record using the numeric "str"
 * intent extra. When OnBack receives flag 109 it stores the data and builds a header above the
 * review list, holding the avatar, names, introduction, disease tags and a schedule list. Tapping
 * a schedule row requests that schedule and shows it in a dialog when flag 300 returns. The
 * favourite button changes its icon at once and sends an add or delete request; collect changes
 * only on a success flag, and a failure flag restores the icon.
 */
package com.pellevo.activity.doc.famous.doctor;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mellezo.ddyshz.cunt.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.piicmgr.BitmapMgr;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.LoginActivity;
import com.pellevo.adapter.RecyclerViewItemDecoration;
import com.pellevo.adapter.baseadapter.SyLinearLayoutManager;
import com.pellevo.adapter.famousdoctor.FamousDoctorsMainEvaluationAdapter;
import com.pellevo.adapter.famousdoctor.FamousDoctorsMainHeadSchedulingAdapter;
import com.pellevo.appNet.data.FamousDoctorMainData;
import com.pellevo.appNet.manage.CollectAddDataManager;
import com.pellevo.appNet.manage.CollectDeleteDataManager;
import com.pellevo.appNet.manage.DoctorMainManager;
import com.pellevo.appNet.manage.FamousDoctorMainManager;
import com.pellevo.appNet.parameters.out.FamousDoctorsDisease;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.dialog.FamousDoctorsMainSchedulingDialog;
import com.pellevo.netbook.BookDocVo;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.ViewUtil;
import com.pellevo.view.RoundImageView;
import com.pellevo.view.tagflowlayout.FlowLayout;
import com.pellevo.view.tagflowlayout.TagAdapter;
import com.pellevo.view.tagflowlayout.TagFlowLayout;

import java.util.List;

/**
 * 名医详情界面
 */
@SuppressLint("Registered")
public class FamousDoctorsMainActivity extends ActionBarCommonrTitle implements DialogInterface.OnDismissListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Filled by ButterKnife.bind in onCreate; initHeadViews uses both this list and tvPrompt, so
     * binding must come first.
     */
    @BindView(R.id.rcl_doctor_evaluation)
    RecyclerView rclDoctorEvaluation;
    @BindView(com.chad.library.R.id.tv_prompt)
    TextView tvPrompt;
    /**
     * Not bound by ButterKnife; both are assigned from the inflated header view in initHeadViews,
     * so they stay null until flag 109 has been handled.
     */
    TagFlowLayout diseaseTagLayout;
    TextView introduceText;
    private FamousDoctorMainManager doctorMainManager;                                  // 名医详情接口请求
    private FamousDoctorsMainHeadSchedulingAdapter mDoctorsMainHeadSchedulingAdapter;   // 头部排班信息列表adapter
    private FamousDoctorsMainEvaluationAdapter mFamousDoctorsMainEvaluationAdapter;     // 评论列表adapter(recyclerview列表控件)
    private FamousDoctorsMainSchedulingDialog doctorsMainSchedulingDialog;              // 名医排班信息弹窗
    private ImageView ivDownArrow;                                                      // 向下按钮图标
    private TextView tvHosName;                                                         // 头部医院名
    private TextView tvDoctorName;                                                      // 头部医生名字
    private TextView tvTittle;                                                          // 头部医生职称
    private RoundImageView rivDoctorHead;                                               // 头部医生头像
    private TextView tvDepactName;                                                      // 头部医生科室
    private TextView tvEnvelopes;                                                       // 头部收藏按钮
    private FamousDoctorMainData doctorMainData;                                        // （多数据格式）接口返回数据实体
    private Dialog loadDialog;                                                          // 等待提示框
    private DoctorMainManager doctorSchedulingManager;                                  // 医生详情排班接口请求
    /**
     * Saved in onItemClick so the flag 300 callback can copy the pay type, hospital name and
     * subsidy fee from the tapped row onto the returned record.
     */
    private int mHosPosition;                                                           // 点击排班列表item的下标
    /**
     * Starts true because initHeadViews applies the three-line collapsed style at once;
     * arrowRotating flips it on each arrow tap.
     */
    private boolean isFolding = true;                                                   // 是否折叠介绍文字标示，true为折叠
    private CollectAddDataManager collectAddDataManager;                                // 添加收藏接口
    private CollectDeleteDataManager collectDeleteDataManager;                          // 取消收藏接口
    /**
     * Example: with 5 reviews the list shows the first 3 plus a see-more footer; with 3 or fewer
     * all are shown and no footer is added.
     */
    final int maxVisibleReviews = 3;                                                    // recyclerview list显示3条评论数据
    /**
     * Used as the prefix of the description and also passed as the segment to colour black.
     */
    private String introduce = "介绍：";                                                  // 介绍
    /**
     * Starts as "1" only for the first comparison in initHeadViews, then takes the server's
     * isCollect value; clickCollection reads it to choose between delete and add.
     */
    private String collect = "1";                                                       // 是否收藏的全局值

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_famous_doctors_main);
        // Assigns rclDoctorEvaluation and tvPrompt from the window's decor view.
        ButterKnife.bind(this);
        showBackTv();
        setTitleText(R.string.doctors_main);
        // The header is not built here; it waits for the flag 109 callback in OnBack.
        initRequest();
    }

    /**
     * 接口请求
     */
    private void initRequest() {
        if (doctorMainManager == null)
            doctorMainManager = new FamousDoctorMainManager(this);
        // Without the extra the screen closes at once; a value that is not a decimal integer makes
        // Integer.parseInt throw NumberFormatException.
        if (getIntent().getStringExtra("str") != null) {
            doctorMainManager.setData(Integer.parseInt(getIntent().getStringExtra("str")));
            doctorMainManager.request();
        } else {
            finish();
        }
    }

    /**
     * 初始化头部局
     */
    private void initHeadViews() {
        rclDoctorEvaluation.setLayoutManager(new LinearLayoutManager(this));
        // Reads doctorMainData throughout, so this method only works after OnBack has stored the
        // detail response.
        mFamousDoctorsMainEvaluationAdapter = new FamousDoctorsMainEvaluationAdapter(R.layout.item_famous_doctors_main_evaluation, doctorMainData.getDocRateList());    // 实例化评论列表adapter
        View headView = LayoutInflater.from(FamousDoctorsMainActivity.this).inflate(R.layout.layout_famous_doctors_main_head, null);     //头布局
        mFamousDoctorsMainEvaluationAdapter.addHeaderView(headView);
        rivDoctorHead = headView.findViewById(R.id.riv_doctor_head);        //头部医生头像
        tvDoctorName = headView.findViewById(R.id.tv_docname);              //头部医生姓名
        tvTittle = headView.findViewById(R.id.tv_tittle);                   //头部医生职称
        tvHosName = headView.findViewById(R.id.tv_hosName);                 //头部医院姓名
        tvDepactName = headView.findViewById(R.id.tv_depactname);           //头部科室
        introduceText = headView.findViewById(R.id.tv_doctor_introduce);    //头部介绍内容
        tvEnvelopes = headView.findViewById(R.id.tv_red_envelopes);         //头部收藏按钮
        BitmapMgr.loadBigBitmap(rivDoctorHead, doctorMainData.getBookDoc().getDocAvatar(), R.drawable.faus_default_head_doc);
        tvDoctorName.setText(doctorMainData.getBookDoc().getDocName());                     //给头部医生姓名赋值
        tvTittle.setText(doctorMainData.getBookDoc().getDocTitle());                        //给头部医生职称赋值
        tvHosName.setText(doctorMainData.getBookDoc().getHosName());                        //给头部医院姓名赋值
        tvDepactName.setText(doctorMainData.getBookDoc().getDeptName());                    //给头部科室赋值
        // Example: a description "ABC" is shown as "介绍：ABC", with the prefix styled in opaque
        // black (0xFF000000).
        introduceText.setText(ViewUtil.styleColorTextView(introduce + doctorMainData.getBookDoc().getDocDescription(), introduce, 0xFF000000));   //给头部医生介绍内容赋值
        // The prompt and the ll_text block are shown if any schedule row has pay type "1". The
        // loop stops at the first match, so an earlier GONE is overridden. With a null or empty
        // list both keep the visibility set in the layout.
        if(doctorMainData.getBookDocList() != null && doctorMainData.getBookDocList().size()>0){
            for (BookDocVo b:doctorMainData.getBookDocList()) {
                if("1".equals(b.getPayType())){
                    tvPrompt.setVisibility(View.VISIBLE);
                    headView.findViewById(R.id.ll_text).setVisibility(View.VISIBLE);
                    break;
                }else{
                    tvPrompt.setVisibility(View.GONE);
                    headView.findViewById(R.id.ll_text).setVisibility(View.GONE);
                }
            }
        }
        ivDownArrow = headView.findViewById(R.id.iv_down_arrow);//设置向下图标注册点击事件
        ivDownArrow.setOnClickListener(this);
        // Applies the collapsed style that isFolding = true assumes.
        textFolding(introduceText);       //默认折叠效果
        diseaseTagLayout = headView.findViewById(R.id.tgl_disease);// 头部疾病标签流
        diseaseTagLayout.setEnabled(false);
        tagFlowAdapter(doctorMainData.getDiseaseVoList());
        mDoctorsMainHeadSchedulingAdapter = new FamousDoctorsMainHeadSchedulingAdapter(R.layout.item_famous_doctors_main_head_typography, doctorMainData.getBookDocList());  //实例化排班adapter
        RecyclerView recyclerView = headView.findViewById(R.id.rcl_doctor_scheduling);       //！！！头部排班信息Recyclerview列表！！！
        recyclerView.setLayoutManager(new SyLinearLayoutManager(this));   //设置Recyclerview列表布局管理器
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration(this));     //设置Recyclerview列表分割线
        recyclerView.setAdapter(mDoctorsMainHeadSchedulingAdapter);    //第二排列表加载adapter
        // Row taps go to onItemClick below, which requests that row's schedule.
        mDoctorsMainHeadSchedulingAdapter.setOnItemClickListener(this);     //第二排列表item控件点击事件

        // Trims the adapter to the first maxVisibleReviews entries and adds a see-more footer;
        // tapping it restores the full list from doctorMainData in OnItemClick.
        if (mFamousDoctorsMainEvaluationAdapter.getData().size() > maxVisibleReviews) {
            mFamousDoctorsMainEvaluationAdapter.setNewData(mFamousDoctorsMainEvaluationAdapter.getData().subList(0, maxVisibleReviews));
            //尾布局    尾布局是查看更多按钮
            View footView = LayoutInflater.from(this).inflate(R.layout.layout_famous_doctors_main_footer, null);
            footView.findViewById(R.id.tv_see_more_reviews).setOnClickListener(this);
            mFamousDoctorsMainEvaluationAdapter.addFooterView(footView);
        }
        rclDoctorEvaluation.setAdapter(mFamousDoctorsMainEvaluationAdapter);

        //收藏按钮数据
        if (collect.equals(doctorMainData.getBookDoc().getIsCollect())) {
            collectionTrue();
        } else {
            collectionFalse();
        }
        collect = doctorMainData.getBookDoc().getIsCollect();
        tvEnvelopes.setOnClickListener(this);
    }

    /**
     * Builds one TextView tag per disease, inflated against the tag layout without attaching, so
     * the adapter can return it for placement.
     */
    private void tagFlowAdapter(List<FamousDoctorsDisease> diseaseList){
        final LayoutInflater mInflater = LayoutInflater.from(this);

        diseaseTagLayout.setAdapter(new TagAdapter<FamousDoctorsDisease>(diseaseList) {
            @Override
            public View getView(FlowLayout parent, int position, FamousDoctorsDisease s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_famous_doctor_main_tagflow,
                        diseaseTagLayout, false);
                tv.setText(s.getDiseaseName());
                return tv;
            }
        });
    }

    /**
     * 介绍文字默认折叠
     */
    private void textFolding(TextView mTextView) {
        // TruncateAt.valueOf("END") resolves to TruncateAt.END; together with three lines this
        // cuts the introduction with a trailing ellipsis.
        mTextView.setSingleLine(false);
        mTextView.setLines(3);
        mTextView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
    }

    /**
     * Receives the id of a view registered with setOnClickListener(this) and routes the arrow, the
     * favourite button and the see-more footer.
     */
    @Override
    protected void OnItemClick(int v) {
        switch (v) {
            case R.id.iv_down_arrow:       //介绍文字折叠按钮
                arrowRotating(introduceText, ivDownArrow);                  //按钮旋转
                break;
            case R.id.tv_red_envelopes:    //收藏
                clickCollection();
                break;
            case R.id.tv_see_more_reviews:      //查看更多
                // Removing the footer and restoring the full data shows every review; the 100 px
                // bottom padding is added only while the prompt is visible.
                mFamousDoctorsMainEvaluationAdapter.removeAllFooterView();
                mFamousDoctorsMainEvaluationAdapter.setNewData(doctorMainData.getDocRateList());
                if (tvPrompt.getVisibility() == View.VISIBLE) {
                    rclDoctorEvaluation.setPadding(0, 0, 0, 100);
                }
                break;
        }
    }

    /**
     * Without a logged-in user it shows a toast, opens LoginActivity and changes nothing.
     * Otherwise the icon is switched before the request, and OnBack either commits collect (flags
     * 19/23) or restores the icon (flags 20/24). Example: when collect is "1", the empty icon is
     * shown and a delete by collectId is sent; flag 23 then sets collect to "0".
     */
    private void clickCollection() {
        if (application.getUser_2() == null) {
            ToastUtils.showToast(R.string.toast_login_error);
            ActivityUtile.startActivityCommon(LoginActivity.class);
            return;
        }
        if ("1".equals(collect)) {
            collectionFalse();
            if (collectDeleteDataManager == null) {
                collectDeleteDataManager = new CollectDeleteDataManager(this);
            }
            collectDeleteDataManager.setData(doctorMainData.getBookDoc().getCollectId(), Integer.parseInt(application.getUser_2().getPatientId()));
            collectDeleteDataManager.request();
        } else {
            collectionTrue();
            if (collectAddDataManager == null) {
                collectAddDataManager = new CollectAddDataManager(this);
            }
            // Sends type "3" with the hospital, department and doctor ids, plus the patient id
            // parsed as an int.
            collectAddDataManager.setData("3", doctorMainData.getBookDoc().getBookHosId(), doctorMainData.getBookDoc().getBookDeptId(), doctorMainData.getBookDoc().getBookDocId(), Integer.parseInt(application.getUser_2().getPatientId()));
            collectAddDataManager.request();
        }
    }

    private void collectionTrue() {
        ViewUtil.setDrawablesTextView(tvEnvelopes, R.drawable.famous_doctor_collection2, 0);
    }

    private void collectionFalse() {
        ViewUtil.setDrawablesTextView(tvEnvelopes, R.drawable.famous_doctor_collection1, 0);
    }

    /**
     * 按钮折叠图标翻转
     */
    private void arrowRotating(TextView mTextView, View imageView) {
        // Switches between the collapsed three-line style and the text without an ellipsis;
        // isFolding is flipped after the change so the next tap reverses it.
        ViewUtil.rotateView(imageView);
        mTextView.setSingleLine(false);
        if (isFolding) {
            mTextView.setEllipsize(null);
        } else {
            mTextView.setLines(3);
            mTextView.setEllipsize(TextUtils.TruncateAt.END);
        }
        isFolding = !isFolding;
    }

    /**
     * 第二排列表item控件点击事件
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The manager and the waiting dialog are created once and reused; when no user is logged
        // in, patient id 0 is sent. The dialog is dismissed in OnBack case 300.
        if (doctorSchedulingManager == null) {
            doctorSchedulingManager = new DoctorMainManager(this);
        }
        if (loadDialog == null) {
            loadDialog = DialogUtils.createWaitingDialog(this);
        }
        loadDialog.show();
        doctorSchedulingManager.setDate(
                Integer.parseInt(application.getUser_2() == null ? "0" : application.getUser_2().getPatientId()),
                ((BookDocVo) mDoctorsMainHeadSchedulingAdapter.getData().get(position)).getBookDocId(),
                "ddyy.book.doc.scheme.list");
        doctorSchedulingManager.request();
        // Read by OnBack case 300 to find the tapped row again.
        mHosPosition = position;
    }

    /**
     * 网络回调
     *
     * @param flag    请求类型
     * @param obj     回调结果
     * @param message 回调错误信息
     */
    @Override
    public void OnBack(int flag, Object obj, String message, String dateTime) {
        // Flags not handled here are passed to the base class.
        switch (flag) {
            case 109:   //名医详情接口
                // The data must be stored before initHeadViews runs, since that method reads it
                // throughout.
                doctorMainData = (FamousDoctorMainData) obj;
                showWait();
                initHeadViews();
                break;
            case 300:
                loadDialog.dismiss();
                BookDocVo bookDocVo = (BookDocVo) obj;
                // Pay type, hospital name and subsidy fee are copied from the row at mHosPosition
                // onto the returned record before the dialog shows it.
                bookDocVo.setPayType(((BookDocVo) mDoctorsMainHeadSchedulingAdapter.getData().get(mHosPosition)).getPayType());
                bookDocVo.setHosName(((BookDocVo) mDoctorsMainHeadSchedulingAdapter.getData().get(mHosPosition)).getHosName());
                bookDocVo.setSubsidyFee(((BookDocVo) mDoctorsMainHeadSchedulingAdapter.getData().get(mHosPosition)).getSubsidyFee());
                // A new dialog is built for each response; onDismiss drops the reference when the
                // dialog closes.
                doctorsMainSchedulingDialog = new FamousDoctorsMainSchedulingDialog(this, application);
                doctorsMainSchedulingDialog.setOnDismissListener(this);
                doctorsMainSchedulingDialog.setFamousDoctorSchedulingHeadData(bookDocVo);
                doctorsMainSchedulingDialog.show();
                break;
            case 19:
                ToastUtils.showToast("收藏成功！");
                // Only success flags change collect, so a failed request leaves the previous state
                // in place for the next tap.
                collect = "1";
                break;
            case 20:
                ToastUtils.showToast("收藏失败！");
                collectionFalse();
                break;
            case 23:
                ToastUtils.showToast("取消收藏成功");
                collect = "0";
                break;
            case 24:
                ToastUtils.showToast("取消收藏失败");
                collectionTrue();
                break;
            default:
                super.OnBack(flag, obj, message, dateTime);
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        doctorsMainSchedulingDialog = null;
    }
}
