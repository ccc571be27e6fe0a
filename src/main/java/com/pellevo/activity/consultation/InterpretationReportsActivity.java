/*
 * Collects a text consultation and places it as an order before opening the payment screen:
 * patient sex, age, question and up to three photos. Photos picked through ImageSelector come back
 * in onActivityResult, where each is compressed to a cache file and uploaded. OnBack then receives
 * each upload result, filed under its picked path, and also the order result. path and uploadUrl
 * are the shared state. commitCons submits only once every path has a URL, and otherwise re-sends
 * the missing uploads. Removals from the photo container prune uploadUrl so the two stay matched.
 */
package com.pellevo.activity.consultation;

import android.app.Activity;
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
import com.pellevo.utile.ViewUtil;
import com.pellevo.view.imagepicker.GlideLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bither.util.NativeUtil;

/**
 * The interface lets the picker's container adapter report photo removals; choiceImageConfig
 * registers this activity for them.
 */
public class InterpretationReportsActivity extends ActionBarCommonrTitle implements SimpleImageAdapter.onSimplIemagePathListener{

    @BindView(R.id.tv_immediatepayment)
    TextView tvImmediatepayment;
    @BindView(R.id.tv_originalprice)
    TextView tvOriginalprice;
    @BindView(R.id.btn_male)
    TextView btnMale;
    @BindView(R.id.btn_female)
    TextView btnFemale;
    @BindView(R.id.et_age)
    EditText etAge;
    @BindView(R.id.et_consultingcontent)
    EditText etConsultingcontent;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;

