/*
 * Abstract holder for the fields a transaction reply carries: result text and code, card and trace
 * numbers, MAC data, and IC-card items such as issuer data, scripts and the application counter.
 * Each field is a private String reached only through its getter and setter, with no checks,
 * defaults or derived values, so any field not set by a subclass or caller reads null.
 */
package com.mitatec.app.pack.dto;

import com.mitatec.app.biz.dataobject.BaseDTO;

/**
 * 双方接口结果对象
 */
public abstract class AbsTransResultDTO extends BaseDTO {
	/**
	 * Version id Java serialization compares when reading a serialized instance back; keep it
	 * fixed while the field set stays compatible.
	 */
	private static final long serialVersionUID = 6005725350184594066L;
	/**
	 * 自定义文本，用来描述交易结果
	 */
	private String resultMsg;
	/**
	 * 通用的返回码
	 */
	private String respNp;
	/**
	 * 交易的卡号
	 */
	private String cardNo;
	/**
	 * 系统跟踪号
	 */
	private String sysTraceNo;
	/**
	 * 附加信息
	 */
	private String info;
	/**
	 * MAC计算原文
	 */
	private String macSource;
	/**
	 * MAC验证信息
	 */
	private String mac;
	/**
	 * 切换交易流程的标识
	 */
	private String processNo;
	/**
	 * 终端号 
	 */
	private String termNo;
	/**
	 * 追踪码 
	 */
	private String traceNo;
	/**
	 * IC 发送的认证数据或IC 卡返回的密文数据或脚本执行结果
	 */
	private String ICData;
	/**
	 * IC 发卡方交易处理返回码
	 */
	private String authRespNo;

	/**
	 * IC 发卡方交易处理返回的数据
	 */
	private String issuerAuthData;
	/**
	 * IC 发卡方脚本1
	 */
	private String issuerScript1;
	/**
	 * IC 发卡方脚本2
	 */
	private String issuerScript2;
	/**
	 * IC 应用交易计数器
	 */
	private String applicationCount;
	
	public String getResultMsg() {
		return resultMsg;
	}

	public void setResultMsg(String resultMsg) {
		this.resultMsg = resultMsg;
	}

	/**
	 * Generic return code, kept apart from the free text in resultMsg.
	 */
	public String getRespNp() {
		return respNp;
	}

	public void setRespNp(String respNp) {
		this.respNp = respNp;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	/**
	 * The name matches the key Constants.Value.SYS_TRACE_NO, as cardNo, termNo, traceNo,
	 * processNo, mac and authRespNo match their keys there.
	 */
	public String getSysTraceNo() {
		return sysTraceNo;
	}

	public void setSysTraceNo(String sysTraceNo) {
		this.sysTraceNo = sysTraceNo;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public String getMacSource() {
		return macSource;
	}

	public void setMacSource(String macSource) {
		this.macSource = macSource;
	}

	/**
	 * The MAC and its source text are stored side by side; nothing in this class computes one from
	 * the other or compares them.
	 */
	public String getMac() {
		return mac;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public String getProcessNo() {
		return processNo;
	}

	public void setProcessNo(String processNo) {
		this.processNo = processNo;
	}

	public String getTermNo() {
		return termNo;
	}

	public void setTermNo(String termNo) {
		this.termNo = termNo;
	}

	public String getTraceNo() {
		return traceNo;
	}

	public void setTraceNo(String traceNo) {
		this.traceNo = traceNo;
	}

	public String getICData() {
		return ICData;
	}

	/**
	 * The parameter iCData differs from the field ICData only in case, so the plain assignment
	 * reaches the field without this.
	 */
	public void setICData(String iCData) {
		ICData = iCData;
	}

	public String getAuthRespNo() {
		return authRespNo;
	}

	public void setAuthRespNo(String authRespNo) {
		this.authRespNo = authRespNo;
	}

	public String getIssuerAuthData() {
		return issuerAuthData;
	}

	public void setIssuerAuthData(String issuerAuthData) {
		this.issuerAuthData = issuerAuthData;
	}

	public String getIssuerScript1() {
		return issuerScript1;
	}

	public void setIssuerScript1(String issuerScript1) {
		this.issuerScript1 = issuerScript1;
	}

	/**
	 * The two issuer scripts live in separate fields; neither setter combines, orders or clears
	 * the other.
	 */
	public String getIssuerScript2() {
		return issuerScript2;
	}

	public void setIssuerScript2(String issuerScript2) {
		this.issuerScript2 = issuerScript2;
	}

	public String getApplicationCount() {
		return applicationCount;
	}

	public void setApplicationCount(String applicationCount) {
		this.applicationCount = applicationCount;
	}
	
}
