/*
 * Binds a list of Msg chat messages to ListView rows built from one layout that holds a left half
 * and a right half. The itemtype picks which half is visible, and the msgtype picks text, image or
 * voice views inside it. canvasTriangle clips images to a bubble with a side pointer, voice rows
 * get a bar sized by audio length, and right-side text opens a copy popup on long press. Callers
 * append with addMsgList and then call notifyDataSetChanged, because adding does not refresh the
 * list. Image taps, and voice messages with no local file, go to the host through the two listener
 * interfaces, which must be set before such taps.
 */
package com.pellevo.adapter;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.pellevo.netbook.Msg;
import com.pellevo.utile.StringUtile;
import com.pellevo.view.audioRecord.MediaManager;
import com.pellevo.view.utilview.PopupList;

import java.util.ArrayList;
import java.util.List;

public class ChatMessageAdapter extends BaseAdapter {
	private Context mContex;
	private ViewHolder viewHolder;
	private LayoutInflater inflate;
	public  OnIvBitmapListener onIvBitmapListener;
	public OnRecorderPlayListener onRecorderPlayListener;
	/**
	 * Backing list for getCount, getItem and getView. addMsgList appends to it without notifying,
	 * so the caller must call notifyDataSetChanged afterwards.
	 */
	private List<Msg> msgList = new ArrayList<>();
	/**
	 * Pixels per second of audio used for the voice bar width. The formula and its cap are in
	 * getView.
	 */
	private int maxItemWidth = 30;
	/**
	 * The frame animation started last and, in voiceAnim, the view it runs on. setRcorderVoice
	 * uses them to put the previously playing row back on its static frame before starting a new
	 * one.
	 */
	private AnimationDrawable animation;
	/**
	 * Values of itemtype: 0 renders the right half of the row and 1 renders the left half.
	 */
	private static  final int TYPE_RIGHT = 0;
	private static  final int TYPE_LEFT = 1;
	/**
	 * Values of msgtype that choose between the image, text and voice views of a half.
	 */
	private static  final int MSG_IMAGE = 0;
	private static  final int MSG_TEXT = 1;
	private static  final int MSG_RECORD = 2;

	private String leftHeadPortrait,rightHeadPortrait;
	private View voiceAnim ;
	/**
	 * Holds the single entry added in the constructor. Its index is never read, since choosing any
	 * entry copies the text.
	 */
	private List<String> popupItemList =new ArrayList<>();
	private ClipboardManager cm;
	/**
	 * Last raw screen touch point on a right text bubble. The touch listener writes it and the
	 * long-click listener reads it to place the popup.
	 */
	private float mRawx,mRawy;
	public ChatMessageAdapter(Context context){
		this.mContex = context;
		inflate = LayoutInflater.from(mContex);
		cm=(ClipboardManager)mContex.getSystemService(mContex.CLIPBOARD_SERVICE);	
		popupItemList.add("复制");
	}



	public void addMsgList(Msg msg){
		this.msgList.add(msg);
	}

	public List<Msg> getMsgList(){
		return msgList;
	}
	
	
	/**
	 * Stores the index pos-1 as the msgerror of the message at pos-1, and getView shows status
	 * only where msgerror equals the row position. Example: pos 5 gives item 4 a msgerror of 4 and
	 * sets its type to state, so row 4 shows the progress bar for 1 or the error icon for -1. A
	 * pos of 0 is ignored.
	 */
	public void setMessageStatus(int pos,int state){
		if (pos != 0) {
			msgList.get(pos-1).setMsgerror(pos-1);
			msgList.get(pos-1).setMsgerrortype(state);
			notifyDataSetChanged();
		}
	}

	/**
	 * Ignores all three arguments and only redraws the list.
	 */
	public void setMessageStatus(int pos, int state, int mediaSize) {
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return msgList.size();
	}

	@Override
	public Object getItem(int position) {
		return msgList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so an item's id changes when items are inserted before it.
		return position;
	}

