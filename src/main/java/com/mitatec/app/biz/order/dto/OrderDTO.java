/*
 * Adds thirteen String fields to the shared request fields of OrderPrentDTO, such as serviceName
 * and sign. Every field has a plain getter and setter and starts as null. Nothing here checks or
 * converts a value, so times, serials, amounts and query data keep whatever text the caller sets.
 */
package com.mitatec.app.biz.order.dto;

/**
 * 订单创建及查询请求
 */
public class OrderDTO extends OrderPrentDTO {
	private String reqTime;
	private String reqSerial;
	private String transId;
	private String bizType;
	private String bizData;
	/**
	 * transAmt, bizAmt and feeAmt are independent text values. Nothing here makes them add up or
	 * fixes a number format, so any sum or scale rule belongs to the code that fills them.
	 */
	private String transAmt;
	private String bizAmt;
	private String feeAmt;
	private String userId;
	private String mobileNo;
	private String bizMobileNo;
	private String queryType;
	private String queryData;

	public String getReqTime() {
		return reqTime;
	}

	public void setReqTime(String reqTime) {
		this.reqTime = reqTime;
	}

	public String getReqSerial() {
		return reqSerial;
	}

	public void setReqSerial(String reqSerial) {
		this.reqSerial = reqSerial;
	}

	public String getTransId() {
		return transId;
	}

	public void setTransId(String transId) {
		this.transId = transId;
	}

	public String getBizType() {
		return bizType;
	}

	public void setBizType(String bizType) {
		this.bizType = bizType;
	}

	public String getBizData() {
		return bizData;
	}

	public void setBizData(String bizData) {
		this.bizData = bizData;
	}

	public String getTransAmt() {
		return transAmt;
	}

	public void setTransAmt(String transAmt) {
		this.transAmt = transAmt;
	}

	public String getBizAmt() {
		return bizAmt;
	}

	public void setBizAmt(String bizAmt) {
		this.bizAmt = bizAmt;
	}

	public String getFeeAmt() {
		return feeAmt;
	}

	public void setFeeAmt(String feeAmt) {
		this.feeAmt = feeAmt;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public String getBizMobileNo() {
		return bizMobileNo;
	}

	public void setBizMobileNo(String bizMobileNo) {
		this.bizMobileNo = bizMobileNo;
	}

	public String getQueryType() {
		return queryType;
	}

	public void setQueryType(String queryType) {
		this.queryType = queryType;
	}

	public String getQueryData() {
		return queryData;
	}

	public void setQueryData(String queryData) {
		this.queryData = queryData;
	}
}
