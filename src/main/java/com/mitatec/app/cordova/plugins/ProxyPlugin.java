/*
 * Answers the web layer's app version check. execute moves the call onto Cordova's thread pool.
 * For the checkVersion action only, execPlugin asks VersionProxyService about the installed
 * version reported by MzApplication and returns the response as a JSON string. The service is
 * created on first use and then kept on the plugin instance.
 */
package com.mitatec.app.cordova.plugins;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.mitatec.app.biz.version.dataobject.MobileAppVersionResponse;
import com.mitatec.app.biz.version.service.VersionProxyService;
import com.mitatec.app.biz.version.service.VersionProxyServiceImpl;
import com.mitatec.mz.app.context.MzApplication;
import com.mitatec.mz.app.util.SytLog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class ProxyPlugin extends CordovaPlugin implements CordovaInterface {
    private final ExecutorService threadPool = Executors.newCachedThreadPool();
    /**
     * Null until the first checkVersion call, then reused for later ones.
     */
    private VersionProxyService versionProxyService;

    @Override
    public boolean execute(final String action, final JSONArray args, final CallbackContext callbackContext)
            throws JSONException {
        SytLog.i("进入统一代理ajax,proxyPlugin", action);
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
        // True means accepted; the answer arrives later through callbackContext, and actions other
        // than checkVersion never get one.
        return true;
    }

    private void execPlugin(String action, JSONArray args, CallbackContext callbackContext) throws JSONException{
        if (action.equals("checkVersion")) {
            if (versionProxyService == null) {
                versionProxyService = new VersionProxyServiceImpl();
            }
            try {
                MobileAppVersionResponse versionResponse = versionProxyService.checkVersion(MzApplication.getVersion());
                // A null response is still reported as success, with an empty string, so
                // JavaScript has to treat an empty result as no version information.
                if (versionResponse != null) {
                    callbackContext.success(JSONObject.toJSONString(versionResponse));
                } else {
                    SytLog.e("versionProxyService", "出错，返回值为空");
                    callbackContext.success("");
                }
            } catch (Exception e) {
                // Service failures are caught here and turned into an error callback with a fixed
                // message; the exception text only goes to the log.
                SytLog.e("出错", e.toString());
                callbackContext.error("插件调用出错");
            }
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