	@SuppressLint({ "WrongConstant", "ClickableViewAccessibility" })
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final Msg msg = msgList.get(position);
		// Child views are looked up only when a row is first inflated. Recycled rows reuse the
		// holder kept in the tag, so each bind below must set the visibility and content of each
		// view it relies on.
		if (convertView == null) {
			convertView = inflate.inflate(R.layout.item_chat, parent,false);
			viewHolder = new ViewHolder();
			viewHolder.itemLeft = (RelativeLayout)convertView.findViewById(R.id.rl_itemleft);
			viewHolder.itemRight = (RelativeLayout)convertView.findViewById(R.id.rl_itemright);
			viewHolder.leftHeadImage = (ImageView)convertView.findViewById(R.id.iv_nameleft);
			viewHolder.rightHeadImage = (ImageView)convertView.findViewById(R.id.iv_nameright);
			viewHolder.leftMsgImage = (ImageView)convertView.findViewById(R.id.iv_msgleft);
			viewHolder.rightMsgImage = (ImageView)convertView.findViewById(R.id.iv_msgright);
			viewHolder.leftMsgText = (TextView)convertView.findViewById(R.id.tv_msgleft);
			viewHolder.rightMsgText = (TextView)convertView.findViewById(R.id.tv_msgright);
			viewHolder.rightRecorderTime = (TextView)convertView.findViewById(R.id.tvright_recorder_time);
			viewHolder.rightRecorderLength = (LinearLayout)convertView.findViewById(R.id.llright_recorder_length);
			viewHolder.rightRecorderAnim = (View)convertView.findViewById(R.id.viewright_recorder_anim);
			viewHolder.leftRecorderTime = (TextView)convertView.findViewById(R.id.tvleft_recorder_time);
			viewHolder.leftRecorderLength = (LinearLayout)convertView.findViewById(R.id.llleft_recorder_length);
			viewHolder.leftRecorderAnim = (View)convertView.findViewById(R.id.viewleft_recorder_anim);
			viewHolder.rightErrorImage =(ImageView)convertView.findViewById(R.id.iv_errorright);
			viewHolder.progressBar = (ProgressBar)convertView.findViewById(R.id.pb_progressbar);
			convertView.setTag(viewHolder);
		}else {
			viewHolder = (ViewHolder)convertView.getTag();
		}
		// Both avatars are loaded on every row even though only one half is shown.
		BitmapMgr.imageLoading(viewHolder.leftHeadImage, leftHeadPortrait, R.drawable.faus_default_head_doc);
		BitmapMgr.imageLoading(viewHolder.rightHeadImage, rightHeadPortrait,R.drawable.default_patient);

		// Status views sit in the right half and show only when this message's msgerror points at
		// this row. Every other case hides both, so a recycled row drops stale status.
		if (position == msg.getMsgerror()) {
			if (1 == msg.getMsgerrortype()) {
				viewHolder.progressBar.setVisibility(View.VISIBLE);
				viewHolder.rightErrorImage.setVisibility(View.GONE);
			}else if (-1 == msg.getMsgerrortype()) {
				viewHolder.progressBar.setVisibility(View.GONE);
				viewHolder.rightErrorImage.setVisibility(View.VISIBLE);
			}else {
				viewHolder.progressBar.setVisibility(View.GONE);
				viewHolder.rightErrorImage.setVisibility(View.GONE);
			}
		}else {
			viewHolder.progressBar.setVisibility(View.GONE);
			viewHolder.rightErrorImage.setVisibility(View.GONE);
		}

