/*
 * Builds one new medical record, using the type label and code passed in the intent. It has a
 * note, an optional uploaded image and a date chosen with a picker. Saving checks that no upload
 * is running and that there is text or an image, then fills a ResetCaseAddBean and sends it
 * through CaseAddDataManager. On result 100 the returned record is given a local creation time and
 * the user's name, then left in app.userMedicalInfoVo for CaseActivity's onResume, and the screen
 * closes.
 */
package com.pellevo.activity.account.usercase;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.activity.base.GetImageBaseActivity;
import com.pellevo.appNet.manage.CaseAddDataManager;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.appNet.parameters.in.UserMedicalInfoVo;
import com.pellevo.appNet.parameters.out.ResetCaseAddBean;
import com.pellevo.appNet.source.cases.CasAddData;
import com.pellevo.appNet.uploading.UploadingImageMneger;
import com.pellevo.appNet.uploading.UploadingTask;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.utile.DateUtil;

import java.util.Date;

/**
 * 添加档案记录
 *
 */
public class CaseAddActivity extends GetImageBaseActivity implements UploadingImageMneger.UploadingBack{

	private ResetCaseAddBean bean;
	private CaseAddDataManager caseAddDataManager = new CaseAddDataManager(this);
	private TextView timeTv;
	private EditText msgEt;
	private TextView typeTv;
	private String type;
	
	private UploadingImageMneger uploadingImageMneger;
	private Dialog dialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_case);
		
		setTitleText(R.string.add_case_title);
		showBackTv();
		
		setBtnText(R.string.add_case_complete);
		
		Intent intent = this.getIntent();
		if(intent==null){
			finish();
		}else{
			// type is only the display label. The type code sent to the server comes from the
			// "mtype" extra.
			type = intent.getStringExtra("type");
			String mType = intent.getStringExtra("mtype");
			
			typeTv = (TextView) findViewById(R.id.add_case_type_tv);
			typeTv.setText(type);
			msgEt = (EditText) findViewById(R.id.add_case_msg_et);
			timeTv = (TextView) findViewById(R.id.add_case_time_tv);
			
			findViewById(R.id.add_case_change_lv).setOnClickListener(this);
			
			initSeteleView(findViewById(R.id.root_ll),false,null,"3",UploadingTask.UPLODING_7N_IMAGE);//使用七牛上传
			setView((ImageView)findViewById(R.id.add_case_image_iv),
					(TextView)findViewById(R.id.add_case_mantle_tv));
			
			// The shown text is the current time, while the tag holds the DateUtil.getTimeYMD
			// string. The tag, not the text, is what is sent as the date.
			timeTv.setText(DateUtil.getTime());
			timeTv.setTag(DateUtil.getTimeYMD(new Date()));
			
			uploadingImageMneger = new UploadingImageMneger(this);
			
			dialog = DialogUtils.createWaitingDialog(this, R.string.dlg_waiting_order_tv);
			
			bean = new ResetCaseAddBean();
			bean.setmType(mType);//记录类型
			LogingUserBean logingUserBean = app.getUser_2();//用户类
			// patId comes from the logged-in user, not from the intent's "patId" extra.
			bean.setPatId(logingUserBean.getYhid());//用户ID
		}
		
	}
	

	@Override
	protected void OnItemClick(int item) {
		switch (item) {
		case R.id.add_case_change_lv:
			// The picker is given timeTv, the view whose tag is read at save time.
			DateUtil.getTime(this, timeTv, 0, 0,0);
			break;
		case R.id.bar_btn_tv:
			// While the inherited imageTv is visible, saving is refused with the upload_in
			// message.
			if(imageTv.getVisibility()==View.VISIBLE){
				ToastUtils.showToast(R.string.upload_in);
				return;
			}
			
			String mInfo = msgEt.getText().toString();
			if(!TextUtils.isEmpty(mInfo)){
				bean.setmInfo(mInfo);//记录信息
			}
			if(!TextUtils.isEmpty(uploadedImageUrl)){
				bean.setmImg(uploadedImageUrl);//图片URL
			}
			
			// At least one of text or image is required. E.g. an empty note with no uploaded image
			// shows add_case_error and sends nothing.
			if(TextUtils.isEmpty(mInfo)&&TextUtils.isEmpty(bean.getmImg())){
				ToastUtils.showToast(R.string.add_case_error);
				return;
			}
			Object tag = timeTv.getTag();
			// A null tag leaves the bean's date unset.
			if(tag!=null){
				String date = (String)tag;
				bean.setmDate(date);//就诊时间
			}
			
			dialog.show();
			caseAddDataManager.setData(bean);//设置数据接口
			caseAddDataManager.doRequest();
			break;
		default:
			break;
		}
	}
	
	@Override
	public void OnBack(int what, Object object, String msg, String arg1) {
		dialog.dismiss();
		switch (what) {
		case 100:
			// The server's record gets a local creation time and the user's name before it is
			// handed to CaseActivity through app.
			UserMedicalInfoVo vo2 = ((CasAddData)object).data;
			vo2.setRegTime(new Date());//创建时间
			vo2.setPatName(app.getUser_2().getYhxm());
			app.userMedicalInfoVo=vo2;
			ToastUtils.showToast(R.string.add_case_ok);
			finish();
			break;
		case 102:
			// A failure shows the server message from the returned data, and the form stays open
			// for another try.
			ToastUtils.showToast(((CasAddData)object).msg);
			break;
		case 110:
			ToastUtils.showToast(R.string.toast_network_error);
			break;
		default:
			break;
		}
	}


}
