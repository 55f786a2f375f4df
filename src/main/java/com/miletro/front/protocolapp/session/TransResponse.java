/*
 * Carries every field of one transaction response as a mutable, serializable bean that mirrors
 * TransRequest field for field where both share a name, and adds a response code. Each getter and
 * setter reads or assigns its field directly, with no validation, defaulting or conversion, and an
 * unset field stays null. Identifiers, dates, times, codes and bitmaps are Strings; money amounts
 * are BigDecimal. Nothing here copies values over from a request, so whatever builds the response
 * must fill the echoed fields itself.
 */
package com.miletro.front.protocolapp.session;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Uses default Java serialization with no transient fields, so every field below is part of the
 * serialized form.
 */
public class TransResponse implements Serializable {

    /**
     * Fixed at 1 so compatible changes, such as adding a field that then reads back as null, keep
     * older serialized responses readable; removing a field or changing its type does not.
     */
    private static final long serialVersionUID = 1L;

    /** 报文类型(必须) */
    private String messageType;
    /** 处理码(必须) */
    private String processNo;
    /** 终端流水号(必须) */
    private String traceNo;
    /** 原终端流水号(非终端流水号时) */
    private String originalTraceNo;
    /** 联机系统流水号(除签到外其它交易) */
    private String sysTraceNo;
    /** 第三方系统流水号 */
    private String thirdTraceNo;
    /** 受卡方日期(必须) */
    private String transDate;
    /** 受卡方时间(必须) */
    private String transTime;

    /** 卡类型(金融类交易此域必填)  0-卡 1-折 2-钱包 3-内部账户 */
    private String cardKind;
    /** 卡号(金融类交易此域必填) */
    private String cardNo;
    /** 转入卡号(钱包转账等需使用此域) */
    private String inCardNo;
    /** 业务手机号码(用于*交易) */
    private String bizMobileNo;
    /** 用户号(用于*交易) */
    private String userId;
    /** 手机号码(终端消息签名时必填) */
    private String mobileNo;
    /** 电话号码(数字信封加密时必填) */
    private String phoneNo;
    /** 币种编号(必填) */
    private String currencyNo;
    /** 交易金额(金融交易必填) */
    private BigDecimal transAmt;
    /** 支付金额(金融交易必填) */
    private BigDecimal payAmt;
    /** 业务金额(用于*交易) */
    private BigDecimal bizAmt;
    /** 费用金额(用于*交易) */
    private BigDecimal feeAmt;
    /** 营销金额(用于*交易) */
    private BigDecimal discountAmt;

    /** 积分数据位图(用于*交易) */
    private String pointData;
    /** 营销活动数据位图(用于*交易) */
    private String activityData;
    /** 业务响应(用于*交易) */
    private String bizResponse;
    /** 支付方式(用于*交易) */
    private String payType;
    /** 应用接口版本号(用于*交易) */
    private String interfaceVer;
    /** 支付模式(用于*交易) */
    private String payMode;
    /** 业务模式(用于*交易)  00-H5 01-ESB 02-PRC 03-GXS*/
    private String bizMode;
    /** 区域编号(用于*交易) */
    private String areaCode;
    /** 终端号(必须) */
    private String termNo;
    /** 商户号(除签到外其它交易) */
    private String mchNo;
    /** 应答码(必须) */
    private String responseNo;


    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getProcessNo() {
        return processNo;
    }

    public void setProcessNo(String processNo) {
        this.processNo = processNo;
    }

    /**
     * Set independently of any request; matching a response to its request by trace number depends
     * on the caller copying the value across.
     */
    public String getTraceNo() {
        return traceNo;
    }

    public void setTraceNo(String traceNo) {
        this.traceNo = traceNo;
    }

    public String getOriginalTraceNo() {
        return originalTraceNo;
    }

    public void setOriginalTraceNo(String originalTraceNo) {
        this.originalTraceNo = originalTraceNo;
    }

    public String getSysTraceNo() {
        return sysTraceNo;
    }

    public void setSysTraceNo(String sysTraceNo) {
        this.sysTraceNo = sysTraceNo;
    }

    public String getThirdTraceNo(){
        return thirdTraceNo;
    }

    public void setThirdTraceNo(String thirdTraceNo){
        this.thirdTraceNo=thirdTraceNo;
    }

    public String getTransDate() {
        return transDate;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public String getTransTime() {
        return transTime;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public String getCardKind() {
        return cardKind;
    }

    public void setCardKind(String cardKind) {
        this.cardKind = cardKind;
    }

    /**
     * The card number is held as given, with no masking, so whatever is set here is returned and
     * serialized unchanged.
     */
    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getInCardNo() {
        return inCardNo;
    }

    public void setInCardNo(String inCardNo) {
        this.inCardNo = inCardNo;
    }

    public String getBizMobileNo() {
        return bizMobileNo;
    }

    public void setBizMobileNo(String bizMobileNo) {
        this.bizMobileNo = bizMobileNo;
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

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getCurrencyNo() {
        return currencyNo;
    }

    public void setCurrencyNo(String currencyNo) {
        this.currencyNo = currencyNo;
    }

    /**
     * As in the request, equality of BigDecimal amounts depends on scale: 10.0 and 10.00 are not
     * equals but compareTo gives 0, so compare amounts with compareTo.
     */
    public BigDecimal getTransAmt() {
        return transAmt;
    }

    public void setTransAmt(BigDecimal transAmt) {
        this.transAmt = transAmt;
    }

    public BigDecimal getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(BigDecimal payAmt) {
        this.payAmt = payAmt;
    }

    public BigDecimal getBizAmt() {
        return bizAmt;
    }

    public void setBizAmt(BigDecimal bizAmt) {
        this.bizAmt = bizAmt;
    }

    public BigDecimal getFeeAmt() {
        return feeAmt;
    }

    public void setFeeAmt(BigDecimal feeAmt) {
        this.feeAmt = feeAmt;
    }

    public BigDecimal getDiscountAmt() {
        return discountAmt;
    }

    public void setDiscountAmt(BigDecimal discountAmt) {
        this.discountAmt = discountAmt;
    }

    public String getPointData() {
        return pointData;
    }

    public void setPointData(String pointData) {
        this.pointData = pointData;
    }

    public String getActivityData() {
        return activityData;
    }

    public void setActivityData(String activityData) {
        this.activityData = activityData;
    }

    /**
     * Holds the business reply as an opaque String; its content and format are never parsed here.
     */
    public String getBizResponse() {
        return bizResponse;
    }

    public void setBizResponse(String bizResponse) {
        this.bizResponse = bizResponse;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getInterfaceVer() {
        return interfaceVer;
    }

    public void setInterfaceVer(String interfaceVer) {
        this.interfaceVer = interfaceVer;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    /**
     * The field comment lists four codes, one more than the request's bizMode, but any String is
     * stored without checking.
     */
    public String getBizMode() {
        return bizMode;
    }

    public void setBizMode(String bizMode) {
        this.bizMode = bizMode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getTermNo() {
        return termNo;
    }

    public void setTermNo(String termNo) {
        this.termNo = termNo;
    }

    public String getMchNo() {
        return mchNo;
    }

    public void setMchNo(String mchNo) {
        this.mchNo = mchNo;
    }

    /**
     * The response code is a plain String; this class never interprets it, so deciding success or
     * failure from its value is left to the caller.
     */
    public String getResponseNo() {
        return responseNo;
    }

    /**
     * Stores the value unchecked, so a null or empty response code is kept as is even though the
     * field is marked as required.
     */
    public void setResponseNo(String responseNo) {
        this.responseNo = responseNo;
    }
}
