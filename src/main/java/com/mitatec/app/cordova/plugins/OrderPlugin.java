/*
 * Cordova plugin that forwards order requests from JavaScript to the order service and returns
 * each result as a JSON string. execute queues execPlugin on Cordova's thread pool and returns
 * true at once. execPlugin picks createOrder, pay or queryOrder by action name, parses the first
 * argument as JSON and calls the matching OrderService method. The remaining interface methods
 * delegate the activity to Cordova and expose a private cached pool.
 */
package com.mitatec.app.cordova.plugins;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.mitatec.app.biz.order.dto.OrderDTO;
import com.mitatec.app.biz.order.dto.OrderResultDTO;
import com.mitatec.app.biz.order.dto.PayDTO;
import com.mitatec.app.biz.order.dto.PayTransDTO;
import com.mitatec.app.biz.order.service.OrderService;
import com.mitatec.app.biz.order.service.OrderServiceImpl;
import com.mitatec.mz.app.util.SytLog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class OrderPlugin extends CordovaPlugin implements CordovaInterface{
	
	/**
	 * Created on the first execPlugin call and reused by later calls on this plugin instance.
	 */
	private OrderService orderService;
	
	private final ExecutorService threadPool = Executors.newCachedThreadPool();
	
	public boolean execute(final String action, final JSONArray args, final CallbackContext callbackContext) throws JSONException {
		SytLog.i("orderPlugin",action);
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

	private void execPlugin(final String action,final JSONArray args,final CallbackContext callbackContext) throws JSONException {
		try{
			if(orderService==null){
				orderService = new OrderServiceImpl();
			}
			// Each branch reads its JSON from the first argument; an action matching none of the
			// three gets no callback.
			if(action.equals("createOrder")){
				String bizInfo=args.getString(0);
				SytLog.e("orderPlugin", "接收js调用"+action+"内容"+bizInfo);
				
				OrderDTO orderDTO=JSONObject.parseObject(bizInfo, OrderDTO.class);
				
				OrderResultDTO   orderResultDTO= orderService.createOrder(orderDTO);
				SytLog.i("orderPlugin", "订单中心下单返回："+orderResultDTO);
				callbackContext.success(JSONObject.toJSONString(orderResultDTO));
			}else if(action.equals("pay")){
				String bizInfo=args.getString(0);
				SytLog.e("orderPlugin", "接收js调用"+action+"内容"+bizInfo);
				
				PayTransDTO payTransDTO=JSONObject.parseObject(bizInfo, PayTransDTO.class);
				// The pay request is copied field by field, with the card kind becoming the pay
				// type and trade number, amounts and pay data carried over unchanged.
				PayDTO payDTO=new PayDTO();
				payDTO.setPayType(payTransDTO.getCardKind());
				payDTO.setTradeNo(payTransDTO.getTradeNo());
				payDTO.setPayAmt(payTransDTO.getPayAmt());
				payDTO.setTransAmt(payTransDTO.getTransAmt());
				payDTO.setPayData(payTransDTO.getPayData());
				OrderResultDTO   payResultDTO= orderService.pay(payDTO);
				SytLog.i("orderPlugin", "订单中心支付返回："+payResultDTO);
				callbackContext.success(JSONObject.toJSONString(payResultDTO));
			}else if(action.equals("queryOrder")){
				String bizInfo=args.getString(0);
				SytLog.e("orderPlugin", "接收js调用"+action+"内容"+bizInfo);
				
				OrderDTO orderDTO=JSONObject.parseObject(bizInfo, OrderDTO.class);
				
				OrderResultDTO   orderResultDTO= orderService.queryOrder(orderDTO);
				SytLog.i("orderPlugin", "订单中心下单返回："+orderResultDTO);
				callbackContext.success(JSONObject.toJSONString(orderResultDTO));
			}
		}catch (Exception e) {
			e.printStackTrace();
			SytLog.e("orderPlugin", "调用订单中心出错");
			callbackContext.error("调用订单中心出错");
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
