/*
 * Opens the parent calendar dialog with an empty String array as its third argument and passes
 * schdata through unchanged.
 */
package com.pellevo.dialog;

import android.content.Context;

/**
 * 团体体检日历：体检日历，从今天起 schdata 天后的那天到一个月后，每个星期几都可选
 */
public class TeamCalendarViewDialog extends MedicalCalendarViewDialog {

	public TeamCalendarViewDialog(Context context, int schdata) {
		super(context, schdata, new String[0]);
	}
}
