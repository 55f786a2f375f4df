/*
 * Declares the gateway calls: a generic signed business request and a login from stored
 * credentials.
 */
package com.mitatec.app.biz.wh.service;

import com.mitatec.app.biz.wh.dto.ResponseDTO;

public interface WHService {

	/**
	 * wh业务请求
	 * @return
	 */
	public ResponseDTO biz(String serviceName,String headerInfo,String bodyInfo);
	
	/**
	 * 自动登录
	 * @return
	 */
	public ResponseDTO autoLogin();
}
