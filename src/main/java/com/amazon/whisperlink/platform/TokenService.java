package com.amazon.whisperlink.platform;

import com.amazon.whisperlink.exception.ServiceException;

/**
 * Service that can be used to get a device specific token
 */
public interface TokenService {

	/**
	 * request a token
	 * @param appName - name of the application 
	 * @param desc - description identifying the platform
	 * @param timeout - timeout of the call
	 * @return - the token
	 * @throws ServiceException
	 */
	public String requestToken(String appName, String desc, long timeout) throws ServiceException;

	/**
	 * Grant access to a token to another device
	 * @param appName - name of the application that is granting the access
	 * @param token - the token of the application that is granting access
	 * @param accountHint - the account that is granted access
	 * @param timeout - timeout of the call
	 * @return true if permission granted, false otherwise
	 */
	public boolean grantAccess(String appName, String token, String accountHint, long timeout) throws ServiceException;
	
	/**
	 * Verify the token
	 * @param appName - name of the application that is granting the access
	 * @param token - the token of the application that is granting access
	 * @param desc - description identifying the platform
	 * @param timeout - timeout of the call
	 * @return true if verification passed, false otherwise
	 */
	public boolean verifyToken(String appName, String token, String desc, long timeout) throws ServiceException;
	
	
	/**
	 * Refresh the token
	 * @param appName - name of the application that is granting the access
	 * @param token - the token of the application that is granting access
	 * @param timeout - timeout of the call
	 * @return - refreshed token
	 */
	public String refreshToken(String appName, String token, long timeout) throws ServiceException;

	/**
	 * @return - device id of the platform
	 */
	public String getDeviceId();
	
	/**
	 * @return - name of the device
	 */
	public String getDeviceName();
}
