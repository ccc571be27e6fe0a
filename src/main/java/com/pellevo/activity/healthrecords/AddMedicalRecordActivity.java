/*
 * Creates, views or edits one treatment record made of a date, a result text and photos: at most
 * three when editing, up to six when shown read-only. The launch extras choose the mode. A
 * non-empty advDocPatId means a new record; otherwise the serialized treatment under data is
 * shown, editable only for its creator and read-only for anyone else. Picked photos go into
 * pathList, and local files are compressed into the external cache and uploaded. Upload callbacks
 * in OnBack fill uploadUrl under the same path. Saving sends an add or update request only once
 * every path has a URL, and deletion runs through a confirmation dialog into onConfirm.
 */
package com.pellevo.activity.healthrecords;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.common.utile.FileUtil;
import com.common.utile.ToastUtils;
import com.jaiky.imagespickers.ImageConfig;
import com.jaiky.imagespickers.ImageSelector;
import com.jaiky.imagespickers.container.SimpleImageAdapter;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.chat.EnlargePictureActivity;
import com.pellevo.appNet.manage.FileUploadingManager;
import com.pellevo.appNet.manage.health_records_manager.AddCssesInfoManager;
import com.pellevo.appNet.manage.health_records_manager.DeleteTreatmentManager;
import com.pellevo.appNet.manage.health_records_manager.UpdateTreatmentManager;
import com.pellevo.appNet.parameters.in.ImageBean;
import com.pellevo.appNet.parameters.out.AdvDocPatientTreatment;
import com.pellevo.appNet.uploading.UploadingTask;
import com.pellevo.dialog.DialogInterface;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.utile.DateUtil;
import com.pellevo.view.imagepicker.GlideLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import net.bither.util.NativeUtil;

/**
 * Receives photo removals from the picker container, and the confirm and cancel taps of the delete
 * dialog.
 */
