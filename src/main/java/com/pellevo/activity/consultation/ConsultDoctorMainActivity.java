/*
 * Shows one doctor's home page: the doctor id comes in the "str" intent extra, one request through
 * ConsultDoctorMainManage loads the page, and the result returns through OnBack, which hands it to
 * doctorMainData to fill the header views, the article list and the rating list. The header layout
 * is inflated into the rating RecyclerView, so the ButterKnife fields live in that header and stay
 * null until headView has run. Following and unfollowing go through two lazily created managers.
 * The button flips before the server replies, and OnBack either commits the change to isFollow and
 * docCollectId or flips the button back.
 */
package com.pellevo.activity.consultation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.LoginActivity;
import com.pellevo.activity.community.DoctorArticleListActivity;
import com.pellevo.activity.doc.DoctorMainActivity;
import com.pellevo.activity.phoneregister.PerfectInformationActivity;
import com.pellevo.activity.phoneregister.PhoneCheckCradActivity;
import com.pellevo.adapter.RecyclerViewItemDecoration;
import com.pellevo.adapter.consult.ConsDocArticleAdapter;
import com.pellevo.adapter.consult.ConsDoctorEvaluateAdapter;
import com.pellevo.appNet.manage.CollectAddDataManager;
import com.pellevo.appNet.manage.CollectDeleteDataManager;
import com.pellevo.appNet.manage.ConsultDoctorMainManage;
import com.pellevo.appNet.parameters.in.UserFavorite;
import com.pellevo.appNet.parameters.out.SysDocVo;
import com.pellevo.appNet.source.doc.ConsultDoctorMainRes;
import com.pellevo.appNet.source.doc.SysDocArticle;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.StringUtile;
import com.pellevo.utile.ViewUtil;
import com.pellevo.view.RoundImageView;

/**
 *医生主页
 */

