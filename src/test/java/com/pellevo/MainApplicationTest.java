/*
 * Robolectric tests of MainApplication's start-up defaults and of uploadingPushId, run against the
 * server and store that JobsTest provides. setUp binds DataSave to the new application and runs
 * onCreate, so each test begins after a completed first start. A test can call onCreate again to
 * act as a later start.
 */
package com.pellevo;

import com.alibaba.fastjson.JSONObject;
import com.common.constants.Constants;
import com.common.utile.DataSave;
import com.pellevo.netbook.Address;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.JobsTest;
import standin.Wait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The app starting up, and its push registration against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest extends JobsTest {

    private MainApplication app;

    @Before
    public void setUp() {
        app = (MainApplication) RuntimeEnvironment.getApplication();
        // DataSave keeps its SharedPreferences in a static field until the next save; each test has
        // a new application, so a save makes it open this one's
        DataSave.saveData("test", "");
        app.onCreate();
    }

    @Test
    public void firstStartStoresDefaultsAndTheCities() {
        // A first start writes "true" for the three flags and 21:00 and 07:00 for the two
        // TIME_FREE values.
        assertEquals("true", DataSave.readData(DataSave.GET_NEWMESSAGE));
        assertEquals("true", DataSave.readData(DataSave.GET_VIOCE));
        assertEquals("true", DataSave.readData(DataSave.GET_ZD));
        assertEquals("21:00", DataSave.readData(DataSave.TIME_FREE_START));
        assertEquals("07:00", DataSave.readData(DataSave.TIME_FREE_END));
        List<String> cities = new ArrayList<>();
        // Each entry is flattened to index + name + code, so the checks also prove the order of
        // the eleven entries.
        for (Address address : app.getAddressList()) {
            cities.add(address.getIndex() + address.getAddressName() + address.getADDressCode());
        }
        assertEquals(11, cities.size());
        assertEquals("0杭州330100", cities.get(0));
        assertEquals("5绍兴330600", cities.get(5));
        assertEquals("10丽水331100", cities.get(10));
    }

    @Test
    public void laterStartKeepsTheUsersChoices() {
        DataSave.saveData(DataSave.GET_NEWMESSAGE, "false");
        DataSave.saveData(DataSave.TIME_FREE_START, "22:30");
        // A second onCreate must not overwrite stored values, and TIME_FREE_END, which was never
        // changed, still holds its default.
        app.onCreate();
        assertEquals("false", DataSave.readData(DataSave.GET_NEWMESSAGE));
        assertEquals("22:30", DataSave.readData(DataSave.TIME_FREE_START));
        assertEquals("07:00", DataSave.readData(DataSave.TIME_FREE_END));
    }

    @Test
    public void pushIdIsSentOnceForTheLoggedInAccount() {
        JSONObject account = server.store.find("accounts", "loginName", "13800000001");
        Constants.setToken(server.store.login(account));
        int before = server.received.size();
        app.uploadingPushId("cid-42");
        // The first upload is confirmed by the pushId written on the account record in the store.
        assertTrue(Wait.until(() -> "cid-42".equals(account.getString("pushId"))));
        // Wait.settle lets the first upload finish before the second begins, so exactly one extra
        // received request shows that the second was not sent, rather than still pending.
        Wait.settle();
        app.uploadingPushId("cid-43");
        Wait.settle();
        assertEquals(before + 1, server.received.size());
        assertEquals("cid-42", account.getString("pushId"));
    }

    @Test
    public void noPushIdOrNoTokenSendsNothing() {
        int before = server.received.size();
        Constants.setToken(server.store.login(server.store.find("accounts", "loginName", "13800000002")));
        // Both guards are covered in one test: first an empty pushId with a valid token, then a
        // valid pushId with an empty token; neither may reach the server.
        app.uploadingPushId("");
        Constants.setToken("");
        app.uploadingPushId("cid-7");
        Wait.settle();
        assertEquals(before, server.received.size());
    }
}