@SuppressLint("Registered")
public class AddMedicalRecordActivity extends ActionBarCommonrTitle implements SimpleImageAdapter.onSimplIemagePathListener, DialogInterface {
    @BindView(R.id.tvCreateName)
    TextView tvCasesName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.ivImage1)
    ImageView ivImage1;
    @BindView(R.id.ivImage2)
    ImageView ivImage2;
    @BindView(R.id.ivImage3)
    ImageView ivImage3;
    @BindView(R.id.edCaseContext)
    EditText edCaseContext;
    @BindView(R.id.btnDel)
    Button btnDel;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.ivImage4)
    ImageView ivImage4;
    @BindView(R.id.ivImage5)
    ImageView ivImage5;
    @BindView(R.id.ivImage6)
    ImageView ivImage6;
    @BindView(R.id.llImage1)
    LinearLayout llImage1;
    @BindView(R.id.llImage2)
    LinearLayout llImage2;
    @BindView(R.id.ivArrows)
    ImageView ivArrows;
    @BindView(R.id.llImages)
    LinearLayout llImages;
    @BindView(R.id.llOperation)
    LinearLayout llOperation;
    @BindView(R.id.llDel)
    LinearLayout llDel;
    @BindView(R.id.llContainer)
    LinearLayout llContainer;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.tvCount)
    TextView tvCount;

    /**
     * Null when creating; saveInfo chooses the add or the update request from this.
     */
    private AdvDocPatientTreatment treatment;
    /**
     * Read from the launch extras. A non-empty value selects create mode, and the add request
     * parses it as an integer.
     */
    private String advDocPatId;

    /**
     * Request code given to the picker; onActivityResult handles only results carrying it.
     */
    public static final int REQUEST_CODE = 123;
    /**
     * Taken at creation, so the date picker opens on that day.
     */
    private Calendar calendar = Calendar.getInstance();
    private DatePickerDialog pickerDialog;
    /**
     * The chosen treatment date; while it is null, saving is blocked. Editable records start with
     * their stored date, and new ones with none.
     */
    private Date birthDate = null;
    private UpdateTreatmentManager updateCssesManager;// 编辑诊疗记录
    private AddCssesInfoManager addCssesManager;// 添加诊疗记录
    /**
     * Shown while uploads or requests run; the upload callbacks close it.
     */
    private Dialog dialogWaiting;
    private Dialog dialogNormal;
    private FileUploadingManager fileUploadingManager;
    private ImageConfig imageConfig;
    private ArrayList<String> pathList = new ArrayList<>();
    /**
     * Uploaded URLs, each under the pathList entry it belongs to (a remote photo under itself). A
     * save proceeds only when both have the same size.
     */
    private Map<String, String> uploadUrl = new HashMap<>();
    /**
     * Reused for every enlarge tap; the image extra is overwritten each time.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_medical_record);
        showBackTv();
        setTitleText("诊疗记录");
        ButterKnife.bind(this);

        // initView reads the extras and fills the fields. initVariables then creates the upload
        // manager, the waiting dialog and the counter watcher that later steps use.
        initView();
        initVariables();
    }

    public void initVariables() {
        // Created only once, even if initVariables runs again.
        if (fileUploadingManager == null) {
            fileUploadingManager = new FileUploadingManager(this);//初始化文件服务器
        }
        dialogWaiting = DialogUtils.createWaitingDialog(this);
        edCaseContext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the length of the text after each edit.
                tvCount.setText(String.valueOf(editable.toString().length()));
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        // The launching intent must carry extras, because both modes read from this bundle.
        Bundle bundle = this.getIntent().getExtras();
        advDocPatId = bundle.getString("advDocPatId");
        // Create mode: no treatment, placeholder time text and an empty picker, with the inline
        // rows and the delete button hidden.
        if (!TextUtils.isEmpty(advDocPatId)) {//创建记录
            initDataType();
            choiceImageConfig();
            llImage1.setVisibility(View.GONE);
            llImage2.setVisibility(View.GONE);
            llDel.setVisibility(View.GONE);
        } else {//查看或编辑记录
            int creater = 0;
            treatment = (AdvDocPatientTreatment) bundle.getSerializable("data");
            // The creator and the patient id are compared as strings, so creator 42 matches
            // patient id "42"; with no treatment, 0 is compared instead.
            if (String.valueOf(treatment != null ? treatment.getCreater() : creater).equals(app.getUser_2().getPatientId())) {//区分病例创建者
                initDataType1();
                birthDate = treatment.getTreatmentTime();
                // Stored photos are already remote URLs, so each maps to itself. With equal sizes,
                // an unchanged save goes straight to the request.
                for (String url : pathList) uploadUrl.put(url, url);
                // The inline image rows are hidden because the picker container shows the editable
                // photos.
                llImage1.setVisibility(View.GONE);
                llImage2.setVisibility(View.GONE);
            } else {
                // Read-only mode for non-creators; initDataView disables their date and text.
                initDataType2();
                ivArrows.setVisibility(View.INVISIBLE);
                llImages.setVisibility(View.GONE);
                llOperation.setVisibility(View.GONE);
            }
            tvCasesName.setText(DateUtil.getTimeYMD(treatment.getCreateTime()) + "由" + treatment.getCreateName() + "创建");
        }

    }

    private void initDataType() {
        tvTime.setText("选择时间");
    }

    private void initDataType2() {
        initDataView(2);
    }

    /**
     * Only img1 to img3 enter pathList, and empty ones are skipped, so an update carries at most
     * these three photos.
     */
    private void initDataType1() {
        initDataView(1);
        choiceImageConfig();
        if (!TextUtils.isEmpty(treatment.getImg1())) pathList.add(treatment.getImg1());
        if (!TextUtils.isEmpty(treatment.getImg2())) pathList.add(treatment.getImg2());
        if (!TextUtils.isEmpty(treatment.getImg3())) pathList.add(treatment.getImg3());
        // With no photos the hint text shows. At three photos the add button hides, matching the
        // container's limit of three.
        if (pathList.size() == 0) {
            tvPhoto.setText("最多上传三张照片");
        } else {
            if (pathList.size() == 3) {
                tvPhoto.setVisibility(View.GONE);
            }
            tvPhoto.setText("");
        }
        // Pushes the stored photos into the picker container so they appear as editable items.
        imageConfig.getContainerAdapter().refreshData(pathList, imageConfig.getImageLoader());

    }

    /**
     * Mode 1 keeps the time and the text editable, and mode 2 disables both. Each image view hides
     * when its URL is empty; the first row hides with img1 and the second row with img4.
     */
    private void initDataView(int i) {
        tvTime.setText(DateUtil.getTimeYMD(treatment.getTreatmentTime()));
        edCaseContext.setText(!TextUtils.isEmpty(treatment.getDisease()) ? treatment.getDisease() : "");
        if (TextUtils.isEmpty(treatment.getImg1())) {
            llImage1.setVisibility(View.GONE);
            ivImage1.setVisibility(View.GONE);
        } else {
            BitmapMgr.imageLoading(ivImage1, treatment.getImg1(), R.drawable.default_show_image);
        }

        if (TextUtils.isEmpty(treatment.getImg2())) {
            ivImage2.setVisibility(View.GONE);
        } else {
            BitmapMgr.imageLoading(ivImage2, treatment.getImg2(), R.drawable.default_show_image);
        }

        if (TextUtils.isEmpty(treatment.getImg3())) {
            ivImage3.setVisibility(View.GONE);
        } else {
            BitmapMgr.imageLoading(ivImage3, treatment.getImg3(), R.drawable.default_show_image);
        }

        if (TextUtils.isEmpty(treatment.getImg4())) {
            ivImage4.setVisibility(View.GONE);
            llImage2.setVisibility(View.GONE);
        } else {
            BitmapMgr.imageLoading(ivImage4, treatment.getImg4(), R.drawable.default_show_image);
        }

        if (TextUtils.isEmpty(treatment.getImg5())) {
            ivImage5.setVisibility(View.GONE);
        } else {
            BitmapMgr.imageLoading(ivImage5, treatment.getImg5(), R.drawable.default_show_image);
        }

        if (TextUtils.isEmpty(treatment.getImg6())) {
            ivImage6.setVisibility(View.GONE);
        } else {
            BitmapMgr.imageLoading(ivImage6, treatment.getImg6(), R.drawable.default_show_image);
        }

        if (i == 2) {
            tvTime.setEnabled(false);
            edCaseContext.setEnabled(false);
        }
    }

    @OnClick({R.id.tv_photo,R.id.tvTime, R.id.ivImage1, R.id.ivImage2, R.id.ivImage3, R.id.btnDel, R.id.btnSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSave:
                saveInfo();
                break;
            case R.id.tvTime:
                selectTimeDialog();
                break;
            case R.id.btnDel:
                delInfoDialog();
                break;
            // Only the first three inline images open the enlarged view.
            case R.id.ivImage1:
                intImageView(1);
                break;
            case R.id.ivImage2:
                intImageView(2);
                break;
            case R.id.ivImage3:
                intImageView(3);
                break;
            case R.id.tv_photo:
                // Opens the picker; its result arrives in onActivityResult under REQUEST_CODE.
                ImageSelector.open(this, imageConfig);
                break;
        }

    }

    private void delInfoDialog() {
        // This activity is the dialog listener, so confirming calls onConfirm.
        dialogNormal = DialogUtils.normalDialog(this, "确定删除诊疗记录", this);
        dialogNormal.show();
    }

    /**
     * Checks the date before the text and shows one toast for the first empty field.
     */
    private void saveInfo() {
        if (birthDate == null) {
            ToastUtils.showToast("请输入诊疗时间");
        } else if (edCaseContext.getText().toString().length() == 0) {
            ToastUtils.showToast("请输入诊疗结果");
        } else {
            if (treatment == null) {
                addSaveCassesInfo();
            } else {
                updateSaveCassesInfo();
            }
            // Also shown when uploads restart. It is dismissed by a 500 callback once all URLs are
            // in, or by a 501 failure.
            dialogWaiting.show();
        }
    }

    private void updateSaveCassesInfo() {
        updateCssesManager = new UpdateTreatmentManager(this);
        // Equal sizes mean every photo has an uploaded URL. Otherwise uploads restart for the
        // paths without a URL, and the user has to tap save again afterwards.
        if (uploadUrl.size() == pathList.size()) {
            // Picks the setData overload by photo count and takes the URLs in pathList order; with
            // two photos, for example, the URLs of pathList[0] and pathList[1] are sent. The
            // author is the login name, or the patient name when the login name is empty.
            switch (uploadUrl.size()) {
                case 1:
                    // The patient id must parse as an integer, or parseInt throws.
                    updateCssesManager.setData(treatment.getTreatmentId(), edCaseContext.getText().toString(), Integer.parseInt(app.getUser_2().getPatientId()), TextUtils.isEmpty(app.getUser_2().getLoginName()) ? app.getUser_2().getPatientName() : app.getUser_2().getLoginName(), birthDate, treatment.getAdvDocPatId(), uploadUrl.get(pathList.get(0)));
                    break;
                case 2:
                    updateCssesManager.setData(treatment.getTreatmentId(), edCaseContext.getText().toString(), Integer.parseInt(app.getUser_2().getPatientId()), TextUtils.isEmpty(app.getUser_2().getLoginName()) ? app.getUser_2().getPatientName() : app.getUser_2().getLoginName(), birthDate, treatment.getAdvDocPatId(), uploadUrl.get(pathList.get(0)), uploadUrl.get(pathList.get(1)));
                    break;
                case 3:
                    updateCssesManager.setData(treatment.getTreatmentId(), edCaseContext.getText().toString(), Integer.parseInt(app.getUser_2().getPatientId()), TextUtils.isEmpty(app.getUser_2().getLoginName()) ? app.getUser_2().getPatientName() : app.getUser_2().getLoginName(), birthDate, treatment.getAdvDocPatId(), uploadUrl.get(pathList.get(0)), uploadUrl.get(pathList.get(1)), uploadUrl.get(pathList.get(2)));
                    break;
                default:
                    // Reached with no photos: all three image fields go out empty.
                    updateCssesManager.setData(treatment.getTreatmentId(), edCaseContext.getText().toString(), Integer.parseInt(app.getUser_2().getPatientId()), TextUtils.isEmpty(app.getUser_2().getLoginName()) ? app.getUser_2().getPatientName() : app.getUser_2().getLoginName(), birthDate, treatment.getAdvDocPatId(), "", "", "");
                    break;
            }
            updateCssesManager.request();
        } else {
            dialogWaiting.show();
            ToastUtils.showToast("图片正在上传，请稍等");
            for (int i = 0; i < pathList.size(); i++) {
                // Skips remote URLs and photos already uploaded. Each remaining photo is
                // compressed into a cache file named by time and index, so two files made in the
                // same millisecond differ. The original path goes along so the callback can key
                // the URL by it.
                if (!pathList.get(i).startsWith("http://img") && !uploadUrl.containsKey(pathList.get(i))) {
                    File file = new File(getExternalCacheDir(), "diandianyisheng_" + System.currentTimeMillis() + "_" + i + ".jpg");
                    NativeUtil.compressBitmap(FileUtil.PNGToBitmap(pathList.get(i)), file.getAbsolutePath());
                    fileUploadingManager.request(file, pathList.get(i), UploadingTask.UPLODING_7N_IMAGE);
                }
            }
        }
    }

    /**
     * Same flow as the update, but for a new record tied to advDocPatId and without a treatment
     * id.
     */
    private void addSaveCassesInfo() {
        addCssesManager = new AddCssesInfoManager(this);
        if (uploadUrl.size() == pathList.size()) {//对比图片数和路径数
            switch (uploadUrl.size()) {//根据上传图片的数量，拼接接口
                case 1:
                    addCssesManager.setData(edCaseContext.getText().toString(), Integer.parseInt(app.getUser_2().getPatientId()), TextUtils.isEmpty(app.getUser_2().getLoginName()) ? app.getUser_2().getPatientName() : app.getUser_2().getLoginName(), birthDate, Integer.valueOf(advDocPatId), uploadUrl.get(pathList.get(0)));
                    break;
                case 2:
                    addCssesManager.setData(edCaseContext.getText().toString(), Integer.parseInt(app.getUser_2().getPatientId()), TextUtils.isEmpty(app.getUser_2().getLoginName()) ? app.getUser_2().getPatientName() : app.getUser_2().getLoginName(), birthDate, Integer.valueOf(advDocPatId), uploadUrl.get(pathList.get(0)), uploadUrl.get(pathList.get(1)));
                    break;
                case 3:
                    addCssesManager.setData(edCaseContext.getText().toString(), Integer.parseInt(app.getUser_2().getPatientId()), TextUtils.isEmpty(app.getUser_2().getLoginName()) ? app.getUser_2().getPatientName() : app.getUser_2().getLoginName(), birthDate, Integer.valueOf(advDocPatId), uploadUrl.get(pathList.get(0)), uploadUrl.get(pathList.get(1)), uploadUrl.get(pathList.get(2)));
                    break;
                default:
                    // Same empty-photo case as in the update.
                    addCssesManager.setData(edCaseContext.getText().toString(), Integer.parseInt(app.getUser_2().getPatientId()), TextUtils.isEmpty(app.getUser_2().getLoginName()) ? app.getUser_2().getPatientName() : app.getUser_2().getLoginName(), birthDate, Integer.valueOf(advDocPatId), "", "", "");
                    break;
            }
            addCssesManager.request();
        } else {
            dialogWaiting.show();
            ToastUtils.showToast("图片正在上传，请稍等");
            for (int i = 0; i < pathList.size(); i++) {
                // Same retry rule as the update: only local photos without a URL are uploaded
                // again.
                if (!pathList.get(i).startsWith("http://img") && !uploadUrl.containsKey(pathList.get(i))) {
                    File file = new File(getExternalCacheDir(), "diandianyisheng_" + System.currentTimeMillis() + "_" + i + ".jpg");
                    NativeUtil.compressBitmap(FileUtil.PNGToBitmap(pathList.get(i)), file.getAbsolutePath());
                    fileUploadingManager.request(file, pathList.get(i), UploadingTask.UPLODING_7N_IMAGE);
                }
            }
        }
    }

    /**
     * Reads the URL from treatment, so it needs a loaded record; create mode hides these views.
     */
    private void intImageView(int i) {
        if (intent == null)
            intent = new Intent(this, EnlargePictureActivity.class);
        switch (i) {
            case 1:
                intent.putExtra("imageurl", treatment.getImg1());
                break;
            case 2:
                intent.putExtra("imageurl", treatment.getImg2());
                break;
            case 3:
                intent.putExtra("imageurl", treatment.getImg3());
                break;
        }
        startActivity(intent);
    }

    @SuppressLint("WrongConstant")
    private void selectTimeDialog() {
        KeyboardUtil.hideKeyboard(edCaseContext);
        pickerDialog = new DatePickerDialog(AddMedicalRecordActivity.this, R.style.dialog_date, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                // i1 is the zero-based month, so months before October need a leading zero
                if (i2 < 10) {
                    // For example, i1 = 2 and i2 = 5 build the year followed by 0305 before
                    // stringDayToDate5 parses it.
                    if (i1 < 9) {
                        birthDate = DateUtil.stringDayToDate5(i + "" + 0 + (i1 + 1) + "" + 0 + i2);
                    } else {
                        birthDate = DateUtil.stringDayToDate5(i + "" + (i1 + 1) + "" + 0 + i2);
                    }
                } else {
                    if (i1 < 9) {
                        birthDate = DateUtil.stringDayToDate5(i + "" + 0 + (i1 + 1) + i2);
                    } else {
                        birthDate = DateUtil.stringDayToDate5(i + "" + (i1 + 1) + i2);
                    }
                }
                tvTime.setText(DateUtil.getTimeYMD(birthDate));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        pickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        pickerDialog.show();
    }

    /**
     * Single-select picker with a camera option, shown in llContainer with at most three items and
     * starting from pathList. Removals come back through setOnSimplIemagePathListener.
     */
    private void choiceImageConfig() {
        imageConfig = new ImageConfig.Builder(new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.titleBlue))
                .titleBgColor(getResources().getColor(R.color.titleBlue))
                .titleSubmitTextColor(getResources().getColor(com.just.agentweb.R.color.white))
                .titleTextColor(getResources().getColor(com.just.agentweb.R.color.white))
                // 开启单选
                .singleSelect()
                .setContainer(llContainer, 3, true)
                .pathList(pathList)
                .filePath("/temp")
                // 开启拍照功能
                .showCamera()
                .requestCode(REQUEST_CODE)
                .build();

        imageConfig.getContainerAdapter().setSimplIemagePathListener(this);
    }

    @Override
    protected void onActivityResult(int i, int i1, Intent intent) {
        // The picker returns the full selection, so pathList and uploadUrl are rebuilt. Every
        // local photo is uploaded again, and remote ones map to themselves.
        if (i == REQUEST_CODE && i1 == RESULT_OK && intent != null) {
            ArrayList<String> list = intent.getStringArrayListExtra("select_result");
            pathList.clear();
            uploadUrl.clear();
            pathList.addAll(list);
            dialogWaiting.show();
            for (int j = 0; j < pathList.size(); j++) {
                if (!pathList.get(j).startsWith("http://img")) {
                    // The index and time in the name keep files from the same pass apart. The path
                    // is sent along so OnBack can store the URL under it.
                    File file = new File(getExternalCacheDir(), "diandianyisheng_" + System.currentTimeMillis() + "_" + j + ".jpg");
                    NativeUtil.compressBitmap(FileUtil.PNGToBitmap(pathList.get(j)), file.getAbsolutePath());//进行压缩处理
                    fileUploadingManager.request(file, pathList.get(j), UploadingTask.UPLODING_7N_IMAGE);//上传文件服务器
                } else {
                    // Remote photos need no upload, so they count as done at once.
                    uploadUrl.put(pathList.get(j), pathList.get(j));
                }
            }
        }
        // Runs for every result, cancelled ones included, to refresh the hint and the add button.
        if (pathList.size() == 0) {
            tvPhoto.setText("最多上传三张照片");
        } else {
            if (pathList.size() == 3) {
                tvPhoto.setVisibility(View.GONE);
            } else {
                tvPhoto.setVisibility(View.VISIBLE);
            }
            tvPhoto.setText("");
        }

    }

    @Override
    public void OnBack(int what, Object obj, String type, String msg) {
        switch (what) {
            case 500://图片上传成功
                ImageBean bean = (ImageBean) obj;
                // msg is the photo path the upload was sent for; a photo removed since keeps no
                // URL.
                if (pathList.contains(msg)) {
                    uploadUrl.put(msg, bean.getObj());
                }
                if (uploadUrl.size() == pathList.size()) {
                    // The waiting dialog closes once every photo has an uploaded URL.
                    dialogWaiting.dismiss();
                }
                break;
            case 501:
                // URLs already received stay, so the next save uploads only photos still without a
                // URL.
                dialogWaiting.dismiss();
                ToastUtils.showToast("图片上传失败，请重新保存上传");
                break;
            case 300:
                ToastUtils.showToast("操作h'c'ne'g");
                // Sets result code 123 for the caller before closing.
                setResult(123, new Intent());
                finish();
                break;
            case 4:
            case 19:
                ToastUtils.showToast("操作h'c'ne'g");
                setResult(123, new Intent());
                finish();
                break;
            default:
                super.OnBack(what, obj, type, msg);
                break;
        }
    }

    /**
     * Called when a photo is removed from the container, which has already taken it out of
     * pathList. Its URL, if back, is dropped with it.
     */
    @Override
    public void setOnSimplIemagePathListener(int position) {

        if (pathList.size() == 0) {
            tvPhoto.setText("最多上传三张照片");
        } else {
            tvPhoto.setText("");
        }
        uploadUrl.keySet().retainAll(pathList);

        // After a removal fewer than three photos remain, so the add button shows again.
        if (tvPhoto.getVisibility() == View.GONE) {
            tvPhoto.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onConfirm(Object tag) {
        // Deletes the record by its treatment id and the current patient id; the reply comes back
        // through OnBack.
        dialogWaiting.show();
        DeleteTreatmentManager deleteTreatmentManager = new DeleteTreatmentManager(this);
        deleteTreatmentManager.setData(treatment.getTreatmentId(), app.getUser_2().getPatientId());
        deleteTreatmentManager.request();
    }

    @Override
    public void onCancel(Object tag) {

    }
}
