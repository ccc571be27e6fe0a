/*
 * Stacks a retry layout under a loading layout, so hiding the loading layout reveals the retry
 * image. setLodingAgainRequest decodes the bitmap and starts a Handler loop that redraws the
 * loading image with a counter passed to ImageUtils.getRoundedCornerBitmap. setLoadingFailed and
 * setLoadingSucceed stop the loop. Tapping the retry image shows the loading layout, restarts the
 * loop and calls doRequest, and attach and detach resume or stop it.
 */
package com.pellevo.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.ImageUtils;

/**
 * 加载中动画与加载失败后点击重试的视图
 *
 */

public class LoadingView extends RelativeLayout{
	
	private View showView;
	private ImageView showIv;
	private Bitmap bmp;
	private LodingAgainRequest loagding;
	
	/**
	 * Message code for each animation step. Posting, checking and removing all use it.
	 */
	private final int LOADING = -1;
	/**
	 * Step counter cycling 1 to 100 and then 0, because handleMessage increments it before the
	 * wrap check.
	 */
	private int num = 0;
	
	/**重新请求回调*/
	public interface LodingAgainRequest{
		public void doRequest();
	}

	public LoadingView(Context context) {
		super(context);
		init(context);
	}
	
	public LoadingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public LoadingView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
	
	private void init(Context context){
		View view = LayoutInflater.from(context).inflate(R.layout.loading_failed, null);
		showView = LayoutInflater.from(context).inflate(R.layout.loading_show, null);
		showIv = (ImageView) showView.findViewById(R.id.loading_show_iv);
		//点击加载
		view.findViewById(R.id.loading_failure_iv).setOnClickListener(new OnClick());
		//添加控件
		addView(view,LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		// Added last, so it draws over the retry layout while visible.
		addView(showView,LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
	}
	
	class OnClick implements OnClickListener{

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.loading_failure_iv:
				// Reacts only while the retry layout shows, so taps during loading are ignored.
				if(showView.getVisibility() != View.VISIBLE){
					showView.setVisibility(View.VISIBLE);
					if(loagding != null){
						// Without a callback the loading layout is shown, but no loop or request
						// starts.
						handler.sendEmptyMessageDelayed(LOADING, 5);
						loagding.doRequest();
					}
				}
				break;

			}
		}
		
	}
	
	/**
	 * 设置重新请求回调，并开始加载动画
	 * @param loagding
	 */
	public void setLodingAgainRequest(LodingAgainRequest loagding){
		this.loagding = loagding;
		// The only place the bitmap is set. It must exist before any step, since handleMessage
		// passes it straight on.
		bmp = BitmapFactory.decodeResource(getResources(), R.drawable.waiting_progress_true);
		handler.sendEmptyMessageDelayed(LOADING, 10);
	}
	
	public void setLoadingFailed(){
		if(showView != null && showView.getVisibility() == View.VISIBLE){
			showView.setVisibility(View.GONE);
			handler.removeMessages(LOADING);
		}
	}
	
	public void setLoadingSucceed(){
		// Hides the whole view, both layouts included.
		setVisibility(View.GONE);
		handler.removeMessages(LOADING);
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Resumes after re-attach only if a bitmap exists, both views are visible and no step is
		// queued, so this path does not start a second loop.
		if(bmp != null && getVisibility() == View.VISIBLE && showView.getVisibility() == View.VISIBLE
				&& !handler.hasMessages(LOADING)){
			handler.sendEmptyMessageDelayed(LOADING, 5);
		}
	}
	
	@Override
	protected void onDetachedFromWindow() {
		// Drops any queued step so the loop stops once the view leaves the window.
		handler.removeMessages(LOADING);
		super.onDetachedFromWindow();
	}
	
	
	@SuppressLint("HandlerLeak")
	protected Handler handler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case LOADING:
				num++;
				if(num > 100){
					num = 0;
				}
				showIv.setImageBitmap(ImageUtils.getRoundedCornerBitmap(bmp,num));
				
				// Reposts itself every 5 ms. It stops through removeMessages in
				// setLoadingFailed, setLoadingSucceed or onDetachedFromWindow.
				handler.sendEmptyMessageDelayed(LOADING, 5);
				break;

			}
		}
		
	};
	
}
