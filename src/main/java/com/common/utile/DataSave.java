/*
 * Persists app data through the application context. Whole objects are serialized into app-private
 * files, and string values are stored in a shared preferences file, with the public string
 * constants serving as keys and file names. saveData and readData share the cached preferences
 * field, which saveData clears after each write so the next call fetches it again.
 */
package com.common.utile;

import android.content.Context;
import android.content.SharedPreferences;

import com.pellevo.MainApplication;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class DataSave {
	public static String PUSHCONSULTID = "";
	public static String DOESUSEREXIT = "EXIT";
	public static String OUT_CHAT_LIST = "is_chat_list";

	public static final String TOKEN = "token";
	public static final String USER = "user";
	public static final String USER_TYPE = "userType";
	public static final String USER_LIST = "userList";

	// 用户登录账号密码
	public static String LOGIN_NAME = "login_name";
	public static String LOGIN_PASSWORD = "login_password";
	private static SharedPreferences shared;
	// 是否获取新消息
	public static String GET_NEWMESSAGE = "getnewmessage";
	public static String GET_VIOCE = "getvoice";
	public static String GET_ZD = "getzd";
	public static final String MATE_INFO = "mate_info";
	public static final String ACCOUNT_INFO = "account_info";
	public static String TIME_FREE_START = "freetimestart";
	public static String TIME_FREE_END = "freetimeend";
	// 记录token是否有时间
	public static String TOKEN_TIME = "token_time";
	// 用户医生id
	public static String DOCTOR_ID = "doctor_id";
	public static String HOS_ID = "hos_id";
	// 用户性别
	public static String SMART_DIAGNOSIS_SEX = "smartDiagnosisSex";
	// 用户年龄
	public static String SMART_DIAGNOSIS_AGE = "smartDiagnosisAge";
	// 首次进入APP
	public static String SHAREDPREFERENCES_NAME = "guide_sign";

	public static final String HOME_AD = "home_ad";
	public static final String HOS = "hos";
	public static final String HOME_FORUM = "home_forum";
	public static final String HOME_HOT = "home_message_hot";
	public static final String COM_HOT = "com_hot";

	public static final String HOME_MODULE = "home_module";

	public static final String GROUP_LIST = "group_list";

	public static final String VIP_USER = "vipuser";
	public static final String UPGRADE = "upgrade";
	// 判断是否为孕味版
	public static final String IsPhcr = "isphcr";
	// 判断机构下的科室
	public static final String DEPMENTDATA = "DepmentData";
	// 机构名称
	public static final String HOSNEWSVO = "hosnewsvo";
	// 用户列表
	public static final String BookUSER = "bookuser";
	// 广告
	public static final String BootPage = "bootpage";
	public static String REGISTRATION_PROMPT = "registration_prompt";
	/**
	 * 是否登录
	 */
	public static String ISLOGIN = "isLogin";
	/**
	 * 定位城市
	 */
	public static String L_CITY = "l_city";
	/**
	 * 定位城市id
	 */
	public static String L_CITY_ID = "l_city_id";
	/**
	 * 城市和idcode
	 */
	public static String CITY_AND_ID = "city_and_id";
	public static String SEARCH_HISTORY = "search_history";
	public static String SEARCH_FAMOUS_DOCTOR = "search_famous_doctor";
	public static String SEARCH_FAMOUS_DOCTOR_HISTORY = "search_famous_doctor_history";
	public static String SEARCH_FIND_DOCTOR_HISTORY = "search_find_doctor_history";
	public static String ONE_TITLE = "one_title";

	// 把对象保存在本地
	public static void saveObjToData(Object object, String filename) {
		// The object must be serializable; otherwise writeObject throws an IOException that is
		// only printed. MODE_PRIVATE replaces any earlier file of the same name.
		ObjectOutputStream output = null;
		try {
			FileOutputStream outputStream = MainApplication.mainContext
					.openFileOutput(filename, Context.MODE_PRIVATE);
			output = new ObjectOutputStream(outputStream);
			output.writeObject(object);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				// Closing the object stream also closes the file stream. If opening the file
				// failed, output is still null and the resulting exception is swallowed here.
				output.close();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Returns null when the file is missing or cannot be deserialized, so callers must check the
	 * result and cast it to the type that was saved.
	 */
	public static Object getObjectFromData(String fileName) {
		Object object = null;
		InputStream instream = null;
		try {
			instream = MainApplication.mainContext
					.openFileInput(fileName);

			ObjectInputStream input = new ObjectInputStream(instream);

			object = input.readObject();

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (instream != null) {
					instream.close();
				}
			} catch (IOException e) {
			}
		}
		return object;
	}

	/**
	 * Name of the single preferences file used by both saveData and readData.
	 */
	private static final String NAME = "data";

	public static void saveData(String key, Object value) {
		if (shared == null) {
			shared = MainApplication.mainContext.getSharedPreferences(NAME,
					Context.MODE_PRIVATE);
		}
		// String.valueOf turns every value into text, e.g. 5 is stored as "5" and null as "null";
		// commit writes synchronously before returning.
		shared.edit().putString(key, String.valueOf(value)).commit();
		// Clearing the cache makes the next saveData or readData call fetch the preferences again.
		shared = null;

	}

	public static String readData(String key) {
		if (shared == null) {
			shared = MainApplication.mainContext.getSharedPreferences(NAME,
					Context.MODE_PRIVATE);
		}
		// Keys that were never saved read back as an empty string rather than null.
		return shared.getString(key, "");

	}

}