    /**
     * uploadUrl is filled as upload callbacks arrive, each URL under the picked path it was
     * uploaded for. All selected photos count as uploaded only when its size equals path's.
     */
    private ArrayList<String> path=new ArrayList<>();//选择得到的图片地址
    private Map<String, String> uploadUrl = new HashMap<>();//上传的图片url
    private AdvConsultReq advConsultReq = new AdvConsultReq();//咨询预下单bean
    /**
     * Holds "1" or "2". onCreate sets it from the stored patient sex, the sex buttons change it,
     * and commitCons sends it as the order's user sex.
     */
    private String usersex= "1";
    /**
     * Sent unchanged as the order price on every submit.
     */
    private String payprice="1";
    private AdvConsultAddManager advConsultAddManager;
    private Dialog dialogWaiting;
    /**
     * Given to the picker in choiceImageConfig so that onActivityResult can recognise the picker's
     * result.
     */
    public static final int REQUEST_CODE = 123;
    private FileUploadingManager fileUploadingManager;
    private String deptId = "02";
    private ImageConfig imageConfig;
    @BindView(R.id.llContainer)
    LinearLayout llContainer;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interpretationreports);
        ButterKnife.bind(this);
        showBackTv();
        setTitleText(R.string.main_24);
        tvPhoto.setText("最多上传三张照片");
        // A stored age of 0 is shown as an empty field, so commitCons will ask for an age.
        etAge.setText(application.getUser_2().age==0?"":"" + application.getUser_2().age);
        // Only a stored sex of "2" switches the buttons to female; any other value keeps the male
        // look and usersex "1".
        if(!"1".equals(application.getUser_2().getPatientSex())){
            if("2".equals(application.getUser_2().getPatientSex())){
                usersex= "2";
                btnMale.setTextColor(getResources().getColor(R.color.back_9));
                btnMale.setBackgroundResource(R.drawable.btn_female);
                btnFemale.setBackgroundResource(R.drawable.btn_male);
                btnFemale.setTextColor(getResources().getColor(R.color.orange));
            }
        }
        etConsultingcontent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()>0){
                    tvImmediatepayment.setBackgroundResource(R.color.orange1);
                    tvImmediatepayment.setTextColor(getResources().getColor(R.color.white));
                    tvImmediatepayment.setEnabled(true);
                }else{
                    tvImmediatepayment.setBackgroundResource(R.color.back_c);
                    tvImmediatepayment.setTextColor(getResources().getColor(R.color.back_tv));
                    tvImmediatepayment.setEnabled(false);
                }
            }
        });
        // Must run before the picker can be opened, since getPhotos and the 501 branch both use
        // imageConfig.
        choiceImageConfig();
        ViewUtil.inLine(tvOriginalprice);
        dialogWaiting= DialogUtils.createWaitingDialog(this);
        advConsultAddManager =new AdvConsultAddManager(this);
        fileUploadingManager =new FileUploadingManager(this);
    }

    @Override
    public void OnBack(int what, Object object, String exception, String resultCode) {
        switch (what){
            case 300://新增图文咨询
                dialogWaiting.dismiss();
                ToastUtils.showToast("请支付");
                // The created order goes to ConsultPayActivity along with constype "1" and an
                // empty docname.
                AdvConsult advConsult=(AdvConsult)object;
                Bundle bunde=new Bundle();
                bunde.putString("constype","1");
                bunde.putString("docname","");
                bunde.putSerializable("advconsult",advConsult);
                ActivityUtile.startActivityCommon(ConsultPayActivity.class,bunde);
                break;
            case 500://上传图片
                ImageBean imageBean = (ImageBean)object;
                // resultCode is the picked path the upload was sent for; a photo removed since
                // keeps no URL.
                if(path.contains(resultCode)){
                    uploadUrl.put(resultCode, imageBean.getObj());
                }
                // The waiting dialog stays up until every picked photo has its URL.
                if(uploadUrl.size()==path.size()) {//所有图片上传完成
                    dialogWaiting.dismiss();
                }
                break;
            case 501://上传图片失败
                // Any failed upload drops every pick, not just the failed one, and the container
                // is redrawn from the emptied list, so the user must select photos again.
                path.clear();
                uploadUrl.clear();
                dialogWaiting.dismiss();
                imageConfig.getContainerAdapter().refreshData(path, imageConfig.getImageLoader());
                ToastUtils.showToast("图片上传失败，请选择并上传");
                break;
            default:
                super.OnBack(what, object, exception, resultCode);
                break;
        }
    }

    @OnClick({R.id.btn_female, R.id.btn_male,R.id.tv_immediatepayment,R.id.tv_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_female:
                btnMale.setTextColor(getResources().getColor(R.color.back_9));
                btnMale.setBackgroundResource(R.drawable.btn_female);
                btnFemale.setBackgroundResource(R.drawable.btn_male);
                btnFemale.setTextColor(getResources().getColor(R.color.orange));
                usersex= "2";
                break;
            case R.id.btn_male:
                btnMale.setBackgroundResource(R.drawable.btn_male);
                btnMale.setTextColor(getResources().getColor(R.color.orange));
                btnFemale.setBackgroundResource(R.drawable.btn_female);
                btnFemale.setTextColor(getResources().getColor(R.color.back_9));
                usersex= "1";
                break;
            case R.id.tv_immediatepayment://立即支付
                commitCons();
                break;
            case R.id.tv_photo://照片添加
                getPhotos();
                break;
        }
    }

    /**
     * The order is built only when both age and question pass StringUtile.isStringNull.
     */
    private void commitCons() {//提交咨询
        if(StringUtile.isStringNull(etAge.getText().toString())){
            ToastUtils.showToast("请输入年龄");
        }else if(StringUtile.isStringNull(etConsultingcontent.getText().toString())){
            ToastUtils.showToast("请输入文本");
        }else {
            if(uploadUrl.size()<path.size()){
                // Re-sends the paths that have no URL yet. The order is not created on this tap.
                for (int i = 0; i < path.size(); i++) {
                    if (!uploadUrl.containsKey(path.get(i))) {
                        fileUploadingManager.request(new File(path.get(i)), path.get(i), UploadingTask.UPLODING_7N_IMAGE);
                    }
                }
            }else {
                // advConsultReq is reused across taps, so every field, the three image slots
                // included, is set again on each submit.
                advConsultReq.setUserSex(usersex);
                // The age text is parsed as a whole number for the request.
                advConsultReq.setUserAge(Integer.parseInt(etAge.getText().toString()));
                advConsultReq.setConsultContent(etConsultingcontent.getText().toString());
                advConsultReq.setUserId(Integer.parseInt(application.getUser_2().getPatientId()));
                advConsultReq.setPrice(payprice);
                advConsultReq.setConsultType("1");
                // Clearing the slots first stops an earlier, larger selection's URLs from being
                // sent again; for example, a one-photo submit after a three-photo one would
                // otherwise keep the old second and third URLs.
                advConsultReq.setConsultImg(null);
                advConsultReq.setConsultImg2(null);
                advConsultReq.setConsultImg3(null);
                // Slots follow the order of path. With two photos uploaded, path.get(0)'s URL
                // fills the first slot, path.get(1)'s fills the second, and the third stays null.
                // With no photos, no case matches and no image is sent.
                switch (uploadUrl.size()){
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
                    default:
                        break;
                }
                advConsultAddManager.request(advConsultReq);
            }
            // The waiting dialog is shown both for re-sent uploads and for the order request;
            // OnBack dismisses it.
            dialogWaiting.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes, a cancelled pick or a missing intent leave the current selection
        // untouched.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            List<String> selectedList = data.getStringArrayListExtra("select_result");
            path.clear();
            // A new pick replaces the whole selection and forgets every URL, so all chosen photos
            // are uploaded again.
            path.addAll(selectedList);
            uploadUrl.clear();
            dialogWaiting.show();
            for (int j = 0; j < path.size(); j++) {
                // Each photo is compressed into a new cache file named with the current time and its
                // place in the selection (photos of one pick are named apart), and
                // that file is uploaded rather than the picked original.
                File fileTemp = new File(this.getExternalCacheDir(),"diandianyisheng_" + System.currentTimeMillis() + "_" + j + ".jpg");
                Bitmap bm = FileUtil.PNGToBitmap(selectedList.get(j));
                NativeUtil.compressBitmap(bm, fileTemp.getAbsolutePath());
                // The picked path, not the cache file's path, is passed along so the upload result
                // can be filed under it in uploadUrl.
                fileUploadingManager.request(fileTemp, path.get(j), UploadingTask.UPLODING_7N_IMAGE);
            }
        }
        // Runs for every activity result, so the hint text always reflects path, even when nothing
        // new was picked.
        if(path.size()==0){
            tvPhoto.setText("最多上传三张照片");
        }else {
            tvPhoto.setText("");
        }
    }

    private void getPhotos() {
        // The selection comes back to onActivityResult under REQUEST_CODE.
        ImageSelector.open(this,imageConfig);
    }

    /**
     * Invoked by the container adapter; after pruning, the hint text is refreshed from the photos
     * that remain.
     */
    @Override
    public void setOnSimplIemagePathListener(int position) {
        // The container has already taken the photo out of path; its URL, if back, goes with it.
        uploadUrl.keySet().retainAll(path);
        if(path.size()==0){
            tvPhoto.setText("最多上传三张照片");
        }else {
            tvPhoto.setText("");
        }
    }

    /**
     * Allows selecting at most three photos, matching the three image slots filled in commitCons.
     * It also offers the camera, shows picks in llContainer, is given path, and reports back under
     * REQUEST_CODE.
     */
    private void choiceImageConfig() {
        imageConfig = new ImageConfig.Builder(new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.titleBlue))
                .titleBgColor(getResources().getColor(R.color.titleBlue))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .mutiSelect()
                .mutiSelectMaxSize(3)
                .setContainer(llContainer, 3,true)
                .pathList(path)
                .filePath("/temp")
                .showCamera()
                .requestCode(REQUEST_CODE)
                .build();

        // Without this registration, removals in the container would never reach
        // setOnSimplIemagePathListener, and uploadUrl would keep stale URLs.
        imageConfig.getContainerAdapter().setSimplIemagePathListener(this);

    }
}
