/*
 * Starts the app and gives static access to its context. onCreate stores the application in
 * context, then runs ConfigInitFactory and BizPackInitFactory in that order. getVersion,
 * getSdcardFilePath and ReadSharedPreferences all read through context, so they work only after
 * onCreate has set it.
 */
package com.mitatec.mz.app.context;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.mitatec.app.biz.wh.dto.UserLoginRequest;
import com.mitatec.mz.app.context.init.BizPackInitFactory;
import com.mitatec.mz.app.context.init.ConfigInitFactory;

/**
 * 应用程序入口
 */
public class MzApplication extends Application {

	/** 保存登录信息的文件 */
	public static final String PREFERENCES_NAME = "userInfo";

	/**
	 * Null until onCreate runs. The static helpers here and other classes, such as WXPayUtil, read
	 * it.
	 */
	public static Context context;

	/** 当前环境，由ConfigInitFactory从env.properties读取 */
	public static String env;

	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned before the init factories run, so code they call can already reach context.
		context = this;
		new ConfigInitFactory().init(this);
		new BizPackInitFactory().init(this);
	}

	/**
	 * 应用版本号(versionName)
	 */
	public static String getVersion() {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			// A failed package lookup gives the caller null, not an exception.
			return null;
		}
	}

	/**
	 * 应用在外部存储上的目录
	 */
	public static String getSdcardFilePath() {
		return context.getExternalFilesDir(null).getAbsolutePath();
	}

	/**
	 * 读取保存的登录信息
	 */
	public static UserLoginRequest ReadSharedPreferences() {
		SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
		UserLoginRequest userLoginRequest = new UserLoginRequest();
		// A missing key gives null, and loginType is never set here.
		userLoginRequest.setMobileNo(preferences.getString("mobileNo", null));
		userLoginRequest.setPassword(preferences.getString("password", null));
		return userLoginRequest;
	}
}
