/*
 * Stand-in for the UnionPay payment control (com.unionpay), which no registry serves. Only the
 * member the app calls. There is no UnionPay here: the payment screen it opens answers at once
 * that the user cancelled.
 */
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

/** Opens the payment control for one transaction number. */
public class UPPayAssistEx {

    /** The request code under which the result comes back to the calling activity. */
    private static final int REQUEST_CODE = 10;

    /**
     * The result reaches activity.onActivityResult with the extra "pay_result". Returns 0 once the
     * payment screen is opened.
     */
    public static int startPay(Activity activity, String spId, String sysProvider, String tn, String mode) {
        activity.startActivityForResult(new Intent(activity, UPPayActivity.class), REQUEST_CODE);
        return 0;
    }
}
