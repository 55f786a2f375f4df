/*
 * Cordova plugin that opens the phone dialer for a number sent from JavaScript. execute queues the
 * work on Cordova's thread pool and returns true at once, so results reach JavaScript only through
 * the callback context.
 */
package com.mitatec.app.cordova.plugins;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.mitatec.mz.app.util.SytLog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class CallPhonePlugin extends CordovaPlugin implements CordovaInterface{
	
	private final ExecutorService threadPool = Executors.newCachedThreadPool();

	public boolean execute(final String action, final JSONArray args, final CallbackContext callbackContext) throws JSONException {

		SytLog.i("进入统一代理ajax,callPhonePlugin", action);

		cordova.getThreadPool().execute(new Runnable() {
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
		return true;

	}
	/**
	 * Only "callPhone" is handled, using the first argument as the number; ACTION_DIAL fills in
	 * the dialer without placing the call. Any other action gets no callback.
	 */
	private void execPlugin(final String action, final JSONArray args, final CallbackContext callbackContext)
			throws JSONException {
		if (action.equals("callPhone")){
			String phoneNum = args.getString(0);
			Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNum, null));
			this.getActivity().startActivity(intent);
			callbackContext.success();
		}
	}
	/**
	 * This plugin starts no activity for a result, so both result hooks do nothing.
	 */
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
	/**
	 * Returns the plugin's own cached pool, not the one execute submits to.
	 */
	@Override
	public ExecutorService getThreadPool() {
		return threadPool;
	}
}
