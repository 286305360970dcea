/*
 * Wraps the remote billing account service: each method opens a CliTransaction, records the
 * function name and inputs, and calls the same method on a delegate that ServiceLocator returns
 * for the service name. ConnectException and ConnectIOException are recorded, passed to
 * ServiceLocator.recreate and retried with a freshly located delegate, up to MAX_REDIRECT
 * attempts. Any other RemoteException is recorded and rethrown. The transaction is completed in a
 * finally block on every exit.
 */
package com.fenvovel.tntplatform.client.billingserver;

import com.fenvovel.cli.client.CliTransaction;
import com.televigation.db.billing.ServiceUser;

import java.rmi.ConnectException;
import java.rmi.ConnectIOException;
import java.rmi.RemoteException;

/**
 * Keeps no fields, so calls share no state beyond what ServiceLocator holds.
 */
public class TnComBillingServiceClient implements TnComBillingServiceSpi
{
	public int isExistedAccount(String ptn) throws RemoteException
	{
		CliTransaction cli = new CliTransaction("MODULE");
		cli.setFunctionName("isExistedAccount");
		cli.addData("Param", "PTN=" + ptn);

		try {
			// The attempt index i goes to recreate on each connection failure; if MAX_REDIRECT is
			// zero or less, no remote call is made and the method falls through to the final
			// throw.
			for (int i = 0; i < ServiceLocator.MAX_REDIRECT; ++i) {
				// Looked up again on every pass, so each retry uses whatever delegate the locator
				// holds after the previous recreate.
				TnComBillingServiceSpi delegate = (TnComBillingServiceSpi)ServiceLocator.locate(TnComBillingServiceClient.SERVICE_NAME);
				try {
					return delegate.isExistedAccount(ptn);
				} catch (ConnectException ex) {
					// Recorded, then the loop moves on; with MAX_REDIRECT of 3, failures on
					// attempts 0 and 1 and success on attempt 2 return the third call's result.
					cli.setStatus(ex);
					ServiceLocator.recreate(TnComBillingServiceSpi.SERVICE_NAME, i, delegate, ex);
				} catch (ConnectIOException ex) {
					cli.setStatus(ex);
					ServiceLocator.recreate(TnComBillingServiceSpi.SERVICE_NAME, i, delegate, ex);
				} catch (RemoteException ex) {
					// Any other remote failure is not retried; this catch must follow the two
					// subclass catches, or they would be unreachable and the class would not
					// compile.
					cli.setStatus(ex);
					throw ex;
				}
			}
			// Reached only after every attempt ended in a connection failure.
			throw new RemoteException("failed to call isExistedAccount()");
		} finally {
			cli.complete();
		}
	}

	public int checkPIN(String ptn, String pin) throws RemoteException
	{
		// Same retry pattern as isExistedAccount; the real PIN still goes to the delegate, and
		// only the recorded data is masked.
		CliTransaction cli = new CliTransaction("MODULE");
		cli.setFunctionName("checkPIN");
		// the PIN itself is not written to the transaction data
		cli.addData("Param", "PTN=" + ptn + "&PIN=****");

		try {
			for (int i = 0; i < ServiceLocator.MAX_REDIRECT; ++i) {
				TnComBillingServiceSpi delegate = (TnComBillingServiceSpi)ServiceLocator.locate(TnComBillingServiceClient.SERVICE_NAME);
				try {
					return delegate.checkPIN(ptn, pin);
				} catch (ConnectException ex) {
					cli.setStatus(ex);
					ServiceLocator.recreate(TnComBillingServiceSpi.SERVICE_NAME, i, delegate, ex);
				} catch (ConnectIOException ex) {
					cli.setStatus(ex);
					ServiceLocator.recreate(TnComBillingServiceSpi.SERVICE_NAME, i, delegate, ex);
				} catch (RemoteException ex) {
					cli.setStatus(ex);
					throw ex;
				}
			}
			throw new RemoteException("failed to call checkPIN()");
		} finally {
			cli.complete();
		}
	}

