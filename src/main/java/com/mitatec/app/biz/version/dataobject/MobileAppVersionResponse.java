/*
 * Response object that carries one VersionAppInfo, with a plain getter and setter, on top of
 * BaseRespDTO's fields.
 */
package com.mitatec.app.biz.version.dataobject;

public class MobileAppVersionResponse extends BaseRespDTO {
	
	private VersionAppInfo mobileAppVersionInfo;

	public VersionAppInfo getMobileAppVersionInfo() {
		return mobileAppVersionInfo;
	}

	public void setMobileAppVersionInfo(VersionAppInfo mobileAppVersionInfo) {
		this.mobileAppVersionInfo = mobileAppVersionInfo;
	}
	
	
}
