/*
 * Opens the queue entry on Home, picks a hospital by name, and on each of its three tabs checks
 * that the lists show every queue the server's store holds for that hospital and call type. rows
 * turns each list row into a department, name and number key, and expected builds the same keys
 * from the store, so the two sets can be compared directly.
 */
package com.pellevo.activity.hos;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pellevo.activity.welcome.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import cn.mellezo.ddyshz.cunt.R;
import standin.JobsTest;
import standin.Ui;
import standin.Wait;

import static org.junit.Assert.assertTrue;
import static standin.Ui.follow;

/** Queue numbers: Home's queue entry, a hospital, and its three tabs of the numbers called now. */
@RunWith(RobolectricTestRunner.class)
public class QueueJobsTest extends JobsTest {

    /** The rows the lists under the view show: department, the name beside it if shown, the number. */
    private static Set<String> rows(View view, Set<String> found) {
        // Only rows currently laid out are read, and rows without tv_number, such as headers, are
        // skipped; a hidden name counts as empty, to match expected.
        if (view instanceof ListView) {
            for (int i = 0; i < ((ListView) view).getChildCount(); i++) {
                View row = ((ListView) view).getChildAt(i);
                TextView number = row.findViewById(R.id.tv_number);
                if (number != null) {
                    TextView name = row.findViewById(R.id.tv_docname);
                    found.add(((TextView) row.findViewById(R.id.tv_deptname)).getText() + "|"
                            + (name.getVisibility() == View.VISIBLE ? name.getText() : "") + "|" + number.getText());
                }
            }
        } else if (view instanceof ViewGroup) {
            // Walks every page the pager holds, so rows from neighbouring tabs may be collected
            // too; this is why the check uses containsAll instead of equality.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                rows(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** The server's queues of a hospital and type, as their rows should read: experts by doctor, ultrasound by room. */
    private static Set<String> expected(String businessId, String callType) {
        Set<String> rows = new HashSet<>();
        for (Object item : server.store.list("queues")) {
            JSONObject q = (JSONObject) item;
            if (businessId.equals(q.getString("businessId")) && callType.equals(q.getString("callType"))) {
                // Call type 1 names the doctor, type 3 the room, and any other type has an empty
                // name; a type 2 queue gives "dept||" followed by its number text.
                String name = "1".equals(callType) ? q.getString("docName") : "3".equals(callType) ? q.getString("queueName") : "";
                rows.add(q.getString("deptName") + "|" + name + "|当前" + q.getString("curNo") + "号");
            }
        }
        return rows;
    }

    @Test
    public void aHospitalsThreeTabsShowTheNumbersTheServerCallsNow() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.settle();
        main.findViewById(R.id.ll_queuing).performClick();
        QueuingHosListActivity hospitals = follow(QueuingHosListActivity.class);
        ListView list = hospitals.findViewById(R.id.list_info);
        assertTrue(Wait.until(() -> Ui.shows(list, "云溪第一人民医院")));
        View row = null;
        // If the name shows on several rows, the last one is tapped.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Ui.shows(list.getChildAt(i), "云溪第一人民医院")) {
                row = list.getChildAt(i);
            }
        }
        list.performItemClick(row, list.getPositionForView(row), 0);

        QueuingNumberActivity numbers = follow(QueuingNumberActivity.class);
        String businessId = server.store.find("hospitals", "hosName", "云溪第一人民医院").getString("businessId");
        // Tab index 0 to 2 maps to call types 1 to 3.
        for (int tab = 0; tab < 3; tab++) {
            numbers.indicator.getChildAt(tab).performClick();
            String type = String.valueOf(tab + 1);
            // The result of the wait is ignored; the assertion that follows reports both sets if
            // the rows never arrive.
            Wait.until(() -> rows(numbers.viewPager, new HashSet<>()).containsAll(expected(businessId, type)));
            Set<String> shown = rows(numbers.viewPager, new HashSet<>());
            Set<String> wanted = expected(businessId, type);
            // The size check keeps an empty server set from passing trivially.
            assertTrue("tab " + type + " shows " + shown + ", server has " + wanted, wanted.size() > 1 && shown.containsAll(wanted));
        }
    }
}
