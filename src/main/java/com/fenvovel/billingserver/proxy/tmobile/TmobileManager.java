/*
 * Asks the T-Mobile gateway about one phone number and returns the integer on the status line of
 * its answer, read through HttpGateway and logged as TMobile getStatusByPtn. Gateway IO failures
 * come back as HttpConnException carrying the URL.
 */
package com.fenvovel.billingserver.proxy.tmobile;

import com.fenvovel.billingserver.BillingServer;
import com.fenvovel.billingserver.exception.HttpConnException;
import com.fenvovel.billingserver.proxy.HttpGateway;
import com.fenvovel.billingserver.proxy.ProxyLogger;

import java.io.IOException;

public class TmobileManager {
    private static final String TMOBILE_URL = BillingServer.SERVER_CONFIG.getProperty("tmobile_url", null);

    /**
     * Asks the T-Mobile gateway (GET tmobile_url/ptn) for the subscriber status: its line status=
     * reads 1 for active, 0 for inactive.
     */
    public static int getStatusByPtn(String ptn) throws HttpConnException {
        String url = TMOBILE_URL + "/" + ptn;
        try {
            // A missing or non-numeric status line makes parseInt throw NumberFormatException,
            // which passes by the IOException handler.
            return Integer.parseInt(HttpGateway.get(url, new ProxyLogger("TMobile", "getStatusByPtn"))
                    .getProperty("status"));
        } catch (IOException e) {
            throw new HttpConnException("T-Mobile gateway failed: " + url, e);
        }
    }
}
