package com.mitatec.app.biz.version.service;

import com.mitatec.app.biz.version.dataobject.MobileAppVersionResponse;

/**
 * 版本信息
 */
public interface VersionProxyService {

	/**
	 * 获取版本信息
	 * @param version
	 * @return
	 */
	public MobileAppVersionResponse checkVersion(String version);

}
