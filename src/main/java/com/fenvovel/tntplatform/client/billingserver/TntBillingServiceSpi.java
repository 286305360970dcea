/*
 * Remote interface behind TntBillingServiceClient; as RMI requires, it extends Remote and every
 * method declares RemoteException.
 */
package com.fenvovel.tntplatform.client.billingserver;

import com.fenvovel.tntplatform.client.billingserver.datatypes.TntBillingResponse;
import com.fenvovel.tntplatform.client.billingserver.datatypes.TntSocResponse;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface TntBillingServiceSpi extends Remote
{
	/**
	 * Name the client passes to ServiceLocator.locate and recreate to find this service's
	 * delegate.
	 */
	public static final String SERVICE_NAME = "tntbilling";

	public TntBillingResponse updateBillings(int productClass, String ban, int carrierCode) throws RemoteException;
	public TntBillingResponse forceUpdateBillings(int productClass, String ban, int carrierCode) throws RemoteException;
	public TntSocResponse[] queryBillingSocs(String[] ptn) throws RemoteException;
	public boolean clearTntCache(String ban) throws RemoteException;

}
