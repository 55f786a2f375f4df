/*
 * Starts a WeChat payment for a prepay id. pay reads the app id, merchant id and API key from
 * Config and returns SytPayEnum.未安装 at once when WeChat is missing. Otherwise it registers the
 * app, fills a PayReq with a fresh nonce and a timestamp in seconds, signs the request and sends
 * it.
 */
package net.sourceforge.simcpux;

import com.mitatec.app.cordova.dto.SytPayResult;
import com.mitatec.app.cordova.enums.SytPayEnum;
import com.mitatec.mz.app.config.Config;
import com.mitatec.mz.app.context.MzApplication;
import com.mitatec.mz.app.util.Md5;
import com.mitatec.mz.app.util.SytLog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.UUID;

/**
 * 微信支付
 */
public class WXPayUtil {

	/**
	 * 以预支付单号调起微信支付
	 */
	public static SytPayResult pay(String prePayId) {
		String appId = Config.getString("wx.appId");
		SytPayResult sytPayResult = new SytPayResult();
		IWXAPI api = WXAPIFactory.createWXAPI(MzApplication.context, appId);
		if (!api.isWXAppInstalled()) {
			sytPayResult.setCode(SytPayEnum.未安装.getCode());
			sytPayResult.setDesc(SytPayEnum.未安装.getDesc());
			return sytPayResult;
		}
		api.registerApp(appId);
		PayReq req = new PayReq();
		req.appId = appId;
		req.partnerId = Config.getString("wx.mchId");
		req.prepayId = prePayId;
		req.packageValue = "Sign=WXPay";
		// A random UUID with its dashes removed gives a 32-character hex nonce.
		req.nonceStr = UUID.randomUUID().toString().replace("-", "");
		// Milliseconds divided by 1000; for example, 12345678 ms gives 12345.
		req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
		// 参数按字段名的字典序拼接，最后拼上API密钥
		String signSource = "appid=" + req.appId + "&noncestr=" + req.nonceStr + "&package=" + req.packageValue
				+ "&partnerid=" + req.partnerId + "&prepayid=" + req.prepayId + "&timestamp=" + req.timeStamp
				+ "&key=" + Config.getString("wx.apiKey");
		// The MD5 hex of the joined string is upper-cased to form the sign field.
		req.sign = Md5.md5(signSource).toUpperCase();
		boolean sent = api.sendReq(req);
		SytLog.i("WXPayUtil", "调起微信支付：" + sent);
		// The returned code does not depend on sent, which is only logged.
		sytPayResult.setCode(SytPayEnum.成功.getCode());
		sytPayResult.setDesc(SytPayEnum.成功.getDesc());
		return sytPayResult;
	}
}
