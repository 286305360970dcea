/*
 * Remote interface behind UserQueryServiceClient; as RMI requires, it extends Remote and each
 * method declares RemoteException.
 */
package com.fenvovel.tntplatform.client.billingserver;

import com.fenvovel.tntplatform.client.billingserver.datatypes.UserQueryResponse;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface UserQueryServiceSpi extends Remote
{
	/**
	 * Interface fields are implicitly public static final, so this is a constant.
	 */
	String SERVICE_NAME = "userquery";

	UserQueryResponse queryUserFromSprint(String param, int appId, boolean isParamPtn) throws RemoteException;
	int queryUserFromTMobile(String ptn) throws RemoteException;
	int[] queryUserFromBell(String ptn) throws RemoteException;

}
