/*
 * Maps payment result codes to descriptions; getDescByCode scans the constants in order and
 * returns null for a null or unmatched code, such as "02".
 */
package com.mitatec.app.cordova.enums;

public enum SytPayEnum {

	成功("00","成功"),
	未安装("01","未安装");
	
	/**
	 * 编码
	 */
	private final String code;
	/**
	 * 描述
	 */
	private final String desc;
	
	private SytPayEnum(String code, String desc){
		this.code=code;
		this.desc=desc;
	}
	
	public String getCode() {
		return code;
	}
	
	public String getDesc() {
		return desc;
	}
	
	public static String getDescByCode(String code){
		String v = null; 
		if(code != null){
			for(SytPayEnum ms:SytPayEnum.values()){
				if(code.equals(ms.getCode())){
					v=ms.getDesc();
					break;
				}
			}
		}
		return v; 
	}
	
}
