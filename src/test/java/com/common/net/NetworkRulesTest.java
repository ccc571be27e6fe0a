/*
 * Robolectric tests that drive both request paths against one StubServer shared by the class. One
 * path is MemberInfoManager reporting to a RequestBack; the other is PushNetsouce reporting to a
 * NetSourceListener. Each test sets the token through Constants, fires a request and polls with
 * Wait.until until the callback records a non-zero code, then checks the code, payload and
 * message. Tests that repoint Constants.SEARVICE rely on setUp saving it and tearDown restoring
 * it, so a redirected address does not carry into the next test.
 */
package com.common.net;

import android.content.Context;
import android.net.ConnectivityManager;

import com.common.constants.Constants;
import com.common.net.util.BaseManager;
import com.common.net.util.RequestBack;
import com.common.utile.DataSave;
import com.pellevo.appNet.manage.member_manager.MemberInfoManager;
import com.pellevo.appNet.parameters.out.LoginUserVo;
import com.pellevo.appNet.source.push.PushData;
import com.pellevo.appNet.source.push.PushNetsouce;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StubServer;
import standin.Wait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Both network stacks against the stand-in server: success, failure, token expiry, no network, link errors. */
@RunWith(RobolectricTestRunner.class)
public class NetworkRulesTest {

    private static StubServer server;
    private String service;

    /** What a screen's RequestBack is handed. */
    static class Back implements RequestBack {
        /**
         * OnBack writes what last; because all three fields are volatile, a poll that sees a
         * non-zero what also sees the obj and error stored before it.
         */
        volatile int what;
        volatile Object obj;
        volatile String error;

        @Override
        public void OnBack(int what, Object obj, String error, String happenException) {
            this.obj = obj;
            this.error = error;
            this.what = what;
        }
    }

    /** What an older-stack net source hands its listener. */
    static class Listener implements NetSourceListener<PushData> {
        volatile int what;
        volatile PushData data;
        volatile String msg;

        @Override
        public void sendMessage(int what, PushData data) {
            // The two-argument form passes a null message on, so msg stays null unless the source
            // supplies one.
            sendMessage(what, data, null);
        }

        @Override
        public void sendMessage(int what, PushData data, String msg) {
            this.data = data;
            this.msg = msg;
            this.what = what;
        }
    }

    @BeforeClass
    public static void startServer() {
        server = StubServer.start();
    }

    @Before
    public void setUp() {
        // Saving once makes DataSave bind to this test's application, the same binding described
        // in MainApplicationTest.
        DataSave.saveData("test", "");
        service = Constants.SEARVICE;
    }

    @After
    public void tearDown() {
        Constants.SEARVICE = service;
    }

    private String login(String name) {
        // Looks up the seeded account by login name and logs it in on the server's store,
        // returning the token that store will accept.
        return server.store.login(server.store.find("accounts", "loginName", name));
    }

    @Test
    public void managerGetsTheParsedReplyForTheLoggedInToken() {
        Constants.setToken(login("13800000001"));
        Back back = new Back();
        MemberInfoManager manager = new MemberInfoManager(back);
        manager.setData("1001");
        manager.request();
        assertTrue(Wait.until(() -> back.what != 0));
        assertEquals(MemberInfoManager.WHAT_MEMBER_INFO_SUCCEED, back.what);
        LoginUserVo vo = (LoginUserVo) back.obj;
        assertEquals("林晓", vo.getBookPatient().getPatientName());
        assertEquals("0.5", vo.getRank());
        assertEquals(2, vo.getCouponCount());
    }

    @Test
    public void failingReplyReachesTheManagerAsFailureWithTheServersMsg() {
        // The server does not recognise this token, and its failure message must reach the manager
        // unchanged as the error.
        Constants.setToken("unknown");
        Back back = new Back();
        MemberInfoManager manager = new MemberInfoManager(back);
        manager.setData("1001");
        manager.request();
        assertTrue(Wait.until(() -> back.what != 0));
        assertEquals(MemberInfoManager.WHAT_MEMBER_INFO_FAILED, back.what);
        assertEquals("登录已失效，请重新登录", back.error);
    }

    @Test
    public void unreachableServerIsTheLinkErrorOnBothStacks() {
        Constants.setToken(login("13800000001"));
        // Points both stacks at an address the test expects to refuse connections, so neither gets
        // a reply and each must report its own link-error code.
        Constants.SEARVICE = "http://localhost:1/app";
        Back back = new Back();
        MemberInfoManager manager = new MemberInfoManager(back);
        manager.setData("1001");
        manager.request();
        Listener listener = push("cid-1");
        // Both requests are in flight together, and the poll ends only when each callback has
        // fired.
        assertTrue(Wait.until(() -> back.what != 0 && listener.what != 0));
        assertEquals(BaseManager.WHAT_LINK_ERROR, back.what);
        assertEquals(BaseManager.LINK_ERROR, back.error);
        assertEquals(AbstractDataManager.WHAT_LINK_SERVE_ERROR, listener.what);
    }

    /**
     * Sets the source's public pushId and token fields directly and starts it. The listener is
     * returned before any reply, so callers poll it, except where the result must already have
     * arrived inside doRequest.
     */
    private Listener push(String pushId) {
        Listener listener = new Listener();
        PushNetsouce source = new PushNetsouce();
        source.setListener(listener);
        source.pushId = pushId;
        source.token = Constants.getToken();
        source.doRequest();
        return listener;
    }

    @Test
    public void olderStackUnpacksTheGzipReplyOfASuccess() {
        Constants.setToken(login("13800000002"));
        Listener listener = push("cid-2");
        assertTrue(Wait.until(() -> listener.what != 0));
        assertEquals(AbstractDataManager.WHAT_SUCCESS, listener.what);
        assertEquals("0", listener.data.code);
    }

    @Test
    public void olderStackReportsTokenExpiry() {
        Constants.setToken("expired");
        Listener listener = push("cid-3");
        assertTrue(Wait.until(() -> listener.what != 0));
        assertEquals(AbstractDataManager.WHAT_TOKEN, listener.what);
        assertEquals("00000010", listener.data.code);
    }

    @Test
    public void olderStackReportsAServerErrorAsLinkError() {
        Constants.setToken(login("13800000002"));
        // This is a path under the server's base URL that the test names nothing, and the
        // resulting error must come out as WHAT_LINK_SERVE_ERROR.
        Constants.SEARVICE = server.baseUrl() + "/nothing";
        Listener listener = push("cid-4");
        assertTrue(Wait.until(() -> listener.what != 0));
        assertEquals(AbstractDataManager.WHAT_LINK_SERVE_ERROR, listener.what);
    }

    @Test
    public void withoutNetworkNothingIsSentAndTheNoNetworkMessageComes() {
        Constants.setToken(login("13800000002"));
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network reported by the shadowed ConnectivityManager, the source must
        // stop before sending anything.
        shadowOf(manager).setActiveNetworkInfo(null);
        int before = server.received.size();
        Listener listener = push("cid-5");
        // This is checked without Wait: the no-network message must arrive inside doRequest
        // itself, and the server's received count must not change.
        assertEquals(AbstractDataManager.WHAT_NETERR, listener.what);
        assertEquals("无网络", listener.msg);
        assertEquals(before, server.received.size());
    }
}