	/**
	 * Returns the delegate's ServiceUser as received; when every attempt fails to connect, the
	 * call ends in a RemoteException rather than a null result.
	 */
	public ServiceUser fetchUser(String ptn) throws RemoteException
	{
		CliTransaction cli = new CliTransaction("MODULE");
		cli.setFunctionName("fetchUser");
		cli.addData("Param", "PTN=" + ptn);

		try {
			for (int i = 0; i < ServiceLocator.MAX_REDIRECT; ++i) {
				TnComBillingServiceSpi delegate = (TnComBillingServiceSpi)ServiceLocator.locate(TnComBillingServiceClient.SERVICE_NAME);
				try {
					return delegate.fetchUser(ptn);
				} catch (ConnectException ex) {
					cli.setStatus(ex);
					ServiceLocator.recreate(TnComBillingServiceSpi.SERVICE_NAME, i, delegate, ex);
				} catch (ConnectIOException ex) {
					cli.setStatus(ex);
					ServiceLocator.recreate(TnComBillingServiceSpi.SERVICE_NAME, i, delegate, ex);
				} catch (RemoteException ex) {
					cli.setStatus(ex);
					throw ex;
				}
			}
			throw new RemoteException("failed to call ServiceUser()");
		} finally {
			cli.complete();
		}
	}

	public int isActCodeMatchedAccount(String ptn, String actCode) throws RemoteException
	{
		CliTransaction cli = new CliTransaction("MODULE");
		cli.setFunctionName("isActCodeMatchedAccount");
		// Records both inputs joined by '&', e.g. PTN 555 and code 42 give PTN=555&ACT=42.
		cli.addData("Param", "PTN=" + ptn + "&ACT=" + actCode);

		try {
			for (int i = 0; i < ServiceLocator.MAX_REDIRECT; ++i) {
				TnComBillingServiceSpi delegate = (TnComBillingServiceSpi)ServiceLocator.locate(TnComBillingServiceClient.SERVICE_NAME);
				try {
					return delegate.isActCodeMatchedAccount(ptn, actCode);
				} catch (ConnectException ex) {
					cli.setStatus(ex);
					ServiceLocator.recreate(TnComBillingServiceSpi.SERVICE_NAME, i, delegate, ex);
				} catch (ConnectIOException ex) {
					cli.setStatus(ex);
					ServiceLocator.recreate(TnComBillingServiceSpi.SERVICE_NAME, i, delegate, ex);
				} catch (RemoteException ex) {
					cli.setStatus(ex);
					throw ex;
				}
			}
			throw new RemoteException("failed to call isActCodeMatchedAccount()");
		} finally {
			cli.complete();
		}
	}

	public String retrieveAccountBillingSource(String ptn) throws RemoteException
	{
		CliTransaction cli = new CliTransaction("MODULE");
		cli.setFunctionName("retrieveAccountBillingSource");
		cli.addData("Param", "PTN=" + ptn);

		try {
			for (int i = 0; i < ServiceLocator.MAX_REDIRECT; ++i) {
				TnComBillingServiceSpi delegate = (TnComBillingServiceSpi)ServiceLocator.locate(TnComBillingServiceClient.SERVICE_NAME);
				try {
					return delegate.retrieveAccountBillingSource(ptn);
				} catch (ConnectException ex) {
					cli.setStatus(ex);
					ServiceLocator.recreate(TnComBillingServiceSpi.SERVICE_NAME, i, delegate, ex);
				} catch (ConnectIOException ex) {
					cli.setStatus(ex);
					ServiceLocator.recreate(TnComBillingServiceSpi.SERVICE_NAME, i, delegate, ex);
				} catch (RemoteException ex) {
					cli.setStatus(ex);
					throw ex;
				}
			}
			throw new RemoteException("failed to call retrieveAccountBillingSource()");
		} finally {
			cli.complete();
		}
	}
}
