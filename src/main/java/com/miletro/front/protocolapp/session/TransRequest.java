/*
 * Carries every field of one transaction request as a mutable, serializable bean. Each private
 * field has a getter and a setter that read or assign it directly, with no validation, defaulting
 * or conversion. Identifiers, dates, times, codes and bitmaps stay as Strings, and money amounts
 * are BigDecimal. The required-or-optional notes on the fields are not enforced anywhere in this
 * class, so the code that fills or reads the object has to check them. A field that is never set
 * stays null.
 */
package com.miletro.front.protocolapp.session;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Uses default Java serialization, and no field is transient, so every field is written to the
 * stream when an instance is serialized, including both card password fields and the wallet
 * password and check code.
 */
public class TransRequest implements Serializable{

    /**
     * Pinned at 1, so serialized forms stay readable after compatible changes such as adding a
     * field, which then reads back as null. Removing a field or changing its type still breaks
     * deserialization of older streams unless this value is managed.
     */
    private static final long serialVersionUID = 1L;
    
    /** 报文类型(必须) */
    private String messageType;
    /** 处理码(必须) */
    private String processNo;
    /** 终端流水号(必须) */
    private String traceNo;
    /** 原终端流水号(非终端流水号时必填) */
    private String originalTraceNo;
    /** 联机系统流水号(除签到外其它交易必填) */
    private String sysTraceNo;
    /** 第三方流水号(终端类型为硬件扫码类，此域必填) */
    private String thirdTraceNo;
    /** 受卡方日期(必须) */
    private String transDate;
    /** 受卡方时间(必须) */
    private String transTime;

    /** 卡类型(金融类交易此域必填)  0-卡 1-折 2-钱包 3-内部账户 */
    private String cardKind;
    /** 卡号(金融类交易此域必填) */
    private String cardNo;
    /** 卡密码(金融类交易此域必填) */
    private String password;
    /** 新卡密码(卡散户修改卡密码此域必填) */
    private String newPassword;
    /** 转入卡号(钱包转账等需使用此域) */
    private String inCardNo;
    /** 业务手机号码(用于*交易)(身份认证重签需携带) */
    private String bizMobileNo;
    /** 用户号(用于*交易)(身份认证重签需携带) */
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
    /** 业务请求(用于*交易) */
    private String bizRequest;
    /** 支付方式(用于*交易) */
    private String payType;
    /** 应用接口版本号(用于*交易) */
    private String interfaceVer;
    /** 支付模式(用于*交易) */
    private String payMode;
    /** 业务模式(用于*交易)  00-H5 01-ESB 02-PRC*/
    private String bizMode;
    /** 区域编号(用于*交易) */
    private String areaCode;
    /** 钱包密码(修改钱包密码,忘记密码重置需使用此域) */
    private String walletPassword;
    /** 钱包验证码(修改钱包密码,忘记密码重置需使用此域) */
    private String walletCheckCode;
    /** 终端号(必须) */
    private String termNo;
    /** 商户号(除签到外其它交易必填) */
    private String mchNo;

    public String getMessageType() {
        return messageType;
    }

    /**
     * Stores the given value as is, null or empty included; nothing here checks it against the set
     * of message types.
     */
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
     * The terminal trace number and the original trace number are independent fields, and no check
     * ties them together, so the caller decides when the original one must be filled.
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

    /**
     * Date and time are kept as raw Strings, never parsed, so their format is whatever the sender
     * supplied and two values compare only as text.
     */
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

    /**
     * Any String is accepted here, so a value outside the codes listed on the field is stored
     * without error.
     */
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

    /**
     * Returns the stored password exactly as it was set; this class does no masking, hashing or
     * encryption of it.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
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
     * Because amounts are BigDecimal, equals also compares scale: new BigDecimal("1.0").equals(new
     * BigDecimal("1.00")) is false while compareTo returns 0, so amount comparisons should use
     * compareTo.
     */
    public BigDecimal getTransAmt() {
        return transAmt;
    }

    /**
     * Stores the reference as given; BigDecimal is immutable, so sharing the instance with the
     * caller cannot change the amount later. No sign, scale or currency check is made.
     */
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

    /**
     * The bitmap is held as an opaque String and never decoded here, so its layout is defined by
     * whoever builds or reads it.
     */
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

    public String getBizRequest() {
        return bizRequest;
    }

    public void setBizRequest(String bizRequest) {
        this.bizRequest = bizRequest;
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
     * The field comment lists three codes while the matching field in TransResponse lists a
     * fourth; since the type is a plain String, either set of codes, or any other text, is
     * accepted.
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

    /**
     * Held as plain text like the card passwords and written out with the rest of the object when
     * serialized.
     */
    public String getWalletPassword() {
        return walletPassword;
    }

    public void setWalletPassword(String walletPassword) {
        this.walletPassword = walletPassword;
    }

    public String getWalletCheckCode() {
        return walletCheckCode;
    }

    public void setWalletCheckCode(String walletCheckCode) {
        this.walletCheckCode = walletCheckCode;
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

    /**
     * Stored without checking; the note that sign-in requests may omit it is not enforced here.
     */
    public void setMchNo(String mchNo) {
        this.mchNo = mchNo;
    }
}