		if (msg.getItemtype() == TYPE_LEFT) {
			viewHolder.itemLeft.setVisibility(View.VISIBLE);
			viewHolder.itemRight.setVisibility(View.GONE);
			switch (msg.getMsgtype()) {
			case MSG_IMAGE:

				// An in-memory bitmap is shaped directly. Otherwise the URL is loaded, and then
				// whatever bitmap the view holds is shaped with a left-hand pointer.
				if (msg.getBitmap() != null) {
					viewHolder.leftMsgImage.setImageBitmap(canvasTriangle(msg.getBitmap(), 0));
				} else {
					BitmapMgr.imageLoading(viewHolder.leftMsgImage, msg.getMsgimageUrl(), R.drawable.pictures_no);
					setImageViewCanvas(viewHolder.leftMsgImage, 0);
				}
				viewHolder.leftMsgImage.setVisibility(View.VISIBLE);
				viewHolder.leftMsgText.setVisibility(View.GONE);
				viewHolder.leftRecorderTime.setVisibility(View.GONE);
				viewHolder.leftRecorderLength.setVisibility(View.GONE);
				break;

			case MSG_TEXT:
				viewHolder.leftMsgText.setText(msg.getMsgtext());;
				viewHolder.leftMsgText.setVisibility(View.VISIBLE);
				viewHolder.leftMsgImage.setVisibility(View.GONE);
				viewHolder.leftRecorderLength.setVisibility(View.GONE);
				viewHolder.leftRecorderTime.setVisibility(View.GONE);
				break;
			case MSG_RECORD:
				viewHolder.leftMsgText.setVisibility(View.GONE);
				viewHolder.leftMsgImage.setVisibility(View.GONE);
				viewHolder.leftRecorderTime.setVisibility(View.VISIBLE);
				viewHolder.leftRecorderLength.setVisibility(View.VISIBLE);
				// Seconds are rounded for the label, so 3.6 shows 4". A length that rounds to 0
				// shows an empty label.
				if (Math.round(msg.getRecorder().getAudioLength())!= 0) {
					viewHolder.leftRecorderTime.setText(Math.round(msg.getRecorder().getAudioLength())+"\"");
				} else {
					viewHolder.leftRecorderTime.setText("");
				}
				if (msg.getRecorder() != null  && (int)msg.getRecorder().getAudioLength() != 0) {
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.leftRecorderLength.getLayoutParams();
					// Width grows linearly with length: 4 seconds gives 30 * (4 + 2.5) = 195, and
					// 10 seconds gives 375, which is capped to 350. Lengths whose integer part is
					// 0 leave the width as it was.
					params.width = (int) (maxItemWidth*(msg.getRecorder().getAudioLength()+2.5));
					if (params.width > 350) {
						params.width = 350;
					}
					viewHolder.leftRecorderLength.setLayoutParams(params);
				}
				break;
			default:
				break;
			}
		}else if (msg.getItemtype() == TYPE_RIGHT) {
			viewHolder.itemRight.setVisibility(View.VISIBLE);
			viewHolder.itemLeft.setVisibility(View.GONE);
			// The right half handles text, image and voice. Any other msgtype leaves its children
			// as they were.
			if (msg.getMsgtype() == MSG_TEXT) {
				viewHolder.rightMsgText.setText(msg.getMsgtext());
				viewHolder.rightMsgText.setVisibility(View.VISIBLE);
				viewHolder.rightMsgImage.setVisibility(View.GONE);
				viewHolder.rightRecorderTime.setVisibility(View.GONE);
				viewHolder.rightRecorderLength.setVisibility(View.GONE);
			}else if (msg.getMsgtype() == MSG_IMAGE) {
				if (msg.getBitmap() != null) {
					viewHolder.rightMsgImage.setImageBitmap(canvasTriangle(msg.getBitmap(), 1));
				}else {
					BitmapMgr.imageLoading(viewHolder.rightMsgImage, msg.getMsgimageUrl(), R.drawable.pictures_no);
					setImageViewCanvas(viewHolder.rightMsgImage, 1);
				}
				viewHolder.rightMsgText.setVisibility(View.GONE);
				viewHolder.rightRecorderTime.setVisibility(View.GONE);
				viewHolder.rightRecorderLength.setVisibility(View.GONE);
				viewHolder.rightMsgImage.setVisibility(View.VISIBLE);
			}else if (msg.getMsgtype() == MSG_RECORD) {
				viewHolder.rightMsgText.setVisibility(View.GONE);
				viewHolder.rightMsgImage.setVisibility(View.GONE);
				viewHolder.rightRecorderTime.setVisibility(View.VISIBLE);
				viewHolder.rightRecorderLength.setVisibility(View.VISIBLE);
				if (Math.round(msg.getRecorder().getAudioLength())!= 0) {
					viewHolder.rightRecorderTime.setText(Math.round(msg.getRecorder().getAudioLength())+"\"");
				} else {
					viewHolder.rightRecorderTime.setText("");
				}
				if (msg.getRecorder() != null  && (int)msg.getRecorder().getAudioLength() != 0) {
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.rightRecorderLength.getLayoutParams();
					params.width = (int) (maxItemWidth*(msg.getRecorder().getAudioLength()+2.5));
					if (params.width > 350) {
						params.width = 350;
					}
					viewHolder.rightRecorderLength.setLayoutParams(params);
				}

			}
		}

