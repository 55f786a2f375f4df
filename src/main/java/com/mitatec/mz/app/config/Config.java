/*
 * Keeps system settings in the static CONF_MAP, which ConfigInitFactory fills, and reads them
 * through getString and getInteger. The nested LogInfo and System constants take their values when
 * each nested class is first loaded, so touching them before the map is filled freezes null into
 * LogInfo, and makes getString throw during loading, which Java reports as
 * ExceptionInInitializerError.
 */
package com.mitatec.mz.app.config;

import com.mitatec.app.biz.enums.ReturnCodeEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * 系统配置类
 */
public class Config {



	/**
	 * Shared by all callers; a later put of the same key replaces the earlier value.
	 */
	public static Map<String,String> CONF_MAP = new HashMap<String, String>();
	
	/**
	 * 日志信息
	 */
	public static class LogInfo{
		
		/**
		 * 日志文件路径
		 */
		public static final String LOG_FILE_PATH = CONF_MAP.get("log.filePath");
		
		/**
		 * 日志文件大小
		 */
		public static final String LOG_MAX_LENGTH = CONF_MAP.get("log.maxLength");
		
		/**
		 * 日志文件个数
		 */
		public static final String LOG_MAX_FILENUM = CONF_MAP.get("log.maxFileNum");
		
	
	}
	
	/**
	 * 流水号参数类.
	 */
	public static class TransNoProperties{
		
		/**
		 * 当前最后一个流水号KEY
		 */
		public static final String NEXT_NO_KEY = "transNo.next_no";

	}


	/**
	 * 前台配置类.
	 */
	public static class FRONT{
		/** 默认终端号 **/
		public static final String TERM_NO = "99999999";		
	}
	
	/**
	 * 系统参数类.
	 */
	public static class System{
		
		/**
		 * 工程的contextpath
		 */		
		public static final String CONTEXT_PATH = getString("system.contextPath");

	}
	
	
	public static Integer getInteger(String key) {
		Integer v = null;
		if(CONF_MAP != null){
			// A value that is not a decimal integer makes parseInt throw NumberFormatException.
			v = Integer.parseInt(CONF_MAP.get(key));
		}
		if(v == null){
			throw new RuntimeException("参数配置错误,key=" + key);
		}
		return v;
	}
	
	public static String getString(String key) {
		String v = null;
		if(CONF_MAP != null){
			v = CONF_MAP.get(key);	
		}
		// Also reached when CONF_MAP itself is null, so both cases give the same message.
		if(v == null){
			throw new RuntimeException("参数配置错误,key=" + key);
		}
		return v;
	}
	
	

	/**
	 * 取得返回码ｊｓｏｎ
	 * @return
	 */
	public static String getCodeJSon(){
		StringBuffer buf = new StringBuffer();
		buf.append("{");
		ReturnCodeEnum[] enumArray = ReturnCodeEnum.values();
		// flag is empty for the first entry and a comma afterwards, so two constants A and B with
		// codes 00 and 01 give {"A":"00","B":"01"} in declaration order.
		String flag = "";
		for (ReturnCodeEnum e : enumArray) {
			buf.append(flag).append("\""+e.name()+"\"").append(":\"")
					.append(e.getCode()).append("\"");
			flag = ",";
		}
		buf.append("}");
		return buf.toString();
	}
	
}
