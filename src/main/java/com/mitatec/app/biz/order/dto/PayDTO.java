/*
 * Adds five String fields for paying an order to the shared fields of OrderPrentDTO, with plain
 * accessors and no logic.
 */
package com.mitatec.app.biz.order.dto;

/**
 * 订单支付请求
 */
public class PayDTO extends OrderPrentDTO {
	private String tradeNo;
	private String payType;
	/**
	 * transAmt and payAmt are separate texts; nothing here checks that one matches or bounds the
	 * other.
	 */
	private String transAmt;
	private String payAmt;
	private String payData;

	public String getTradeNo() {
		return tradeNo;
	}

	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getTransAmt() {
		return transAmt;
	}

	public void setTransAmt(String transAmt) {
		this.transAmt = transAmt;
	}

	public String getPayAmt() {
		return payAmt;
	}

	public void setPayAmt(String payAmt) {
		this.payAmt = payAmt;
	}

	public String getPayData() {
		return payData;
	}

	public void setPayData(String payData) {
		this.payData = payData;
	}
}
