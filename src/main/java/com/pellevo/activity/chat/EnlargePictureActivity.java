/*
 * Shows one image full screen in a zoomable PhotoView, loading it with Glide from the "imageurl"
 * intent extra. onCreate binds the view and hides the title bar before initVariables starts the
 * load.
 */
package com.pellevo.activity.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mellezo.ddyshz.cunt.R;

import com.bumptech.glide.Glide;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.view.photoView.PhotoView;

public class EnlargePictureActivity extends ActionBarCommonrTitle {


    /**
     * Filled by ButterKnife.bind in onCreate; it is only usable after that call.
     */
    @BindView(R.id.ph_photoview)
    PhotoView phPhotoview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enlarge_picture);
        ButterKnife.bind(this);
        setTitleViewVisibility(View.GONE);

        if (getIntent() == null) {
            finish();
        } else {
            initVariables();
        }

    }

    private void initVariables() {
        String url = getIntent().getStringExtra("imageurl");
        // A missing or empty URL only shows a toast. Otherwise pictures_no is shown while loading
        // and again if loading fails.
        if (!TextUtils.isEmpty(url)) {
            //设置图片
            Glide.with(this)
                    .load(url)
                    .placeholder(R.drawable.pictures_no)
                    .error(R.drawable.pictures_no)
                    .into(phPhotoview);
        } else {
            ToastUtils.showToast("图片地址暂无");
        }
    }


}
