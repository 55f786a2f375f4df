/*
 * Carries the result of an order request. It adds a trade number and four string payloads, for
 * query, pay, manage and biz data, to whatever OrderPrentResultDTO holds. It has no logic: each of
 * the five fields has a plain getter and setter with no checks, so a field stays null until it is
 * set.
 */
package com.mitatec.app.biz.order.dto;

public class OrderResultDTO extends OrderPrentResultDTO {
	
	private String returnQueryData;
	private String returnPayData;
	private String returnManageData;
	private String tradeNo;
	private String returnBizData;
	public String getReturnQueryData() {
		return returnQueryData;
	}
	public void setReturnQueryData(String returnQueryData) {
		this.returnQueryData = returnQueryData;
	}
	public String getReturnPayData() {
		return returnPayData;
	}
	public void setReturnPayData(String returnPayData) {
		this.returnPayData = returnPayData;
	}
	public String getReturnManageData() {
		return returnManageData;
	}
	public void setReturnManageData(String returnManageData) {
		this.returnManageData = returnManageData;
	}
	public String getTradeNo() {
		return tradeNo;
	}
	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}
	public String getReturnBizData() {
		return returnBizData;
	}
	public void setReturnBizData(String returnBizData) {
		this.returnBizData = returnBizData;
	}
	
}
