/*
 * Runs one download by hand. main builds a SiteInfoBean from a URL, the directory E:\temp, a fixed
 * file name and the number 2, then starts a SiteFileFetch with a new, empty queue.
 */
package com.mitatec.app.biz.download;

import java.util.concurrent.LinkedBlockingQueue;

public class TestMethod {
	public TestMethod()
	{
		try {
			String fileName = "11_1387965415250.mp4";
			// The URL comes from the download.url system property and falls back to the built-in
			// default when that property is unset.
			SiteInfoBean bean = new SiteInfoBean(
					System.getProperty("download.url", "http://203.0.113.10/couponproxy/getImageById.ads?imgName=11_1387965415250.mp4&encryptCode=ENCRYPT_CODE_PLACEHOLDER&path=ads"),
					"E:\\temp", fileName, 2);
			SiteFileFetch fileFetch = new SiteFileFetch(bean,  new LinkedBlockingQueue<>());
			fileFetch.start();
		} catch (Exception e) {
			// Failures while building or starting the fetch are printed and not rethrown, so main
			// still returns normally.
			e.printStackTrace();
		}
	}
	public static void main(String[] args)
	{
		new TestMethod();
	
	}

}
