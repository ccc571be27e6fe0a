/*
 * Turns a push result into either an in-app update or a status bar notification. disposeData
 * stores the result in the static lastPushResult. When the result has a consult id, setIntent
 * builds a PendingIntent to PushActiivty and calls createNotification. createNotification reads
 * lastPushResult rather than a parameter, so disposeData must run first. The cancel methods remove
 * posted notifications by id, by tag and id, or all at once.
 */
package com.pellevo.utile;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.DataSave;
import com.pellevo.activity.base.PushActiivty;
import com.pellevo.appNet.parameters.in.BasePushResult;

import org.greenrobot.eventbus.EventBus;

/**
 * 系统通知栏的管理
 */
public class NotificationManage {
	static BasePushResult lastPushResult;
	public static void createNotification(final Context context,final PendingIntent contentIntent,  
            String cs1, String cs2,int id) { 
		String voice=DataSave.readData(DataSave.GET_VIOCE);
		String shake=DataSave.readData(DataSave.GET_ZD);
		//得到 通知管理器
		final NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		//实例化一个通知，指定图标、概要、时间 
        Notification notification = new Notification(); 
        notification.icon = R.drawable.icon_launcher;
        notification.tickerText=context.getResources().getString(net.bither.util.R.string.app_name)+"提醒";
        notification.when = System.currentTimeMillis();
        notification.flags=Notification.FLAG_AUTO_CANCEL;  //在点击后，在状态栏自动消失   
       
		//推送传过来的数据
        final BasePushResult result = lastPushResult;
        //会话消息，且为当前界面的会话
        if(!TextUtils.isEmpty(result.getParams().getConsultId())&&"A1".equals(result.getParams().getPushType())
        		&&!TextUtils.isEmpty(DataSave.readData(DataSave.PUSHCONSULTID))
        		&&result.getParams().getConsultId().equals(DataSave.readData(DataSave.PUSHCONSULTID))){
			// 直接就更新数据
    		Intent intent1 = new Intent("com.example.broadcasttest.MY_BROADCAST");
        	// This branch is reached when the push is type A1 and its consult id equals the one
        	// saved under PUSHCONSULTID. The broadcast is limited to this app's package and
        	// carries the result in place of a notification.
        	intent1.setPackage(context.getPackageName());
        	intent1.putExtra("result", (BasePushResult)result);
        	context.sendBroadcast(intent1);
        }else{
			Log.i("msgs", ""+DataSave.readData(DataSave.OUT_CHAT_LIST));
			// When OUT_CHAT_LIST holds any text and the push is type A2, only an EventBus event is
			// posted. Every other push falls through to a notification.
			if(!TextUtils.isEmpty(DataSave.readData(DataSave.OUT_CHAT_LIST))&&"A2".equals(result.getParams().getPushType())){
				EventBus.getDefault().post("helloworld");
			}else{
				long when = System.currentTimeMillis()+1000;
				// The notification uses the consult id as its id, so a later push for the same
				// consult replaces the earlier one.
				notification.setLatestEventInfo(context, cs1, cs2, contentIntent);
				//发消息
				notificationManager.notify(id, notification);
			}
        }
	}
	/**
	 * 删除所有提醒项
	 */
	public static void cancleNofication(Context context){
		NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.cancelAll();
	}
	/**
	 * 根据ID删除
	 */
	public static void cancleNofication(Context context,String tang,int id){
		NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.cancel(tang,id);
	}
	/**
	 * 根据ID删除
	 */
	public static void cancleNofication(Context context,int id){
		NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.cancel(id);
	}
	
	public static void disposeData(BasePushResult result,Context context) {
		if(result!=null){
		lastPushResult = result;
		// Pushes without a consult id are stored but raise nothing.
		if(!TextUtils.isEmpty(result.getParams().getConsultId())){
        	setIntent(context,result,result.getAlert(),result.getParams().getConsultId(),result.getParams().getReplyName());		
		}
		
		}
	}
	
	public static void setIntent(Context context,BasePushResult result,String cs1, String id,String cs2){
    	Intent it = new Intent();
    	it.addFlags(0x20000000 | 0x10000000);
    	it.setClass(context, PushActiivty.class);
    	it.putExtra("isPush", true);
    	Bundle extras = new Bundle();
    	extras.putSerializable("bean", result);
    	it.putExtras(extras);
            //新建一个PendingIntent，并把Intent传入
    	PendingIntent pendingIntent = PendingIntent.getActivity(context, Integer.parseInt(id), it, PendingIntent.FLAG_UPDATE_CURRENT);
    	// The consult id must be a decimal integer. For id "42", both the PendingIntent request
    	// code and the notification id are 42, and FLAG_UPDATE_CURRENT makes a repeat push for
    	// consult 42 refresh the extras of the existing PendingIntent.
    	createNotification(context,pendingIntent,cs1,cs2, Integer.parseInt(id));
	}
}
