/*
 * Request bean that adds four string fields to what OrderPrentDTO carries: reqTime, reqSerial,
 * manageType and manageData. Each has a plain getter and setter with no format checks, so the
 * fields stay null until set and keep whatever text the caller supplies.
 */
package com.mitatec.app.biz.order.dto;

public class SignDTO extends OrderPrentDTO {
    private String reqTime;
    private String reqSerial;
    private String manageType;
    private String manageData;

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

    public String getManageType() {
        return manageType;
    }

    public void setManageType(String manageType) {
        this.manageType = manageType;
    }

    public String getManageData() {
        return manageData;
    }

    public void setManageData(String manageData) {
        this.manageData = manageData;
    }
}
