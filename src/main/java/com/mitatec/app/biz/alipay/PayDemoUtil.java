/*
 * Runs an Alipay payment and turns its outcome into a SytPayResult. payV2 gets the signed order
 * string and the raw result map is logged. Status 9000 becomes SytPayEnum.成功, and any other status
 * passes through with memo as its description.
 */
package com.mitatec.app.biz.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.mitatec.app.cordova.dto.SytPayResult;
import com.mitatec.app.cordova.enums.SytPayEnum;
import com.mitatec.mz.app.util.SytLog;

import java.util.Map;

/**
 * 支付宝支付
 */
public class PayDemoUtil {

	/** 支付宝: 支付成功 */
	private static final String RESULT_STATUS_SUCCESS = "9000";

	/**
	 * 调起支付宝支付，阻塞直到支付宝返回结果，不能在主线程调用
	 */
	public static SytPayResult pay(AlipayOrderInfo alipayOrderInfo, Activity activity) {
		PayTask payTask = new PayTask(activity);
		Map<String, String> result = payTask.payV2(alipayOrderInfo.getOrderInfo(), true);
		SytLog.i("PayDemoUtil", "支付宝返回：" + result);
		SytPayResult sytPayResult = new SytPayResult();
		// The constant comes first, so a missing resultStatus gives false instead of an exception
		// and lands in the else branch with a null code.
		if (RESULT_STATUS_SUCCESS.equals(result.get("resultStatus"))) {
			sytPayResult.setCode(SytPayEnum.成功.getCode());
			sytPayResult.setDesc(SytPayEnum.成功.getDesc());
		} else {
			sytPayResult.setCode(result.get("resultStatus"));
			sytPayResult.setDesc(result.get("memo"));
		}
		return sytPayResult;
	}
}
