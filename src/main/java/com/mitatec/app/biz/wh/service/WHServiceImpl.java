/*
 * Forwards app business requests to a remote gateway, encrypting password fields first for the
 * login, merchant login, user setup and pay order services. biz takes paging and session values
 * from the caller's header and rebuilds the body after encryption. It then builds a fixed header
 * through createHeader and passes it to sendToServer, which adds an MD5 signature and parses the
 * JSON reply. autoLogin replays stored credentials through biz and records the time in the shared
 * static lastLoginTime.
 */
package com.mitatec.app.biz.wh.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mitatec.app.biz.order.util.AXLoginUtil;
import com.mitatec.app.biz.wh.dto.PayInfoBody;
import com.mitatec.app.biz.wh.dto.RequestDTO;
import com.mitatec.app.biz.wh.dto.ResponseDTO;
import com.mitatec.app.biz.wh.dto.UserCompleteInfo;
import com.mitatec.app.biz.wh.dto.UserLoginRequest;
import com.mitatec.app.biz.wh.dto.UserMchLogin;
import com.mitatec.mz.app.config.Config;
import com.mitatec.mz.app.context.MzApplication;
import com.mitatec.mz.app.util.AndroidSystemUtil;
import com.mitatec.mz.app.util.HttpUtil;
import com.mitatec.mz.app.util.Md5;
import com.mitatec.mz.app.util.StringUtils;
import com.mitatec.mz.app.util.SytLog;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class WHServiceImpl implements WHService{
	
	/**
	 * Epoch milliseconds of the latest automatic login attempt; stays 0 until autoLogin sends a
	 * request, and is shared by every instance.
	 */
	public static long lastLoginTime=0;
	
	/**
	 * Gateway address, signing key and password-encryption key, read from configuration when each
	 * instance is created.
	 */
	String url = Config.getString("wh.proxy.url");
 	String key = Config.getString("wh.proxy.key");
 	String desKey = Config.getString("whuser.proxy.desKey");
 	
 	/**
 	 * 生成请求头
 	 * @param serviceName
 	 * @param pageNum
 	 * @param pageSize
 	 * @param sessionId
 	 * @return
 	 */
 	private RequestDTO createHeader(String serviceName,String pageNum,String pageSize,String sessionId){
 		String version="1.0";
 		String signType="MD5";
 		RequestDTO requestDTO=new RequestDTO();
	 	requestDTO.setServiceName(serviceName);
	 	requestDTO.setSignType(signType);
	 	requestDTO.setVersion(version);
	 	requestDTO.setPageNum(pageNum);
	 	requestDTO.setPageSize(pageSize);
	 	requestDTO.setSessionId(sessionId);
	 	return requestDTO;
 	}
 	
 	private String checkEncryptPwd(){
 		return "";
 	}
 	
 	/**
 	 * 获取密码的加密
 	 * @param pwd
 	 * @return
 	 * @throws UnsupportedEncodingException
 	 * @throws Exception
 	 */
 	private String getEnPwd(String pwd) throws UnsupportedEncodingException, Exception{
 		return AXLoginUtil.encrypt(pwd,desKey);
 	}
 	
 	/**
 	 * md5加密前物理源判空
 	 * @param source
 	 * @return
 	 */
 	private String getIsEmpty(String source){
 		// Without this, string concatenation would put the text "null" into the signature source
 		// for a missing field.
 		return source==null?"":source;
 	}

	private ResponseDTO sendToServer(RequestDTO requestDTO) {
		
		Map<String, String> params = new HashMap<String, String>();
		params.put("serviceName", requestDTO.getServiceName());
		params.put("version", requestDTO.getVersion());
		params.put("signType",requestDTO.getSignType());
		params.put("pageNum",requestDTO.getPageNum());
		params.put("pageSize",requestDTO.getPageSize());
		params.put("sessionId",requestDTO.getSessionId());
		params.put("body",requestDTO.getBody());
	
  		ResponseDTO responseDTO = new ResponseDTO();
		// Signature source is service name, version, page number, page size, session id and body
		// in that order, then the key; signType is sent but not signed. For example, "userLogin",
		// "1.0", null paging and session, and body "{}" give "userLogin1.0{}" followed by the key.
		String signSource = getIsEmpty(requestDTO.getServiceName()) + getIsEmpty(requestDTO.getVersion())
				+ getIsEmpty(requestDTO.getPageNum()) + getIsEmpty(requestDTO.getPageSize()) + getIsEmpty(requestDTO.getSessionId())
				+ getIsEmpty(requestDTO.getBody()) 
				+ key;
		String sign = Md5.md5(signSource);
		params.put("sign", sign);
		try {
			String result = HttpUtil.getUrlAsString(url, params);
		
			responseDTO= JSONObject.parseObject(result, ResponseDTO.class);
		} catch (Exception e) {
			e.printStackTrace();
			SytLog.e("调用异常", e.toString());
			// Any transport or parse failure is wrapped and rethrown, so callers get an exception
			// rather than an empty response.
			throw new RuntimeException(e);
		} 
		return responseDTO;
	}

	@Override
	public ResponseDTO biz(String serviceName,String headerInfo, String bodyInfo) {
		RequestDTO head=new RequestDTO();
		String encryptInfo=bodyInfo;
		try{
			// A header that fails to parse or parses to null leaves an empty header, so paging and
			// session id go out as null.
			head=JSON.parseObject(headerInfo, RequestDTO.class);
		}catch(Exception e){
			e.printStackTrace();
		}
		if(head==null){
			head=new RequestDTO();
		}
		//加密
		if(serviceName.equals("userLogin")){
			UserLoginRequest userLoginRequest = JSON.parseObject(bodyInfo, UserLoginRequest.class);
			// Only password logins are re-serialized; other login types keep the original body
			// text.
			if( userLoginRequest.getLoginType().equals("password")){
				try {
					userLoginRequest.setPassword(getEnPwd(userLoginRequest.getPassword()));
					
				} catch (UnsupportedEncodingException e) {
	
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
					throw new RuntimeException(e);
				}
				
				encryptInfo=JSONObject.toJSONString(userLoginRequest);
			}
		}else if(serviceName.equals("merchUserLogin") ){
			UserMchLogin userMchLoginRequest = JSON.parseObject(bodyInfo,UserMchLogin.class);
			try {
				userMchLoginRequest.setPassword(getEnPwd(userMchLoginRequest.getPassword()));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
				throw new RuntimeException(e);
			}
			
			encryptInfo=JSONObject.toJSONString(userMchLoginRequest);
		}else if(serviceName.equals("setupUserInfo")){
			UserCompleteInfo userCompleteInfo=JSON.parseObject(bodyInfo, UserCompleteInfo.class);
			// For these four setup types both the new and the old password are encrypted before
			// the body is re-serialized.
			if( userCompleteInfo.getSetupType().equals("loginPwd") || 
					userCompleteInfo.getSetupType().equals("payPwd")||
					userCompleteInfo.getSetupType().equals("changeLoginPwd")||
					userCompleteInfo.getSetupType().equals("changePayPwd")){
				try {
					userCompleteInfo.setNewPwd(getEnPwd(userCompleteInfo.getNewPwd()));
                    userCompleteInfo.setOldPwd(getEnPwd(userCompleteInfo.getOldPwd()));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
					throw new RuntimeException(e);
				}
				encryptInfo=JSONObject.toJSONString(userCompleteInfo);
			}
		}else if(serviceName.equals("createPayOrder")){
			 PayInfoBody payInfoBody = JSON.parseObject(bodyInfo, PayInfoBody.class);
			 
			 // WX payments get the device's IP address filled into the pay info; ACC payments get
			 // a non-empty pay password encrypted. The body is re-serialized for every pay mode.
			 if("WX".equals(payInfoBody.getPayMode())){
				 try {
					 if (payInfoBody.getPayInfo() != null){
						 payInfoBody.getPayInfo().setIp(AndroidSystemUtil.getIpAddress());
					 }
				} catch (Exception e) {
					e.printStackTrace();
				}
			 }else if (payInfoBody.getPayMode().equals("ACC")) {
				try {
					if (StringUtils.isNotEmpty(payInfoBody.getPayInfo().getPassword())){
						//支付密码
						payInfoBody.getPayInfo().setPassword(getEnPwd(payInfoBody.getPayInfo().getPassword()));
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
					throw new RuntimeException(e);
				}
			}
			 
			encryptInfo = JSONObject.toJSONString(payInfoBody);
		}
		
		// Service name comes from the parameter, not the header, and only paging and session id
		// are copied from the parsed header.
		RequestDTO request=createHeader(serviceName, head.getPageNum(),head.getPageSize(), head.getSessionId());
		request.setBody( encryptInfo );
		
		return sendToServer(request);
	}

	@Override
	public ResponseDTO autoLogin() {
		SytLog.i("开始自动登陆");
		UserLoginRequest userLoginRequest=MzApplication.ReadSharedPreferences();
		// Returns null without any request when the stored mobile number or password is empty.
		if(StringUtils.isNotEmpty(userLoginRequest.getMobileNo()) && StringUtils.isNotEmpty(userLoginRequest.getPassword())){
			// Forcing the password login type makes biz encrypt the stored password before
			// sending.
			userLoginRequest.setLoginType("password");
			// An empty JSON header means the request carries no session id or paging values.
			ResponseDTO responseDTO = biz("userLogin", "{}", JSONObject.toJSONString(userLoginRequest));
			lastLoginTime = System.currentTimeMillis();
			return responseDTO;
		}
		return null;
	}
	 	
 }
