/*
 * Wraps a single String password field with plain accessors and no checks.
 */
package com.mitatec.app.biz.order.dto;

/**
 * syt中心用户钱包交易、提现数据
 */
public class SytWalletDTO {
	private String password;

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
