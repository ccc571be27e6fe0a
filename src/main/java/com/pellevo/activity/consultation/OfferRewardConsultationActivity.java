/*
 * Collects a patient's age, sex, consultation text, up to three photos, a department and a reward
 * price, and submits them as a reward consultation request. Photos picked in the image selector
 * are compressed and uploaded at once. Each upload's URL is stored in uploadUrl, keyed by its
 * local path in path, which is also the list the selector's thumbnail container edits. Departments
 * come from six buttons; the last one opens a popup filled from a department list request, and the
 * chosen code is kept in deptId. commitCons validates the form, then either re-uploads images that
 * still lack a URL or sends the request, and every network result returns through OnBack, switched
 * by type.
 */
package com.pellevo.activity.consultation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.FileUtil;
import com.common.utile.ToastUtils;
import com.jaiky.imagespickers.ImageConfig;
import com.jaiky.imagespickers.ImageSelector;
import com.jaiky.imagespickers.container.SimpleImageAdapter;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.adapter.PopupConsultDoctorAdapter;
import com.pellevo.adapter.RecyclerViewItemDecoration;
import com.pellevo.adapter.baseadapter.SyLinearLayoutManager;
import com.pellevo.appNet.manage.AdvConsultAddManager;
import com.pellevo.appNet.manage.FileUploadingManager;
import com.pellevo.appNet.manage.GbdeptListManager;
import com.pellevo.appNet.parameters.in.AdvConsultReq;
import com.pellevo.appNet.parameters.in.ImageBean;
import com.pellevo.appNet.uploading.UploadingTask;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.dialog.PromptTextDialog;
import com.pellevo.netbook.AdvConsult;
import com.pellevo.netbook.SysGbDept;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.StringUtile;
import com.pellevo.utile.ViewUtil;
import com.pellevo.view.Solve7PopupWindow;
import com.pellevo.view.imagepicker.GlideLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bither.util.NativeUtil;

/**
 * 就诊人悬赏.
 */
public class OfferRewardConsultationActivity extends ActionBarCommonrTitle implements RadioGroup.OnCheckedChangeListener, SimpleImageAdapter.onSimplIemagePathListener, PopupConsultDoctorAdapter.consultDoctorListener {

