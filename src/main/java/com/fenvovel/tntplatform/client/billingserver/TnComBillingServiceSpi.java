/*
 * Remote interface for the account billing service; as RMI requires of a remote interface, it
 * extends Remote and every method declares RemoteException.
 */
package com.fenvovel.tntplatform.client.billingserver;

import com.televigation.db.billing.ServiceUser;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface TnComBillingServiceSpi extends Remote
{
	public static final String SERVICE_NAME = "tncombilling";

	/**
	 * Int codes 1, 0 and -1; the client passes int results through without comparing them to
	 * these.
	 */
	public static final int STATUS_YES = 1;
	public static final int STATUS_NO = 0;
	public static final int STATUS_EXCEPTION = -1;

	public int isExistedAccount(String ptn) throws RemoteException;
	public int checkPIN(String ptn, String pin) throws RemoteException;
	public ServiceUser fetchUser(String ptn) throws RemoteException;
	public int isActCodeMatchedAccount(String ptn, String actCode) throws RemoteException;

	public String retrieveAccountBillingSource(String ptn) throws RemoteException;
}