		// Captured for the click listener, which needs the row view to find that row's animation
		// view.
		final View currentView =  convertView;
		viewHolder.leftRecorderLength.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A non-empty local path is played here. Otherwise the listener receives the
				// clicked view, the row and the position, and it must have been set with
				// setOnRecorderPlayListener.
				if (!StringUtile.isStringNull(msgList.get(position).getRecorder().getFilePath())) {
					setRcorderVoice(currentView,position);
				}else {
					onRecorderPlayListener.setOnRecorderPlayListener(v,currentView,position);
				}
			}
		});

		getImageOnClik(viewHolder.leftMsgImage, msg);
		getImageOnClik(viewHolder.rightMsgImage, msg);
		viewHolder.rightMsgText.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning false lets the event carry on, so the long click below still fires and
				// can use these coordinates.
				mRawx = event.getRawX();
			    mRawy = event.getRawY();
				return false;
			}
		});
		viewHolder.rightMsgText.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				// Opens the popup at the last touch point. Choosing its entry copies this
				// message's text to the clipboard as plain text, and returning true consumes the
				// long click.
				PopupList popupList = new PopupList(v.getContext());
				popupList.showPopupListWindow(v, position, mRawx, mRawy,
						popupItemList, new PopupList.PopupListListener() {
							
							@Override
							public boolean showPopupList(View adapterView, View contextView,
														 int contextPosition) {
								return true;
							}
							
							@Override
							public void onPopupListClick(View contextView, int contextPosition,
														 int position) {
								ClipData cmData = ClipData.newPlainText("text", msg.getMsgtext());
						        cm.setPrimaryClip(cmData);
							}
						});
				return true;
			}
		});
		
		return convertView;
	}
	/**
	 * Sets the previous animation view back to its static frame, then starts the frame animation
	 * on this row's left animation view. Because animation is never set back to null, every call
	 * after the first does this reset.
	 */
	private void setRcorderVoice(View currentView,final int position){
		if (animation != null) {
			voiceAnim.setBackgroundResource(R.drawable.left_icon_voice_anim_3);
			voiceAnim = null;
		}
		voiceAnim =  currentView.findViewById(R.id.viewleft_recorder_anim);
		voiceAnim.setBackgroundResource(R.drawable.left_anim_play_audio);
		animation = (AnimationDrawable)voiceAnim.getBackground();
		animation.start();
		// Only a non-empty path is handed to MediaManager, and its completion callback puts
		// voiceAnim back on the static frame. The animation has already started in either case.
		if (!StringUtile.isStringNull(msgList.get(position).getRecorder().getFilePath())) {
			MediaManager.playSound(msgList.get(position).getRecorder().getFilePath(), new MediaPlayer.OnCompletionListener() {

				@Override
				public void onCompletion(MediaPlayer mediaPlayer) {
					voiceAnim.setBackgroundResource(R.drawable.left_icon_voice_anim_3);
				}
			});
		}
	}
	public void setOnIvBitmapListener(OnIvBitmapListener onIvBitmapListener){
		this.onIvBitmapListener = onIvBitmapListener;
	}
	public void setOnRecorderPlayListener(OnRecorderPlayListener onRecorderPlayListener){
		this.onRecorderPlayListener = onRecorderPlayListener;
	}
	
	/**
	 * Implemented by the host to open an image from a local file path or a URL.
	 */
	public interface OnIvBitmapListener {
		void getIvBitmapUrl(String path);
	}
	/**
	 * Implemented by the host to handle a voice message that has no local file. It receives the
	 * clicked view, the row view and the position.
	 */
	public interface OnRecorderPlayListener{
		void setOnRecorderPlayListener(View v,View leftRefer,int position);
	}
	/**
	 * Sends an image tap to onIvBitmapListener, passing the local file path when it is non-empty
	 * and the image URL otherwise. The listener must be set before the first tap.
	 */
	public void getImageOnClik(ImageView imageView, final Msg msg){
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (!TextUtils.isEmpty(msg.getMsgimageFile())) {
					onIvBitmapListener.getIvBitmapUrl(msg.getMsgimageFile());
				} else {
					onIvBitmapListener.getIvBitmapUrl(msg.getMsgimageUrl());
				}
			}
		});
	}
	
	
	// side 0 draws the pointer on the left edge, side 1 on the right edge
	public static Bitmap canvasTriangle(Bitmap bm, int itemType) {
		// Draws an opaque rect that leaves a 15-pixel strip on the pointer side, plus a triangle
		// in that strip with its tip at y 20; SRC_IN then keeps bm pixels only inside that shape.
		// Example: a 200x100 bitmap with side 1 fills x 0 to 185 and the triangle (185,10),
		// (200,20), (185,30). Any side other than 0 or 1 draws no shape, so the result is fully
		// transparent.
		Bitmap output = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(),
				Bitmap.Config.ARGB_4444);

		Canvas canvas = new Canvas(output);

		Paint paint = new Paint();
		Rect rect = new Rect(0, 0, bm.getWidth(), bm.getHeight());

		paint.setAntiAlias(true);
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(0xff424242);
		if (itemType == 1) {
			canvas.drawRect(0, 0, bm.getWidth() - 15, bm.getHeight(), paint);
			Path path = new Path();
			path.moveTo(bm.getWidth() - 15, 10);
			path.lineTo(bm.getWidth(), 20);
			path.lineTo(bm.getWidth() - 15, 30);
			path.lineTo(bm.getWidth() - 15, 10);
			canvas.drawPath(path, paint);
		}
		if (itemType == 0) {
			canvas.drawRect(15, 0, bm.getWidth(), bm.getHeight(), paint);
			Path path = new Path();
			path.moveTo(15, 10);
			path.lineTo(0, 20);
			path.lineTo(15, 30);
			path.lineTo(15, 10);
			canvas.drawPath(path, paint);
		}

		// SRC_IN keeps source pixels only where the destination is already opaque. The grey fill
		// therefore only marks the shape and is replaced by the bitmap.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bm, rect, rect, paint);

		return output;
	}

	/**
	 * Shapes whatever bitmap the ImageView holds when this is called; the position argument is
	 * passed on as the pointer side. If the drawable is null or not a BitmapDrawable, the
	 * exception is swallowed and the image stays unshaped.
	 */
	private void setImageViewCanvas(ImageView imageView,int position){
		try {
			BitmapDrawable savebitmap = (BitmapDrawable) imageView.getDrawable();
			Bitmap bitmap = savebitmap.getBitmap();
			if (bitmap != null) {
				imageView.setImageBitmap(canvasTriangle(bitmap, position));
			}
		} catch (Exception e) {   
		}
	}
	

	/**
	 * Cached child views of one row, kept in the row's tag.
	 */
	public static class ViewHolder {
		RelativeLayout itemLeft;
		RelativeLayout itemRight;
		ImageView leftHeadImage;
		ImageView rightHeadImage;
		ImageView leftMsgImage;
		ImageView rightMsgImage;
		TextView leftMsgText;
		TextView rightMsgText;
		TextView rightRecorderTime;
		LinearLayout rightRecorderLength;
		View rightRecorderAnim;
		TextView leftRecorderTime;
		LinearLayout leftRecorderLength;
		View leftRecorderAnim;
		ImageView rightErrorImage;
		ProgressBar progressBar;
	}
	/**
	 * Avatar sources for the left and right halves. getView reads them on every bind, so set them
	 * before rows are drawn.
	 */
	public void setLeftHeadPortrait(String leftHeadPortrait){
		this.leftHeadPortrait = leftHeadPortrait;
	}
	public void setRightHeadPortrait(String rightHeadPortrait){
		this.rightHeadPortrait=rightHeadPortrait;
	}

}
