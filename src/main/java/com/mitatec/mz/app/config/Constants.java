/*
 * Holds string constants: the file-type and digest names, the property keys used to read and write
 * message fields, the front-end mode and card-kind codes, and two charset names. Nearly all values
 * are static final strings compared or looked up by value, so changing one changes every key or
 * code built on it. The nested classes have no state or methods and serve only to group the names.
 */
package com.mitatec.mz.app.config;

public class Constants {	

	/**
	 * File-type tag compared against configuration values, not a file extension check.
	 */
	public static class FileType {
		/** xml文件格式**/
		public static final String XML = "xml";
	}
	
	/**
	 * Algorithm name kept as a plain string; nothing here performs the digest.
	 */
	public static class EncryptAlgorithm{
		/** md5 */
		public static final String MD5 = "md5";	
	}
	
	/**
	 * 简称集合
	 */
	public static class Value{
		
		/**
		 * Unlike the other names here these three are not final, so an assignment anywhere changes
		 * the value every later reader sees.
		 */
		public static  String TPDU = "tpdu";
		public static  String CONTROL = "control";
		public static  String MESSAGE_TYPE = "messageType";
		/**
		 * Name under which a pack service is looked up.
		 */
		public static final String PACK_BEAN_SERVICE = "packBeanService";
		/** 银联单笔报文id*/
		public static final String PACK_ID_SCP = "singleChinapayPack";
		
		/**
		 * 前台主机
		 */
		public static final String HOST_FRONT = "front";
		
		/**
		 * 银联主机
		 */
		public static final String HOST_CHINAPAY = "chinapay";
		

		/**     *报文属性名         **/
		public static final String TRANS_DATE = "transDate";
		/**
		 * The attribute names below are keys into message field maps; a renamed value no longer
		 * matches fields stored under the old name.
		 */
		public static final String TRANS_TIME = "transTime";
	    public static final String SYS_TRACE_NO = "sysTraceNo";
		/**
		 * Same string as KEY_CURRENCY_NO, so both constants address one entry.
		 */
		public static final String CURRENCY_NO = "currencyNo";
		public static final String CARD_NO = "cardNo";
		public static final String CARD_SEQ_NO = "cardSeqNo";
		public static final String MODE = "mode";
		public static final String TERM_NO = "termNo";
		public static final String MCH_NO = "mchNo";
		public static final String EXPIRE_DATE = "expireDate";
		public static final String PASSWORD = "password";
		public static final String TRACE_NO = "traceNo";
		public static final String PROCESS_NO = "processNo";
		public static final String BATCH_NO = "batchNo";
		/**
		 * Response-code key, distinct from authRespNo, which holds the IC issuer code.
		 */
		public static final String RESPONSE_NO = "responseNo";
		//圈存
		public static final String IN_CARD_NO = "inCardNo";
	    /**
	     * Same string as the authRespNo field of AbsTransResultDTO.
	     */
	    public static final String AUTH_RESP_NO = "authRespNo";
	    
		/** 轨道数据**/
		public static final String TRACK2DATA = "track2Data";
		/**
		 * Track-data keys; the encryptTrack flag in PackConfig decides whether track two is
		 * encrypted.
		 */
		public static final String TRACK3DATA = "track3Data";
	

		public static final String PAY_ROUTE_NO="-1";
		/** MAC */
		public static final String MAC = "mac";
		
		/** 签名串中币种key*/
		public static final String KEY_CURRENCY_NO = "currencyNo";
		/** 银联上送币种*/
		public static final String VALUE_CURRENCY_NO = "156";
		/***************** 报文项 start ******************/
		/** 交易金额 **/
		public static final String TRANS_AMT = "transAmt";
		/**
		 * Key for additional transaction information, kept apart from the numbered varNN field
		 * keys.
		 */
		public static final String TRANS_ADD_INFO = "transAddInfo";
		public static final String VAR60 = "var60";
		/** 固定44域**/
		public static final String VAR44 = "var44";
		/** 固定55域**/
		public static final String VAR55 = "var55";
		/** 固定48域**/
		public static final String VAR48 = "var48";
		/** 固定56域**/
		public static final String VAR56 = "var56";
		/** 固定40域**/
		public static final String VAR40 = "var40";
		/** 固定54域**/
		public static final String VAR54 = "var54";
		/** 固定57域**/
		public static final String VAR57 = "var57";
		/** 固定61域**/
		public static final String VAR61 = "var61";
		/** 固定62域**/
		public static final String VAR62 = "var62";
		/** 固定63域**/
		public static final String VAR63 = "var63";

		/** 套码类交易配置processNO **/
		/** 自动前台**/
		public static final String MODE_AUTO_FRONT = "020";
		/** 手动前台**/
		public static final String MODE_MANUAL_FRONT = "010";
		/** 插卡前台**/
		public static final String MODE_IC_FRONT = "051";
		/** 银行卡**/
		public static final String MODE_CARD_BANK = "021";
		/** 安心卡**/
		public static final String MODE_CARD_MILETRO="040";
		/** 卡种类--银行卡 */
		public static final String CARD_BANK = "bank";
		/** 卡种类--安心卡 */
		public static final String CARD_MILETRO = "miletro";
		/** 前台模式--手动 */
		public static final String MODE_MANUAL = "manual";
		/** 前台模式--自动 */
		public static final String MODE_AUTO = "auto";
		/** 前台模式--ic卡 */
		public static final String MODE_IC = "IC";
		/***************** 报文项  end *******************/
		
		/** 联网参数*/
		public static final String SOCKET_TIMEOUT = "socket.timeout";
		
	}
	/**
	 * Charset names in the form Java charset lookup accepts; case does not matter to that lookup.
	 */
	public static class EncodeType{
		public static final String GBK = "gbk";
		public static final String UTF8 = "utf-8";
	}

}
