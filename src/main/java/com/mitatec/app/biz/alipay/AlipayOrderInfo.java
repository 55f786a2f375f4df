/*
 * Holds the signed order string that PayDemoUtil.pay passes unchanged to PayTask.payV2.
 */
package com.mitatec.app.biz.alipay;

/**
 * 支付宝订单信息：服务端签好的订单串
 */
public class AlipayOrderInfo {
	private String orderInfo;

	public String getOrderInfo() {
		return orderInfo;
	}

	public void setOrderInfo(String orderInfo) {
		this.orderInfo = orderInfo;
	}
}
