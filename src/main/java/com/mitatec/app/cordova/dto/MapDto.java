/*
 * Holds a position as four Strings. lat and lng stay text, so nothing here parses them, checks
 * their range or rejects a null or malformed value.
 */
package com.mitatec.app.cordova.dto;

/**
 * 地图位置
 */
public class MapDto {
	private String lat;
	private String lng;
	private String title;
	private String address;

	public String getLat() {
		return lat;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public String getLng() {
		return lng;
	}

	public void setLng(String lng) {
		this.lng = lng;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}
