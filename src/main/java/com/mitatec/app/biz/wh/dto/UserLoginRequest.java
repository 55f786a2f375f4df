/*
 * Holds loginType, mobileNo and password as Strings. MzApplication.ReadSharedPreferences fills
 * only mobileNo and password, leaving loginType null.
 */
package com.mitatec.app.biz.wh.dto;

/**
 * 用户登录请求
 */
public class UserLoginRequest {
	private String loginType;
	private String mobileNo;
	private String password;

	public String getLoginType() {
		return loginType;
	}

	public void setLoginType(String loginType) {
		this.loginType = loginType;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
