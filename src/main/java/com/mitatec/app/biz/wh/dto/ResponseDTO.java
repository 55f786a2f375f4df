/*
 * Holds five String response fields with plain accessors; WHServiceImplTest parses body back into
 * a JSON object.
 */
package com.mitatec.app.biz.wh.dto;

/**
 * wh应答
 */
public class ResponseDTO {
	/**
	 * isSuccess is text; WHServiceImplTest treats the value T as success.
	 */
	private String isSuccess;
	private String errorCode;
	private String errorMsg;
	private String sessionId;
	private String body;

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

	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}
}
