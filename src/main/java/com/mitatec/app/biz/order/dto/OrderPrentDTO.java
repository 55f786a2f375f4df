/*
 * Carries five String fields that OrderDTO and PayDTO both inherit by extending it, with plain
 * accessors and no checks.
 */
package com.mitatec.app.biz.order.dto;

/**
 * 订单中心请求公共参数
 */
public class OrderPrentDTO {
	private String serviceName;
	private String version;
	private String signType;
	private String termNo;
	/**
	 * sign is stored as given; nothing in this class computes it from the other fields or verifies
	 * it.
	 */
	private String sign;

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

	public String getTermNo() {
		return termNo;
	}

	public void setTermNo(String termNo) {
		this.termNo = termNo;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}
}
