/*
 * Carries the result of a login as a serializable bean. It holds an error code, account and info
 * status values, a post condition, an expiration date, and the related login, preferences, product
 * and service user objects, all set and read through plain accessors with no checks.
 */
package com.fenvovel.tntplatform.client.billingserver.datatypes;

import com.televigation.db.billing.ServiceUser;
import com.televigation.db.billing.UserProduct;
import com.televigation.db.fenvovel.preferences.FenvoVelPreferences;
import com.televigation.db.user.Login;

import java.io.Serializable;
import java.util.Date;

public class TnLoginResponse implements Serializable {
	
	private static final long serialVersionUID = -8558745853586611134L;
	/**
	 * errorCode and postCondition start at -1 rather than Java's default 0, so a response whose
	 * setters were never called reports -1 for both.
	 */
	private int errorCode = -1;	
	private int accountStatus = 0;
	/**
	 * Serializing a response succeeds only if each of these object fields is null or holds a
	 * serializable object.
	 */
	private Login login = null;
	private Date expirationDate = null;
	private int postCondition = -1;
	private long infoStatus = 0;
	
	private FenvoVelPreferences preferences = null;
	private UserProduct currUserProduct = null;
	private ServiceUser serviceUser;
	public void setErrorCode(int code) {
		errorCode = code;
	}
	public void setPostCondition(int status) {
		postCondition = status;
	}
	
	public int getErrorCode() {
		return errorCode;
	}
	public int getPostCondition() {
		return postCondition;
	}
	public int getAccountStatus() {
		return accountStatus;
	}
	public void setAccountStatus(int accountStatus) {
		this.accountStatus = accountStatus;
	}
	public Date getExpirationDate() {
		return expirationDate;
	}
	public void setExpirationDate(Date expirationDate) {
		this.expirationDate = expirationDate;
	}
	public long getInfoStatus() {
		return infoStatus;
	}
	public void setInfoStatus(long infoStatus) {
		this.infoStatus = infoStatus;
	}
	public Login getLogin() {
		return login;
	}
	public void setLogin(Login login) {
		this.login = login;
	}
	public FenvoVelPreferences getPreferences() {
		return preferences;
	}
	public void setPreferences(FenvoVelPreferences preferences) {
		this.preferences = preferences;
	}
	public UserProduct getCurrUserProduct() {
		return currUserProduct;
	}
	public void setCurrUserProduct(UserProduct currUserProduct) {
		this.currUserProduct = currUserProduct;
	}
	public ServiceUser getServiceUser() {
		return serviceUser;
	}
	public void setServiceUser(ServiceUser serviceUser) {
		this.serviceUser = serviceUser;
	}
	
	
	
}
