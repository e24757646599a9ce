/*
 * Mutable record of a calling client, read through the ClientInfo getters and filled in by the
 * setters. appId starts as the literal "APPID" and a null passed to setAppId is ignored, so
 * getAppId never returns null. wpConnectionId can only be set and is seen only in toString.
 */
package com.amazon.whisperlink.platform;

import com.amazon.whisperplay.hosting.ClientInfo;

public class ClientInfoImpl implements ClientInfo {
	private static final String APP_ID_KEY = "APPID";
	private String uuid;
	private String accountHint;
	private String wpConnectionId;
	private String channelId;
	/**
	 * Starting from the key literal and rejecting null in setAppId keeps this field non-null from
	 * construction on.
	 */
	private String appId = APP_ID_KEY;

	@Override
	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	@Override
	public String getAccountHint() {
		return accountHint;
	}

	public void setAccountHint(String accountHint) {
		this.accountHint = accountHint;
	}

	public void setWpConnectionId(String wpConnectionId) {
		this.wpConnectionId = wpConnectionId;
	}

	@Override
	public String getAppId() {
		return appId;
	}

	public void setAppId(final String appId) {
		if(appId != null) {
			this.appId = appId;
		}
	}

	public void setChannelId(final String channelId) {
		this.channelId = channelId;
	}

	@Override
	public String getChannelId() {
		return this.channelId;
	}

	@Override
	public String toString() {
		return "ClientInfoImpl{" + "uuid=" + uuid + " accountHint=" + accountHint + " wpConnectionId="
				+ wpConnectionId + " appId=" + appId + " channelId=" + channelId + "}";
	}
}
