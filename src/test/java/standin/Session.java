/*
 * Logs a seeded account in through LoginDataManager, runs the main looper until its callback
 * answers, then stores the returned user in the application so tests start already logged in.
 */
package standin;

import com.common.net.util.RequestBack;
import com.pellevo.MainApplication;
import com.pellevo.appNet.manage.LoginDataManager;
import com.pellevo.appNet.parameters.in.LogingUserBean;

/** Test helper: logs a seeded account in through the app's own login manager, as LoginActivity does. */
public final class Session {

    public static LogingUserBean login(MainApplication app, String name, String password) {
        final Object[] result = new Object[1];
        LoginDataManager manager = new LoginDataManager(new RequestBack() {
            @Override
            public void OnBack(int what, Object obj, String error, String happenException) {
                // Only code 300 keeps the user bean; any other code keeps the error text, and a
                // null error leaves result[0] null until the wait ends, failing as "login failed:
                // null".
                result[0] = what == 300 ? obj : error;
            }
        });
        manager.setData2(name, password, "1");
        manager.request();
        Wait.until(() -> result[0] != null);
        if (!(result[0] instanceof LogingUserBean)) {
            throw new AssertionError("login failed: " + result[0]);
        }
        app.setUser((LogingUserBean) result[0]);
        return (LogingUserBean) result[0];
    }
}
