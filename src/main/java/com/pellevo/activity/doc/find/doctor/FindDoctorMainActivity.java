/*
 * Shows one doctor's profile page. setReload requests the doctor's data using the integer in the
 * "str" intent extra, and OnBack takes the result and fills three parts: the profile header, the
 * article list nested inside that header, and a review list with a "see more" footer, all in one
 * RecyclerView. Tapping the appointment row sends a second, schedule request. Its result opens
 * either a one-hospital scheduling dialog or a multi-hospital chooser, using the hospital list
 * from the profile data stored earlier. The clicks registered with this activity reach
 * OnItemClick, which branches on the clicked view's id.
 */
package com.pellevo.activity.doc.find.doctor;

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

import com.common.piicmgr.BitmapMgr;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.LoginActivity;
import com.pellevo.activity.community.DoctorArticleListActivity;
import com.pellevo.activity.consultation.ConsultDoctorMainActivity;
import com.pellevo.activity.consultation.WebArticleDetailsActivity;
import com.pellevo.adapter.baseadapter.SyLinearLayoutManager;
import com.pellevo.adapter.famousdoctor.FamousDoctorsMainEvaluationAdapter;
import com.pellevo.adapter.finddoctor.FindDoctorArticleAdapter;
import com.pellevo.appNet.data.FamousDoctorMainData;
import com.pellevo.appNet.manage.DoctorMainManager;
import com.pellevo.appNet.manage.FamousDoctorMainManager;
import com.pellevo.appNet.source.doc.SysDocArticle;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.dialog.FamousDoctorsMainSchedulingDialog;
import com.pellevo.dialog.findialog.FindMultipleDialog;
import com.pellevo.netbook.BookDocVo;
import com.pellevo.netbook.BookRateVo;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.view.RoundImageView;
import com.pellevo.view.tagflowlayout.FlowLayout;
import com.pellevo.view.tagflowlayout.TagAdapter;
import com.pellevo.view.tagflowlayout.TagFlowLayout;
import com.pellevo.view.utilview.IntroduceView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Also listens for the scheduling dialog's dismissal, so it can drop its reference to that dialog.
 */
@SuppressLint("Registered")
public class FindDoctorMainActivity extends ActionBarCommonrTitle implements DialogInterface.OnDismissListener {
    /**
     * Filled by ButterKnife.bind through the generated binding class; it holds the reviews with
     * the header and footer views added in initView.
     */
    @BindView(R.id.rcl_evaluate)
    RecyclerView rclEvaluate;

    /**
     * Created on the first appointment tap, then reused; it is dismissed when the schedule result
     * arrives.
     */
    private Dialog loadDialog;
    private FamousDoctorMainManager doctorMainManager;
    private DoctorMainManager doctorSchedulingManager;
    /**
     * Set only when the profile response arrives; the article-link, consult and schedule-result
     * paths dereference it.
     */
    private FamousDoctorMainData doctorMainData;
    private FamousDoctorsMainEvaluationAdapter mFamousDoctorsMainEvaluationAdapter;//评价
    FindDoctorArticleAdapter articleAdapter;

    private FamousDoctorsMainSchedulingDialog doctorsMainSchedulingDialog;
    private FindMultipleDialog moreDialog;
    RecyclerView recyclerViewArticle;
    /**
     * Starts empty so the adapter gets a list before any response; OnBack later replaces it with
     * the response's list, which may be null.
     */
    private List<BookRateVo> docRateList = new ArrayList<>();


