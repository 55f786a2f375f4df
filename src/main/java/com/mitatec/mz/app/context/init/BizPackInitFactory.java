/*
 * Loads the transaction pack settings from the app's conf/pack/biz asset folder into PackConfig.
 * init opens each file in turn, parsePackConfigs reads every bizpack element's property name and
 * value pairs into a map, and transBizPackConfig copies each known name onto a new PackConfig;
 * init then calls init on each result to register it. Errors are printed and swallowed at each
 * level, so a bad file loses only its own entries.
 */
package com.mitatec.mz.app.context.init;

import android.content.Context;

import com.mitatec.mz.app.config.PackConfig;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class BizPackInitFactory {
	

	
	/**
	 * Returns quietly when the folder is empty or absent, leaving the PackConfig registries
	 * untouched.
	 */
	public void init(Context context){
		try {
			String[] fileNames=context.getAssets().list("conf/pack/biz");
			if(fileNames==null || fileNames.length==0)
				return;
			for(String fileName:fileNames){
				InputStream stream=null;
				try{
					stream = context.getAssets().open("conf/pack/biz" + File.separator+fileName);
				} catch (Exception e) {
					e.printStackTrace();
					// A file that fails to open is skipped; the remaining files still load.
					continue;
				}	
				// Gets null on a parse error; that file is skipped and later files still load.
				List<PackConfig> list=parsePackConfigs(stream);
				if(list==null)
					continue;
				// Registration order follows the order the asset list returns, which decides list
				// order and which duplicate key wins.
				for(PackConfig config:list)
					config.init();
			}	
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}

	/**
	 * 解析配置文件,返回PackConfig列表
	 * 
	 * @param is
	 *            InputStream对象
	 */
	private static List<PackConfig> parsePackConfigs(InputStream is) {
		try {
			List<PackConfig> list=new ArrayList<PackConfig>();
			// ① 得到DOM解析器的工厂实例
			DocumentBuilderFactory factory = DocumentBuilderFactory
					.newInstance();
			// ② 从DOM工厂中获得DOM解析器
			factory.setIgnoringElementContentWhitespace(true);
			factory.setIgnoringComments(true);

			DocumentBuilder builder = factory.newDocumentBuilder();
			// ③ 解析xml文档，得到代表文档的Document对象
			Document doc = builder.parse(is);
			Element rootEle = doc.getDocumentElement();
			// getElementsByTagName searches all descendants, so bizpack elements at any depth are
			// read in document order.
			NodeList items = rootEle.getElementsByTagName("bizpack");
			for (int i = 0; i < items.getLength(); i++) {
				Element bizpackItem = (Element) items.item(i);
				// Also matches property elements nested deeper inside this bizpack.
				NodeList propItems = bizpackItem.getElementsByTagName("property");
				Map<String,String> map=new HashMap<String,String>();
				for (int j = 0; j < propItems.getLength(); j++) {
					Element item = (Element) propItems.item(j);
					// DOM returns an empty string, not null, for an absent attribute.
					String key = item.getAttribute("name");
					String value = item.getAttribute("value");
					// A repeated name within one bizpack keeps its last value.
					map.put(key, value);
				}
				//转化为PackConfig
				transBizPackConfig(list,map);
			}
			return list;
		} catch (Exception e) {
			// Any parse error ends the whole file: the partly filled list is dropped and null is
			// returned.
			e.printStackTrace();
		}finally{
			// The stream is closed here on both paths, so the caller must not reuse it.
			if(is!=null)
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
		return null;
	}
	
	/**
	 * 这个方法用于将BizPack配置信息放入PackConfig对象
	 * @param map
	 */
	private static void transBizPackConfig(List<PackConfig> list,Map<String,String> map){			
			// Every bizpack element yields one config, even one with no properties, whose fields
			// then stay null or false.
			PackConfig config = new PackConfig();
			// Map order does not matter since each recognised name sets a different field; names
			// matching no test are ignored.
			for(String key:map.keySet()){
				
				if("msgType".endsWith(key)){
					config.setMsgType(map.get(key));
					continue;
				}
				if("id".endsWith(key)){
					config.setId(map.get(key));
					continue;
				}
				if("cardKind".endsWith(key)){
					config.setCardKind(map.get(key));
					continue;
				}
				if("processNo".endsWith(key)){
					config.setProcessNo(map.get(key));
					continue;
				}
				if("packId".endsWith(key)){
					config.setPackId(map.get(key));
				}
				if("unPackId".endsWith(key)){
					config.setUnPackId(map.get(key));
					continue;
				}
				if("encryptTrack".endsWith(key)){
					config.setEncryptTrack(Boolean.parseBoolean(map.get(key)));
					continue;
				}
				if("payMode".endsWith(key)){
					config.setPayMode(map.get(key));
					continue;
				}
				if("bizMode".endsWith(key)){
					config.setBizMode(map.get(key));
					continue;
				}
				if("interfaceVer".endsWith(key)){
					config.setInterfaceVer(map.get(key));
					continue;
				}
				if("payRoute".endsWith(key)){
					config.setPayRoute(map.get(key));
				}
			}
			// Added to the caller's list only; registration happens later in init.
			list.add(config);
	}
}
