/*
 * Starts the two debug screens with the extras the host passes and checks what they show. The
 * parameter screen must show the service address, tied to the test server's base URL. The image
 * viewer must load a PNG from a file path in "sdPath" and from a URL in "url" served from the test
 * server's file store.
 */
package com.pellevo.activity.welcome;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.constants.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import cn.mellezo.ddyshz.cunt.R;
import standin.JobsTest;
import standin.Wait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static standin.Ui.open;

/** The debug screens, started as the host starts them: the service address and a picture viewer. */
@RunWith(RobolectricTestRunner.class)
public class DebugScreensTest extends JobsTest {

    @Test
    public void parameterScreenShowsTheServiceAddressTheAppUses() {
        ParameterActivity parameters = open(ParameterActivity.class);
        String shown = ((TextView) parameters.findViewById(R.id.tv_docname)).getText().toString();
        // Passes only if the shown text starts with the label and Constants.SEARVICE, and that
        // address in turn starts with the test server's base URL, so the app talks to the server
        // the tests run.
        assertTrue(shown, shown.startsWith("请求url:" + Constants.SEARVICE));
        assertTrue(shown, Constants.SEARVICE.startsWith(server.baseUrl()));
    }

    @Test
    public void imageScreenShowsAPictureFromAFilePathAndFromAUrl() throws Exception {
        // A 40 by 30 picture. Its width of 40 identifies it again after it is encoded and decoded.
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        // Written to the app's cache directory, so the viewer can open it by absolute path.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageActivity viewer = open(ImageActivity.class, new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class)
                .putExtra("sdPath", file.getAbsolutePath()));
        ImageView image = viewer.findViewById(R.id.image_iv);
        assertTrue(Wait.until(() -> image.getDrawable() instanceof BitmapDrawable));
        assertEquals(40, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        // putFile stores the bytes and returns the name that goes after /files/ in the URL.
        String url = server.baseUrl() + "/files/" + server.store.putFile("picture.png", png.toByteArray());
        ImageActivity remote = open(ImageActivity.class, new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class)
                .putExtra("url", url));
        ImageView loaded = remote.findViewById(R.id.image_iv);
        // Also checks the width, so a BitmapDrawable of any other size does not pass.
        assertTrue(Wait.until(() -> loaded.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) loaded.getDrawable()).getBitmap().getWidth() == 40));
    }
}
