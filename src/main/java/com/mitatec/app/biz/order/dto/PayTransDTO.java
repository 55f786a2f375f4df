/*
 * Holds the values for one payment transaction as a mutable bean. These cover the trade number,
 * card fields such as cardNo, track2, track3, encTrack, expireDate, cardSeqNo and ICData, the pay
 * mode and password, amounts, points, discount and a payData payload. Values are stored and
 * returned exactly as given, with no parsing, checks or defaults. Every String field therefore
 * reads null until it is set, while passwdTryTimes reads 0.
 */
package com.mitatec.app.biz.order.dto;

/**
 * No constructor is declared, so Java supplies a public no-argument one and callers fill the bean
 * through its setters.
 */
public class PayTransDTO {
	
	private String tradeNo;
	private String cardKind;
	private String cardNo;
	private String validCode;
	private String track2;
	private String track3;
	private String encTrack;
	private String payMode;
	private String passwd;
	/**
	 * Amounts are kept as strings, not numbers, so their format and any arithmetic on them are
	 * left to the code that reads them.
	 */
	private String transAmt;
	private String payAmt;
	/**
	 * This is the only primitive field, so it starts at 0 rather than null, and an unset count
	 * cannot be told apart from an explicit zero.
	 */
	private int passwdTryTimes;
	private String pointChannel;
	private String pointAccount;
	private String usePoint;
	private String discountAmt;
	private String expireDate;
	private String cardSeqNo;
	private String ICData;
	private String payData;
	public String getTradeNo() {
		return tradeNo;
	}
	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}
	public String getCardKind() {
		return cardKind;
	}
	public void setCardKind(String cardKind) {
		this.cardKind = cardKind;
	}
	public String getCardNo() {
		return cardNo;
	}
	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
	public String getValidCode() {
		return validCode;
	}
	public void setValidCode(String validCode) {
		this.validCode = validCode;
	}
	public String getTrack2() {
		return track2;
	}
	public void setTrack2(String track2) {
		this.track2 = track2;
	}
	public String getTrack3() {
		return track3;
	}
	public void setTrack3(String track3) {
		this.track3 = track3;
	}
	public String getEncTrack() {
		return encTrack;
	}
	public void setEncTrack(String encTrack) {
		this.encTrack = encTrack;
	}
	public String getPayMode() {
		return payMode;
	}
	public void setPayMode(String payMode) {
		this.payMode = payMode;
	}
	public String getPasswd() {
		return passwd;
	}
	public void setPasswd(String passwd) {
		this.passwd = passwd;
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
	/**
	 * Returns the stored count as is; nothing here increments it or limits it to a range.
	 */
	public int getPasswdTryTimes() {
		return passwdTryTimes;
	}
	public void setPasswdTryTimes(int passwdTryTimes) {
		this.passwdTryTimes = passwdTryTimes;
	}
	public String getPointChannel() {
		return pointChannel;
	}
	public void setPointChannel(String pointChannel) {
		this.pointChannel = pointChannel;
	}
	public String getPointAccount() {
		return pointAccount;
	}
	public void setPointAccount(String pointAccount) {
		this.pointAccount = pointAccount;
	}
	public String getUsePoint() {
		return usePoint;
	}
	public void setUsePoint(String usePoint) {
		this.usePoint = usePoint;
	}
	public String getDiscountAmt() {
		return discountAmt;
	}
	public void setDiscountAmt(String discountAmt) {
		this.discountAmt = discountAmt;
	}
	public String getExpireDate() {
		return expireDate;
	}
	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}
	public String getCardSeqNo() {
		return cardSeqNo;
	}
	public void setCardSeqNo(String cardSeqNo) {
		this.cardSeqNo = cardSeqNo;
	}
	public String getICData() {
		return ICData;
	}
	/**
	 * The parameter's lowercase i keeps it distinct from the field ICData, so the plain assignment
	 * below writes the field without needing this.
	 */
	public void setICData(String iCData) {
		ICData = iCData;
	}
	public String getPayData() {
		return payData;
	}
	public void setPayData(String payData) {
		this.payData = payData;
	}


}
