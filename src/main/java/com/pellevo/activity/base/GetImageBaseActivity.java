/*
 * Lets a screen get an image from the gallery or the camera, optionally crop it, show it and
 * upload it. Call initSeteleView first, because it creates the chooser popup, the uploader and,
 * when cropping, the crop output URI; then call setView to wire the image and status views. A tap
 * shows the popup, whose choice starts a system activity for result. onActivityResult passes the
 * result to handleImageResult, which either starts the system crop or resolves a file path, and
 * both routes end in handleCrop, which shows the image and starts the upload. OnUpLoadingBack
 * reports the outcome through the OnSendData hook and hides the status text.
 */
package com.pellevo.activity.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.ImageUtils;
import com.common.utile.FileUtil;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.appNet.parameters.in.ImageBean;
import com.pellevo.appNet.uploading.UploadingImageMneger;
import com.pellevo.utile.RomUtile;
import com.pellevo.view.ModelPopup;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 从相册或照相获取图片
 *
 */
public class GetImageBaseActivity extends ActionBarCommonrTitle implements UploadingImageMneger.UploadingBack,
        ModelPopup.OnDialogListener {

    /**
     * Request codes for startActivityForResult; handleImageResult acts only on GET_PHOTO,
     * GET_CAMERA and GET_CAMERA_CROP_OK and returns on any other code.
     */
    public final static int GET_PHOTO = 100;
    public final static int GET_PHOTO_CROP = 101;
    public final static int GET_CAMERA = 102;
    public final static int GET_CAMERA_CROP = 103;

    public final static int GET_CAMERA_CROP_OK = 104;

    private ModelPopup mPopup;
    /**
     * Set only when cropping is enabled, and it points at one fixed file name in the private image
     * cache, so each crop reuses that file.
     */
    public Uri cropPath;
    protected String uploadedImageUrl;
    protected View popupAnchor;
    private UploadingImageMneger uploadingImageMneger;
    /**
     * Target file for the camera shot, which is saved and restored with instance state because the
     * camera result does not carry the file location.
     */
    private Uri photoUri;
    private ImageView imageIv;
    /**
     * While visible it means an upload is in progress, and taps on the image are refused.
     */
    public TextView imageTv;

    private boolean isCrop;
    /**
     * Holds {width, height} and serves as both the crop aspect ratio and the output size; for
     * example {200, 200} asks for a square 200×200 image.
     */
    private int[] cropXY;

    /**
     * The file name is prefix plus a yyyyMMdd_HHmmss timestamp plus suffix, so two calls within
     * the same second give the same file; the result of mkdirs is not checked.
     */
    public static File createFile(File folder, String prefix, String suffix) {
        if (!folder.exists() || !folder.isDirectory()) {
            folder.mkdirs();
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyyMMdd_HHmmss", Locale.CHINA);
        String filename = prefix + dateFormat.format(new Date(System.currentTimeMillis())) + suffix;

        return new File(folder, filename);
    }

    /**
     * 带裁剪
     *
     * @param anchor     弹出类型框依赖的view
     * @param isCrop     是否裁剪
     * @param cropXY     裁剪的宽高（x,y）
     * @param uptag      上传的标记
     * @param uploadType 上传类型
     */
    public void initSeteleView(View anchor, boolean isCrop, int[] cropXY, String uptag, String uploadType) {
        // Must run before setView or show, which use mPopup, the uploader and popupAnchor.
        popupAnchor = anchor;
        this.isCrop = isCrop;
        this.cropXY = cropXY;
        this.mPopup = new ModelPopup(this, this, false);
        uploadingImageMneger = new UploadingImageMneger(this);
        uploadingImageMneger.setData(uptag, uploadType);
        if (isCrop) {
            String path = FileUtil.getImageCachePathPrivate()+File.separator+"hend_crop.png";
            cropPath = Uri.fromFile(new File(path));
        }
    }

    public void setView(ImageView iv, TextView tv) {
        imageIv = iv;
        imageTv = tv;
        imageIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The soft keyboard is hidden first so that it does not cover the bottom popup.
                if (getCurrentFocus() != null) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(v.getWindowToken(),
                                    0);
                }
                if (imageTv.getVisibility() == View.VISIBLE) {
                    ToastUtils.showToast(R.string.toast_upload_in);
                } else {
                    show();
                }
            }
        });
    }

    public void show() {
        // Shown at the bottom of the anchor's window; the anchor comes from initSeteleView.
        mPopup.showAtLocation(popupAnchor, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onChoosePhoto() {
        photoImages();
    }

    @Override
    public void onTakePhoto() {
        takePhoto(GET_CAMERA);
    }

    @Override
    public void onCancel() {

    }

    protected void handleImageResult(int requestCode, int resultCode, Intent imageReturnIntent) {
        // Cancelled or failed results are ignored completely.
        if (resultCode == RESULT_OK) {
            Uri selectedImage;
            switch (requestCode) {
                case GET_PHOTO:// 相册
                    if (imageReturnIntent != null) {
                        selectedImage = imageReturnIntent.getData();
                        break;
                    }
                    return;
                case GET_CAMERA:
                    // The camera writes to photoUri instead of returning data, so null here falls
                    // back to photoUri a few lines below.
                    selectedImage = null;
                    break;
                case GET_CAMERA_CROP_OK:// 裁剪完成
                    if (imageReturnIntent != null) {
                        Bundle extras = imageReturnIntent.getExtras();
                        if (extras != null) {
                            // With return-data set in beginCrop, the cropped image comes back as a
                            // Bitmap in the "data" extra.
                            Bitmap drawable = extras.getParcelable("data");
                            handleCrop(drawable);
                        }
                    }
                    return;

                default:
                    return;
            }
            if (selectedImage == null)
                selectedImage = photoUri;
            if (requestCode != GET_CAMERA || !isCrop || resultCode == RESULT_OK) {
                String picturePath;
                if (isCrop) {
                    // In crop mode nothing is uploaded yet; the result comes back later under
                    // GET_CAMERA_CROP_OK.
                    beginCrop(selectedImage);
                } else {
                    // A URI ending in .png or .jpg is treated as a file path; for example the
                    // camera's file URI for IMG_…jpg yields its file path through getPath, and on
                    // MIUI ImageUtils.getPath resolves it.
                    if (("" + selectedImage).endsWith(".png") || ("" + selectedImage).endsWith(".jpg")) {
                        if (RomUtile.isMiui()) {
                            picturePath = ImageUtils.getPath(this, selectedImage);
                        } else {
                            picturePath = selectedImage.getPath();
                        }
                    } else {
                        // Other URIs, such as gallery content URIs, are resolved by reading the
                        // file-path column through the content resolver.
                        String[] filePathColumn = {MediaStore.Audio.AudioColumns.DATA};
                        Cursor cursor = getContentResolver().query(
                                selectedImage, filePathColumn, null, null,
                                null); // 从系统表中查询指定Uri对应的照片
                        if (cursor != null) {
                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]); // 获取照片路径
                            // An empty path is used when the cursor has no row or lacks the
                            // column.
                            picturePath = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : "";
                            cursor.close();
                        } else {
                            picturePath = "";
                        }
                    }
                    // An empty path ends the flow with no message and no upload.
                    if (!TextUtils.isEmpty(picturePath))
                        handleCrop(picturePath, null);

                }

            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera target across activity recreation while the camera app is in front.
        outState.putParcelable("photoUri", photoUri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        photoUri = savedInstanceState.getParcelable("photoUri");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent imageReturnIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnIntent);
        handleImageResult(requestCode, resultCode, imageReturnIntent);
    }

    /**
     * A null bitmap from the crop result aborts with a toast.
     */
    public void handleCrop(Bitmap bitmap) {
        if (bitmap == null) {
            ToastUtils.showToast(R.string.toast_upload_image_error);
            return;
        }
        String path = cropPath.getPath();
        // If the crop did not write cropPath, the bitmap is saved under the name "hend" and that
        // saved path is uploaded.
        if (!new File(path).exists()) {
            path = FileUtil.saveBitmap(bitmap, "hend");
        }
        handleCrop(path, bitmap);
    }


    /**
     * @param url    图片本地路径
     * @param bitmap 带裁剪的用bitmap，不带裁剪的用url，bitmap优先使用
     */
    public void handleCrop(String url, Bitmap bitmap) {
        // Without a bitmap the image at url is loaded at reduced size and saved as a new file
        // named by the current milliseconds, and that copy is uploaded instead of the original.
        if (bitmap == null) {
            bitmap = ImageUtils.getSmallBitmap(url);
            url = FileUtil.saveBitmap(bitmap, System.currentTimeMillis() + "");
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Shows the image and marks the upload as in progress until OnUpLoadingBack hides imageTv.
        imageIv.setImageBitmap(bitmap);
        imageTv.setVisibility(View.VISIBLE);
        uploadingImageMneger.doRequest(url);
    }

    public void beginCrop(Uri source) {
        // Uses the system crop action; return-data makes the crop return its Bitmap in the result
        // Intent.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");// 可裁剪
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", cropXY[0]);
        intent.putExtra("aspectY", cropXY[1]);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", cropXY[0]);
        intent.putExtra("outputY", cropXY[1]);
        intent.putExtra("return-data", true);
        startActivityForResult(intent,
                GET_CAMERA_CROP_OK);
    }

    /**
     * Needs initSeteleView to have run with cropping on, or cropPath is null and cropXY may be
     * null; the cropped output is requested at cropPath.
     */
    public void photoImagesCrop() {
        // 激活系统图库，选择一张图片
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");

        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropPath);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", cropXY[0]);
        intent.putExtra("aspectY", cropXY[1]);
        intent.putExtra("outputX", cropXY[0]);
        intent.putExtra("outputY", cropXY[1]);
        // 开启一个带有返回值的Activity，请求码为GET_PHOTO_CROP
        startActivityForResult(Intent.createChooser(intent,
                getString(R.string.photo_change_select_icon)), GET_PHOTO_CROP);
    }

    public void photoImages() {
        // 激活系统图库，选择一张图片
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");

        // 开启一个带有返回值的Activity，请求码为GET_PHOTO
        startActivityForResult(Intent.createChooser(intent,
                getString(R.string.photo_change_select_icon)), GET_PHOTO);
    }

    /**
     * 拍照
     *
     * @param id 请求码
     */
    private void takePhoto(int id) {
        // A photo is taken only when external storage is mounted; otherwise a toast is shown.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            try {
                File storageDir = new File(
                        Environment.getExternalStorageDirectory(),
                        "/DCIM/camera/");
                // The shot goes into DCIM/camera on external storage, with a name of the form IMG_
                // plus a timestamp plus .jpg.
                File image = GetImageBaseActivity
                        .createFile(storageDir,
                                "IMG_",
                                ".jpg");
                if (image != null) {
                    photoUri = Uri.fromFile(image);

                    Intent intent = new Intent(
                            MediaStore.ACTION_IMAGE_CAPTURE);
                    // The camera app writes the full image to photoUri, and handleImageResult
                    // reads it back from there.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    startActivityForResult(intent, id);
                } else {
                    ToastUtils.showToast("发生意外，无法写入相册");
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showToast("发生意外，无法写入相册");
            }

        } else {
            ToastUtils.showToast("内存卡不存在");
        }
    }

    /**
     * Hook for subclasses; it receives the uploaded URL on success, or an empty string and the
     * error text on failure.
     */
    public void OnSendData(String imgId, boolean success, String msg) {

    }

    @SuppressLint("WrongConstant")
    @Override
    public void OnUpLoadingBack(int RequestCode, String error, Object obj) {
        // Codes 55 to 58 come from the uploader; any other code sends no OnSendData call but still
        // hides the status text.
        switch (RequestCode) {
            case 55:// 上传成功
                // On success obj is an ImageBean, and its getObj value is kept as the uploaded
                // image URL.
                uploadedImageUrl = ((ImageBean) obj).getObj();
                OnSendData(uploadedImageUrl, true, error);
                break;
            case 56:// 请求失败
                ToastUtils.showToast(R.string.toast_error);
                OnSendData("", false, error);
                break;
            case 57:// 连接失败
                ToastUtils.showToast(R.string.toast_network_error);
                OnSendData("", false, error);
                break;
            case 58:// 数据错误
                // A data error shows the server's message when there is one, and otherwise a
                // generic error toast.
                if (obj != null)
                    ToastUtils.showToast(((ImageBean) obj).getMsg());
                else
                    ToastUtils.showToast(R.string.toast_error);
                OnSendData("", false, error);
                break;
        }
        // Hiding the status text lets the image be tapped again.
        if (imageTv != null)
            imageTv.setVisibility(View.GONE);
    }

}
