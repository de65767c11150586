/*
 * Reads and writes typed values in the private preferences file "internet", picking the typed
 * accessor from the runtime class of the value or default. getHostUrl and getToken read through
 * the Application kept by ComTool, so ComTool.init must run before they are called. The host URL
 * is normalised so Retrofit always gets a scheme and a trailing slash.
 */
package com.elrivel.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class SPUtils {
	/**
	 * 保存在手机里面的文件名
	 */
	private static final String FILE_NAME = "internet";
	public static final String UserName = "UserName";

	/*保存数据的方法，拿到数据保存数据的基本类型，然后根据类型调用不同的保存方法*/
	public static void put(Context context, String key, Object object) {
		SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		// Types other than String, Integer, Boolean, Float and Long are stored as their toString
		// text; a null object reaches toString and throws NullPointerException.
		if (object instanceof String) {
			editor.putString(key, (String) object);
		} else if (object instanceof Integer) {
			editor.putInt(key, (Integer) object);
		} else if (object instanceof Boolean) {
			editor.putBoolean(key, (Boolean) object);
		} else if (object instanceof Float) {
			editor.putFloat(key, (Float) object);
		} else if (object instanceof Long) {
			editor.putLong(key, (Long) object);
		} else {
			editor.putString(key, object.toString());
		}
		editor.apply();
		editor.commit();
	}


	/*获得保存数据的方法，我们根据默认值得到保存的数据的具体类型，然后调用相对于的方法获取值*/
	public static Object get(Context context, String key, Object defaultObj) {
		SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE);

		// The default decides the accessor, so it must match the stored type; a null or
		// unsupported default returns null without reading.
		if (defaultObj instanceof String) {
			return sp.getString(key, (String) defaultObj);
		} else if (defaultObj instanceof Integer) {
			return sp.getInt(key, (Integer) defaultObj);
		} else if (defaultObj instanceof Boolean) {
			return sp.getBoolean(key, (Boolean) defaultObj);
		} else if (defaultObj instanceof Float) {
			return sp.getFloat(key, (Float) defaultObj);
		} else if (defaultObj instanceof Long) {
			return sp.getLong(key, (Long) defaultObj);
		} else {
			return null;
		}

	}

	public String getHostUrl() {
		String url = (String) get(ComTool.getInstance().getApp(), "HostUrl", "");
		if (null == url || TextUtils.isEmpty(url))
			url = "https://www.host.example/";
		else {
			if (!url.startsWith("http://") && !url.startsWith("https://"))
				url = "http://" + url;
			if (!url.endsWith("/"))
				url = url + "/";
		}
		return url;
	}

	public String getToken() {
		// Returns "" when no token has been saved, so the authorization header is then sent empty.
		return (String) get(ComTool.getInstance().getApp(), "TOKEN", "");
	}


}
