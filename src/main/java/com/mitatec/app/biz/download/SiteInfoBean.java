package com.mitatec.app.biz.download;

/**
 * Describes one download: where to fetch it, where to save it and into how many parts to split
 * it. No checks are made here; SiteFileFetch deals with odd values.
 */
public class SiteInfoBean {

	private String url;
	private String savePath;
	private String fileName;
	/**
	 * Values below 1 mean one part. SiteFileFetch also caps it at the file length in bytes.
	 */
	private int splitCount;

	public SiteInfoBean(String url, String savePath, String fileName, int splitCount) {
		this.url = url;
		this.savePath = savePath;
		this.fileName = fileName;
		this.splitCount = splitCount;
	}
	public String getUrl() {
		return url;
	}
	public String getSavePath() {
		return savePath;
	}
	public String getFileName() {
		return fileName;
	}
	public int getSplitCount() {
		return splitCount;
	}

}
