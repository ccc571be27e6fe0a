/*
 * Collects a consultation for a doctor: the patient's sex and age (prefilled from the logged-in
 * user), a text question and up to three photos, then submits it and opens the payment screen.
 * Picked photos are compressed and uploaded at once. path holds the picked files in pick order and
 * uploadUrl maps each one to its returned URL; the submit tap compares the two to decide whether
 * to retry missing uploads or send the request. Network results arrive in OnBack by type code,
 * which fills uploadUrl, drops everything on an upload failure, or forwards the created
 * consultation to ConsultPayActivity. The image container shares path with the picker and reports
 * removals through the path listener.
 */
package com.pellevo.activity.consultation;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.pellevo.appNet.manage.AdvConsultAddManager;
import com.pellevo.appNet.manage.FileUploadingManager;
import com.pellevo.appNet.parameters.in.AdvConsultReq;
import com.pellevo.appNet.parameters.in.ImageBean;
import com.pellevo.appNet.uploading.UploadingTask;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.netbook.AdvConsult;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.StringUtile;
import com.pellevo.view.imagepicker.GlideLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bither.util.NativeUtil;

public class ConsultingProblemActivity extends ActionBarCommonrTitle implements SimpleImageAdapter.onSimplIemagePathListener {

    /**
     * Reused across submit taps; every field is set again before each request goes out.
     */
    private AdvConsultReq consultReq = new AdvConsultReq();


    private AdvConsultAddManager advConsultAddManager;

    /**
     * Passed to the picker config so onActivityResult can recognise the picker's result.
     */
    public final static int REQUEST_CODE = 123;

    @BindView(R.id.btn_male)
    TextView btnMale;
    @BindView(R.id.btn_female)
    TextView btnFemale;
    /**
     * Either "1" or "2". It is set from the user profile in onCreate and by the sex buttons, and
     * sent as the consultation's sex.
     */
    private String usersex = "1";
    @BindView(R.id.et_consultingcontent)
    EditText etConsultingcontent;
    @BindView(R.id.consult_root_view)
    LinearLayout consultRootView;
    @BindView(R.id.tvcommit)
    TextView tvcommit;
    /**
     * Shown during uploads and submission; dismissed when all uploads finish, on an upload failure
     * and in onPause.
     */
    private Dialog dialogWaiting;
    @BindView(R.id.et_age)
    EditText etAge;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    private FileUploadingManager fileUploadingManager;
    @BindView(R.id.llContainer)
    LinearLayout llContainer;

    private ImageConfig imageConfig;


    /**
     * Local file paths of the picked photos in pick order. The same list object is handed to the
     * picker config, so removals in the container change it directly.
     */
    private ArrayList<String> path = new ArrayList<String>();

    /**
     * Server URLs of the uploaded photos, each under the picked path it was uploaded for. The
     * submit step compares its size with path to tell whether uploads are still pending.
     */
    private Map<String, String> uploadUrl=new HashMap<>();

    /**
     * True while upload requests are in flight.
     */
    private boolean uploading;

