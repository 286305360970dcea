/*
 * Serves three RMI queries that each look up a subscriber's status through a different carrier
 * back end. Each query is recorded in its own CliTransaction, which gets client data, usually a
 * result, and is completed before the method returns. Each method catches one exception type from
 * its lookup and still returns a value, so callers get a default status or an error code instead
 * of that exception.
 */
package com.fenvovel.billingserver.rmi;

import com.fenvovel.billingserver.exception.HttpConnException;
import com.fenvovel.billingserver.exception.ProxyException;
import com.fenvovel.billingserver.proxy.ProxyLogger;
import com.fenvovel.billingserver.proxy.bellcanada.BellCanadaManager;
import com.fenvovel.billingserver.proxy.bellcanada.BellCanadaResponse;
import com.fenvovel.billingserver.proxy.sprint.nolws.NxtlManager;
import com.fenvovel.billingserver.proxy.sprint.nolws.datatypes.NxtlBillingResponse;
import com.fenvovel.billingserver.proxy.sprint.nolws.datatypes.NxtlBillingResponseWrapper;
import com.fenvovel.billingserver.proxy.sprint.nolws.soap.HandsetServiceResponse;
import com.fenvovel.billingserver.proxy.tmobile.TmobileManager;
import com.fenvovel.cli.client.CliTransaction;
import com.fenvovel.tntplatform.client.billingserver.UserQueryServiceSpi;
import com.fenvovel.tntplatform.client.billingserver.datatypes.CarrierCodeDef;
import com.fenvovel.tntplatform.client.billingserver.datatypes.Device;
import com.fenvovel.tntplatform.client.billingserver.datatypes.NxtlBillingError;
import com.fenvovel.tntplatform.client.billingserver.datatypes.UserQueryResponse;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * RMI services of Billing Server.
 * 
 * @see com.fenvovel.tntplatform.client.billingserver.UserQueryServiceSpi
 */
public class UserQueryService extends UnicastRemoteObject implements
		UserQueryServiceSpi {

	private static final long serialVersionUID = -5052245304398800605L;

	/* Logger */
	public static final Log log = LogFactory
			.getLog("com.fenvovel.billingserver.rmi.UserQueryService");


	/**
	 * The UnicastRemoteObject constructor exports the object, which is why construction can throw
	 * RemoteException.
	 */
	public UserQueryService() throws RemoteException {
		super();
	}

	

	/**
	 * 
	 * @see com.fenvovel.tntplatform.client.billingserver.UserQueryServiceSpi#queryUserFromBell(java.lang.String)
	 */
	public int[] queryUserFromBell(String ptn) throws RemoteException {

		// Each call gets a fresh transaction. The lookup's ProxyException is swallowed, so
		// complete() below is still reached.
		CliTransaction bcct = new CliTransaction("URL");
		bcct.setApplicationId("Billing-Server");
		bcct.setFunctionName("queryUserFromBell");
		bcct.addData("CLIENTINFO", "ptn=" + ptn);
		
		// Result layout: [0] status, [1] major error code, [2] minor error code. [0] starts at 13
		// and stays there when no response arrives or the major code is non-zero; with major 0,
		// minor 601 gives 0 and any other minor gives 1. For example, major 0 and minor 601 give
		// {0, 0, 601}, while major 5 and minor 2 give {13, 5, 2}.
		int[] userStatus = new int[3];
		userStatus[0] = 13;
		
		BellCanadaResponse resp = null;
		try {
			resp = BellCanadaManager.checkSubscribedUser(ptn, "01",
					BellCanadaManager.TYPE_MDN, new ProxyLogger("BellCanada",
							"checkSubscriptionStatus"));
		} catch (ProxyException e) {
		}

		// A failed lookup leaves resp null, so the method returns {13, 0, 0} and records no Result
		// data.
		if (resp != null) {
			if (0 == resp.getMajorErrorCode()) {
				if (601 == resp.getMinorErrorCode()) {
					// inactive user
					userStatus[0] = 0;
				} else {
					// active user
					userStatus[0] = 1;
				}
			}
			userStatus[1] = resp.getMajorErrorCode();
			userStatus[2] = resp.getMinorErrorCode();
			
			bcct.addData("Result", "status=" + Arrays.toString(userStatus));
		}
		bcct.complete();
		return userStatus;
	}

	/**
	 * 
	 * @see com.fenvovel.tntplatform.client.billingserver.UserQueryServiceSpi#queryUserFromSprint(java.lang.String,
	 *      int, boolean)
	 */
	public UserQueryResponse queryUserFromSprint(String param, int appId,
			boolean isParamPtn) throws RemoteException {

		CliTransaction cli = new CliTransaction("URL");
		cli.setApplicationId("Billing-Server");
		cli.setFunctionName("queryUserFromSprint");
		cli.addData("CLIENTINFO", "ptn=" + param + "&appId=" + appId);

		UserQueryResponse rt = new UserQueryResponse();
		// The carrier code is fixed here, whatever the lookup returns.
		rt.setCarrierCode(CarrierCodeDef.SPRINTPCS);

		HandsetServiceResponse resp = null;
		try {
			// isParamPtn picks the lookup: param is treated as a PTN for getHandsetByPTN, and
			// otherwise it is passed as the account to getHandsetsByAccount.
			if (isParamPtn) {
				resp = NxtlManager.getHandsetByPTN(appId, "", param);
			} else {
				resp = NxtlManager.getHandsetsByAccount(appId, "", param, true);
			}
		} catch (RemoteException e) {
			// An empty response replaces the failed one so the conversion below still gets a
			// non-null input. NEXTEL_BILLING_ERROR records the failed call.
			resp = new HandsetServiceResponse();
			rt.setErrorCode(NxtlBillingError.NEXTEL_BILLING_ERROR);
		}

		NxtlBillingResponse nResp = NxtlBillingResponseWrapper
				.convertResponse(resp);

		// devices stays null, not an empty array, when there is no converted response or it has no
		// device list; otherwise the Vector is copied into an array of the same size.
		Device[] devices = null;
		if (nResp != null && nResp.getDevices() != null) {
			Vector v = nResp.getDevices();
			devices = new Device[v.size()];
			v.toArray(devices);
		}
		rt.setDevices(devices);

		// nResp's error code is taken only when rt's code reads -1.
		if (-1 == rt.getErrorCode()) {
			rt.setErrorCode(nResp.getErrorCode());
		}
		cli.complete();

		return rt;
	}

	/**
	 * 
	 * @see com.fenvovel.tntplatform.client.billingserver.UserQueryServiceSpi#queryUserFromTMobile(java.lang.String)
	 */
	public int queryUserFromTMobile(String ptn) throws RemoteException {
		CliTransaction cli = new CliTransaction("URL");
		cli.setApplicationId("Billing-Server");
		cli.setFunctionName("queryUserFromTnMobile");
		cli.addData("CLIENTINFO", "ptn=" + ptn);	
		
		int userStatus = 0;
		// An HttpConnException leaves userStatus at 0, which is then what gets returned.
		try {
			userStatus = TmobileManager.getStatusByPtn(ptn);
		} catch (HttpConnException e) {
			e.printStackTrace();
		}

		// The status is recorded even after a failed lookup, so in that case the transaction shows
		// 0.
		cli.addData("Result", "status=" + userStatus);	
		cli.complete();

		return userStatus;

	}
}
