/*
 * Serializable result of a user query, holding an error code, a carrier code, an array of Device
 * entries and a last visit time, each read and written only through its accessors.
 */
package com.fenvovel.tntplatform.client.billingserver.datatypes;

import java.io.Serializable;
import java.util.Date;

public class UserQueryResponse implements Serializable {

	private static final long serialVersionUID = -6936082269685770271L;
	/**
	 * Starts at -1, not 0, so an unset error code differs from one set to 0.
	 */
	private int errorCode = -1;
	private int carrierCode;	
	private Device[] devices = null;
	private Date lastVistTime;	

	public int getCarrierCode() {
		return carrierCode;
	}

	public void setCarrierCode(int carrierCode) {
		this.carrierCode = carrierCode;
	}

	public Device[] getDevices() {
		return devices;
	}

	/**
	 * The array is stored and returned by reference, so changes made to its elements show through.
	 */
	public void setDevices(Device[] devices) {
		this.devices = devices;
	}

	public Date getLastVistTime() {
		return lastVistTime;
	}

	public void setLastVistTime(Date lastVistTime) {
		this.lastVistTime = lastVistTime;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

}
