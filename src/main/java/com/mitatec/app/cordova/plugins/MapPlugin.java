/*
 * Cordova plugin that opens an external map app at a location sent from JavaScript. execute queues
 * execPlugin on Cordova's thread pool and returns true immediately; the interface methods delegate
 * the activity to Cordova and expose a private cached pool.
 */
package com.mitatec.app.cordova.plugins;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.mitatec.app.biz.order.service.OrderService;
import com.mitatec.app.cordova.dto.MapDto;
import com.mitatec.mz.app.util.SytLog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class MapPlugin extends CordovaPlugin implements CordovaInterface{
	
	private OrderService orderService;
	
	private final ExecutorService threadPool = Executors.newCachedThreadPool();
	
	public boolean execute(final String action, final JSONArray args, final CallbackContext callbackContext) throws JSONException {
		SytLog.i("mapPlugin",action);
		cordova.getThreadPool().execute(new Runnable() {
            public void run(){
            	try{
            		execPlugin(action, args, callbackContext);
            	}catch (Exception e) {
					e.printStackTrace();
					SytLog.e("AdsPlugin", "插件调用出错");
					callbackContext.error("插件调用出错");
				}
            }
        });
		return true;
	}

	private void execPlugin(final String action, final JSONArray args, final CallbackContext callbackContext)
			throws JSONException {
		try{
			// The first argument is a JSON object read into MapDto; lat and lng become the
			// location pair, and title and address are URI-encoded so an address with spaces or
			// "&" does not break the query string. For lat 30.1 and lng 120.2 the location
			// parameter is "30.1,120.2".
			if(action.equals("gotoMap")){
				String bizInfo = args.getString(0);
				SytLog.e("mapPlugin", "接收js调用"+action+"内容"+bizInfo);
				
				MapDto mapDto=JSONObject.parseObject(bizInfo, MapDto.class);
				 Intent intent = Intent.getIntent("intent://map/marker?" +
                         "location="+mapDto.getLat() + ","+mapDto.getLng()+"&" +
                         "title="+Uri.encode(mapDto.getTitle())+"&" +
                         "content="+Uri.encode(mapDto.getAddress())+"&" +
                         "src=ExampleCorp|com.firefly.mobile.app#Intent;" +
                         "scheme=bdapp;package=com.baidu.BaiduMap;end");
				this.getActivity().startActivity(intent);
				// Success is signalled by "00"; unknown actions get no callback at all.
				callbackContext.success("00");
			}
		}catch (Exception e) {
			// Errors, such as a malformed argument or no app able to handle the intent, are
			// reported through success with an empty string rather than error, so JavaScript must
			// check the payload.
			callbackContext.success("");

			e.printStackTrace();
			SytLog.e("mapPlugin", "调用地图信息出错");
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
