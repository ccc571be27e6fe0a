/*
 * Backs a chat ListView: each Msg in msgList becomes one item_chat row, shown on the left or right
 * half by its item type, as text, picture or voice recording. getView binds recycled rows through
 * ViewHolder and hides every child view the message type does not use. It also clips pictures into
 * a bubble with canvasTriangle, sizes voice bars by length and wires listeners for image taps,
 * left voice playback and long-press copy of right-side texts. Send status comes in through
 * setMessageStatus; image taps and voice clicks without a local file go out through
 * OnIvBitmapListener and OnRecorderPlayListener. setRcorderVoice resets the previous row's voice
 * animation before starting a new one, using the shared animation and voiceAnim fields.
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

public class ChatAdapter extends BaseAdapter {

	/**
	 * Backing list read by getCount, getItem and getView; positions in it are the row positions
	 * the ListView asks for.
	 */
	private List<Msg> msgList = new ArrayList<Msg>();
	public OnIvBitmapListener onIvBitmapListener;
	public OnRecorderPlayListener onRecorderPlayListener;
	/**
	 * Holder of the row currently being bound; getView reassigns it on each call, so it is only
	 * meaningful during that call.
	 */
	private ViewHolder viewHolder;
	/**
	 * Animation and view of the voice row played last by setRcorderVoice, kept so the next
	 * playback can put that row back to its still frame.
	 */
	private AnimationDrawable animation;
	private View voiceAnim;
	private LayoutInflater inflate;
	private Context mContex;
	private String rightHeadPortrait;
	private String leftHeadPortrait;
	private ClipboardManager cm;
	/**
	 * Raw screen coordinates of the last touch on a right-side text, recorded by its touch
	 * listener and used to place the copy popup.
	 */
	private float mRawx, mRawy;
	/**
	 * Popup entries for a long press; it holds one item, so the popup click handler copies without
	 * checking which entry was picked.
	 */
	private List<String> popupItemList = new ArrayList<String>();

	/**
	 * Compared with Msg.getMsgtype() in getView to choose picture, text or recording layout.
	 */
	private static final int MSG_IMAGE = 0x00;
	private static final int MSG_TEXT = 0x01;
	private static final int MSG_RECORD = 0x02;

	// ListView左右分别中的item类型，0表示右，1表示左
	private static final int TYPE_RIGHT = 0;
	private static final int TYPE_LEFT = 1;
	/**
	 * Pixels of voice bar width per unit of audio length; see the width formula in getView.
	 */
	private int maxItemWidth = 30;

	@SuppressLint("WrongConstant")
	public ChatAdapter(Context context) {
		mContex = context;
		inflate = LayoutInflater.from(mContex);
		// The clipboard service is fetched once here and reused by every row's copy action.
		cm = (ClipboardManager) mContex.getSystemService(Context.CLIPBOARD_SERVICE);
		popupItemList.add("复制");
	}

	/**
	 * Only appends; the list view is not refreshed here, so callers must call notifyDataSetChanged
	 * afterwards.
	 */
	public void addMsgList(Msg msg) {
		msgList.add(msg);
		}

	/**
	 * Returns the live list, not a copy, so changes made through it show on the next refresh.
	 */
	public List<Msg> getMsgList() {
		return msgList;
	}

	/**
	 * error :-1
	 * @param errorindex
	 * @param type
	 */
	public void setMessageStatus(int errorindex, int type) {
		// errorindex is one-based and 0 means no message; the message at errorindex - 1 gets its
		// own position stored as msgerror. Example: errorindex 3 marks index 2 with msgerror 2,
		// and getView later shows the status because position 2 equals 2.
		if (errorindex != 0) {
			msgList.get(errorindex - 1).setMsgerror(errorindex - 1);
			msgList.get(errorindex - 1).setMsgerrortype(type);
			notifyDataSetChanged();
		}
	}

	/**
	 * This overload ignores its arguments and only redraws the list.
	 */
	public void setMessageStatus(int errorindex, int iscensorp, int type) {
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
		// The position doubles as the id, so ids are not stable when messages are inserted before
		// others.
		return position;
	}

	@SuppressLint({ "WrongConstant", "ClickableViewAccessibility" })
	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		final Msg msg = msgList.get(position);
		// A null view means nothing to recycle: inflate the row and cache its children in a new
		// holder stored as the view tag; otherwise reuse the cached holder.
		if (view == null) {
			view = inflate.inflate(R.layout.item_chat, parent, false);
			viewHolder = new ViewHolder();
			// get Group layout
			viewHolder.leftItemLayout = (RelativeLayout) view
					.findViewById(R.id.rl_itemleft);
			viewHolder.rightItemLayout = (RelativeLayout) view
					.findViewById(R.id.rl_itemright);
			// get Group image
			viewHolder.leftNameImage = (ImageView) view
					.findViewById(R.id.iv_nameleft);
			viewHolder.rightNameImage = (ImageView) view
					.findViewById(R.id.iv_nameright);
			// get chat image
			viewHolder.leftMsgImage = (ImageView) view
					.findViewById(R.id.iv_msgleft);
			viewHolder.rightMsgImage = (ImageView) view
					.findViewById(R.id.iv_msgright);
			// get chat text
			viewHolder.leftMsgText = (TextView) view
					.findViewById(R.id.tv_msgleft);
			viewHolder.rightMsgText = (TextView) view
					.findViewById(R.id.tv_msgright);
			// get chat Recorder
			viewHolder.rightRecorderTime = (TextView) view
					.findViewById(R.id.tvright_recorder_time);
			viewHolder.rightRecorderLength = (LinearLayout) view
					.findViewById(R.id.llright_recorder_length);
			// get chat Recorder anim
			viewHolder.rightRecorderAnim = view
					.findViewById(R.id.viewright_recorder_anim);

			// get chat Recorder
			viewHolder.leftRecorderTime = (TextView) view
					.findViewById(R.id.tvleft_recorder_time);
			viewHolder.leftRecorderLength = (LinearLayout) view
					.findViewById(R.id.llleft_recorder_length);
			// get tv voice anim
			viewHolder.leftRecorderAnim = view
					.findViewById(R.id.viewleft_recorder_anim);

			// get chat progress
			viewHolder.rightErrorImage = (ImageView) view
					.findViewById(R.id.iv_errorright);
			viewHolder.progressBar = (ProgressBar) view
					.findViewById(R.id.pb_progressbar);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		// Both avatars are loaded on every bind, falling back to the default head drawable, since
		// one row layout holds both sides.
		BitmapMgr.imageLoading(viewHolder.leftNameImage, leftHeadPortrait, R.drawable.faus_default_head_doc);
		BitmapMgr.imageLoading(viewHolder.rightNameImage, rightHeadPortrait, R.drawable.faus_default_head_doc);

		// Status only shows on the message whose msgerror equals its position (set by
		// setMessageStatus); type 1 shows the spinner, -1 the error icon, anything else neither.
		// All other rows hide both, which clears state left on a recycled view.
		if (position == msg.getMsgerror()) {
			if (1 == msg.getMsgerrortype()) {
				// 自动在循环
				viewHolder.progressBar.setVisibility(ProgressBar.VISIBLE);
				viewHolder.rightErrorImage.setVisibility(ImageView.GONE);
			} else if (-1 == msg.getMsgerrortype()) {
				viewHolder.progressBar.setVisibility(ProgressBar.GONE);
				viewHolder.rightErrorImage.setVisibility(ImageView.VISIBLE);
			} else {
				viewHolder.progressBar.setVisibility(ProgressBar.GONE);
				viewHolder.rightErrorImage.setVisibility(ImageView.GONE);
			}
		} else {
			viewHolder.progressBar.setVisibility(ProgressBar.GONE);
			viewHolder.rightErrorImage.setVisibility(ImageView.GONE);
		}
		// Left rows hide the right half and the right rows the left; every branch sets each
		// child's visibility because a recycled view may still show another type's views.
		if (msg.getItemtype() == TYPE_LEFT) {
			viewHolder.leftItemLayout.setVisibility(RelativeLayout.VISIBLE);
			viewHolder.rightItemLayout.setVisibility(RelativeLayout.GONE);
			switch (msg.getMsgtype()) {
			case MSG_IMAGE:
				if (msg.getBitmap() != null) {
					// A picture already held as a Bitmap is clipped directly; TYPE_RIGHT here
					// gives the tail on the left edge, matching a left-side bubble.
					viewHolder.leftMsgImage.setImageBitmap(canvasTriangle(msg
							.getBitmap(), TYPE_RIGHT));
				} else {
					// Otherwise the picture is loaded from its URL with a placeholder, then the
					// ImageView's current drawable is clipped into the bubble shape.
					BitmapMgr.imageLoading(viewHolder.leftMsgImage,	msg.getMsgimageUrl(), R.drawable.pictures_no);
					setImageViewCanvas(viewHolder.leftMsgImage, TYPE_RIGHT);
				}
				viewHolder.leftMsgImage.setVisibility(ImageView.VISIBLE);
				viewHolder.leftMsgText.setVisibility(TextView.GONE);
				viewHolder.leftRecorderTime.setVisibility(TextView.GONE);
				viewHolder.leftRecorderLength.setVisibility(LinearLayout.GONE);
				break;
			case MSG_TEXT:
				viewHolder.leftMsgText.setText(msg.getMsgtext());
				viewHolder.leftMsgText.setVisibility(TextView.VISIBLE);
				viewHolder.leftMsgImage.setVisibility(ImageView.GONE);
				viewHolder.leftRecorderLength.setVisibility(LinearLayout.GONE);
				viewHolder.leftRecorderTime.setVisibility(TextView.GONE);
				break;
			case MSG_RECORD:
				viewHolder.leftMsgText.setVisibility(TextView.GONE);
				viewHolder.leftMsgImage.setVisibility(ImageView.GONE);
				viewHolder.leftRecorderTime.setVisibility(TextView.VISIBLE);
				viewHolder.leftRecorderLength.setVisibility(LinearLayout.VISIBLE);
				// The seconds label uses the rounded length, so 0.4 rounds to 0 and the label is
				// left with whatever text it had.
				if (msg.getRecorder() != null && Math.round(msg.getRecorder().getAudioLength()) != 0)
					viewHolder.leftRecorderTime.setText(Math.round(msg.getRecorder().getAudioLength()) + "\"");
				if (msg.getRecorder() != null) {
					// Width is only changed when the truncated length is nonzero; 0.7 truncates to
					// 0, so the bar keeps its previous width while the label shows 1".
					if ((int) (msg.getRecorder().getAudioLength()) != 0) {
						LinearLayout.LayoutParams linearParam = (LinearLayout.LayoutParams) viewHolder.leftRecorderLength.getLayoutParams();
						// Width is 30 * (length + 2.5) pixels, capped at 350. Example: length 4
						// gives 30 * 6.5 = 195; length 10 gives 375, cut to 350.
						linearParam.width = (int) (maxItemWidth * (msg.getRecorder().getAudioLength() + 2.5));
						if (linearParam.width > 350) {
							linearParam.width = 350;
						}
						viewHolder.leftRecorderLength.setLayoutParams(linearParam);
					}
				}
				break;
			default:
				break;
			}
			// 右边
		} else if (msg.getItemtype() == TYPE_RIGHT) {
			viewHolder.rightItemLayout.setVisibility(RelativeLayout.VISIBLE);
			viewHolder.leftItemLayout.setVisibility(RelativeLayout.GONE);
			// Right side mirrors the left, but picture bubbles use TYPE_LEFT for a tail on the
			// right edge.
			if (msg.getMsgtype() == MSG_TEXT) {
				viewHolder.rightMsgText.setText(msg.getMsgtext());
				viewHolder.rightMsgText.setVisibility(TextView.VISIBLE);
				viewHolder.rightMsgImage.setVisibility(ImageView.GONE);
				viewHolder.rightRecorderTime.setVisibility(TextView.GONE);
				viewHolder.rightRecorderLength.setVisibility(LinearLayout.GONE);
			} else if (msg.getMsgtype() == MSG_IMAGE) {
				if (msg.getBitmap() != null) {
					viewHolder.rightMsgImage.setImageBitmap(canvasTriangle(msg
							.getBitmap(), TYPE_LEFT));
				} else {
					BitmapMgr.imageLoading(viewHolder.rightMsgImage, msg.getMsgimageUrl(), R.drawable.pictures_no);
					setImageViewCanvas(viewHolder.rightMsgImage, TYPE_LEFT);
				}
				viewHolder.rightMsgText.setVisibility(TextView.GONE);
				viewHolder.rightRecorderTime.setVisibility(TextView.GONE);
				viewHolder.rightRecorderLength.setVisibility(LinearLayout.GONE);
				viewHolder.rightMsgImage.setVisibility(ImageView.VISIBLE);
			} else if (msg.getMsgtype() == MSG_RECORD) {
				viewHolder.rightMsgText.setVisibility(TextView.GONE);
				viewHolder.rightMsgImage.setVisibility(ImageView.GONE);
				viewHolder.rightRecorderTime.setVisibility(TextView.VISIBLE);
				viewHolder.rightRecorderLength.setVisibility(LinearLayout.VISIBLE);
				if (msg.getRecorder() != null && Math.round(msg.getRecorder().getAudioLength()) != 0)
					viewHolder.rightRecorderTime.setText(Math.round(msg.getRecorder().getAudioLength()) + "\"");
				if (msg.getRecorder() != null) {
					if ((int) (msg.getRecorder().getAudioLength()) != 0) {
						LinearLayout.LayoutParams linearParam = (LinearLayout.LayoutParams) viewHolder.rightRecorderLength.getLayoutParams();
						linearParam.width = (int) (maxItemWidth * (msg.getRecorder().getAudioLength() + 2.5));
						if (linearParam.width > 350) {
							linearParam.width = 350;
						}
						viewHolder.rightRecorderLength.setLayoutParams(linearParam);
					}
				}
			}
		}
		// Final copy of the row view so the click listener can reach this row's animation view.
		final View itemView = view;
		// Listener is replaced on every bind, so it always refers to the current position. It
		// requires the message to have a recorder and a set onRecorderPlayListener.
		viewHolder.leftRecorderLength.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// When StringUtile.isStringNull holds for the recording's file path, the click is
				// passed to onRecorderPlayListener; otherwise the local file is played here.
				if (StringUtile.isStringNull(msgList.get(position).getRecorder().getFilePath())) {
					onRecorderPlayListener.setOnRecorderPlayListener(view, itemView, position);
				} else {
					setRcorderVoice(itemView, position);
				}
			}
		});
		// Both picture views get a tap handler for the current message, whichever side is visible.
		getImageOnClik(viewHolder.leftMsgImage, msg);
		getImageOnClik(viewHolder.rightMsgImage, msg);
		// Returning false leaves the event unconsumed so the long-click that follows still fires,
		// now with fresh coordinates in mRawx and mRawy.
		viewHolder.rightMsgText.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				mRawx = event.getRawX();
				mRawy = event.getRawY();
				return false;
			}
		});
		viewHolder.rightMsgText.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View view) {
				// Shows the copy popup at the recorded touch point; returning true consumes the
				// long press.
				new PopupList(view.getContext()).showPopupListWindow(view, position,
						mRawx, mRawy, popupItemList,
						new PopupList.PopupListListener() {
							@Override
							public boolean showPopupList(View adapterView,
									View contextView, int contextPosition) {
								return true;
							}

							@Override
							public void onPopupListClick(View contextView,
									int contextPosition, int position) {
								// Copies the captured message's text as plain text to the system
								// clipboard.
								ClipData clip = ClipData.newPlainText("text",
										msg.getMsgtext());
								cm.setPrimaryClip(clip);
							}
						});
				return true;
			}
		});
		return view;
	}

	/**
	 * Plays a local recording while animating the speaker icon of the clicked row.
	 */
	private void setRcorderVoice(View itemView, int position) {
		// After the first playback, animation stays non-null, so each later call resets the
		// previously used view to its still frame before switching to the new row.
		if (animation != null) {
			voiceAnim.setBackgroundResource(R.drawable.left_icon_voice_anim_3);
			voiceAnim = null;
		}
		voiceAnim = itemView.findViewById(R.id.viewleft_recorder_anim);
		voiceAnim.setBackgroundResource(R.drawable.left_anim_play_audio);
		// The cast needs left_anim_play_audio to be an animation drawable.
		animation = (AnimationDrawable) voiceAnim.getBackground();
		animation.start();
		// Playback only starts for a path that isStringNull rejects; the animation has already
		// started either way.
		if (!StringUtile.isStringNull(msgList.get(position).getRecorder().getFilePath())) {
			MediaManager.playSound(msgList.get(position).getRecorder().getFilePath(),
					new MediaPlayer.OnCompletionListener() {
						@Override
						public void onCompletion(MediaPlayer arg0) {
							// Resets whichever view voiceAnim holds when playback ends, which is
							// the newest row if another play started meanwhile.
							voiceAnim.setBackgroundResource(R.drawable.left_icon_voice_anim_3);
						}
					});
		}
	}

	/*
	 * 点击事件 OnIvBitmapListener getIvBitmapUrl
	 */
	public interface OnIvBitmapListener {
		void getIvBitmapUrl(String string);
	}

	/**
	 * Must be set before any picture is tapped, since the tap handler calls it without a null
	 * check.
	 */
	public void setOnIvBitmapListener(OnIvBitmapListener onIvBitmapListener) {
		this.onIvBitmapListener = onIvBitmapListener;
	}

	public interface OnRecorderPlayListener {
		void setOnRecorderPlayListener(View view, View itemView, int position);
	}

	/**
	 * Must be set before a left voice bar without a local file is clicked; it is called without a
	 * null check.
	 */
	public void setOnRecorderPlayListener(
			OnRecorderPlayListener onRecorderPlayListener) {
		this.onRecorderPlayListener = onRecorderPlayListener;
	}

	/**
	 * 点击消息图片回调
	 * 
	 * @param image
	 *            图片ImageView
	 */
	public void getImageOnClik(ImageView image, final Msg msg) {
		// A local file path wins over the remote URL; the URL is sent when the file path is null
		// or empty.
		image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!TextUtils.isEmpty(msg.getMsgimageFile())) {
					onIvBitmapListener.getIvBitmapUrl(msg.getMsgimageFile());
				} else {
					onIvBitmapListener.getIvBitmapUrl(msg.getMsgimageUrl());
				}
			}
		});
	}

	/**
	 * 加三角
	 * 
	 * @param bitmap
	 *            原图
	 * @param num
	 *            0表示左
	 */
	public static Bitmap canvasTriangle(Bitmap bitmap, int num) {
		// Clips the picture into a chat bubble: an opaque mask is drawn on a transparent ARGB_4444
		// copy of the same size, then the picture is drawn only where the mask is opaque.
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap
				.getHeight(), Bitmap.Config.ARGB_4444);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint();
		final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		paint.setAntiAlias(true);
		// Clears the new bitmap to fully transparent so only the mask area will show.
		canvas.drawARGB(0, 0, 0, 0);
		// 你的颜色
		paint.setColor(0xFF424242);
		// num 1 leaves a 15 px strip on the right with a tail pointing right. Example: a 200x100
		// picture gives a body from x 0 to 185 and a triangle (185,10), (200,20), (185,30).
		if (num == TYPE_LEFT) {
			canvas.drawRect(0, 0, bitmap.getWidth() - 15, bitmap.getHeight(), paint);
			Path path = new Path();
			path.moveTo(bitmap.getWidth() - 15, 10);// 起始坐标
			path.lineTo(bitmap.getWidth(), 20);
			path.lineTo(bitmap.getWidth() - 15, 30);
			path.lineTo(bitmap.getWidth() - 15, 10);// 结束坐标
			canvas.drawPath(path, paint);
		}
		// num 0 mirrors this: body from x 15 to the width, tail tip at (0,20). Any other num draws
		// no mask and returns a fully transparent bitmap.
		if (num == TYPE_RIGHT) {
			canvas.drawRect(15, 0, bitmap.getWidth(), bitmap.getHeight(), paint);
			Path path = new Path();
			path.moveTo(15, 10); // 起始坐标
			path.lineTo(0, 20);
			path.lineTo(15, 30);
			path.lineTo(15, 10); // 结束坐标
			canvas.drawPath(path, paint);
		}
		// SRC_IN keeps source pixels only where the destination (the mask) is opaque and takes the
		// mask's alpha, cutting the picture to the bubble.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);
		return output;
	}

	/**
	 * imageview 设置 图片canvas三角图片
	 * 
	 * @param imageview
	 */
	private void setImageViewCanvas(ImageView imageview, int num) {
		try {
			// Fails with an exception when the drawable is null or not a BitmapDrawable; the empty
			// catch then leaves the image unclipped.
			Bitmap bitmap = ((BitmapDrawable) imageview.getDrawable())
					.getBitmap();
			if (bitmap != null) {
				imageview.setImageBitmap(canvasTriangle(bitmap, num));
			}
		} catch (Exception ex) {
		}
	}

	/**
	 * Caches one row's child views so recycled rows skip findViewById; it holds both sides' views
	 * because each row contains both halves.
	 */
	public static class ViewHolder {
		RelativeLayout leftItemLayout;
		RelativeLayout rightItemLayout;
		ImageView leftNameImage;
		ImageView rightNameImage;
		ImageView rightErrorImage;
		ImageView leftMsgImage;
		ImageView rightMsgImage;
		TextView leftMsgText;
		TextView rightMsgText;
		TextView rightRecorderTime;
		TextView leftRecorderTime;
		LinearLayout rightRecorderLength;
		LinearLayout leftRecorderLength;
		View rightRecorderAnim;
		View leftRecorderAnim;
		ProgressBar progressBar;
	}

	/**
	 * 设置右头像 URL
	 * 
	 * @param rightHeadPortrait
	 */
	public void setRightHeadPortrait(String rightHeadPortrait) {
		// Used for the right avatar of every row on the next bind; a null value gets the default
		// head drawable from the loader.
		this.rightHeadPortrait = rightHeadPortrait;
	}

	/**
	 * 设置左头像 URL
	 * 
	 * @param leftHeadPortrait
	 */
	public void setLeftHeadPortrait(String leftHeadPortrait) {
		this.leftHeadPortrait = leftHeadPortrait;
	}

}
