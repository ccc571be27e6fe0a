/*
 * Shows the reservations layout with a back control and the reservations title, and does nothing
 * else.
 */
package com.pellevo.activity.doc.famous.doctor;

import android.annotation.SuppressLint;
import android.os.Bundle;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.action.ActionBarCommonrTitle;

@SuppressLint("Registered")
public class ReservationsActivity extends ActionBarCommonrTitle {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservations);
        showBackTv();
        setTitleText(R.string.reservations);
    }
}
