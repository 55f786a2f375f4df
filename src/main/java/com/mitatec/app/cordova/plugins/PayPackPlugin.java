/*
 * Bridges payment requests from the web layer to Alipay and WeChat Pay helpers. Cordova calls
 * execute, which hands the work to Cordova's thread pool. execPlugin then picks a branch by action
 * name, reads the order data from the first argument, runs the pay call and returns the
 * SytPayResult serialized as a JSON string. Any exception in a branch, including an absent
 * argument, ends in an error callback instead.
 */
package com.mitatec.app.cordova.plugins;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mitatec.app.biz.alipay.AlipayOrderInfo;
import com.mitatec.app.biz.alipay.PayDemoUtil;
import com.mitatec.app.cordova.dto.SytPayResult;
import com.mitatec.mz.app.config.PackConfig;
import com.mitatec.mz.app.util.SytLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.sourceforge.simcpux.WXPayUtil;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class PayPackPlugin extends CordovaPlugin implements CordovaInterface {
    /**
     * Pool handed out through getThreadPool to callers that use this plugin as a CordovaInterface;
     * execute itself submits to the host's pool, not this one.
     */
    private final ExecutorService threadPool = Executors.newCachedThreadPool();
    @Override
    public boolean execute(final String action, final JSONArray args, final CallbackContext callbackContext)
            throws JSONException {
        SytLog.i("packPlugin", action);
        cordova.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    execPlugin(action, args, callbackContext);
                } catch (Exception e) {
                    e.printStackTrace();
                    SytLog.e("packPlugin", "插件调用出错");
                    callbackContext.error("插件调用出错");
                }
            }
        });
        // Returning true before the work runs tells Cordova the action was accepted. The result
        // reaches JavaScript later through callbackContext, and an action other than alipay or
        // wechat gets no callback at all.
        return true;
    }

    private void execPlugin(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {

        if (action.equals("alipay")) {
            String bizInfo = args.getString(0);
            // The first argument must be a JSON string whose fields fastjson maps onto
            // AlipayOrderInfo by name.
            AlipayOrderInfo alipayOrderInfo = JSON.parseObject(bizInfo, AlipayOrderInfo.class);

            // Executes on the pool thread chosen in execute, with the host activity supplied
            // through getActivity.
            SytPayResult sytPayResult = PayDemoUtil.pay(alipayOrderInfo, getActivity());
            String json = JSONObject.toJSONString(sytPayResult);
            SytLog.i("PayPackPlugin", "支付宝支付返回前端："+json);
            callbackContext.success(json);
        }
        if (action.equals("wechat")) {
            // For WeChat the single argument is the prepay id string itself, not a JSON object.
            String prePayId = args.getString(0);

            SytPayResult sytPayResult = WXPayUtil.pay(prePayId);
            String json = JSONObject.toJSONString(sytPayResult);
            SytLog.i("PayPackPlugin", "微信支付返回前端："+json);
            callbackContext.success(json);
        }
    }

    /**
     * 转化请求到交易插件的卡种方式
     */
    private List<CardKindInfo> convertPackConfig(List<PackConfig> packConfigs) {
        // Maps each PackConfig to a CardKindInfo in list order, copying card kind,
        // track-encryption flag and pay mode. An empty input yields an empty list, and a null
        // input throws NullPointerException from the loop.
        List<CardKindInfo> cardKindInfoList = new ArrayList<CardKindInfo>();
        for (PackConfig packConfig : packConfigs) {
            CardKindInfo cardKindInfo = new CardKindInfo();
            cardKindInfo.setCardKind(packConfig.getCardKind());
            cardKindInfo.setEncryptTrack(packConfig.isEncryptTrack());
            cardKindInfo.setPayMode(packConfig.getPayMode());
            cardKindInfoList.add(cardKindInfo);
        }
        return cardKindInfoList;
    }

    /**
     * 卡种信息
     */
    public class CardKindInfo {
        /** 卡种*/
        private String cardKind;

        /** 是否加密磁道*/
        private boolean encryptTrack;

        /** 支付方式*/
        private String payMode;

        public String getCardKind() {
            return cardKind;
        }

        public void setCardKind(String cardKind) {
            this.cardKind = cardKind;
        }

        public boolean isEncryptTrack() {
            return encryptTrack;
        }

        public void setEncryptTrack(boolean encryptTrack) {
            this.encryptTrack = encryptTrack;
        }

        public String getPayMode() {
            return payMode;
        }

        public void setPayMode(String payMode) {
            this.payMode = payMode;
        }
    }
    /**
     * Does nothing, so activities started through this interface get no result routed back here.
     */
    @Override
    public void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode) {

    }

    @Override
    public void setActivityResultCallback(CordovaPlugin plugin) {

    }

    @Override
    public Activity getActivity() {
        // Delegates to the Cordova host so the payment helpers receive the running activity.
        return cordova.getActivity();
    }

    @Override
    public ExecutorService getThreadPool() {
        return threadPool;
    }
}
