/*
 * Shows one image in a ZoomBitmapView. A non-empty "sdPath" extra is decoded from local storage
 * through ImageUtils. Otherwise the "url" extra is loaded through BitmapMgr, with
 * default_show_image passed as its default drawable.
 */
package com.pellevo.activity.welcome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.common.piicmgr.ImageUtils;
import com.pellevo.view.ZoomBitmapView;

public class ImageActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image);
		Intent intent = getIntent();
		// Without a launching intent there are no extras to read. The activity closes, and return
		// stops the rest of onCreate from running after finish().
		if (intent == null) {
			finish();
			return;
		}
		ZoomBitmapView imageView = (ZoomBitmapView) findViewById(R.id.image_iv);
		String imageUrl = intent.getStringExtra("url");
		String sdPath=intent.getStringExtra("sdPath");
		// sdPath wins when both extras are present. An empty or missing sdPath falls through to
		// the url load.
		if(!TextUtils.isEmpty(sdPath)){
            imageView.setImageBitmap(ImageUtils.getBitBitmap(sdPath));
        }else{
        	imageView.setTestView((ImageView) findViewById(R.id.test));
      	    BitmapMgr.loadBigBitmap(imageView, imageUrl, R.drawable.default_show_image);
        }
	}

	
}