    private TextView tvNoarticle;//文章暂无
    private TextView tvGengdarticle;//我更多的文章(点击更多的文章)
    private TextView tvNoEvaluation;//暂无评价
    private RoundImageView runHeadIv;// 医生头像
    private TextView tvName;  //医生名字
    private TextView tvTitle;//医生职称
    private TextView tvHosName;//医院名称
    private TextView tvDeptName;//科室信息
    private IntroduceView introduceViewGood;//擅长
    private IntroduceView introduceView;//介绍
    private ImageView ivGraphic;//图文咨询
    private TagFlowLayout tagLayout;//标签

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the flag is already set while the base class's onCreate
        // runs.
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_doctor_main);
        // Must follow setContentView, because the binding looks up rcl_evaluate in the inflated
        // layout.
        ButterKnife.bind(this);
        showBackTv();
        setTitleText(R.string.doctors_main);

        // The adapters and header views must exist before setReload, since the response fills
        // them.
        initView();
        setReload();
    }

    @Override
    protected void setReload() {
        // The manager is built once and reused on each reload; Integer.valueOf throws
        // NumberFormatException if the "str" extra is missing or not numeric.
        if (doctorMainManager == null) {
            doctorMainManager = new FamousDoctorMainManager(this);
        }
        doctorMainManager.setData(Integer.valueOf(getIntent().getStringExtra("str")));
        doctorMainManager.request();
    }

    private void initView(){
        rclEvaluate.setLayoutManager(new LinearLayoutManager(this));
        mFamousDoctorsMainEvaluationAdapter = new FamousDoctorsMainEvaluationAdapter(R.layout.item_famous_doctors_main_evaluation,docRateList);
        View doctor_main_head = LayoutInflater.from(this).inflate(R.layout.layout_find_doctor_main_head, null);
        initHedaView(doctor_main_head);
        // The header holds the profile and the article list, so it sits above every review row.
        mFamousDoctorsMainEvaluationAdapter.addHeaderView(doctor_main_head);
        View layout_famous_doctors_main_footer = LayoutInflater.from(this).inflate(R.layout.layout_famous_doctors_main_footer, null);
        // Tapping this footer makes OnItemClick show every review and remove the footer.
        layout_famous_doctors_main_footer.findViewById(R.id.tv_see_more_reviews).setOnClickListener(this);
        mFamousDoctorsMainEvaluationAdapter.addFooterView(layout_famous_doctors_main_footer);
        rclEvaluate.setAdapter(mFamousDoctorsMainEvaluationAdapter);
    }

    private void initHedaView(View doctor_main_head){
        tvNoarticle = doctor_main_head.findViewById(R.id.tv_noarticle);
        tvGengdarticle = doctor_main_head.findViewById(R.id.tvGengdarticle);
        tvGengdarticle.setOnClickListener(this);
        tvNoEvaluation = doctor_main_head.findViewById(R.id.tvNoEvaluation);
        runHeadIv = doctor_main_head.findViewById(R.id.runHeadIv);
        tvName = doctor_main_head.findViewById(R.id.tvName);
        tvTitle = doctor_main_head.findViewById(R.id.tvTitle);
        tvHosName = doctor_main_head.findViewById(R.id.tvHosName);
        tvDeptName = doctor_main_head.findViewById(R.id.tvDeptName);
        introduceViewGood = doctor_main_head.findViewById(R.id.introduceViewGood);
        introduceView = doctor_main_head.findViewById(R.id.introduceView);
        ivGraphic = doctor_main_head.findViewById(R.id.ivGraphic);
        ivGraphic.setOnClickListener(this);
        tagLayout = doctor_main_head.findViewById(R.id.tagLayout);
        doctor_main_head.findViewById(R.id.llMakeAppointment).setOnClickListener(this);

        recyclerViewArticle = doctor_main_head.findViewById(R.id.rclArticle);
        recyclerViewArticle.setLayoutManager(new SyLinearLayoutManager(this));
        articleAdapter = new FindDoctorArticleAdapter(R.layout.item_find_doctor_article);
        // Opens the tapped article with its id as "str"; the avatar and name come from this
        // activity's own intent extras, not from the response.
        articleAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("str", String.valueOf(((SysDocArticle)articleAdapter.getData().get(position)).getArticleId()));
            bundle.putString("docAvatar",getIntent().getStringExtra("docAvatar"));
            bundle.putString("docName",getIntent().getStringExtra("docName"));
            ActivityUtile.startActivityCommon(WebArticleDetailsActivity.class, bundle);
        });
        recyclerViewArticle.setAdapter(articleAdapter);
    }

    @Override
    protected void OnItemClick(int Id) {
        switch (Id){
            case R.id.llMakeAppointment:
                setScheduling();
                break;
            case R.id.ivCollect:
                // Without a logged-in user, shows a toast and opens the login screen.
                if (app.getUser_2() == null) {
                    ToastUtils.showToast(R.string.toast_login_error);
                    ActivityUtile.startActivityCommon(LoginActivity.class);
                    return;
                }
                break;
            case R.id.ivGraphic:
                ActivityUtile.startActivityCommon(ConsultDoctorMainActivity.class,String.valueOf(doctorMainData.getBookDoc().getAdvDocId()),null);
                break;
            case R.id.tvGengdarticle:
                Bundle bundle = new Bundle();
                bundle.putString("docAvatar",doctorMainData.getBookDoc().getDocAvatar());
                bundle.putString("docName",doctorMainData.getBookDoc().getDocName());
                bundle.putString("str",String.valueOf(doctorMainData.getBookDoc().getAdvDocId()));
                ActivityUtile.startActivityCommon(DoctorArticleListActivity.class, bundle);
                break;
            case R.id.tv_see_more_reviews:
                // Replaces the three-review view with the full list; removing the footer hides the
                // link once every review is shown.
                mFamousDoctorsMainEvaluationAdapter.setNewData(docRateList);
                mFamousDoctorsMainEvaluationAdapter.removeAllFooterView();
                break;
        }
    }

    /**
     * Sends the schedule request whose result comes back to OnBack under code 300; the waiting
     * dialog stays up until then.
     */
    private void setScheduling() {
        if (doctorSchedulingManager == null) {
            doctorSchedulingManager = new DoctorMainManager(this);
        }
        if (loadDialog == null) {
            loadDialog = DialogUtils.createWaitingDialog(FindDoctorMainActivity.this);
        }
        loadDialog.show();
        // Uses patient id 0 when no user is logged in; otherwise the user's patient id string is
        // parsed to an int.
        doctorSchedulingManager.setDate(Integer.parseInt(app.getUser_2()==null?"0":app.getUser_2().getPatientId()),
                Integer.valueOf(getIntent().getStringExtra("str")), "ddyy.book.doc.scheme.list");
        doctorSchedulingManager.request();
    }

    @Override
    public void OnBack(int what, Object obj, String hintMsg, String msg) {
        switch (what) {
            case 109:
                showWait();
                doctorMainData = (FamousDoctorMainData) obj;
                doctorInfo(doctorMainData.getBookDoc());//医生信息
                doctorArticle(doctorMainData.getSysDocArticleList());//文章列表
                // The field is replaced before doctorEvaluation runs, because that method reads
                // the field rather than taking a parameter.
                docRateList = doctorMainData.getDocRateList();
                doctorEvaluation();//评价
                break;
            case 300:
                // Dismissed only if it is still showing.
                if (null != loadDialog && loadDialog.isShowing()) {
                    loadDialog.dismiss();
                }
                BookDocVo bookNumberVo = (BookDocVo) obj;
                // The hospital list comes from the stored profile data, not from this schedule
                // result.
                hosDataDialog(doctorMainData.getBookDocList(), bookNumberVo);//约号弹框
                break;
            default:
                super.OnBack(what, obj, hintMsg, msg);
                break;
        }
    }

    /**
     * A null list shows nothing. A list of one copies that hospital's pay type, name and subsidy
     * fee into the schedule result and opens the scheduling dialog. Any other size, including
     * zero, opens the multi-hospital chooser with the whole list.
     */
    private void hosDataDialog(List<BookDocVo> hosDataList,BookDocVo bookNumberVo){
        if (hosDataList != null) {
            if (hosDataList.size() == 1) {
                // 一个医院进入约号页面
                bookNumberVo.setPayType(hosDataList.get(0).getPayType());
                bookNumberVo.setHosName(hosDataList.get(0).getHosName());
                bookNumberVo.setSubsidyFee(hosDataList.get(0).getSubsidyFee());
                doctorsMainSchedulingDialog = new FamousDoctorsMainSchedulingDialog(FindDoctorMainActivity.this, app);
                // onDismiss clears doctorsMainSchedulingDialog when this dialog closes.
                doctorsMainSchedulingDialog.setOnDismissListener(this);
                doctorsMainSchedulingDialog.setFamousDoctorSchedulingHeadData(bookNumberVo);
                doctorsMainSchedulingDialog.show();
            }else{
                moreDialog = new FindMultipleDialog(FindDoctorMainActivity.this, app);
                moreDialog.setHosData(hosDataList);
                moreDialog.show();
            }
        }
    }

    /*
    评价
     */
    private void doctorEvaluation(){
        // With 5 reviews, the first 3 are shown and the footer stays. With 3, all are shown and
        // the footer is removed. With null or 0, the "no reviews" text also becomes visible.
        if (docRateList != null && docRateList.size() > 3) {
            // subList is a view backed by docRateList, so "see more" can later pass the whole list
            // to the adapter.
            mFamousDoctorsMainEvaluationAdapter.setNewData(docRateList.subList(0, 3));
        } else {
            if (docRateList == null || docRateList.size() == 0) {
                tvNoEvaluation.setVisibility(View.VISIBLE);
            }
            mFamousDoctorsMainEvaluationAdapter.setNewData(docRateList);
            mFamousDoctorsMainEvaluationAdapter.removeAllFooterView();
        }
    }

    /*
    文章列表
     */
    private void doctorArticle(List<SysDocArticle> mSysDocArticleList){
        // The data is set before the emptiness check; for null or empty, the list and the "more
        // articles" link are hidden and the empty text is shown.
        articleAdapter.setNewData(mSysDocArticleList);
        if (mSysDocArticleList == null || mSysDocArticleList.size() == 0) {
            recyclerViewArticle.setVisibility(View.GONE);
            tvGengdarticle.setVisibility(View.GONE);
            tvNoarticle.setVisibility(View.VISIBLE);
        } else {
            tvGengdarticle.setVisibility(View.VISIBLE);
        }
    }

    /*
    医生头部信息
     */
    private void doctorInfo(BookDocVo bookDoc){
        // The default doctor drawable is used when the avatar cannot be loaded.
        BitmapMgr.imageLoading(runHeadIv, bookDoc.getDocAvatar(), R.drawable.faus_default_head_doc);
        tvName.setText(bookDoc.getDocName());
        tvTitle.setText(bookDoc.getDocTitle());
        tvHosName.setText(bookDoc.getHosName());
        if (!TextUtils.isEmpty(bookDoc.getDeptName())) {
            // The department text is comma-separated and only its first entry is shown; for
            // example, "A,B" displays "A".
            List<String> data = Arrays.asList(bookDoc.getDeptName().split(","));
            tvDeptName.setText(data.get(0));
        }
        introduceViewGood.setTextIntroduce(bookDoc.getDocGoodat());
        introduceView.setTextIntroduce(bookDoc.getDocDescription());


        // When getPay is false the consult image is disabled, so OnItemClick never receives its
        // click.
        if (!bookDoc.getPay()){
            ivGraphic.setBackgroundResource(R.drawable.twzx_false);
            ivGraphic.setEnabled(false);
        }
        else {
            ivGraphic.setBackgroundResource(R.drawable.twzx_true);
        }

        /**
         * 标签
         */
        setTagLayout(bookDoc.getFractionName());
    }

    private void setTagLayout(String fractionName){
        // An empty tag string hides the layout. Otherwise each comma-separated entry becomes one
        // tag view; for example, "x,y" gives two tags.
        if (TextUtils.isEmpty(fractionName)) {
            tagLayout.setVisibility(View.GONE);
        } else {
            tagLayout.setAdapter(new TagAdapter(fractionName.split(",")) {
                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    // Inflated without attaching, because TagFlowLayout adds the returned view
                    // itself.
                    TextView tv = (TextView)LayoutInflater.from(FindDoctorMainActivity.this).inflate(R.layout.layout_tag_disease, tagLayout, false);
                    tv.setText(o.toString());
                    return tv;
                }
            });
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Only the scheduling dialog registers this listener.
        doctorsMainSchedulingDialog = null;
    }
}
