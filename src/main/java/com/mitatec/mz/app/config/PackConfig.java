/*
 * Describes how one transaction is packed and unpacked, with static registries shared by every
 * instance. BizPackInitFactory creates instances from XML and calls init on each, which files it
 * in configMap under the key id_cardKind and, when a card kind is present, appends it to the
 * per-id list in payBizPacksMap. Lookups by getPackConfig and getPayBizPacks return null until
 * init has run for a matching entry.
 */
package com.mitatec.mz.app.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 报文配置类.
 */
public class PackConfig{

	/**
	 * 保存各交易对应的多个pack
	 * 如:KEY	    VALUE[0]
	 *        VALUE[1]
	 * 
	 */
	public static Map<String,List<PackConfig>> payBizPacksMap = new HashMap<String,List<PackConfig>>();
	/**
	 * 保存各交易对应的pack
	 * 
	 */
	public static Map<String,PackConfig> configMap = new HashMap<String,PackConfig>();
	
	/**
	 * 交易id
	 */
	private String id;

	/**
	 * 报文类型
	 */
	private String msgType;
	/**
	 * 发送包id
	 */
	private String packId;
	
	/**
	 * 处理码
	 */
	private String processNo;
	
	
	/**
	 * 业务模式
	 */
	private String bizMode;	

	/**
	 * 是否加密二磁道
	 */
	private boolean encryptTrack; 
	
	/***
	 * 接口版本
	 */
	private String interfaceVer;

	/**
	 * 卡种类
	 */
	private String cardKind;
	
	/**
	 * 解包id
	 */
	private String unPackId;
	
	/**
	 * 支付模式
	 */
	private String payMode;
	
	/**
	 * 交易通道
	 * */
	private String payRoute;
	
	
	/**
	 * 根据id和卡种类取出configMap中的对象.
	 * @param id
	 * @return
	 */
	public static PackConfig getPackConfig(String id,String cardKind){
		// Builds the same key as init: id 12 with card kind bank gives 12_bank; a null id or kind
		// is written as the text null.
		return getConfig(new StringBuilder(String.valueOf(id)).append("_").append(cardKind).toString());
	}
	
	/**
	 * 取得交易对应的pack列表
	 * @param id
	 * @return
	 */
	public static List<PackConfig> getPayBizPacks(String id){
		// Null for an id that no registered config with a card kind has used.
		return payBizPacksMap.get(id);
	}
	
	/**
	 * 初始化.
	 */
	public void init(){
		// A second config with the same id and card kind replaces the first here but is still
		// appended to the per-id list.
		configMap.put(new StringBuilder(String.valueOf(id)).append("_").append(cardKind).toString(), this);
		// A null or empty card kind registers only in configMap, under a key ending in _null or _.
		if(cardKind!=null && !cardKind.equals("")){
			incPayBizPack();
		}
	}
	
	/**
	 * 取出配置.
	 * 
	 * @param key
	 * @return
	 */
	private static PackConfig getConfig(String key) {
		// Null when no config was registered under the key.
		return configMap.get(key);
	}
	
	/**
	 * 增加到有效容器.
	 */
	private void incPayBizPack() {
		// Entries keep the order init was called in; calling init twice on one instance adds it
		// twice.
		List<PackConfig> list=payBizPacksMap.get(id);
		if(list==null)
			list=new ArrayList<PackConfig>();
		list.add(this);
		payBizPacksMap.put(id, list);
	}
	
	public String getMsgType() {
		return msgType;
	}

	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getProcessNo() {
		return processNo;
	}

	public void setProcessNo(String processNo) {
		this.processNo = processNo;
	}

	public String getCardKind() {
		return cardKind;
	}

	public void setCardKind(String cardKind) {
		this.cardKind = cardKind;
	}

	public String getPackId() {
		return packId;
	}

	public void setPackId(String packId) {
		this.packId = packId;
	}

	/**
	 * False unless the parsed value was the text true, ignoring case.
	 */
	public boolean isEncryptTrack() {
		return encryptTrack;
	}

	public void setEncryptTrack(boolean encryptTrack) {
		this.encryptTrack = encryptTrack;
	}

	public String getUnPackId() {
		return unPackId;
	}

	public void setUnPackId(String unPackId) {
		this.unPackId = unPackId;
	}

	public String getPayMode() {
		return payMode;
	}

	public void setPayMode(String payMode) {
		this.payMode = payMode;
	}

	public String getBizMode() {
		return bizMode;
	}

	public void setBizMode(String bizMode) {
		this.bizMode = bizMode;
	}

	public String getInterfaceVer() {
		return interfaceVer;
	}

	public void setInterfaceVer(String interfaceVer) {
		this.interfaceVer = interfaceVer;
	}

	public String getPayRoute() {
		return payRoute;
	}

	public void setPayRoute(String payRoute) {
		this.payRoute = payRoute;
	}

}
