/*
 * A runner rather than a test. It opens the app's launcher screen under Robolectric and follows up
 * to five further screens, each started by the one before. It then prints the class and visible
 * texts of the last screen and renders its decor view to a PNG. start() calls StubServer.start()
 * to get a handle whose address it prints. Native graphics mode makes the drawn bitmap hold real
 * pixels.
 */
package com.pellevo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.StubServer;
import standin.Wait;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the backend stand-in, then the app under Robolectric through
 * MainApplication and the manifest's launcher activity, follows the screens it starts, prints the
 * screen it lands on with its texts and writes target/screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** Before Robolectric creates MainApplication, so Constants reads the stand-in's address. */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        System.out.println("backend stand-in: " + server.baseUrl());
        System.out.println("application: " + app.getClass().getName() + " started");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Without a launcher entry in the manifest there is nothing to open, so the runner reports
        // that and ends.
        if (launch == null) {
            System.out.println("the launcher activity com.pellevo.activity.welcome.WelcomeActivity is not built yet");
            return;
        }
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Each hop waits out a condition that is never true for 3000 ms as a pause, then takes the
        // next intent the shadow application recorded. The loop stops early when no intent was
        // started: a splash that opens one screen gives one built follow-up and then a break.
        for (int hops = 0; hops < 5; hops++) {
            Wait.until(() -> false, 3000);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                break;
            }
            activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        // A final pause lets the last screen's pending work run before its views are read.
        Wait.until(() -> false, 3000);
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("shown: " + activity.getClass().getName());
        System.out.println("texts: " + texts);
        // Bitmap.createBitmap rejects a zero width or height, so a root that was never laid out
        // still yields a 1 × 1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png.getAbsolutePath());
    }

    /**
     * Collects depth-first: a view that is not VISIBLE is skipped along with its whole subtree.
     * Any TextView subclass with non-empty text, buttons and edit fields included, adds its text
     * in child order.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
