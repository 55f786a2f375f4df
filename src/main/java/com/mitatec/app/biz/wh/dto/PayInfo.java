/*
 * Holds ip and password as Strings. WHServiceImplTest expects ip to be filled with the device's
 * IPv4 address for payMode WX.
 */
package com.mitatec.app.biz.wh.dto;

/**
 * 支付信息
 */
public class PayInfo {
	private String ip;
	private String password;

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
