/*
 * Holds setupType, oldPwd and newPwd as Strings. WHServiceImplTest expects both passwords
 * encrypted for four password setup types and left plain for nickName.
 */
package com.mitatec.app.biz.wh.dto;

/**
 * 用户信息设置请求
 */
public class UserCompleteInfo {
	private String setupType;
	private String oldPwd;
	private String newPwd;

	public String getSetupType() {
		return setupType;
	}

	public void setSetupType(String setupType) {
		this.setupType = setupType;
	}

	public String getOldPwd() {
		return oldPwd;
	}

	public void setOldPwd(String oldPwd) {
		this.oldPwd = oldPwd;
	}

	public String getNewPwd() {
		return newPwd;
	}

	public void setNewPwd(String newPwd) {
		this.newPwd = newPwd;
	}
}
