/*
 * Shows one image in a zoomable ZoomBitmapView. The intent decides the source: a non-empty
 * "sdPath" extra loads a local file straight into the view, otherwise the "url" extra is loaded
 * through BitmapMgr with a default placeholder drawable.
 */
package com.pellevo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.common.piicmgr.ImageUtils;
import com.pellevo.view.ZoomBitmapView;

public class ImageActivity extends Activity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        Intent it = getIntent();
        // A missing intent finishes the activity before any view work.
        if(it == null){
            finish();
        }else{
            ZoomBitmapView iv = (ZoomBitmapView) findViewById(R.id.image_iv);
            String url = it.getStringExtra("url");
            String sdPath = it.getStringExtra("sdPath");
            if(!TextUtils.isEmpty(sdPath)){
                iv.setImageBitmap(ImageUtils.getBitBitmap(sdPath));
            }else{
                // Only the remote path wires the R.id.test ImageView into the zoom view before
                // loading.
                ImageView testIv = (ImageView) findViewById(R.id.test);
                iv.setTestView(testIv);
                BitmapMgr.loadBigBitmap(iv, url, R.drawable.default_show_image);
            }
        }
    }
}
