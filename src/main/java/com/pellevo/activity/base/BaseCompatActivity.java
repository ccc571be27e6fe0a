/*
 * Base for AppCompatActivity screens, with the same lifecycle and network-error handling as the
 * FragmentActivity base. The constructor creates a Handler that forwards messages to
 * handleActivityMessage. onCreate caches the application, and onResume then registers this screen
 * on it. OnBack toasts a non-empty error or exception text and calls the onRequestFailed hook.
 */
package com.pellevo.activity.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.common.net.util.RequestBack;
import com.common.utile.ToastUtils;
import com.pellevo.MainApplication;
import com.umeng.analytics.MobclickAgent;

/**
 * 基础类
 *
 */
@SuppressLint("Registered")
public class BaseCompatActivity extends AppCompatActivity implements
        RequestBack {
    /**
     * Built in the constructor, before onCreate, and bound to the constructing thread's looper.
     */
    protected Handler handler;
    protected MainApplication app;

    public BaseCompatActivity() {
        super();
        handler = new ActivityHandler();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (MainApplication) getApplication();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Needs app, which is set in onCreate; the last screen to resume replaces any earlier one.
        app.activity = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * activity内部消息处理
     */
    protected void handleActivityMessage(Message msg) {

    }

    /**
     * 请求失败时调用；
     */
    protected void onRequestFailed() {

    }

    /**
     * 网络请求回调
     */
    @Override
    public void OnBack(int REQUESTCODE, Object obj, String error,
                                      String happenException) {
        // Error text takes precedence over exception text; with both empty, no toast is shown and
        // no hook is called.
        if (!TextUtils.isEmpty(error)) {
            ToastUtils.showToast(error);
            onRequestFailed();
        } else if (!TextUtils.isEmpty(happenException)) {
            ToastUtils.showToast(happenException);
            onRequestFailed();
        }
    }

    /**
     * Non-static inner class, so pending messages keep the activity reachable.
     */
    class ActivityHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            handleActivityMessage(msg);
        }
    }

    @Override
    protected void onActivityResult(int arg0, int arg1, Intent arg2) {
        super.onActivityResult(arg0, arg1, arg2);
    }
}
