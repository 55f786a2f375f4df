/*
 * Loads runtime configuration from assets at startup. init reads env from conf/env.properties into
 * MzApplication.env, then parseConfigs copies property elements from conf/config.xml into
 * Config.CONF_MAP, always taking the prd section and layering dev on top for any other env. Last,
 * it points TransjnlUtil at trans.properties under the sdcard path and calls genTraceNo, logging
 * the value. An IO failure in an earlier step skips the later steps.
 */
package com.mitatec.mz.app.context.init;

import android.content.Context;
import android.util.Log;

import com.mitatec.mz.app.config.Config;
import com.mitatec.mz.app.context.MzApplication;
import com.mitatec.mz.app.util.TransjnlUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * 配置文件解析类.
 */
public class ConfigInitFactory {


	public void init(Context context) {
		try {
			String confFolder = "conf";
			String envFileName = "env.properties";
			String fileName = null;
			String filePath = null;

			Properties prop = new Properties();
			// A missing asset throws an IOException here, caught below, so CONF_MAP stays empty
			// and the trace-number path is never set.
			InputStream stream = context.getAssets().open(confFolder+ File.separator + envFileName);
			prop.load(stream);
			stream.close();
			// When the env key is absent this is null, which parseConfigs treats as a non-prd
			// environment and so also loads dev.
			MzApplication.env = prop.getProperty("env");
			// parseConfigs closes this stream, so it is not closed here.
			stream = context.getAssets().open("conf/config.xml");
			parseConfigs(stream, MzApplication.env);

			/**
			 * 初始化流水号
			 */
			fileName = "trans.properties";
			filePath = MzApplication.getSdcardFilePath() + File.separator
					+ confFolder + File.separator
					+ fileName;
			File file = new File(filePath);
			// The absolute path is assigned before genTraceNo runs; the number it returns is only
			// logged.
			TransjnlUtil.TRANS_FILE_PATH = file.getAbsolutePath();
			String tmp = TransjnlUtil.genTraceNo();
			Log.i("ConfigInitFactory", "初始化流水号:" + tmp);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 解析配置文件,存入Config.CONF_MAP中
	 * 
	 * @param is
	 *            InputStream对象
	 */
	private static void parseConfigs(InputStream is, String env) {
		try {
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
			// 生产环境
			NodeList items = rootEle.getElementsByTagName("prd");
			for (int i = 0; i < items.getLength(); i++) {
				Element envItem = (Element) items.item(i);
				NodeList propItems = envItem
						.getElementsByTagName("property");
				for (int j = 0; j < propItems.getLength(); j++) {
					Element item = (Element) propItems.item(j);
					String key = item.getAttribute("name");
					String value = item.getAttribute("value");
					// Goes into the shared map; Config's nested constants see it only if first
					// loaded after this call.
					Config.CONF_MAP.put(key, value);
				}
			}
			// 不是生产环境，继续解析开发环境
			if (!"prd".equals(env)) {
				NodeList devItems = rootEle.getElementsByTagName("dev");
				for (int i = 0; i < devItems.getLength(); i++) {
					Element envItem = (Element) devItems.item(i);
					NodeList propdevItems = envItem
							.getElementsByTagName("property");
					for (int j = 0; j < propdevItems.getLength(); j++) {
						Element item = (Element) propdevItems.item(j);
						String key = item.getAttribute("name");
						String value = item.getAttribute("value");
						Config.CONF_MAP.put(key, value);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			if(is!=null)
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
	}
}
