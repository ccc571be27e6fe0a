/*
 * Stand-in for the Jaiky image picker (com.jaiky.imagespickers), which no registry serves. The
 * picker's own screen: it opens the platform's picker (and the camera, where the config asks
 * for it), copies each picture into the cache folder, shows them in the config's container and
 * answers with their paths under "select_result".
 */
package com.jaiky.imagespickers;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** Picks pictures through the platform and hands their local copies back. */
public class ImageSelectorActivity extends Activity {

    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        // The library shows its own grid of the device's pictures. This stub opens the platform's
        // chooser instead.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, ImageSelector.config.isMutiSelect());
        Intent chooser = Intent.createChooser(pick, null);
        if (ImageSelector.config.isShowCamera()) {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        }
        startActivityForResult(chooser, PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ImageConfig config = ImageSelector.config;
        List<String> picked = new ArrayList<String>();
        if (resultCode == RESULT_OK && data != null) {
            try {
                // Every picture is copied into this folder, so the answer holds the copies' paths,
                // where the library answers with the pictures' own file paths.
                File folder = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), config.getFilePath());
                folder.mkdirs();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        picked.add(copy(clipData.getItemAt(i).getUri(), folder));
                    }
                } else if (data.getData() != null) {
                    picked.add(copy(data.getData(), folder));
                } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                    File file = newFile(folder);
                    OutputStream out = new FileOutputStream(file);
                    ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                    out.close();
                    picked.add(file.getAbsolutePath());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // Several at a time add to those already picked; one at a time replaces them.
        ArrayList<String> selected = new ArrayList<String>();
        if (config.isMutiSelect()) {
            selected.addAll(config.getPathList());
        }
        selected.addAll(picked);
        // Pictures past the maximum are cut from the end here, where the library's grid refuses
        // another pick once the maximum is reached.
        while (selected.size() > config.getMaxSize()) {
            selected.remove(selected.size() - 1);
        }
        config.getPathList().clear();
        config.getPathList().addAll(selected);
        if (config.getContainerAdapter() != null) {
            config.getContainerAdapter().refreshData(config.getPathList(), config.getImageLoader());
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("select_result", selected));
        finish();
    }

    private File newFile(File folder) {
        return new File(folder, "IMG_" + System.nanoTime() + ".jpg");
    }

    private String copy(Uri uri, File folder) throws IOException {
        File file = newFile(folder);
        InputStream in = getContentResolver().openInputStream(uri);
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            in.close();
            out.close();
        }
        return file.getAbsolutePath();
    }
}
