/*
 * Dispatches push broadcasts by their command action: a message payload is parsed as JSON and
 * handed on with the context, and a client id is given to the application to upload.
 */
package com.pellevo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.common.utile.JsonUtile;
import com.igexin.sdk.PushConsts;
import com.pellevo.appNet.parameters.in.BasePushResult;
import com.pellevo.utile.NotificationManage;

/**
 * 个推的接收器：推送 id 上传到服务器，透传消息（BasePushResult 的 JSON）交给 NotificationManage
 */
public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Actions other than these two are ignored.
        switch (bundle.getInt(PushConsts.CMD_ACTION)) {
            case PushConsts.GET_MSG_DATA:
                byte[] payload = bundle.getByteArray("payload");
                if (payload != null)
                    NotificationManage.disposeData(JsonUtile.deserialize(new String(payload), BasePushResult.class), context);
                break;
            case PushConsts.GET_CLIENTID:
                ((MainApplication) context.getApplicationContext()).uploadingPushId(bundle.getString("clientid"));
                break;
        }
    }
}
