/*
 * Builds the app's file locations and does its file reads and writes. A static initializer fixes a
 * directory tree under external storage when the class loads. The path getters check whether that
 * storage is mounted, create the needed directory on demand, and otherwise fall back to the app's
 * internal cache directory. Stream, bitmap and text helpers write into those paths, and other
 * helpers use private app files through the context held in MainApplication.mainContext. Small
 * values are kept in three stores at once (system settings, a hidden file and DataSave), read back
 * from the first that has them, and the duration of an audio file is estimated by walking its
 * frame headers.
 */
package com.common.utile;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.text.TextUtils;

import com.pellevo.MainApplication;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;

public class FileUtil {

    /**
     * External storage root as an absolute path, read once at class load; every other path here is
     * built from it.
     */
    public static final String CFG_PATH_SDCARD_ROOT;
    /** 应用存储根目录 */
    public static final String CFG_PATH_SDCARD_DIR;
    /** 图片缓存目录 */
    private static final String CFG_PATH_SDCARD_IMAGE;
    /**
     * Private image cache directory, CFG_PATH_SDCARD_DIR/image/private; getImageCacheFileName uses
     * it for URLs outside its first branch.
     */
    public static final String IMAGE_PRIVATE;
    /**
     * Public image cache directory, CFG_PATH_SDCARD_DIR/image/public.
     */
    public static final String IMAGE_PUBLIC;
    /** 文本文件目录 */
    public static final String CFG_PATH_SDCARD_TEXT;
    /** 语音可存储目录 */
    public static final String CFG_PATH_SDCARD_VOICE;
    /** 普通文件可存储目录 */
    public static final String CFG_PATH_SDCARD_DOWNLOAD;
    /** 统计数据 */
    public static final String CFG_PATH_SDCARD_SNMARKET_STC;

    static {
        // The paths are computed once here and are not recomputed if storage is later mounted or
        // unmounted, so the getters below check the mount state on each call before using them.
        CFG_PATH_SDCARD_ROOT = Environment.getExternalStorageDirectory().getAbsolutePath();
        String pellevo = "pellevo";
        CFG_PATH_SDCARD_DIR = CFG_PATH_SDCARD_ROOT + File.separator + pellevo;
        String image = "image";
        CFG_PATH_SDCARD_IMAGE = CFG_PATH_SDCARD_DIR + File.separator + image;
        String pri = "private";
        IMAGE_PRIVATE = CFG_PATH_SDCARD_IMAGE + File.separator + pri;
        String publ = "public";
        IMAGE_PUBLIC = CFG_PATH_SDCARD_IMAGE + File.separator + publ;
        String text = "text";
        CFG_PATH_SDCARD_TEXT = CFG_PATH_SDCARD_DIR + File.separator + text;
        String voice = "voice";
        CFG_PATH_SDCARD_VOICE = CFG_PATH_SDCARD_DIR + File.separator + voice;
        String download = "download";
        CFG_PATH_SDCARD_DOWNLOAD = CFG_PATH_SDCARD_DIR + File.separator + download;
        String stc = "statistics";
        CFG_PATH_SDCARD_SNMARKET_STC = CFG_PATH_SDCARD_DIR + File.separator + stc;
    }

    /**
     * Returns the public image cache directory, creating it when storage is mounted; when it is
     * not, returns the internal cache "image" path without creating it. The private variant falls
     * back to the same internal directory.
     */
    public static String getImageCachePathPublic() {
        String cache;
        if (IsCanUseSdCard()) {
            File file = new File(FileUtil.IMAGE_PUBLIC);
            if (!file.exists()) {
                //noinspection ResultOfMethodCallIgnored
                file.mkdirs();
            }
            cache = file.getPath();
        } else {
            cache = MainApplication.mainContext.getCacheDir().getPath() + File.separator + "image";
        }

        return cache;
    }

    /**
     * Same choice as getImageCachePathPublic, but the internal fallback directory is also created.
     * saveBitmap relies on this so that its FileOutputStream has a parent directory to write into.
     */
    public static String getImageCachePathPrivate() {
        String cache;
        if (IsCanUseSdCard()) {
            File file = new File(FileUtil.IMAGE_PRIVATE);
            if (!file.exists()) {
                //noinspection ResultOfMethodCallIgnored
                file.mkdirs();
            }
            cache = file.getPath();
        } else {
            cache = MainApplication.mainContext.getCacheDir().getPath() + File.separator + "image";
            new File(cache).mkdirs();
        }

        return cache;
    }

