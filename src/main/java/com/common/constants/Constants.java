/*
 * Holds the server addresses that requests are built from, with SEARVICE and SEARVICE_API as the
 * active pair, which starts on the OUT pair. cutNet rotates that pair among three preset servers,
 * and the token and title accessors cache values in static fields backed by DataSave storage.
 */
package com.common.constants;

import android.text.TextUtils;

import com.common.utile.DataSave;
import com.common.utile.ToastUtils;

import java.util.Random;

/**
 * APP常量类
 */
public class Constants {

    public static String TEST_SEARVICE = "http://192.168.1.12:8024/app";
    public static String TEST_SEARVICE_API = "http://192.168.1.12:8024/api";

    public static String FULEI_SERVICE = "http://192.168.0.192:9090/gh_ws_webfep/app";
    public static String FULEI_SERVICE_API = "http://192.168.0.192:9090/gh_ws_webfep/api";
    public static String JINYONG_SERVICE = "http://192.168.0.221:8081/gh_ws_webfep/app";
    public static String JINYONG_SERVICE_API = "http://192.168.0.221:8081/gh_ws_webfep/api";


    // The system property "server.url" points the app at another server (the local stand-in).
    public static String OUT_SEARVICE = System.getProperty("server.url", "https://appointment.example") + "/app";
    public static String OUT_SEARVICE_API = System.getProperty("server.url", "https://platform.example") + "/app";

    /**
     * cutNet reassigns both of these together at runtime, so a value copied earlier keeps pointing
     * at the old server.
     */
    public static String SEARVICE = OUT_SEARVICE;
    public static String SEARVICE_API = OUT_SEARVICE_API;

    private static String TOKEN_PATIENT = "";

    /**
     * Loads lazily: an empty cache triggers a DataSave read, so an empty stored token is read
     * again on every call.
     */
    public static String getToken(){
        if (TextUtils.isEmpty(TOKEN_PATIENT)) {
            TOKEN_PATIENT = DataSave.readData("token");
        }
        return TOKEN_PATIENT;
    }
    public static void setToken(String token){
        TOKEN_PATIENT = token;
        DataSave.saveData("token" , token);
    }
    private static String ONE_TITLE = "";

    public static String getOneTitle(){
        if (TextUtils.isEmpty(ONE_TITLE)) {
            ONE_TITLE = DataSave.readData(DataSave.ONE_TITLE);
        }
        return ONE_TITLE;
    }
    public static void setOneTitle(String oneTitle){
        ONE_TITLE = oneTitle;
        DataSave.saveData(DataSave.ONE_TITLE , oneTitle);
    }
    /**
     * Moves TEST to FULEI, FULEI to OUT and OUT to TEST by comparing string values, then toasts
     * the new address. If SEARVICE holds any other value, nothing changes.
     */
    public static void cutNet() {
        if (SEARVICE.equals(TEST_SEARVICE)) {
            SEARVICE = FULEI_SERVICE;
            SEARVICE_API = FULEI_SERVICE_API;
            ToastUtils.showToast(SEARVICE);
        } else if (SEARVICE.equals(FULEI_SERVICE)) {
            SEARVICE = OUT_SEARVICE;
            SEARVICE_API = OUT_SEARVICE_API;
            ToastUtils.showToast(SEARVICE);
        } else if (SEARVICE.equals(OUT_SEARVICE)) {
            SEARVICE = TEST_SEARVICE;
            SEARVICE_API = TEST_SEARVICE_API;
            ToastUtils.showToast(SEARVICE);
        }
    }

    /**
     * Builds four independent digits from 0 to 9 as text and keeps leading zeros, so 0, 4, 2, 7
     * gives "0427". Each call creates a new Random.
     */
    public static String getRandom() {
        Random random = new Random();
        String result = "";
        for (int i = 0; i < 4; i++) {
            result += random.nextInt(10);
        }
        return result;
    }
}
