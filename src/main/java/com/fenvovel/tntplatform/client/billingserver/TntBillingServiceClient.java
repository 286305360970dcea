/*
 * Wraps the remote billing-update service with the same pattern as the account client. Each method
 * records a CliTransaction and calls the delegate located under SERVICE_NAME. Connection failures
 * are retried through ServiceLocator.recreate up to MAX_REDIRECT times, other RemoteExceptions are
 * rethrown, and the transaction is completed in finally.
 */
package com.fenvovel.tntplatform.client.billingserver;

import com.fenvovel.cli.client.CliTransaction;
import com.fenvovel.tntplatform.client.billingserver.datatypes.TntBillingResponse;
import com.fenvovel.tntplatform.client.billingserver.datatypes.TntSocResponse;

import java.rmi.ConnectException;
import java.rmi.ConnectIOException;
import java.rmi.RemoteException;

public class TntBillingServiceClient implements TntBillingServiceSpi
{
	/**
	 * Holds no state; every call locates its delegate afresh.
	 */
	public TntBillingServiceClient()
	{
	}

	/**
	 * Only the BAN is recorded, e.g. ban 77 gives BAN=77; productClass and carrierCode still go to
	 * the delegate.
	 */
	public TntBillingResponse forceUpdateBillings(int productClass, String ban, int carrierCode) throws RemoteException
	{
		CliTransaction cli = new CliTransaction("MODULE");
		cli.setFunctionName("forceUpdateBillings");
		cli.addData("Param", "BAN=" + ban);

		try {
			// If MAX_REDIRECT is zero or less, the loop body never runs and the final
			// RemoteException is thrown without any remote call.
			for (int i = 0; i < ServiceLocator.MAX_REDIRECT; ++i) {
				TntBillingServiceSpi delegate = (TntBillingServiceSpi)ServiceLocator.locate(TntBillingServiceClient.SERVICE_NAME);
				try {
					return delegate.forceUpdateBillings(productClass, ban, carrierCode);
				} catch (ConnectException ex) {
					cli.setStatus(ex);
					// On a connection failure the status is recorded, then recreate gets the
					// attempt index and the failed delegate before the next pass looks one up
					// again.
					ServiceLocator.recreate(TntBillingServiceSpi.SERVICE_NAME, i, delegate, ex);
				} catch (ConnectIOException ex) {
					cli.setStatus(ex);
					ServiceLocator.recreate(TntBillingServiceSpi.SERVICE_NAME, i, delegate, ex);
				} catch (RemoteException ex) {
					// Other remote failures end the call at once without retry.
					cli.setStatus(ex);
					throw ex;
				}
			}
			throw new RemoteException("failed to call forceUpdateBillings()");
		} finally {
			// Runs on return and on throw alike, so each call completes exactly one transaction.
			cli.complete();
		}
	}

	/**
	 * Records all three inputs, e.g. ban 77, productClass 2 and carrierCode 5 give
	 * BAN=77&PC=2&CARRIER=5.
	 */
	public TntBillingResponse updateBillings(int productClass, String ban, int carrierCode) throws RemoteException
	{
		CliTransaction cli = new CliTransaction("MODULE");
		cli.setFunctionName("updateBillings");
		cli.addData("Param", "BAN=" + ban + "&PC=" + productClass + "&CARRIER=" + carrierCode);

		try {
			for (int i = 0; i < ServiceLocator.MAX_REDIRECT; ++i) {
				TntBillingServiceSpi delegate = (TntBillingServiceSpi)ServiceLocator.locate(TntBillingServiceClient.SERVICE_NAME);
				try {
					return delegate.updateBillings(productClass, ban, carrierCode);
				} catch (ConnectException ex) {
					cli.setStatus(ex);
					ServiceLocator.recreate(TntBillingServiceSpi.SERVICE_NAME, i, delegate, ex);
				} catch (ConnectIOException ex) {
					cli.setStatus(ex);
					ServiceLocator.recreate(TntBillingServiceSpi.SERVICE_NAME, i, delegate, ex);
				} catch (RemoteException ex) {
					cli.setStatus(ex);
					throw ex;
				}
			}
			throw new RemoteException("failed to call updateBillings()");
		} finally {
			cli.complete();
		}
	}

	/**
	 * Adds no Param data, so the transaction carries only the function name and any failure
	 * status; the array goes to the delegate and its result comes back as received.
	 */
	public TntSocResponse[] queryBillingSocs(String[] ptn) throws RemoteException
	{
		CliTransaction cli = new CliTransaction("MODULE");
		cli.setFunctionName("queryBillingSocs");

		try {
			for (int i = 0; i < ServiceLocator.MAX_REDIRECT; ++i) {
				TntBillingServiceSpi delegate = (TntBillingServiceSpi)ServiceLocator.locate(TntBillingServiceClient.SERVICE_NAME);
				try {
					return delegate.queryBillingSocs(ptn);
				} catch (ConnectException ex) {
					cli.setStatus(ex);
					ServiceLocator.recreate(TntBillingServiceSpi.SERVICE_NAME, i, delegate, ex);
				} catch (ConnectIOException ex) {
					cli.setStatus(ex);
					ServiceLocator.recreate(TntBillingServiceSpi.SERVICE_NAME, i, delegate, ex);
				} catch (RemoteException ex) {
					cli.setStatus(ex);
					throw ex;
				}
			}
			throw new RemoteException("failed to call updateBillings()");
		} finally {
			cli.complete();
		}
	}

	/**
	 * Returns the delegate's boolean; connection failures on every attempt end in a
	 * RemoteException rather than false.
	 */
	public boolean clearTntCache(String ban) throws RemoteException
	{
		CliTransaction cli = new CliTransaction("MODULE");
		cli.setFunctionName("clearTntCache");
		cli.addData("Param", "BAN=" + ban);

		try {
			for (int i = 0; i < ServiceLocator.MAX_REDIRECT; ++i) {
				TntBillingServiceSpi delegate = (TntBillingServiceSpi)ServiceLocator.locate(TntBillingServiceClient.SERVICE_NAME);
				try {
					return delegate.clearTntCache(ban);
				} catch (ConnectException ex) {
					cli.setStatus(ex);
					ServiceLocator.recreate(TntBillingServiceSpi.SERVICE_NAME, i, delegate, ex);
				} catch (ConnectIOException ex) {
					cli.setStatus(ex);
					ServiceLocator.recreate(TntBillingServiceSpi.SERVICE_NAME, i, delegate, ex);
				} catch (RemoteException ex) {
					cli.setStatus(ex);
					throw ex;
				}
			}
			throw new RemoteException("failed to call updateBillings()");
		} finally {
			cli.complete();
		}
	}
}