    /**
     * Download directory on mounted storage, else the internal cache "download" path, which is not
     * created here.
     */
    public static String getDataCatchPath() {
        String cache;
        if (IsCanUseSdCard()) {
            File file = new File(CFG_PATH_SDCARD_DOWNLOAD);
            if (!file.exists()) {
                //noinspection ResultOfMethodCallIgnored
                file.mkdirs();
            }
            cache = file.getPath();
        } else {
            cache = MainApplication.mainContext.getCacheDir().getPath() + File.separator + "download";
        }

        return cache;
    }

    /**
     * String.endsWith compares literal text, while split takes a regex, so "\\.jpg" in split
     * matches ".jpg". Example: "h/a.jpg?x=1" reaches the else branch, splits into "h/a" and
     * "?x=1", and the name is the Md5Util hash of "h/a". A URL containing neither extension keeps
     * one element and is hashed whole.
     */
    public static String getImageCacheFileName(String url) {
        String fileName;
        String path;

        if (url.endsWith("\\.png") || url.endsWith("\\.jpg")) {
            fileName = Md5Util.encode(url);
            path = getImageCachePathPublic();
        } else {
            String[] names = url.split("\\.jpg");
            if (names.length == 1) {
                names = url.split("\\.png");
            }
            fileName = Md5Util.encode(names[0]);

            path = getImageCachePathPrivate();
        }
        return path + File.separator + fileName;
    }

    //获取文件名称
    public static String getVoiceCacheFileName(String url) {
        String cache = getVoiceCacheFilePath();
        String fileName = "";
        if (url != null && url.length() != 0)
            fileName = Md5Util.encode(url);
        return cache + File.separator + fileName;
    }

    //录音文件路径
    public static String getVoiceCacheFilePath() {
        String cache = "";
        File file = new File(CFG_PATH_SDCARD_VOICE);
        if (IsCanUseSdCard()) {
            // 不存在目录则创建之。
            if (!file.exists()) {
                //noinspection ResultOfMethodCallIgnored
                file.mkdirs();
            }
            cache = file.getPath();
        }
        return cache;
    }

    /**
     * 此方法是组合存储在sd卡中的文件目录
     *
     * @param url
     * @return
     */
    public static String getDownloadCacheFileName(String url) {

        // The argument is appended as it stands, with no hashing, so any separators inside it
        // create subpaths that are not created here.
        return getDataCatchPath() + File.separator + url;
    }

