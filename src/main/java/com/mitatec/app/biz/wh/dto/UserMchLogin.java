/*
 * Holds one String password; WHServiceImplTest expects it encrypted for merchUserLogin.
 */
package com.mitatec.app.biz.wh.dto;

/**
 * 商户用户登录请求
 */
public class UserMchLogin {
	private String password;

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
