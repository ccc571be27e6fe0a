/*
 * Hands a server-signed order string to the Alipay SDK's PayTask on a new thread, then goes back
 * to the main thread to act on the returned status. Success is broadcast as the plain String
 * "success" on the default EventBus, and every other status only shows a toast. Instances come
 * only from ALiPayBuilder because the constructor is private, and they hold no state.
 */
package com.pellevo.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.common.utile.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * 支付宝支付：把服务端签好的订单串交给支付宝 SDK；支付成功时在 EventBus 上发出字符串 "success"
 */
public class ALiPayUtils {

    /** 支付成功 */
    private static final String STATUS_SUCCESS = "9000";
    /** 支付结果确认中 */
    private static final String STATUS_CONFIRMING = "8000";
    /** 用户取消 */
    private static final String STATUS_CANCEL = "6001";

    private ALiPayUtils() {
    }

    public static class ALiPayBuilder {
        public ALiPayUtils build() {
            return new ALiPayUtils();
        }
    }

    /**
     * 支付宝 SDK 的调用会阻塞，所以在子线程里调，结果回到主线程处理
     */
    public void toALiPay(final Activity activity, final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the payment screen returns; the true argument asks the SDK to
                // show its loading indicator.
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                // If the map has no "resultStatus", status is null and falls through to the
                // failure toast.
                final String status = result.get("resultStatus");
                // Posting through a Handler on the main looper runs the EventBus post and the
                // toasts on the UI thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (STATUS_SUCCESS.equals(status)) {
                            // Any subscriber taking a String parameter receives this, so the
                            // "success" text is the contract between payment and listener.
                            EventBus.getDefault().post("success");
                        } else if (STATUS_CONFIRMING.equals(status)) {
                            ToastUtils.showToast("支付结果确认中");
                        } else if (STATUS_CANCEL.equals(status)) {
                            ToastUtils.showToast("支付取消");
                        } else {
                            ToastUtils.showToast("支付失败");
                        }
                    }
                });
            }
        }).start();
    }
}
