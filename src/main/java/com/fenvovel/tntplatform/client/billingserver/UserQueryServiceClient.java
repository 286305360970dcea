/*
 * Wraps the remote user lookup service. Each method records a CliTransaction and calls the
 * matching method on a delegate that ServiceLocator returns for SERVICE_NAME. ConnectException and
 * ConnectIOException are retried via recreate up to MAX_REDIRECT attempts, any other
 * RemoteException is rethrown, and the transaction is completed in finally.
 */
package com.fenvovel.tntplatform.client.billingserver;

import com.fenvovel.cli.client.CliTransaction;
import com.fenvovel.tntplatform.client.billingserver.datatypes.UserQueryResponse;

import java.rmi.ConnectException;
import java.rmi.ConnectIOException;
import java.rmi.RemoteException;

/**
 * Keeps no fields; all retry state lives in each call's loop index and in ServiceLocator.
 */
public class UserQueryServiceClient implements UserQueryServiceSpi
{
	/**
	 * Returns the delegate's int array as received; the input goes into the Param data as
	 * ptn=<value>.
	 */
	public int[] queryUserFromBell(String ptn) throws java.rmi.RemoteException
	{
		CliTransaction cli = new CliTransaction("MODULE");
		cli.setFunctionName("generate");
		cli.addData("Param", "ptn=" + ptn);

		try {
			// A fresh lookup on each pass means a retry after recreate uses what the locator now
			// holds; a MAX_REDIRECT of zero or less means no call and the final throw.
			for (int i = 0; i < ServiceLocator.MAX_REDIRECT; ++i) {
				UserQueryServiceSpi delegate = (UserQueryServiceSpi)ServiceLocator.locate(UserQueryServiceClient.SERVICE_NAME);
				try {
					return delegate.queryUserFromBell(ptn);
				} catch (ConnectException ex) {
					cli.setStatus(ex);
					ServiceLocator.recreate(UserQueryServiceSpi.SERVICE_NAME, i, delegate, ex);
				} catch (ConnectIOException ex) {
					cli.setStatus(ex);
					ServiceLocator.recreate(UserQueryServiceSpi.SERVICE_NAME, i, delegate, ex);
				} catch (RemoteException ex) {
					cli.setStatus(ex);
					throw ex;
				}
			}
			throw new RemoteException("failed to call queryUserFromBell()");
		} finally {
			cli.complete();
		}
	}

	/**
	 * Uses the InputParam key; e.g. param abc, appId 3 and isParamPtn true give
	 * param=abc&appId=3&isParamPtn=true.
	 */
	public UserQueryResponse queryUserFromSprint(String param, int appId, boolean isParamPtn) throws RemoteException
	{
		CliTransaction cli = new CliTransaction("MODULE");
		cli.setFunctionName("queryUserFromSprint");
		cli.addData("InputParam", "param=" + param + "&appId=" + appId + "&isParamPtn=" + isParamPtn);

		try {
			for (int i = 0; i < ServiceLocator.MAX_REDIRECT; ++i) {
				UserQueryServiceSpi delegate = (UserQueryServiceSpi)ServiceLocator.locate(UserQueryServiceClient.SERVICE_NAME);
				try {
					return delegate.queryUserFromSprint(param, appId, isParamPtn);
				} catch (ConnectException ex) {
					cli.setStatus(ex);
					ServiceLocator.recreate(UserQueryServiceSpi.SERVICE_NAME, i, delegate, ex);
				} catch (ConnectIOException ex) {
					cli.setStatus(ex);
					ServiceLocator.recreate(UserQueryServiceSpi.SERVICE_NAME, i, delegate, ex);
				} catch (RemoteException ex) {
					cli.setStatus(ex);
					throw ex;
				}
			}
			throw new RemoteException("failed to call queryUserFromSprint()");
		} finally {
			cli.complete();
		}
	}

	/**
	 * Same retry rules; the int result is returned unchanged and only connection failures are
	 * retried.
	 */
	public int queryUserFromTMobile(String ptn) throws RemoteException
	{
		CliTransaction cli = new CliTransaction("MODULE");
		cli.setFunctionName("queryUserFromTMobile");
		cli.addData("Param", "PTN=" + ptn);

		try {
			for (int i = 0; i < ServiceLocator.MAX_REDIRECT; ++i) {
				UserQueryServiceSpi delegate = (UserQueryServiceSpi)ServiceLocator.locate(UserQueryServiceClient.SERVICE_NAME);
				try {
					return delegate.queryUserFromTMobile(ptn);
				} catch (ConnectException ex) {
					cli.setStatus(ex);
					ServiceLocator.recreate(UserQueryServiceSpi.SERVICE_NAME, i, delegate, ex);
				} catch (ConnectIOException ex) {
					cli.setStatus(ex);
					ServiceLocator.recreate(UserQueryServiceSpi.SERVICE_NAME, i, delegate, ex);
				} catch (RemoteException ex) {
					cli.setStatus(ex);
					// Non-connection failures skip the retry and propagate after being recorded.
					throw ex;
				}
			}
			throw new RemoteException("failed to call queryUserFromTnMobile()");
		} finally {
			cli.complete();
		}
	}
}
