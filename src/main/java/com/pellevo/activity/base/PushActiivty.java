/*
 * Opens when a push notification is tapped and sends the user to the screen the push refers to,
 * then always finishes itself. It reads the BasePushResult from the "bean" extra and does nothing
 * if there is none or if the stored user flag reads "0". Pushes of type A2 with a consult id open
 * the main screen. Pushes of type A1 either go out as an app-internal broadcast, when their
 * consult id matches the one stored as PUSHCONSULTID, or open ChatActivity for that consult.
 */
package com.pellevo.activity.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.DataSave;
import com.pellevo.activity.chat.ChatActivity;
import com.pellevo.activity.welcome.MainActivity;
import com.pellevo.appNet.parameters.in.BasePushResult;
import com.pellevo.utile.ActivityUtile;

/**
 * 推送消息相关的处理
 */
public class PushActiivty extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        Intent intent = getIntent();
        // A missing Intent or bean closes the screen without navigating.
        if (intent == null) {
            finish();
            return;
        }
        BasePushResult result = (BasePushResult) intent.getSerializableExtra("bean");
        if (result == null) {
            finish();
            return;
        }
        //是否有用户数据
        String msgs = DataSave.readData(DataSave.DOESUSEREXIT);
        Log.i("msgs", msgs);
        // The stored value "0" is taken to mean there is no logged-in user, so the push is
        // dropped.
        if ("0".equals(msgs)) {
            finish();
        } else {
            startActivity(result);
            finish();
        }
    }

    private void startActivity(BasePushResult result) {
        // The A2 and A1 checks are independent, and both require a non-empty consult id.
        if (!TextUtils.isEmpty(result.getParams().getConsultId()) && result.getParams().getPushType().equals("A2")) {
            ActivityUtile.startActivityCommon(MainActivity.class);
        }
        if (!TextUtils.isEmpty(result.getParams().getConsultId()) && result.getParams().getPushType().equals("A1")) {
            // The stored PUSHCONSULTID is compared with this push's consult id; a match is
            // broadcast to the screen already open, and otherwise the chat is opened.
            if (!TextUtils.isEmpty(DataSave.readData(DataSave.PUSHCONSULTID))) {
                if (result.getParams().getConsultId().equals(DataSave.readData(DataSave.PUSHCONSULTID))) {
                    //发送携带推送结果的广播
                    Intent intentBroadcast = new Intent("com.example.broadcasttest.MY_BROADCAST");
                    // Limits delivery of the broadcast to receivers in this app's own package.
                    intentBroadcast.setPackage(getPackageName());
                    intentBroadcast.putExtra("result", result);
                    sendBroadcast(intentBroadcast);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("consultId", result.getParams().getConsultId());
                    bundle.putString("consultName", result.getParams().getReplyName());
                    ActivityUtile.startActivityCommon(ChatActivity.class, bundle);

                }
            } else {
                // With no stored consult id, the chat for this consult is opened directly, titled
                // with the reply name.
                Bundle bundle = new Bundle();
                bundle.putString("consultId", result.getParams().getConsultId());
                bundle.putString("consultName", result.getParams().getReplyName());
                ActivityUtile.startActivityCommon(ChatActivity.class, bundle);

            }
        }
    }

}
