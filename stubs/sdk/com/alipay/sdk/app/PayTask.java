/*
 * Stand-in for the Alipay SDK (com.alipay.sdk), which no registry serves. Only the member the app
 * calls. There is no Alipay here, so a payment never completes: every order is answered as
 * cancelled by the user (resultStatus "6001"), unless a test has set another answer.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Pays one signed order string. */
public class PayTask {

    /** "6001", cancelled: there is no Alipay to pay with. Only test code of this package changes it. */
    static String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /** Returns resultStatus, memo and result, as the app reads them. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("memo", "6001".equals(resultStatus) ? "用户取消" : "");
        result.put("result", "");
        return result;
    }
}
