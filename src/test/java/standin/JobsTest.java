package standin;

import org.junit.After;
import org.junit.BeforeClass;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test base of the job tests: the stand-in server, started once per JVM, and after each test the
 * last tap's pending work let run before the looper is reset (ButterKnife's click debouncing is
 * global, so a tap left pending would swallow the next test's first tap).
 */
public abstract class JobsTest {

    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start();
    }

    @After
    public void finishTaps() {
        shadowOf(getMainLooper()).idle();
    }
}
