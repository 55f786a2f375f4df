/*
 * Holds one String password with a plain getter and setter and no other logic.
 */
package com.mitatec.app.biz.order.dto;

/**
 * 钱包支付数据
 */
public class PayWalletDTO {
	private String password;

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
