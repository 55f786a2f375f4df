/*
 * Forwards generic business requests from the web layer to WHService. execute submits the call to
 * Cordova's thread pool. execPlugin creates the service on first use, passes the biz arguments
 * through, and replies through the success callback with the ResponseDTO as JSON, or with an empty
 * string on failure.
 */
package com.mitatec.app.cordova.plugins;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.mitatec.app.biz.wh.dto.ResponseDTO;
import com.mitatec.app.biz.wh.service.WHService;
import com.mitatec.app.biz.wh.service.WHServiceImpl;
import com.mitatec.mz.app.util.SytLog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class WHPlugin extends CordovaPlugin implements CordovaInterface {

    /**
     * Created on first use in execPlugin and reused by later calls; volatile so one pool thread
     * sees an instance set by another.
     */
    private volatile WHService whService;

    private final ExecutorService threadPool = Executors.newCachedThreadPool();

    @Override
    public boolean execute(final String action, final JSONArray args, final CallbackContext callbackContext)
            throws JSONException {
        SytLog.i("orderPlugin", action);
        cordova.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    execPlugin(action, args, callbackContext);
                } catch (Exception e) {
                    e.printStackTrace();
                    SytLog.e("AdsPlugin", "插件调用出错");
                    callbackContext.error("插件调用出错");
                }
            }
        });
        return true;
    }


    private void execPlugin(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        try {
            if (null == whService) {
                whService = new WHServiceImpl();
            }
            SytLog.i("yhcPlugin", "接收js调用" + action + "内容");
            ResponseDTO responseDTO = new ResponseDTO();
            // For any action other than biz, the freshly built empty ResponseDTO is what gets
            // returned.
            if (action.equals("biz")) {

                String bizInfo = args.getString(0);
                // Arguments arrive as business data, header data and service name, and are handed
                // to biz in the reverse order.
                String headerInfo = args.getString(1);
                String serviceName = args.getString(2);
                SytLog.i("yhcPlugin", "接收js调用" + action + "serviceName:" + serviceName +
                                "headerInfo:" + headerInfo + "bizInfo:" + bizInfo);

                responseDTO = whService.biz(serviceName, headerInfo, bizInfo);

            }
            SytLog.i("yhcPlugin", "网红项目返回：" + responseDTO);
            callbackContext.success(JSONObject.toJSONString(responseDTO));
        } catch (Exception e) {
            e.printStackTrace();
            SytLog.e("whPlugin", "调用网红项目出错");
            // Failures, including absent arguments, become an empty-string success, so the error
            // callback in execute is reached only if this handler itself throws.
            callbackContext.success("");
        }
    }


    @Override
    public void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode) {

    }

    @Override
    public void setActivityResultCallback(CordovaPlugin plugin) {

    }

    @Override
    public Activity getActivity() {
        return cordova.getActivity();
    }

    @Override
    public ExecutorService getThreadPool() {
        return threadPool;
    }
}
