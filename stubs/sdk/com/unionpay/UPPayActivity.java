/*
 * Stand-in for the UnionPay payment control (com.unionpay), which no registry serves: the screen
 * UPPayAssistEx.startPay opens. There is no UnionPay here, so it answers at once that the user
 * cancelled ("pay_result" = "cancel") and closes.
 */
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** The payment screen; it must be registered in the manifest. */
public class UPPayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED, new Intent().putExtra("pay_result", "cancel"));
        finish();
    }
}
