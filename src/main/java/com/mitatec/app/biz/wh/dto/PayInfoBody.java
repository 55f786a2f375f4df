/*
 * Pairs a payMode String with a nested PayInfo, matching a JSON body whose payInfo is an object,
 * as WHServiceImplTest sends.
 */
package com.mitatec.app.biz.wh.dto;

/**
 * 创建支付订单请求
 */
public class PayInfoBody {
	private String payMode;
	private PayInfo payInfo;

	public String getPayMode() {
		return payMode;
	}

	public void setPayMode(String payMode) {
		this.payMode = payMode;
	}

	public PayInfo getPayInfo() {
		return payInfo;
	}

	public void setPayInfo(PayInfo payInfo) {
		this.payInfo = payInfo;
	}
}