    /**
     * Copies the whole stream into a private app file, replacing it. Returns true only if every
     * read and write succeeded. The input stream is left open for the caller. If openFileOutput
     * fails, fos stays null and the failed close is swallowed.
     */
    public static boolean saveToData(InputStream straw, String name) {
        FileOutputStream fos = null;

        boolean nRetval = false;
        try {
            fos = MainApplication.mainContext.openFileOutput(name,
                    Context.MODE_PRIVATE);

            byte[] buffer = new byte[1024];
            int len;
            while ((len = straw.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }

            nRetval = true;
        } catch (Exception ex) {
        } finally {
            try {
                fos.close();
            } catch (Exception ex) {
            }
        }

        return nRetval;
    }

    /**
     * Returns null when the private file cannot be opened. The caller must close the returned
     * stream.
     */
    public static FileInputStream getFromData(String name) {
        FileInputStream fis = null;
        try {
            fis = MainApplication.mainContext.openFileInput(name);
        } catch (IOException e) {
        }

        return fis;
    }

    /**
     * Decodes a private app file into a bitmap and closes the stream whatever happens; a null
     * stream makes close throw, and that exception is swallowed.
     */
    public static Bitmap getBitmapFromData(String name) {
        Bitmap retVal = null;
        FileInputStream in = null;
        try {
            in = getFromData(name);
            retVal = BitmapFactory.decodeStream(in);
        } finally {
            try {
                in.close();
            } catch (Exception e) {
            }
        }

        return retVal;
    }

    /**
     * 判断sdCard是否存在
     *
     * @return
     */
    public static boolean IsCanUseSdCard() {
        boolean canRet = false;
        try {
            // Only MEDIA_MOUNTED counts, so storage mounted read-only or removed gives false. Any
            // exception while reading the state also gives false.
            canRet = Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return canRet;
    }

    /**
     * 获取sd卡的剩余空间
     *
     * @return
     */
    public static double getSDAvailaleSize() {
        // Free bytes available to the app on external storage, as block size times available
        // blocks. Example: 4096-byte blocks with 1000 available gives 4,096,000.0.
        String path = CFG_PATH_SDCARD_ROOT;
        StatFs statFs = new StatFs(path);
        long blocSize = statFs.getBlockSize();
        long availaBlock = statFs.getAvailableBlocks();

        return (double) blocSize * availaBlock;
    }

    /**
     * 保存png文件
     *
     * @param baos
     * @param filename
     */
    public static void savePng(ByteArrayOutputStream baos,
                               String filename) {
        // A null buffer does nothing. The target path comes from getImageCacheFileName, so
        // filename is treated as a URL and hashed.
        if (baos != null) {
            String cacheFile = getImageCacheFileName(filename);
            FileOutputStream out = null;
            File file = new File(cacheFile);
            if (file.exists()) file.delete();

            try {
                out = new FileOutputStream(cacheFile);
                out.write(baos.toByteArray());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * bitmap 转 png
     **/
    public static boolean Bitmap2PNG(Bitmap bitmap, String path, boolean isPng) {
        // Creates the parent directory, replaces any existing file, and writes PNG or JPEG at
        // quality 85; PNG ignores the quality value. Returns true only when compress reports
        // success, and false for null arguments or any exception.
        boolean bPng = false;
        if (bitmap != null && path != null) {
            FileOutputStream out = null;
            try {
                File file = new File(path);
                File fileDir = new File(file.getParent());
                if (!fileDir.exists()) {
                    fileDir.mkdirs();
                }
                if (file.exists()) file.delete();
                out = new FileOutputStream(path);

                if (bitmap.compress(isPng ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 85, out)) {
                    out.flush();
                    bPng = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (Exception e) {
                    }
                }
            }
        }

        return bPng;
    }

    /**
     * png文件转bitmap
     */
    public static Bitmap PNGToBitmap(String filename) {
        Bitmap bmp = null;
        File file = new File(filename);
        if (file.exists()) {
            // Decodes through the file descriptor with purgeable, input-shareable options and a 32
            // KB temporary buffer. Returns null when the file is missing or cannot be opened or
            // decoded.
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inDither = false;
            opts.inPurgeable = true;
            opts.inInputShareable = true;
            opts.inTempStorage = new byte[32 * 1024];

            FileInputStream fs = null;
            try {
                fs = new FileInputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            if (null != fs) {
                try {
                    bmp = BitmapFactory.decodeFileDescriptor(fs.getFD(), null, opts);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (fs != null) {
                        try {
                            fs.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        return bmp;
    }

    //清除应用已下载的apk文件
    private static boolean hasClearedAPK = false;

    /**
     * Runs at most once per process because of hasClearedAPK. A background thread deletes plain
     * files in the download directory whose last change is more than 10*24*60*60*1000 =
     * 864,000,000 ms (ten days) old. Subdirectories are left untouched, and the int product stays
     * below the int limit.
     */
    public static void clearDownloadAPKFile() {
        if (!hasClearedAPK) {
            hasClearedAPK = true;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    File file = new File(CFG_PATH_SDCARD_DOWNLOAD);
                    File[] files = file.listFiles();
                    if (files != null) {
                        long curTime = System.currentTimeMillis();
                        File nFile;
                        int length = files.length;
                        for (int i = 0; i < length; i++) {
                            nFile = files[i];
                            if (!nFile.isDirectory()) {
                                if (curTime - nFile.lastModified() > 10 * 24 * 60 * 60 * 1000) {
                                    //noinspection ResultOfMethodCallIgnored
                                    nFile.delete();
                                }
                            }
                        }
                    }
                }
            }).start();
        }
    }

    /**
     * Hidden directory under the storage root, used by saveFixedInfo and getFixedInfo as the
     * second of their three stores.
     */
    private static String FIXED_PATH = CFG_PATH_SDCARD_ROOT + File.separator + ".android/data/";

    /**
     * 保存一些固定信息
     *
     * @param fileName
     * @param value
     */
    public static void saveFixedInfo(final String fileName, final String value) {

        //依次保存到系统设置、固定目录文件和DataSave
        new Thread(new Runnable() {
            @Override
            public void run() {
                // An exception from the settings write is caught here, so the file and DataSave
                // copies are still written.
                try {
                    Settings.System.putString(MainApplication.mainContext.getApplicationContext().getContentResolver(), fileName, value);
                } catch (Exception e) {
                }

                // If a plain file occupies the directory path, it is deleted so that the directory
                // can be created.
                File file = new File(FIXED_PATH);
                if (!file.exists()) file.mkdirs();
                else if (file.isFile()) {
                    file.delete();
                    file.mkdirs();
                }
                FileOutputStream fos = null;
                try {
                    String filePath = FIXED_PATH + File.separator + fileName;
                    fos = new FileOutputStream(new File(filePath));
                    // Uses the platform default charset with no trailing newline, and getFixedInfo
                    // reads back only the first line.
                    fos.write(value.getBytes());
                } catch (Exception e) {
                } finally {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (Exception e) {
                        }
                    }
                }
                DataSave.saveData(fileName, value);
            }
        }).start();

    }

    /**
     * 读取固定信息
     */
    public static String getFixedInfo(String fileName) {
        // Looks in system settings first, then the first line of the fixed file, then DataSave,
        // stopping at the first non-empty value.
        String value = null;

        value = Settings.System.getString(MainApplication.mainContext.getApplicationContext().getContentResolver(), fileName);

        if (TextUtils.isEmpty(value)) {
            BufferedReader reader = null;
            try {
                String filePath = FIXED_PATH + File.separator + fileName;
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(filePath)));
                value = reader.readLine();
            } catch (Exception e) {
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Exception e) {
                    }
                }
            }
        }

        if (TextUtils.isEmpty(value)) {
            value = DataSave.readData(fileName);
        }

        // A value that was found is written back to all three stores on a background thread, so a
        // store that lost it is refilled. An empty result is turned into null.
        if (!TextUtils.isEmpty(value)) saveFixedInfo(fileName, value);
        else value = null;
        return value;
    }

    /**
     * 转换文件大小,保留2位小数
     *
     * @param fileS
     * @return B / K / M / G
     */
    public static String formatFileSize(long fileS) {
        // Sizes of zero or less give "". Each unit divides by a power of 1024 with two decimals.
        // Examples: 500 gives "500.00B", 1536 gives "1.50K", 1048576 gives "1.00M".
        String fileSizeString = "";
        if (fileS <= 0)
            return fileSizeString;
        DecimalFormat df = new DecimalFormat("#.00");
        if (fileS < 1024)
            fileSizeString = df.format((double) fileS) + "B";
        else if (fileS < 1048576)
            fileSizeString = df.format((double) fileS / 1024) + "K";
        else if (fileS < 1073741824)
            fileSizeString = df.format((double) fileS / 1048576) + "M";
        else
            fileSizeString = df.format((double) fileS / 1073741824) + "G";
        return fileSizeString;
    }


    public static String getTestServerUrl() {
        String url = null;
        BufferedReader reader = null;
        try {
            // The file name is the package name with dots turned into underscores, placed at the
            // storage root; "a.b.c" gives ROOT/a_b_c. Returns its first line, or null if the file
            // is missing or unreadable.
            String filePath = CFG_PATH_SDCARD_ROOT + File.separator + MainApplication.mainContext.getPackageName().replace('.', '_');
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(filePath)));
            url = reader.readLine();
        } catch (Exception e) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                }
            }
        }
        return url;
    }

    /**
     * 获取统计缓存目录
     *
     * @return
     */
    public static String getStcCachePath() {
        // Statistics directory on mounted storage, else the internal cache "statistics" path,
        // which is not created here.
        String cache;
        if (IsCanUseSdCard()) {
            File file = new File(FileUtil.CFG_PATH_SDCARD_SNMARKET_STC);
            if (!file.exists()) {
                //noinspection ResultOfMethodCallIgnored
                file.mkdirs();
            }
            cache = file.getPath();
        } else {
            cache = MainApplication.mainContext.getCacheDir().getPath() + File.separator + "statistics";
        }

        return cache;
    }

    /**
     * 文本写入
     *
     * @param strText
     * @param filename
     */
    public static void writeTxet(String strText, String filename) {

        // Overwrites CFG_PATH_SDCARD_TEXT/filename with the text in the platform default charset.
        // Errors are only printed, and no mount check is made.
        File file = new File(CFG_PATH_SDCARD_TEXT);
        if (!file.exists()) {
            file.mkdirs();
        }
        String str = CFG_PATH_SDCARD_TEXT + File.separator + filename;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(str);
            fos.write(strText.getBytes());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 文件写入
     *
     * @param inSteam 输入流
     * @param SFName  文件名
     */
    public static void writeVoice(InputStream inSteam, String SFName) {
        // Copies the stream to the voice path that getVoiceCacheFileName gives for SFName. On any
        // failure the partial file is deleted, so no truncated recording is left behind. Both
        // streams are closed in finally; a second close after success has no further effect.
        FileOutputStream fos = null;
        String cacheFile = getVoiceCacheFileName(SFName);
        try {
            fos = new FileOutputStream(cacheFile);
            byte[] buffer = new byte[1024];
            int len;
            while ((len = inSteam.read(buffer)) > 0) {
                fos.write(buffer, 0, len);
            }
            inSteam.close();
            fos.flush();
            fos.close();
        } catch (Exception e) {
            File file = new File(cacheFile);
            if (file.exists()) {
                file.delete();
            }
            e.getMessage();
        } finally {
            try {
                inSteam.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Writes a PNG at quality 100 into the private image directory, which that getter creates.
     * Returns "" only when the file cannot be opened; the result of compress is not checked.
     */
    public static String saveBitmap(Bitmap bitmap, String fileName) {
        String path = getImageCachePathPrivate() + File.separator + fileName + ".png";
        File file = new File(path);
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            path = "";
        }
        return path;
    }

    /**
     * Renames only when the old file exists; whether the rename succeeded is not reported to the
     * caller.
     */
    public static void changeFileName(String oldPath, String newPath) {
        File file = new File(oldPath);
        if (file.exists()) {
            file.renameTo(new File(newPath));
        }
    }

    /**
     * 获取文件位置
     *
     * @param dbName 文件名
     */
    public static String getLoactionBd(String dbName) {
        // Makes sure the text directory exists, then returns the path for dbName inside it. Both
        // writeDB and getFile use this location.
        String dataBasePath;
        File file = new File(CFG_PATH_SDCARD_TEXT);
        if (!file.exists()) {
            file.mkdirs();
        }
        dataBasePath = CFG_PATH_SDCARD_TEXT + File.separator + dbName;
        return dataBasePath;
    }

    /**
     * @param inSteam
     * @param dbName
     */
    public static void writeDB(InputStream inSteam, String dbName) {

        // Overwrites the target with the stream's bytes. IOExceptions are printed rather than
        // thrown, so callers find out about a failure only by checking the file.
        String dataBasePath;
        //获取文件位置
        dataBasePath = getLoactionBd(dbName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(dataBasePath);
            byte[] buffer = new byte[1024];
            int len;
            while ((len = inSteam.read(buffer)) > 0) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The input stream is closed on every path.
            try {
                inSteam.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 外部读取文件
     *
     * @param context
     * @param dbName    文件名
     * @param assetName 资源文件
     * @param cover     重写
     * @return
     */
    public static File getFile(Context context, String dbName, String assetName, boolean cover) {
        String dataBasePath;
        //获取文件位置
        dataBasePath = getLoactionBd(dbName);
        File file = new File(dataBasePath);
        boolean isExist = file.exists();
        // With cover set, an existing file is deleted so that the asset copy below replaces it.
        if (cover && isExist) {
            file.delete();//是否重写
            isExist = false;
        }
        // The asset is copied when the file was absent at entry or was deleted for overwrite. Null is returned when the
        // asset cannot be opened or the copied file still does not exist.
        if (!isExist) {
            InputStream inSteam;
            try {
                //打开assets目录下的文件
                inSteam = context.getAssets().open(assetName);
                // writeDB swallows its own errors, so a failed copy surfaces only through the
                // exists check below.
                writeDB(inSteam, dbName);
            } catch (IOException e) {
                DLog.e("写入失败", "-----------");
                e.printStackTrace();
                return null;
            }
            dataBasePath = getLoactionBd(dbName);
            file = new File(dataBasePath);
            if (!file.exists()) {
                file = null;
            }
        }
        return file;
    }

    /**
     * Returns -1 / 1000 = 0 when the file cannot be opened. Otherwise it starts at byte 6 and, for
     * each frame, takes bits 3 to 6 of the header byte as an index into packedSize and advances by
     * that size plus one. Each counted frame adds 20 to duration.
     */
    public static long getAmrDuration(String amr) {
        File file = new File(amr);
        long duration = -1;
        int[] packedSize = {12, 13, 15, 17, 19, 20, 26, 31, 5, 0, 0, 0, 0, 0, 0, 0};
        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(file, "r");
            long length = file.length();
            int pos = 6;
            int frameCount = 0;
            int packedPos = -1;
            byte[] datas = new byte[1];
            while (pos <= length) {
                randomAccessFile.seek(pos);
                if (randomAccessFile.read(datas, 0, 1) != 1) {
                    // A short read before the end replaces the -1 start value with (length - 6) /
                    // 650, and the frame total is added to that.
                    duration = length > 0 ? ((length - 6) / 650) : 0;
                    break;
                }
                packedPos = (datas[0] >> 3) & 0x0F;
                pos += packedSize[packedPos] + 1;
                frameCount++;
            }

            // Example: 1000 frames with no short read give -1 + 20000 = 19999, and the integer
            // division below returns 19.
            duration += frameCount * 20;//帧数*20
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return duration / 1000;
    }


}
