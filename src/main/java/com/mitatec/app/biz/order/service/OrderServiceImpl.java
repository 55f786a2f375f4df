/*
 * Sends order creation, payment and order query requests to the order server and parses each JSON
 * reply into an OrderResultDTO. Each public method follows the same steps: it writes fixed public
 * fields onto the caller's DTO, which changes that DTO, and copies the request fields into a
 * string map. It then computes an MD5 sign over that request's own concatenation of fields
 * followed by the shared key and passes the map to HttpUtil.getUrlAsString. Wallet passwords
 * inside the JSON payload are encrypted with desKey before they are signed and sent. Any failure
 * during the HTTP call or the parse is logged and rethrown as a RuntimeException.
 */
package com.mitatec.app.biz.order.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mitatec.app.biz.order.dto.OrderDTO;
import com.mitatec.app.biz.order.dto.OrderPrentResultDTO;
import com.mitatec.app.biz.order.dto.OrderResultDTO;
import com.mitatec.app.biz.order.dto.PayDTO;
import com.mitatec.app.biz.order.dto.PayWalletDTO;
import com.mitatec.app.biz.order.dto.SytWalletDTO;
import com.mitatec.app.biz.order.enums.OrderSystemEnum;
import com.mitatec.app.biz.order.util.AXLoginUtil;
import com.mitatec.mz.app.config.Config;
import com.mitatec.mz.app.util.DateUtil;
import com.mitatec.mz.app.util.HttpUtil;
import com.mitatec.mz.app.util.Md5;
import com.mitatec.mz.app.util.SytLog;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class OrderServiceImpl implements OrderService{
	/**
	 * These values are read from Config once for each instance. url is the endpoint for all three
	 * requests. key is appended last to every sign source and is never sent as a parameter. desKey
	 * only encrypts wallet passwords.
	 */
	String url=Config.getString("order.server.url");
	String key = Config.getString("order.server.key");
	String desKey = Config.getString("sytuser.proxy.desKey");
	@Override
	public OrderResultDTO createOrder(OrderDTO orderDTO) {
		//设置公共参数		
		orderDTO.setServiceName("order");
		orderDTO.setVersion("1.0");
		orderDTO.setSignType("MD5");
		orderDTO.setReqTime(DateUtil.getCurrTime_YYYYMMDDHHMMSS());
		// The serial is userId followed by a 14-digit timestamp, so two requests from the same
		// user in the same second get the same serial.
		orderDTO.setReqSerial(orderDTO.getUserId()+DateUtil.getCurrTime_YYYYMMDDHHMMSS());
		// bizType copies transId, and transId must be non-null because the next check calls equals
		// on it.
		orderDTO.setBizType(orderDTO.getTransId());
		Map<String,String> params = new HashMap<String, String>();
		params.put("serviceName", orderDTO.getServiceName());
		params.put("version", orderDTO.getVersion());
		params.put("signType", orderDTO.getSignType());
		params.put("reqTime", orderDTO.getReqTime());
		params.put("reqSerial", orderDTO.getReqSerial());
		params.put("bizType", orderDTO.getBizType());
		// For these two wallet types the password inside bizData is replaced with its encrypted
		// form and the JSON is rebuilt. This must happen before bizData is put into the map and
		// into the sign source, so both carry the encrypted value.
		if(orderDTO.getTransId().equals("sytUserWallet") || orderDTO.getTransId().equals("sytWithdraw")){//syt中心用户钱包交易、提现
			SytWalletDTO sytWalletDTO = JSONObject.parseObject(orderDTO.getBizData(), SytWalletDTO.class);
			String pwd = "";
			try {
				 pwd = getEnPwd(sytWalletDTO.getPassword());
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
				throw new RuntimeException(e);
			}
			sytWalletDTO.setPassword(pwd);
			orderDTO.setBizData(JSON.toJSONString(sytWalletDTO));
		}
		// A null bizData is sent as an empty string, which matches how getIsEmpty treats it in the
		// sign.
		params.put("bizData", orderDTO.getBizData()==null?"":orderDTO.getBizData());
		params.put("transAmt", orderDTO.getTransAmt());
		params.put("bizAmt", orderDTO.getBizAmt());
		params.put("feeAmt", orderDTO.getFeeAmt());
		params.put("userId", orderDTO.getUserId());
		params.put("mobileNo", orderDTO.getMobileNo());
		params.put("bizMobileNo", orderDTO.getBizMobileNo());
						
		OrderResultDTO orderResultDTO = new OrderResultDTO();
		//md5计算拼接字符串		
		String signSource = getIsEmpty(orderDTO.getServiceName())+getIsEmpty(orderDTO.getReqTime()) + getIsEmpty(orderDTO.getReqSerial()) + getIsEmpty(orderDTO.getBizType())+getIsEmpty(orderDTO.getBizData())
				+getIsEmptyZero(orderDTO.getTransAmt())+getIsEmptyZero(orderDTO.getBizAmt())+getIsEmptyZero(orderDTO.getFeeAmt())+getIsEmpty(orderDTO.getUserId())
				+getIsEmpty(orderDTO.getMobileNo())+getIsEmpty(orderDTO.getBizMobileNo())+key ;		
		// The sign source joins fields without separators, in a fixed order, with version left
		// out. Text fields become "" when null, and amounts become "0" when null or empty. For
		// example, a null feeAmt adds "0" to the sign, while the map still holds null.
		String sign = Md5.md5(signSource);		
		params.put("sign", sign);
		try {
			// A checked or runtime failure from the call or from parsing is logged and wrapped, so
			// callers only see unchecked exceptions.
			String result = HttpUtil.getUrlAsString(url, params);
			//处理返回结果
			orderResultDTO=JSONObject.parseObject(result, OrderResultDTO.class);
			
		} catch (Exception e) {
			e.printStackTrace();
			SytLog.e("调用异常",e.toString());
			throw new RuntimeException(e);
		}
		return orderResultDTO;
	}
	
	/**
	 * Turns null into ""; an empty string passes through unchanged.
	 */
	private String getIsEmpty(String source){
		return source==null?"":source;
	}
	
	private String getEnPwd(String pwd) throws UnsupportedEncodingException, Exception{
		return AXLoginUtil.encrypt(pwd, desKey);
	}
	
	/**
	 * Turns both null and "" into "0", so an empty amount and a missing amount sign the same.
	 */
	private String getIsEmptyZero(String source){
		return source == null||source.length()<=0?"0":source;
	}
	
	/**
	 * 校验订单结果
	 */
	private boolean checkSign(OrderResultDTO res) {	
		String sign = Md5.md5(res.getIsSuccess()+res.getErrorCode()+res.getResultCode()+res.getTradeNo()+res.getReqSerial()+
				res.getDetErrorCode()+res.getDetErrorDesc()+res.getTradeNo()+res.getReturnBizData() == null ? "" : res
				.getReturnBizData() + res.getReturnPayData() == null ? "" : res.getReturnPayData() + res
				.getReturnManageData() == null ? "" : res.getReturnManageData() + key);
		
		if (!sign.equals(res.getSign())) {
			SytLog.e("前置返回验密未通过");
			throw new RuntimeException("前置返回验密未通过");
		}
		return true;
	}
	
	@Override
	public OrderResultDTO pay(PayDTO payDTO) {
		
		//设置公共参数	
		payDTO.setServiceName("pay");
		payDTO.setVersion("1.0");
		payDTO.setSignType("MD5");		
						
		// Only the "sytWallet" pay type encrypts the password in payData. Unlike createOrder, an
		// exception from encrypt propagates here without being wrapped.
		if("sytWallet".equals(payDTO.getPayType())){
			//syt中心钱包支付前加密支付密码
			PayWalletDTO payWalletDTO = JSON.parseObject(payDTO.getPayData(),PayWalletDTO.class);			
		
			payWalletDTO.setPassword(AXLoginUtil.encrypt(payWalletDTO.getPassword(), desKey));
			payDTO.setPayData(JSON.toJSONString(payWalletDTO));
		}
		Map<String,String> params = new HashMap<String, String>();
		params.put("serviceName", payDTO.getServiceName());
		params.put("version", payDTO.getVersion());
		params.put("signType", payDTO.getSignType());
		params.put("termNo", payDTO.getTermNo());
		params.put("transAmt", payDTO.getTransAmt());
		params.put("payAmt", payDTO.getPayAmt());
		params.put("payData", payDTO.getPayData());
		params.put("tradeNo", payDTO.getTradeNo());
		params.put("payType", payDTO.getPayType());
		OrderResultDTO orderResultDTO = null;
		// This order differs from createOrder: it has termNo and tradeNo but no reqTime or
		// reqSerial, and amounts use getIsEmpty, so a null transAmt adds "" rather than "0".
		String signSource = getIsEmpty(payDTO.getServiceName())+
				getIsEmpty(payDTO.getTermNo()) +
				getIsEmpty(payDTO.getTradeNo())+
				getIsEmpty(payDTO.getTransAmt())+
				getIsEmpty(payDTO.getPayAmt())+
				getIsEmpty(payDTO.getPayType())+
				getIsEmpty(payDTO.getPayData())+	
				key;
		String sign = Md5.md5(signSource);
		params.put("sign", sign);
		try {
			String result = HttpUtil.getUrlAsString(url, params);
			//处理返回结果
			orderResultDTO=JSONObject.parseObject(result, OrderResultDTO.class);
		} catch (Exception e) {
			e.printStackTrace();
			SytLog.e("调用异常",e.toString());
			throw new RuntimeException(e);
		}
		return orderResultDTO;
	}

	@Override
	public OrderResultDTO queryOrder(OrderDTO orderDTO) {
		//设置公共参数	
		orderDTO.setServiceName("query");
		orderDTO.setVersion("1.0");
		orderDTO.setSignType("MD5");
		// The terminal number comes from the Config constant rather than from the caller.
		orderDTO.setTermNo(Config.FRONT.TERM_NO);
		orderDTO.setSign("123");
		orderDTO.setReqTime(DateUtil.getCurrTime_YYYYMMDDHHMMSS());
		// Built the same way as in createOrder: userId followed by the current timestamp.
		orderDTO.setReqSerial(orderDTO.getUserId()+DateUtil.getCurrTime_YYYYMMDDHHMMSS());
		orderDTO.setBizType(orderDTO.getTransId());
		Map<String,String> params = new HashMap<String, String>();
		params.put("serviceName", orderDTO.getServiceName());
		params.put("version", orderDTO.getVersion());
		params.put("signType", orderDTO.getSignType());
		params.put("termNo", orderDTO.getTermNo());
		params.put("sign", orderDTO.getSign());
		params.put("reqTime", orderDTO.getReqTime());
		params.put("reqSerial", orderDTO.getReqSerial());
		// queryType and queryData come from the caller unchanged and are also signed.
		params.put("queryType", orderDTO.getQueryType());
		params.put("queryData", orderDTO.getQueryData());
		
		OrderResultDTO orderResultDTO = null;
		//md5计算拼接字符串		
		String signSource = getIsEmpty(orderDTO.getServiceName())+
				getIsEmpty(orderDTO.getTermNo())+
				getIsEmpty(orderDTO.getReqTime())+
				getIsEmpty(orderDTO.getReqSerial())+
				getIsEmpty(orderDTO.getQueryType())+
				getIsEmpty(orderDTO.getQueryData())+	
				key;
		String sign = Md5.md5(signSource);
		// The HashMap put replaces the "sign" entry stored earlier from the DTO, so the request
		// carries this computed digest.
		params.put("sign", sign);
		try {
			String result = HttpUtil.getUrlAsString(url, params);
			//处理返回结果
			orderResultDTO=JSONObject.parseObject(result, OrderResultDTO.class);
		} catch (Exception e) {
			e.printStackTrace();
			SytLog.e("调用异常",e.toString());
			throw new RuntimeException(e);
		}
		return orderResultDTO;
	}
	
	
	private static boolean isValidResult(OrderPrentResultDTO orderPrentResultDTO) {
		if (orderPrentResultDTO == null || !OrderSystemEnum.请求成功.getCode().equals(orderPrentResultDTO.getIsSuccess())
				|| !OrderSystemEnum.处理成功.getCode().equals(orderPrentResultDTO.getResultCode())) {
			return false;
		}
		return true;
	}
}
