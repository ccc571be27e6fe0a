/*
 * Tests AppUtile.clickSetting with AppAdSetting objects built by setting(): each clickLayout opens
 * its screen with the ids the setting carries. Layouts with no target, a null layout and a null
 * setting start nothing. A started intent is looked for on the activity and then on the
 * application.
 */
package com.pellevo.utile;

import android.app.Activity;
import android.content.Intent;

import com.pellevo.activity.doc.DoctorMainActivity;
import com.pellevo.activity.order.select.HospitalmentActivity;
import com.pellevo.appNet.parameters.in.AppAdSetting;
import com.pellevo.appNet.parameters.in.HosNewsVo;
import com.pellevo.appNet.parameters.in.HospitalListResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.JobsTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A banner's click opens the screen its clickLayout names, with the setting's ids. */
@RunWith(RobolectricTestRunner.class)
public class AppUtileTest extends JobsTest {

    private Activity activity;

    /** The app's Constants read the server's address once: the stand-in runs before any app code. */
    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Checks the activity first, then the application, since a start may be recorded on either
     * context. Reading an intent removes it, so each start is seen once, and null means neither
     * recorded one.
     */
    private Intent started() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent != null ? intent : shadowOf(activity.getApplication()).getNextStartedActivity();
    }

    @Test
    public void eachClickLayoutOpensItsScreen() {
        // HOS uses no clickVal: the setting's hospital id arrives inside the HospitalListResult
        // bean.
        AppAdSetting hos = setting("HOS", null, 102);
        AppUtile.clickSetting(activity, hos);
        Intent intent = started();
        assertEquals(HospitalmentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Integer.valueOf(102), ((HospitalListResult) intent.getSerializableExtra("bean")).getBookHosId());

        // B_DOC turns clickVal "3004" into the int extra BookDocId and copies the hospital id.
        // BookDeptId comes back 0, not the default -1, so the extra is put with 0.
        AppUtile.clickSetting(activity, setting("B_DOC", "3004", 103));
        intent = started();
        assertEquals(DoctorMainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3004, intent.getIntExtra("BookDocId", -1));
        assertEquals(103, intent.getIntExtra("BookHosId", -1));
        assertEquals(0, intent.getIntExtra("BookDeptId", -1));

        AppUtile.clickSetting(activity, setting("NEWS", "77", null));
        intent = started();
        // Compared by class name, so the test does not import that screen.
        assertEquals("com.pellevo.activity.information.InformationDetailActivity", intent.getComponent().getClassName());
        assertEquals("77", ((HosNewsVo) intent.getSerializableExtra("bean")).getNewsId());
    }

    @Test
    public void layoutsWithoutATargetOpenNothing() {
        // One null check after all four calls covers them all: any intent one of them started
        // would still be queued and be returned by started().
        AppUtile.clickSetting(activity, setting("A_DOC", "1", 101));
        AppUtile.clickSetting(activity, setting("INDEX", "", 101));
        AppUtile.clickSetting(activity, setting(null, "1", 101));
        AppUtile.clickSetting(activity, null);
        assertNull(started());
    }

    private static AppAdSetting setting(String layout, String value, Integer hosId) {
        AppAdSetting setting = new AppAdSetting();
        setting.setClickLayout(layout);
        setting.setClickVal(value);
        setting.setBookHosId(hosId);
        return setting;
    }
}