public class ConsultDoctorMainActivity extends ActionBarCommonrTitle {
    @BindView(R.id.tvbg)
    TextView tvbg;
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_docname)
    TextView tvDocname;
    @BindView(R.id.tv_docmajor)
    TextView tvDocmajor;
    @BindView(R.id.tv_doclevel)
    TextView tvDoclevel;
    @BindView(R.id.ll_doc)
    LinearLayout llDoc;
    @BindView(R.id.tv_hos)
    TextView tvHos;
    RecyclerView rclEvaluate;
    @BindView(R.id.tvyygh)
    TextView tvyygh;
    @BindView(R.id.tvtwzx)
    TextView tvtwzx;
    @BindView(R.id.ta_consphone)
    TextView taConsphone;
    @BindView(R.id.tv_consvideo)
    TextView tvConsvideo;

    /**
     * Set true when the page response reports the follow state as exactly "1" or "0", false for
     * any other value.
     */
    private boolean isCollectId = false; //用来判断是否能够点击
    /**
     * Held per instance of this screen; doctorMainData and OnBack set it for the doctor shown here.
     */
    private boolean isFollow = false; //用来判断是否关注了该医生
    private CollectAddDataManager addDataManager;
    private CollectDeleteDataManager deleteDataManager;
    /**
     * Id of the user's follow record, which cancelFollow sends. It is filled from the page
     * response when already followed or from the add response, and reset to 0 after a successful
     * cancel.
     */
    private int docCollectId;
    private ConsultDoctorMainRes doctorMainRes;
    private ConsultDoctorMainManage doctorMainManage;
    private ConsDoctorEvaluateAdapter evaluateAdapter;
    private SysDocVo sysDocVo; //用来存储接口返回值信息
    private ConsDocArticleAdapter docArticleAdapter;
    @BindView(R.id.tv_good)
    TextView tvGood;
    @BindView(R.id.iv_good)
    ImageView ivGood;
    @BindView(R.id.tv_introduction)
    TextView tvIntroduction;
    @BindView(R.id.iv_introduction)
    ImageView ivIntroduction;
    @BindView(R.id.tvgengdarticle)
    TextView tvgengdarticle;
    @BindView(R.id.rlvarticle)
    ListView rlvarticle;
    @BindView(R.id.tv_noarticle)
    TextView tvNoarticle;
    /**
     * Both flags start true, meaning the next tap on the arrow expands the text; onViewClicked
     * inverts them after each tap.
     */
    private boolean isGood = true; //擅长内容是否收起
    private boolean isIntroduction = true; //简介内容是否收起
    private final int MAX_LINE_COUNT = 2;   // 最大显示行数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place while the superclass's
        // onCreate runs.
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consdocmain);
        // 设置导航栏标题
        showBackTv();
        setTitleText(R.string.doctors_main);
        // 设置 评价数据列表
        rclEvaluate = (RecyclerView) findViewById(R.id.rcl_evaluate);
        // The rating list must be set up and given its adapter before headView, because headView
        // inflates against rclEvaluate and adds the header to evaluateAdapter.
        rclEvaluate.setLayoutManager(new LinearLayoutManager(this));
        rclEvaluate.addItemDecoration(new RecyclerViewItemDecoration(this));
        evaluateAdapter = new ConsDoctorEvaluateAdapter(R.layout.item_consevaluate);
        rclEvaluate.setAdapter(evaluateAdapter);
        // After this call the header fields such as rlvarticle, tvFollow and tvGood are bound and
        // docArticleAdapter exists, so doctorMainData can use them.
        headView();

        if (doctorMainManage == null) doctorMainManage = new ConsultDoctorMainManage(this);
        // A signed-out user sends only the doctor id; a signed-in user also sends the patient id.
        // Both ids are strings, and Integer.parseInt throws NumberFormatException if either is
        // missing or not numeric.
        if (app.getUser_2() == null) {
            doctorMainManage.setData(Integer.parseInt(getIntent().getStringExtra("str")));
        } else {
            doctorMainManage.setData(Integer.parseInt(app.getUser_2().getPatientId()),
                    Integer.parseInt(getIntent().getStringExtra("str")));
        }
        doctorMainManage.request();

        ViewUtil.setTvDrawable(this , R.drawable.phonectfalse , taConsphone , 40 , 40);
        ViewUtil.setTvDrawable(this , R.drawable.videoictfalse , tvConsvideo , 40 , 36);
    }

    private void headView(){
        // Passing rclEvaluate as parent with attachToRoot false gives the header the list's layout
        // params without adding it directly; addHeaderView places it at the top of the list.
        View view = LayoutInflater.from(this).inflate(  R.layout.activity_consdocmain_head,  rclEvaluate, false);
        ButterKnife.bind(this, view);
        evaluateAdapter.addHeaderView(view);
        docArticleAdapter = new ConsDocArticleAdapter(this,R.layout.item_docarticle);
        rlvarticle.setAdapter(docArticleAdapter);

    }

    @Override
    public void OnBack(int id, Object o, String e, String responeString) {
        // Runs for every id before dispatch, including ids handed to the superclass.
        showWait();
        switch (id) {
            // Stores the collect id from the returned UserFavorite and marks the doctor followed,
            // so the next tap on the button calls cancelFollow with that id.
            case 19:
                UserFavorite userFavorite = (UserFavorite) o;
                docCollectId = userFavorite.getCollectId();
                isFollow = true;
                ToastUtils.showToast("关注成功");
                break;
            // The button was already switched to followed by addFollow, so it is switched back
            // here; isFollow was never changed and stays false.
            case 20:
                ToastUtils.showToast("关注失败");
                tvIsFollow(false);
                break;
            // Clears the record id so that a later cancel cannot reuse a deleted record.
            case 23:
                ToastUtils.showToast("取消关注");
                isFollow = false;
                docCollectId = 0;
                break;
            // Reverts the label that cancelFollow flipped early; isFollow stays true, so the next
            // tap tries the cancel again.
            case 24:
                ToastUtils.showToast("取消关注失败");
                tvIsFollow(true);
                break;
            // The page data is kept in doctorMainRes because the click handlers read it later, for
            // example the price and ids.
            case 300:
                doctorMainRes = (ConsultDoctorMainRes) o;
                doctorMainData();
                break;
            default:
                super.OnBack(id, o, e, responeString);
                break;
        }
    }

    // 获取服务器成功返回后，数据的更新
    @SuppressLint("WrongConstant")
    private void doctorMainData(){

        // 在线预约
        if (doctorMainRes.getBookDocId() != 0) {
            ViewUtil.setTvDrawable(this , R.drawable.registertrue , tvyygh , 40 , 36);
        } else {
            ViewUtil.setTvDrawable(this , R.drawable.registerfalse , tvyygh , 40 , 36);
            // Disabled so that a doctor without a booking id cannot open the booking screen from
            // onViewClicked.
            tvyygh.setEnabled(false);
        }

        // 图文咨询
        if(StringUtile.isStringNull("" + doctorMainRes.getAdvDocVo().getPayPrice())) {
            ViewUtil.setTvDrawable(this , R.drawable.ctfalse , tvtwzx , 40 , 36);
            tvtwzx.setText("图文咨询\n");
        } else {
            tvtwzx.setText("图文咨询\n" + StringUtile.getPayPrice(String.valueOf(doctorMainRes.getAdvDocVo().getPayPrice())) + "元/次");
            ViewUtil.setTvDrawable(this , R.drawable.cttrue , tvtwzx , 40 , 36);
        }

        // A value of "1" shows the button as followed and takes the record id from getUserCollect.
        // "0" shows it as not followed and leaves docCollectId unchanged.
        if ("1".equals(doctorMainRes.getIsCollect())) {              //如果该医生已经被关注，则显示已关注
            isFollow = true;
            tvIsFollow(true);
            docCollectId = doctorMainRes.getUserCollect().getCollectId();
            isCollectId = true;
        } else if ("0".equals(doctorMainRes.getIsCollect())) {          //未关注，则显示关注
            tvIsFollow(false);
            isFollow = false;
            isCollectId = true;
        } else {
            isCollectId = false;
        }
        // sysDocVo is kept in a field because the article click listener and the tvgengdarticle
        // tap read the avatar, name and id from it later.
        sysDocVo = doctorMainRes.getObj();
        BitmapMgr.loadBigBitmap(ivHead, sysDocVo.getDocAvatar(), R.drawable.doc_default);
        tvDocname.setText(StringUtile.getStringNull(sysDocVo.getDocName()));    //医生姓名
        tvDocmajor.setText(sysDocVo.getDeptName());  //医生科室
        tvDoclevel.setText(sysDocVo.getDocTitle()); //医生职位
        tvHos.setText(sysDocVo.getHosName());   //医生医院
        tvGood.setText("擅长：" + sysDocVo.getDocGoodat());
        tvIntroduction.setText("简介：" + sysDocVo.getDocDescription());
        // 设置简介内容，超过两行显示省略，点击显示全部内容
        tvTextInfo(tvIntroduction);
        // 设置擅长内容，超过两行显示省略，点击显示全部内容
        tvTextInfo(tvGood);

        //填写文章列表数据
        if (doctorMainRes.getDocArticles() != null && doctorMainRes.getDocArticles().size() > 0) {
            docArticleAdapter.setData(doctorMainRes.getDocArticles());
            docArticleAdapter.notifyDataSetChanged();
        } else {//没有数据时：不显示列表控件“rlvArticle”，显示提示“无相关文章信息”，隐藏“更多”按钮“tvgengdarticle”
            // With a null or empty article list, the list is hidden and the empty message shown.
            // INVISIBLE keeps the more-button's space in the layout, unlike GONE.
            rlvarticle.setVisibility(View.GONE);
            tvNoarticle.setVisibility(View.VISIBLE);
            tvgengdarticle.setVisibility(View.INVISIBLE);
        }

        //评论列表
        evaluateAdapter.setNewData(doctorMainRes.getDocRateVos());

        // Set on every page response; the row position is mapped back through
        // docArticleAdapter.getItem, so it depends on the adapter holding the same list that was
        // shown.
        rlvarticle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //点击文章，跳转至文章详情 ——携带文章ID，作者头像、作者名称
                Bundle bundle = new Bundle();
                SysDocArticle docArticle = (SysDocArticle) docArticleAdapter.getItem(position);
                bundle.putString("str" , String.valueOf(docArticle.getArticleId()));
                bundle.putString("docAvatar", sysDocVo.getDocAvatar());
                bundle.putString("docName", sysDocVo.getDocName());
                ActivityUtile.startActivityCommon(WebArticleDetailsActivity.class ,bundle);
            }
        });

    }

    //改变关注的文字及图标
    private void tvIsFollow(boolean fb) {
        // Only the label and the top drawable change here; isFollow is updated separately by the
        // callers.
        if (fb) {
            tvFollow.setText("已关注");
            tvFollow.setCompoundDrawables(null, ViewUtil.setTextDrawableTop(R.drawable.consfollowtrue), null, null);
        } else {

            tvFollow.setText("关注");
            tvFollow.setCompoundDrawables(null, ViewUtil.setTextDrawableTop(R.drawable.consfollowflase), null, null);
        }
    }

    /***
     * 设置内容，超过两行显示省略
     */
    private void tvTextInfo(TextView textInfo) {
        // Lines is fixed at MAX_LINE_COUNT, so with END ellipsizing, text longer than two lines is
        // cut with an ellipsis at the end of the second line.
        textInfo.setSingleLine(false);
        textInfo.setLines(MAX_LINE_COUNT);
        textInfo.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
    }

    /**
     * With isShrink true only the ellipsis is removed; with false two lines and END ellipsis are
     * set again. The first tap on the introduction arrow passes true and the flag becomes false,
     * so the second tap passes false and the flag becomes true again.
     */
    private void textShrink(TextView textInfo, boolean isShrink){
        textInfo.setSingleLine(false);
        if (isShrink) {
            textInfo.setEllipsize(null);
        } else {
            textInfo.setLines(MAX_LINE_COUNT);
            textInfo.setEllipsize(TextUtils.TruncateAt.END);
        }

    }

    @OnClick({R.id.iv_introduction, R.id.iv_good, R.id.tv_follow, R.id.tvtwzx, R.id.tvyygh, R.id.tvgengdarticle})
    public void onViewClicked(View view){
        // Each branch that needs a signed-in user returns early after starting LoginActivity, so
        // nothing else in that branch runs.
        Bundle bundle ;
        switch (view.getId()) {
            case R.id.iv_introduction:
                // The current flag is passed before it is inverted, so the call matches the state
                // the text is in now.
                textShrink(tvIntroduction, isIntroduction);
                isIntroduction = !isIntroduction;
                rotateView(view);
                break;
            case R.id.iv_good:
                textShrink(tvGood, isGood);
                isGood = !isGood;
                rotateView(view);
                break;
            case R.id.tv_follow:
                // The login redirect happens whenever no user is signed in.
                if (app.getUser_2() == null) {
                    ToastUtils.showToast(R.string.toast_login_error);
                    ActivityUtile.startActivityCommon(LoginActivity.class);
                    return;
                }
                // isFollow chooses between the delete request using docCollectId and the add
                // request for this doctor.
                if (isFollow) {
                    cancelFollow(); //调取取消关注接口
                }else{
                    addFollow();    //调取关注接口
                }
                break;
            case R.id.tvtwzx:
                if (app.getUser_2() == null) {
                    ToastUtils.showToast(R.string.toast_login_error);
                    ActivityUtile.startActivityCommon(LoginActivity.class);
                    return;
                }
                // A signed-in user without a patient name is sent to fill in their profile before
                // a consultation can start.
                if (app.getUser_2().getPatientName()==null){
                    ToastUtils.showToast("请完善信息");
                    ActivityUtile.startActivityCommon(PerfectInformationActivity.class);
                    return;
                }
                bundle = new Bundle();
                // The price is passed as its string form; advDocId and the price both come from
                // getAdvDocVo in the stored page response.
                bundle.putString("constype", "2");
                bundle.putInt("advDocId",doctorMainRes.getAdvDocVo().getAdvDocId());
                bundle.putString("payprice", ""+doctorMainRes.getAdvDocVo().getPayPrice());
                bundle.putString("docname", doctorMainRes.getObj().getDocName());
                ActivityUtile.startActivityCommon(ConsultingProblemActivity.class , bundle);
                break;
            case R.id.tvyygh:
                if (app.getUser_2() == null) {
                    ToastUtils.showToast(R.string.toast_login_error);
                    ActivityUtile.startActivityCommon(LoginActivity.class);
                    return;
                }
                // Booking also needs a card number on the user. BookDeptId is sent as "0" while
                // the doctor and hospital ids come from the page response.
                if (app.getUser_2().getPatientCardNo() == null) {
                    ToastUtils.showToast("请先绑定身份证");
                    ActivityUtile.startActivityCommon(PhoneCheckCradActivity.class);
                    return;
                }
                Intent intent=new Intent(this,DoctorMainActivity.class);
                intent.putExtra("BookDeptId","0");
                intent.putExtra("BookDocId",doctorMainRes.getBookDocId());
                intent.putExtra("BookHosId",doctorMainRes.getBookHosId());
                startActivity(intent);
                break;
            case R.id.tvgengdarticle:
                //跳转至医生文章列表  ——携带医生ID
                bundle = new Bundle();
                bundle.putString("docAvatar", sysDocVo.getDocAvatar());
                bundle.putString("docName", sysDocVo.getDocName());
                // The doctor id is passed under the same "str" key that this screen reads from its
                // own intent.
                bundle.putString("str", sysDocVo.getSysDocId());
                ActivityUtile.startActivityCommon(DoctorArticleListActivity.class, bundle);
            default:
                break;
        }
    }

    private void cancelFollow(){
        if (deleteDataManager == null) {
            deleteDataManager = new CollectDeleteDataManager(this);
        }
        // Sends the record id currently held in docCollectId, which may be 0 if no add response or
        // page response has set it.
        deleteDataManager.setData(docCollectId,
                Integer.parseInt(app.getUser_2().getPatientId()));
        deleteDataManager.request();
        // The button shows not followed before the reply; OnBack reverts it if the delete fails.
        tvIsFollow(false);
    }

    private void addFollow(){
        if (addDataManager == null) {
            addDataManager = new CollectAddDataManager(this);
        }
        // The doctor id and patient id are strings parsed with Integer.parseInt; the other three
        // arguments are passed as fixed values.
        addDataManager.setData2("3",
                0,
                0,
                Integer.parseInt(doctorMainRes.getObj().getSysDocId()),
                Integer.parseInt(app.getUser_2().getPatientId()));
        addDataManager.request();
        // The label changes at once; isFollow only becomes true when the success response arrives
        // in OnBack.
        tvIsFollow(true);
    }

    /**
     * view旋转动画
     */
    public void rotateView(View view) {
        // rotationBy is relative, so each tap turns the arrow another 180 degrees: 0 to 180, then
        // 180 to 360.
        ViewCompat.animate(view).rotationBy(180).setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {
                // Blocking clicks during the turn keeps a second tap from toggling the text while
                // the arrow is still mid-rotation.
                view.setClickable(false);
            }

            @Override
            public void onAnimationEnd(View view) {
                // Clicks are restored on both end and cancel, so an interrupted animation does not
                // leave the arrow unclickable.
                view.setClickable(true);
            }

            @Override
            public void onAnimationCancel(View view) {
                view.setClickable(true);
            }
        });
    }
}
