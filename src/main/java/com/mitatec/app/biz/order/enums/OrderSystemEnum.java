/*
 * Maps the order server's status codes to Chinese descriptions. Codes are case-sensitive strings:
 * "T" and "F" mark whether a request was accepted, and "SUCCESS" marks a successful business
 * result.
 */
package com.mitatec.app.biz.order.enums;

/**
 * 订单系统枚举
 */
public enum OrderSystemEnum {
    
	//区分大小写，请勿修改
    请求成功("T", "请求成功"),
    
    请求失败("F", "请求失败"),
    
    处理成功("SUCCESS", "处理成功");

    private final String code;

    private final String desc;

    OrderSystemEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans all constants and compares codes exactly, including case. A null or unknown code
     * returns null, so "t" gives null.
     */
    public static String getDescByCode(String code) {
    	String v = null;
        if (code != null) {
            for (OrderSystemEnum i : OrderSystemEnum.values()) {
                if (code.equals(i.getCode())) {
                    v = i.getDesc();
                    break;
                }
            }
        }
        return v;
    }
}
