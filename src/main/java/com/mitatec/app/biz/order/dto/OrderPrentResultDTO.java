/*
 * Holds seven String response fields with plain getters and setters. Each field starts as null and
 * keeps whatever text is set.
 */
package com.mitatec.app.biz.order.dto;

/**
 * 订单中心应答公共参数
 */
public class OrderPrentResultDTO {
	/**
	 * isSuccess is text, not a boolean, so callers compare its value as a string, and null means
	 * it was never set.
	 */
	private String isSuccess;
	private String errorCode;
	private String resultCode;
	private String reqSerial;
	/**
	 * detErrorCode and detErrorDesc sit beside errorCode and resultCode as separate fields; no
	 * accessor here falls back from one to another.
	 */
	private String detErrorCode;
	private String detErrorDesc;
	private String sign;

	public String getIsSuccess() {
		return isSuccess;
	}

	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getResultCode() {
		return resultCode;
	}

	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

	public String getReqSerial() {
		return reqSerial;
	}

	public void setReqSerial(String reqSerial) {
		this.reqSerial = reqSerial;
	}

	public String getDetErrorCode() {
		return detErrorCode;
	}

	public void setDetErrorCode(String detErrorCode) {
		this.detErrorCode = detErrorCode;
	}

	public String getDetErrorDesc() {
		return detErrorDesc;
	}

	public void setDetErrorDesc(String detErrorDesc) {
		this.detErrorDesc = detErrorDesc;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}
}