    @BindView(R.id.et_age)
    EditText etAge;
    @BindView(R.id.btn_female)
    TextView btnFemale;
    @BindView(R.id.btn_male)
    TextView btnMale;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.et_consultingcontent)
    EditText etConsultingcontent;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.rb4)
    RadioButton rb4;
    @BindView(R.id.rgroup)
    RadioGroup rgroup;
    @BindView(R.id.btn1)
    Button btn1;
    @BindView(R.id.btn2)
    Button btn2;
    @BindView(R.id.btn3)
    Button btn3;
    @BindView(R.id.btn4)
    Button btn4;
    @BindView(R.id.btn5)
    Button btn5;
    @BindView(R.id.btn6)
    Button btn6;
    @BindView(R.id.llContainer)
    LinearLayout llContainer;
    @BindView(R.id.tvrule)
    TextView tvrule;
    @BindView(R.id.tvcommit)
    TextView tvcommit;
    @BindView(R.id.consult_root_view)
    LinearLayout consultRootView;
    /**
     * The six department buttons, added in onCreate in the order btn1 to btn6. The last one opens
     * the popup and may take the label of a department picked there.
     */
    private List<Button> buttonList = new ArrayList<>();
    /**
     * The image selector is started with this code, and onActivityResult only takes results that
     * carry it.
     */
    public static final int REQUEST_CODE = 0x7B;
    private ImageConfig imageConfig;
    private AdvConsultAddManager advConsultAddManager;
    private FileUploadingManager fileUploadingManager;
    /**
     * A single request object whose fields commitCons sets just before each send.
     */
    private AdvConsultReq advConsultReq = new AdvConsultReq();
    private Dialog dialogWaiting;
    /**
     * Sex code sent with the request: "1" for the male button, "2" for the female one. It starts
     * at "1", and onCreate switches it to "2" when the patient's stored sex is "2".
     */
    private String usersex = "1";
    /**
     * Reward price as a string. "10" matches the rb2 choice and the default branch of
     * onCheckedChanged.
     */
    private String payprice = "10";
    /**
     * Department code of the current choice. Empty means none, and commitCons refuses to submit
     * while it is empty.
     */
    private String deptId = "";
    private GbdeptListManager gbdeptListManager;
    private PopupWindow popupWindow;
    private PopupConsultDoctorAdapter consultDeptAdapter;
    private RecyclerView listpop;
    private View popupView;
    /**
     * Maps each picked image's local path to the URL its upload returned. Submission goes ahead
     * only once there is an entry for every path.
     */
    private Map<String, String> uploadUrl = new HashMap<>();
    private PromptTextDialog promptTextDialog;
    /**
     * Local paths of the selected images, at most three. The same list is handed to the image
     * config, so the thumbnail container and this activity work on the same entries.
     */
    private ArrayList<String> path =new ArrayList<>();
    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offerconsultation);
        showBackTv();
        setTitleText(R.string.offerconsultation);
        ButterKnife.bind(this);
        tvPhoto.setText("最多上传三张照片");
        // An age of 0 is shown as an empty field.
        etAge.setText(app.getUser_2().age==0?"":(app.getUser_2().age + ""));
        // Sex "1" needs no change because usersex and the button styles already default to male.
        // Only "2" switches to the female look, using the same styling a tap on btn_female
        // applies.
        if ("1".equals(app.getUser_2().getPatientSex()))
            ;
        else if ("2".equals(app.getUser_2().getPatientSex())) {
            usersex = "2";
            btnMale.setTextColor(getResources().getColor(R.color.back_9));
            btnMale.setBackgroundResource(R.drawable.btn_female);
            btnFemale.setBackgroundResource(R.drawable.btn_male);
            btnFemale.setTextColor(getResources().getColor(R.color.orange));
        }
        choiceImageConfig();//选取照片
        advConsultAddManager = new AdvConsultAddManager(this);
        fileUploadingManager = new FileUploadingManager(this);
        gbdeptListManager = new GbdeptListManager(this);
        gbdeptListManager.setData("ddyy.adv.gbdept.list");
        // The department list requested here is handled in OnBack under type 77, which fills the
        // popup adapter.
        gbdeptListManager.request();
        ViewUtil.lowerLine(tvrule);
        // One waiting dialog serves both uploads and submission. Each place that shows it relies
        // on an OnBack case to dismiss it.
        dialogWaiting = DialogUtils.createWaitingDialog(this);
        buttonList.add(btn1);
        buttonList.add(btn2);
        buttonList.add(btn3);
        buttonList.add(btn4);
        buttonList.add(btn5);
        buttonList.add(btn6);
        // Must run after buttonList is filled, because it installs listeners only on the buttons
        // already in the list.
        resetButtonState();
        etConsultingcontent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The commit button is enabled only while the consultation text is non-empty. Age
                // and department are checked later, in commitCons.
                if (s.length() > 0) {
                    tvcommit.setBackgroundResource(R.drawable.login_btn);
                    tvcommit.setEnabled(true);
                } else {
                    tvcommit.setBackgroundResource(R.drawable.cancel_btn);
                    tvcommit.setEnabled(false);
                }
            }
        });
        rgroup.setOnCheckedChangeListener(this);
        // Builds the popup view and its adapter once. The RecyclerView only gets the adapter when
        // the department list arrives.
        popupWindowView();
    }

    private void choiceImageConfig() {
        // Sets the picker to allow up to three images, show their thumbnails in llContainer and
        // share the path list, so removals in the container change path directly. The request code
        // sends the picker's result back to onActivityResult.
        imageConfig = new ImageConfig.Builder(new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.titleBlue))
                .titleBgColor(getResources().getColor(R.color.titleBlue))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .mutiSelect()
                .mutiSelectMaxSize(3)
                .setContainer(llContainer, 3, true)
                .pathList(path)
                .filePath("/temp")
                .showCamera()
                .requestCode(REQUEST_CODE)
                .build();
        // When an image is removed in the thumbnail container, setOnSimplIemagePathListener is
        // called and drops that image's upload URL.
        imageConfig.getContainerAdapter().setSimplIemagePathListener(this);
    }

    private void popupWindowView() {
        // Inflated once and reused by every popup window that showPopup creates.
        popupView = LayoutInflater.from(this).inflate(R.layout.popup_consdept, null);
        // The activity listens for clicks on the popup's outer layout; OnItemClick closes the
        // popup for that id.
        popupView.findViewById(R.id.ll_all).setOnClickListener(this);
        listpop = (RecyclerView) popupView.findViewById(R.id.rlv_consdep);
        listpop.setLayoutManager(new SyLinearLayoutManager(this, SyLinearLayoutManager.VERTICAL, false));
        listpop.addItemDecoration(new RecyclerViewItemDecoration(this));
        // Taps on a department row come back through setConsultDoctorClickListener.
        consultDeptAdapter = new PopupConsultDoctorAdapter(this, R.layout.item_popupconsultdoctor);
        consultDeptAdapter.setDoctorListener(this);
    }

    //重置按钮状态
    private void resetButtonState() {
        // Installs a click handler on each button. A tap highlights the tapped button, greys the
        // others and, for five known department labels, sets deptId; for example, a button reading
        // 儿科 sets "07". Any other label leaves deptId as it was, and the last button also opens
        // the department popup.
        for (int i = 0; i < buttonList.size(); i++) {
            // The loop index is copied to a final local so the lambda can capture it.
            final int position = i;
            buttonList.get(i).setOnClickListener(v -> {
                for (int j = 0; j < buttonList.size(); j++) {
                    if (j == position) {//点中的按钮状态
                        buttonList.get(position).setBackgroundResource(R.drawable.green_empty_btn_bg);
                        buttonList.get(position).setTextColor(getResources().getColor(R.color.orange));
                        switch (buttonList.get(position).getText().toString()) {
                            case "内科":
                                deptId = "03";
                                break;
                            case "外科":
                                deptId = "04";
                                break;
                            case "妇产科":
                                deptId = "05";
                                break;
                            case "儿科":
                                deptId = "07";
                                break;
                            case "皮肤科":
                                deptId = "13";
                                break;
                        }
                    } else {//非点中的按钮状态
                        buttonList.get(j).setBackgroundResource(R.drawable.scheme_border);
                        buttonList.get(j).setTextColor(getResources().getColor(R.color.back_tv));
                    }
                }
                // Only the last button opens the popup, after its highlight has been applied.
                if (position == buttonList.size() - 1)
                    showPopup();
            });
        }
    }

    @Override
    public void OnBack(int type, Object obj, String msg, String code) {
        // Each case handles one type of network result. Types not listed go to the base class.
        switch (type) {
            case 300:
                dialogWaiting.dismiss();
                ToastUtils.showToast("请支付");
                // Type 300 carries the created consultation, which is passed to the payment screen
                // with constype "1" and an empty doctor name.
                AdvConsult advConsult = (AdvConsult) obj;
                Bundle bundle = new Bundle();
                bundle.putString("constype", "1");
                bundle.putString("docname", "");
                bundle.putSerializable("advconsult", advConsult);
                ActivityUtile.startActivityCommon(ConsultPayActivity.class, bundle);
                break;
            case 500:
                // Type 500 is a finished upload: code holds the local path the upload was
                // requested with, and imageBean.getObj() holds the uploaded URL.
                ImageBean imageBean = (ImageBean) obj;
                // code is the picked path the upload was sent for; an image removed since keeps no
                // URL.
                if (path.contains(code)) {
                    uploadUrl.put(code, imageBean.getObj());
                }
                // The waiting dialog closes only when every selected path has a URL. With three
                // images picked, it stays open through the first two results and closes on the
                // third.
                if (uploadUrl.size() == path.size()) {
                    dialogWaiting.dismiss();
                }
                break;
            case 501:
                // On any failure the whole selection is dropped, so path and uploadUrl restart
                // empty.
                path.clear();
                uploadUrl.clear();
                // Refreshing the container clears the thumbnails to match the emptied path.
                imageConfig.getContainerAdapter().refreshData(path, imageConfig.getImageLoader());
                dialogWaiting.dismiss();
                ToastUtils.showToast("图片上传失败，请重新选择并上传");
                break;
            case 77:
                // Type 77 is the department list. Its first entry is overwritten by an "all
                // departments" entry with an empty code, so picking that entry sets deptId to ""
                // and commitCons then asks for a department.
                SysGbDept sysGbDept = new SysGbDept();
                sysGbDept.setDeptCode("");
                sysGbDept.setDeptName("全部科室");
                List<SysGbDept> gbDeptList = (List<SysGbDept>) obj;
                gbDeptList.set(0, sysGbDept);//第一项替换为全部科室
                consultDeptAdapter.addData(gbDeptList);
                // The adapter is attached only now, once it holds data.
                listpop.setAdapter(consultDeptAdapter);
                break;
            default:
                super.OnBack(type, obj, msg, code);
                break;
        }
    }

    @Override
    protected void OnItemClick(int id) {
        switch (id) {
            // A tap on the popup's outer layout closes the popup.
            case R.id.ll_all:
                setPopupWindowDismiss();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.btn_female, R.id.btn_male, R.id.tv_photo, R.id.tvrule, R.id.tvcommit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The two sex buttons swap drawables and colours so the chosen one looks active, and
            // usersex is set to the matching code.
            case R.id.btn_female:
                btnMale.setTextColor(getResources().getColor(R.color.back_9));
                btnMale.setBackgroundResource(R.drawable.btn_female);
                btnFemale.setBackgroundResource(R.drawable.btn_male);
                btnFemale.setTextColor(getResources().getColor(R.color.orange));
                usersex = "2";
                break;
            case R.id.btn_male:
                btnMale.setBackgroundResource(R.drawable.btn_male);
                btnMale.setTextColor(getResources().getColor(R.color.orange));
                btnFemale.setBackgroundResource(R.drawable.btn_female);
                btnFemale.setTextColor(getResources().getColor(R.color.back_9));
                usersex = "1";
                break;
            case R.id.tv_photo:
                getPhotos();
                break;
            case R.id.tvrule:
                // The rules dialog is built on first use and reused afterwards.
                if (promptTextDialog == null) {
                    promptTextDialog = new PromptTextDialog(this);
                    promptTextDialog.setData(getResources().getString(R.string.reward_consulting_rulestext));
                }
                promptTextDialog.show();
                break;
            case R.id.tvcommit:
                commitCons();
                break;
            default:
                break;
        }
    }

    /**
     * 提交悬赏问诊参数
     */
    private void commitCons() {
        // The checks run in order, and the first one that fails shows its toast and stops: age
        // present, age at least 1, text present, department chosen.
        if (StringUtile.isStringNull(etAge.getText().toString()))
            ToastUtils.showToast("请输入年龄");
        else if (Integer.valueOf(etAge.getText().toString()) < 1)
            ToastUtils.showToast("输入年龄大于0岁");
        else if (StringUtile.isStringNull(etConsultingcontent.getText().toString()))
            ToastUtils.showToast("请输入文本");
        else if (StringUtile.isStringNull(deptId))
            ToastUtils.showToast("请选择科室");
        else {
            // Submission needs one uploaded URL per selected image. While any are missing, this
            // tap only re-requests uploads of the images without a URL, and the user must tap
            // again after they finish.
            if (uploadUrl.size() < path.size()) {//判断是否还有没上传的图片
                for (int i = 0; i < path.size(); i++) {//上传图片
                    if (!uploadUrl.containsKey(path.get(i)))
                        fileUploadingManager.request(new File(path.get(i)), path.get(i), UploadingTask.UPLODING_7N_IMAGE);
                }
            } else {
                // Reaching this point means uploadUrl has a URL for every path.
                advConsultReq.setUserSex(usersex);
                advConsultReq.setUserAge(Integer.parseInt(etAge.getText().toString()));
                advConsultReq.setConsultContent(etConsultingcontent.getText().toString());
                advConsultReq.setUserId(Integer.parseInt(app.getUser_2().getPatientId()));
                advConsultReq.setPrice(payprice);
                advConsultReq.setConsultType("1");
                advConsultReq.setDeptCode(deptId);
                // Image fields are filled in path order, so the first picked image goes into the
                // first image field. With no images, none of the image fields is set.
                switch (uploadUrl.size()) {
                    case 1:
                        advConsultReq.setConsultImg(uploadUrl.get(path.get(0)));
                        break;
                    case 2:
                        advConsultReq.setConsultImg(uploadUrl.get(path.get(0)));
                        advConsultReq.setConsultImg2(uploadUrl.get(path.get(1)));
                        break;
                    case 3:
                        advConsultReq.setConsultImg(uploadUrl.get(path.get(0)));
                        advConsultReq.setConsultImg2(uploadUrl.get(path.get(1)));
                        advConsultReq.setConsultImg3(uploadUrl.get(path.get(2)));
                        break;
                }
                advConsultAddManager.request(advConsultReq);
            }
            // In both branches the dialog stays up until an OnBack case dismisses it: type 500
            // once all uploads are in, type 501 on an upload failure, or type 300 when the
            // consultation comes back.
            dialogWaiting.show();
        }
    }

    /**
     * 拍照选择照片
     */
    private void getPhotos() {
        // The picker returns its selection to onActivityResult under REQUEST_CODE.
        ImageSelector.open(this, imageConfig);   // 开启图片选择器
    }

    //显示popupwindow

    @SuppressLint("WrongConstant")
    private void showPopup() {
        // Each call creates a new window around the popupView built once in popupWindowView.
        popupWindow = new Solve7PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(popupView);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A transparent background together with outside-touchable lets a tap outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.PopupRightAnimation);
        popupWindow.setClippingEnabled(true);
        popupWindow.showAsDropDown(view);
    }

    /**
     * 科室中所有选项点击事件
     */
    @Override
    public void setConsultDoctorClickListener(View view, int position) {
        // If the picked name already labels a button, that button alone is highlighted, and the
        // last button goes back to 更多 if it had been relabelled. Otherwise, the last button takes
        // the picked name and is highlighted. Either way, deptId takes the picked entry's code.
        String name = consultDeptAdapter.getItem(position).getDeptName();
        if (isExen(name)) {
            for (int i = 0; i < buttonList.size(); i++) {
                if (buttonList.get(i).getText().toString().equals(name)) {
                    // The last button may still show a department from an earlier pick, so its
                    // label is restored before the highlight moves.
                    if (!"更多".equals(buttonList.get(buttonList.size() - 1).getText().toString()))//先判断是更多被替换成了其他文字
                        buttonList.get(buttonList.size() - 1).setText("更多");
                    for (int j = 0; j < buttonList.size(); j++) {//全部置灰，再高亮相同文字的按钮
                        buttonList.get(j).setBackgroundResource(R.drawable.scheme_border);
                        buttonList.get(j).setTextColor(getResources().getColor(R.color.back_tv));
                    }
                    buttonList.get(i).setBackgroundResource(R.drawable.green_empty_btn_bg);
                    buttonList.get(i).setTextColor(getResources().getColor(R.color.orange));
                }
            }
        } else {
            for (int i = 0; i < buttonList.size(); i++) {
                // A name with no button of its own is shown on the last button, replacing whatever
                // label it had.
                if (i == buttonList.size() - 1) {
                    buttonList.get(i).setText(consultDeptAdapter.getItem(position).getDeptName());
                    buttonList.get(i).setBackgroundResource(R.drawable.green_empty_btn_bg);
                    buttonList.get(i).setTextColor(getResources().getColor(R.color.orange));
                } else {
                    buttonList.get(i).setBackgroundResource(R.drawable.scheme_border);
                    buttonList.get(i).setTextColor(getResources().getColor(R.color.back_tv));
                }
            }
        }
        // deptId comes from the list entry, so a name shown on the last button keeps the code that
        // came with it.
        deptId = consultDeptAdapter.getItem(position).getDeptCode();
        // The adapter is given the picked position and redrawn before the popup closes.
        consultDeptAdapter.setmPosition(position);
        consultDeptAdapter.notifyDataSetChanged();
        setPopupWindowDismiss();
    }

    /**
     * 判断科室是否在按钮中包含
     *
     * @param name 科室名称
     */
    private boolean isExen(String name) {
        // True when any button's text equals name exactly. The loop stops at the first match.
        boolean exen = false;
        for (int i = 0; i < buttonList.size(); i++) {
            if (buttonList.get(i).getText().toString().equals(name)) {
                exen = true;
                break;
            }
        }
        return exen;
    }

    private void setPopupWindowDismiss() {
        // The guard lets this run before any popup exists or after it has already closed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and results for other request codes skip the upload step, but the
        // photo label is still updated below.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            // A new pick replaces the whole selection, so old URLs are dropped along with the old
            // paths.
            path.clear();
            path.addAll(pathList);
            uploadUrl.clear();
            dialogWaiting.show();
            for (int i = 0; i < path.size(); i++) {
                // Each image is compressed into a new cache file named with the current time and
                // its index, so files in the same batch get different names.
                File FileOne = new File(getExternalCacheDir(), "diandianyisheng_" + System.currentTimeMillis() + "_" + i + ".jpg");
                //压缩图片
                Bitmap bitmap = FileUtil.PNGToBitmap(pathList.get(i));
                NativeUtil.compressBitmap(bitmap, FileOne.getAbsolutePath());//压缩后
                // The compressed file is uploaded, but the result is keyed by the original path,
                // which is what OnBack checks against path.
                fileUploadingManager.request(FileOne, path.get(i), UploadingTask.UPLODING_7N_IMAGE);
            }
        }
        // The hint shows only when no image is selected; otherwise the label is blanked.
        if(path.size()==0)
            tvPhoto.setText("最多上传三张照片");
        else {
            tvPhoto.setText("");
        }
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each radio button sets its own price. Any other id falls back to "10", the same as the
        // field's starting value.
        switch (checkedId) {
            case R.id.rb1://5元
                payprice = "5";
                break;
            case R.id.rb2://10元
                payprice = "10";
                break;
            case R.id.rb3://20元
                payprice = "20";
                break;
            case R.id.rb4://40元
                payprice = "40";
                break;
            default:
                payprice = "10";
                break;
        }
    }

    @Override
    public void setOnSimplIemagePathListener(int position) {
        // The container has already taken the image out of path; its URL, if back, goes with it.
        uploadUrl.keySet().retainAll(path);
        // Same label rule as in onActivityResult, applied after an image is removed.
        if(path.size()==0)
            tvPhoto.setText("最多上传三张照片");
        else {
            tvPhoto.setText("");
        }
    }
}
