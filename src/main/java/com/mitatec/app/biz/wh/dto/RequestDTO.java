/*
 * Holds seven String request fields with plain accessors. body is a single String, so any nested
 * data must already be serialized text when it is set.
 */
package com.mitatec.app.biz.wh.dto;

/**
 * wh请求
 */
public class RequestDTO {
	private String serviceName;
	private String version;
	private String signType;
	/**
	 * pageNum and pageSize are text, not numbers. No parsing or range check happens here, so a
	 * value such as 0 or a non-number passes through as it is.
	 */
	private String pageNum;
	private String pageSize;
	private String sessionId;
	private String body;

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getSignType() {
		return signType;
	}

	public void setSignType(String signType) {
		this.signType = signType;
	}

	public String getPageNum() {
		return pageNum;
	}

	public void setPageNum(String pageNum) {
		this.pageNum = pageNum;
	}

	public String getPageSize() {
		return pageSize;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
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
