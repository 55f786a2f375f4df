/*
 * Holds one String fileName, null until set, with a plain getter and setter.
 */
package com.mitatec.app.biz.version.dataobject;

/**
 * 版本文件信息
 */
public class VersionAppInfo {
	private String fileName;

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
}
