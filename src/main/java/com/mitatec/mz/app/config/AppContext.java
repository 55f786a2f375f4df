package com.mitatec.mz.app.config;

import java.util.Map;

/**
 * Process-wide static holders. Every field is null until something assigns it, so readers must
 * tolerate null before startup finishes.
 */
public class AppContext {
	/** 应用程序根目录 */
	public static String APP_ROOT_PATH=null;
	
	/** CLASS ROOT PATH */
	public static String CLASS_ROOT_PATH=null;
	
	/** SERVER OS NAME */
	public static String SERVER_OS_NAME=null;	
	/** SERVER_MAC_ADDRESS */
	public static String SERVER_MAC_ADDRESS=null;
	
	/** 需要读取的配置*/
	public static  Map<String,String> CONFIG_MAP=null;
	
	/**
	 * 当前环境
	 */
	public static String RUN_ENVIRONMENT = null;
}
