/*
 * Builds Nextel gateway requests for one phone number or one account, adding appId and dc, plus
 * flag for accounts, as query parameters, and sends both through one shared helper. The helper
 * logs under the name Nextel with the calling function's name and wraps the gateway's Properties
 * answer in a HandsetServiceResponse. It turns any IOException into a RemoteException, so callers
 * handle the same exception type as for a remote call.
 */
package com.fenvovel.billingserver.proxy.sprint.nolws;

import com.fenvovel.billingserver.BillingServer;
import com.fenvovel.billingserver.proxy.HttpGateway;
import com.fenvovel.billingserver.proxy.ProxyLogger;
import com.fenvovel.billingserver.proxy.sprint.nolws.soap.HandsetServiceResponse;

import java.io.IOException;
import java.rmi.RemoteException;

/**
 * Asks the Sprint/Nextel gateway for handsets: GET nextel_url/ptn/{ptn} or
 * nextel_url/account/{account}.
 */
public class NxtlManager {
    /**
     * Read once at class load from the nextel_url setting, with no default value.
     */
    private static final String NEXTEL_URL = BillingServer.SERVER_CONFIG.getProperty("nextel_url", null);

    public static HandsetServiceResponse getHandsetByPTN(int appId, String dc, String ptn) throws RemoteException {
        return getHandsets("getHandsetByPTN", "/ptn/" + ptn + "?appId=" + appId + "&dc=" + dc);
    }

    public static HandsetServiceResponse getHandsetsByAccount(int appId, String dc, String account, boolean flag)
            throws RemoteException {
        return getHandsets("getHandsetsByAccount",
                "/account/" + account + "?appId=" + appId + "&dc=" + dc + "&flag=" + flag);
    }

    /**
     * function only names the log entry, and request is the path and query appended to the base
     * URL.
     */
    private static HandsetServiceResponse getHandsets(String function, String request) throws RemoteException {
        try {
            return new HandsetServiceResponse(HttpGateway.get(NEXTEL_URL + request,
                    new ProxyLogger("Nextel", function)));
        } catch (IOException e) {
            throw new RemoteException("Nextel gateway failed: " + NEXTEL_URL + request, e);
        }
    }
}