    /**
     * Fallback values for the three image slots; uploaded URLs overwrite them in pick order on
     * submit.
     */
    String firstConsultImg, secondConsultImg, thirdConsultImg;

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_consultingproblem);
        showBackTv();
        setTitleText(R.string.publishing_consultation);
        // Binding has to follow setContentView so the layout ids can be found.
        ButterKnife.bind(this);
        tvPhoto.setText("最多上传三张照片");

        // An age of 0 in the profile leaves the field empty, so the user has to type one.
        etAge.setText(app.getUser_2().age == 0 ? "" : app.getUser_2().age + "");
        // Profile sex "2" switches the selection to female; any other value keeps usersex at "1"
        // and leaves the buttons as laid out.
        if ("1".equals(app.getUser_2().getPatientSex())) {

        } else if ("2".equals(app.getUser_2().getPatientSex())) {
            usersex = "2";
            btnMale.setTextColor(getResources().getColor(R.color.back_9));
            btnMale.setBackgroundResource(R.drawable.btn_female);
            btnFemale.setBackgroundResource(R.drawable.btn_male);
            btnFemale.setTextColor(getResources().getColor(R.color.orange));
        }


        // The picker config must exist before anything reads its container adapter, and the
        // managers and dialog must exist before any click or upload result uses them.
        choiceImageConfig();
        advConsultAddManager = new AdvConsultAddManager(this);
        dialogWaiting = DialogUtils.createWaitingDialog(this);
        fileUploadingManager = new FileUploadingManager(this);

        etConsultingcontent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the commit background changes. The button stays clickable and the submit
                // handler checks the text itself.
                if (editable.length() > 0) {
                    tvcommit.setBackgroundResource(R.drawable.login_btn);
                } else {
                    tvcommit.setBackgroundResource(R.drawable.cancel_btn);
                }
            }
        });
    }


    @OnClick({R.id.btn_male, R.id.btn_female, R.id.tv_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The selected button gets the btn_male background with orange text and the other gets
            // btn_female with back_9 text; usersex follows the choice.
            case R.id.btn_male:
                btnMale.setBackgroundResource(R.drawable.btn_male);
                btnMale.setTextColor(getResources().getColor(R.color.orange));
                btnFemale.setBackgroundResource(R.drawable.btn_female);
                btnFemale.setTextColor(getResources().getColor(R.color.back_9));
                usersex = "1";
                break;
            case R.id.btn_female:
                btnMale.setTextColor(getResources().getColor(R.color.back_9));
                btnMale.setBackgroundResource(R.drawable.btn_female);
                btnFemale.setBackgroundResource(R.drawable.btn_male);
                btnFemale.setTextColor(getResources().getColor(R.color.orange));
                usersex = "2";
                break;
            case R.id.tv_photo:
                getPhotos();
                break;
        }
    }

    @OnClick(R.id.tvcommit)
    public void onViewClicked() {

        // Checks run in order and stop at the first failure: empty age, age below 1 (for example
        // "0"), then empty question. Nothing is sent unless all three pass.
        if (StringUtile.isStringNull(etAge.getText().toString())) {
            ToastUtils.showToast("请输入年龄");

        } else if (Integer.valueOf(etAge.getText().toString()) < 1) {
            ToastUtils.showToast("输入年龄大于0岁");

        } else if (StringUtile.isStringNull(etConsultingcontent.getText().toString())) {
            ToastUtils.showToast("请输入文本");

        } else {

            // Fewer URLs than paths means some uploads are missing. If none are in flight, only
            // the paths without a URL are requested again. The consultation is not sent on this
            // tap.
            if(uploadUrl.size()<path.size()){
                // While uploads are already in flight, more taps send nothing and only show the
                // waiting dialog again.
                if(!uploading){
                    for(int i=0;i<path.size();i++){
                        if(!uploadUrl.containsKey(path.get(i))){
                            // A retry sends the originally picked file, not a compressed copy. It
                            // is keyed by the same path so OnBack can match the reply.
                            fileUploadingManager.request(new File(path.get(i)), path.get(i), UploadingTask.UPLODING_7N_IMAGE);
                        }
                    }
                    uploading = true;
                }

            }else {
                consultReq.setUserSex(usersex);
                consultReq.setUserAge(Integer.parseInt(etAge.getText().toString()));
                consultReq.setConsultContent(etConsultingcontent.getText().toString());
                // The patient id string is parsed to an int. The doctor id defaults to 0 when the
                // starting intent carries none, and the price is passed on as text.
                consultReq.setUserId(Integer.parseInt(app.getUser_2().getPatientId()));
                consultReq.setAdvDocId(getIntent().getIntExtra("advDocId", 0));
                consultReq.setPrice(getIntent().getStringExtra("payprice"));

                consultReq.setConsultImg(firstConsultImg);
                consultReq.setConsultImg2(secondConsultImg);
                consultReq.setConsultImg3(thirdConsultImg);
                consultReq.setConsultType("2");

                // Each picked photo's URL fills the next image slot in pick order. With 0 URLs, the
                // slots keep the values set just above. The picker caps the selection at 3.
                switch (uploadUrl.size()){
                    case 1:
                        consultReq.setConsultImg(uploadUrl.get(path.get(0)));
                        break;
                    // Example: with two photos whose URLs are u0 and u1, slots 1 and 2 get u0 and
                    // u1, and slot 3 keeps thirdConsultImg.
                    case 2:
                        consultReq.setConsultImg(uploadUrl.get(path.get(0)));
                        consultReq.setConsultImg2(uploadUrl.get(path.get(1)));
                        break;
                    case 3:
                        consultReq.setConsultImg(uploadUrl.get(path.get(0)));
                        consultReq.setConsultImg2(uploadUrl.get(path.get(1)));
                        consultReq.setConsultImg3(uploadUrl.get(path.get(2)));
                        break;
                }
                advConsultAddManager.request(consultReq);
            }

            // Shown after either branch, so after a retry tap the dialog stays up until OnBack
            // reports the uploads.
            dialogWaiting.show();
        }

    }

    @Override
    public void OnBack(int type, Object result, String msg, String code) {
        switch (type) {
            case 300:   //咨询已提交
                ToastUtils.showToast("请支付");
                // The created consultation is handed to the payment screen, together with the
                // consultation type and doctor name from this activity's own extras.
                AdvConsult advConsult = (AdvConsult) result;
                Bundle bundle = new Bundle();
                bundle.putString("constype", getIntent().getStringExtra("constype"));
                bundle.putString("docname", getIntent().getStringExtra("docname"));
                bundle.putSerializable("advconsult", advConsult);
                ActivityUtile.startActivityCommon(ConsultPayActivity.class, bundle);

                break;
            case 500:   //上传
                ImageBean imageBean =(ImageBean) result;
              // Each success files its URL under the picked path it was sent for (code), unless
              // that photo has been removed since. The dialog closes when every picked path has a
              // URL.
              if(path.contains(code)){
                  uploadUrl.put(code, imageBean.getObj());
              }
              // Checked after every success, including one for a photo that was removed. Example:
              // with 3 picks and 2 URLs, the third successful reply clears the flag and closes the
              // dialog.
              if(uploadUrl.size()==path.size()){
                  uploading = false;
                  dialogWaiting.dismiss();
              }
                break;
            case 501:   //上传失败
                // One failed upload discards every pick and URL and empties the container, so the
                // user must pick all photos again. Replies still in flight are then ignored
                // because their paths are no longer in path.
                path.clear();
                uploadUrl.clear();
                uploading = false;
                imageConfig.getContainerAdapter().refreshData(path,imageConfig.getImageLoader());
                dialogWaiting.dismiss();
                ToastUtils.showToast("图片上传失败，请选择并上传");

                break;

            default:
                super.OnBack(type, result, msg, code);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful pick replaces the selection; a cancel keeps the previous paths.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // The picker returns the full selection. It replaces path and makes every URL from
            // earlier picks invalid.
            List<String> mSelectedList = data.getStringArrayListExtra(
                    "select_result");
            path.clear();
            path.addAll(mSelectedList);
            uploadUrl.clear();

            dialogWaiting.show();

                for (int i = 0; i < path.size(); i++) {
                    // Each compressed copy goes to the external cache under a name built from the
                    // time and the loop index, so copies from one pass never share a name.
                    File compress = new File(getExternalCacheDir(), "diandianyisheng_" + System.currentTimeMillis() + "_" + i + ".jpg");
                    Bitmap compressBitmap = FileUtil.PNGToBitmap(mSelectedList.get(i));
                    NativeUtil.compressBitmap(compressBitmap, compress.getAbsolutePath());
                    // The upload is keyed by the original path, not the compressed copy, so OnBack
                    // can match the reply to its pick.
                    fileUploadingManager.request(compress, path.get(i), UploadingTask.UPLODING_7N_IMAGE);
                }
                // An empty selection leaves uploading false, so a submit tap can go ahead.
                uploading = path.size() > 0;

        }


        // Runs for every result, including a cancel; the hint shows only while no photo is picked.
        if (path.size() == 0) {
            tvPhoto.setText("最多上传三张照片");
        } else {

            tvPhoto.setText("");
        }


    }


    /*选择图片*/
    private void getPhotos() {
        // 打开选择
        ImageSelector.open(this, imageConfig);
    }

    private void choiceImageConfig() {
        // Multi-select is capped at 3, matching the three image slots filled on submit. The
        // request code ties the picker's result to onActivityResult.
        imageConfig =
                new ImageConfig.Builder(
                        // GlideLoader 可用自己用的缓存库
                        new GlideLoader())
                        // 状态栏颜色
                        .steepToolBarColor(getResources().getColor(R.color.titleBlue))
                        // 标题的背景颜色
                        .titleBgColor(getResources().getColor(R.color.titleBlue))
                        // 提交按钮字体的颜色
                        .titleSubmitTextColor(getResources().getColor(com.just.agentweb.R.color.white))
                        // 标题颜色
                        .titleTextColor(getResources().getColor(com.just.agentweb.R.color.white))
                        // 开启多选
                        .mutiSelect()
                        // 多选图片的最大数量
                        .mutiSelectMaxSize(3)
                        .setContainer(llContainer, 3, true) // 3 ：列数
                        // 已经选择过的图片
                        .pathList(path)
                        // 拍照存放的路径
                        .filePath("/temp")
                        .showCamera()
                        // 请求码，返回时onActivityResult的第一个参数
                        .requestCode(REQUEST_CODE)
                        .build();

        // Removal taps in the photo container are reported to setOnSimplIemagePathListener.
        imageConfig.getContainerAdapter().setSimplIemagePathListener(this);
    }


    @Override
    public void setOnSimplIemagePathListener(int position) {


        // The container has already taken the photo out of path; its URL goes with it.
        uploadUrl.keySet().retainAll(path);
        // Example: after the second of three photos is removed, path holds two entries and
        // uploadUrl keeps at most their two URLs, so the submit comparison stays correct.
        if (path.size() == 0) {
            tvPhoto.setText("最多上传三张照片");
        } else {
            tvPhoto.setText("");
        }

    }


    @Override
    public void onPause() {
        super.onPause();
        // Only the dialog is closed. Uploads keep running, and their replies still fill uploadUrl.
        dialogWaiting.dismiss();
    }
}
