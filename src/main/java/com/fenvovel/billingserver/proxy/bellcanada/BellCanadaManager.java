/*
 * Builds a GET request to the Bell Canada gateway from a phone number, version and type, sends it
 * through HttpGateway and turns the major and minor lines of the answer into a BellCanadaResponse.
 * The base URL is read once when the class loads, so later changes to SERVER_CONFIG are not seen
 * here.
 */
package com.fenvovel.billingserver.proxy.bellcanada;

import com.fenvovel.billingserver.BillingServer;
import com.fenvovel.billingserver.exception.ProxyException;
import com.fenvovel.billingserver.proxy.HttpGateway;
import com.fenvovel.billingserver.proxy.ProxyLogger;

import java.io.IOException;
import java.util.Properties;

public class BellCanadaManager {
    public static final String TYPE_MDN = "MDN";

    /**
     * Read once at class load from the bell_url setting, with no default value.
     */
    private static final String BELL_URL = BillingServer.SERVER_CONFIG.getProperty("bell_url", null);

    /**
     * Asks the Bell Canada gateway (GET bell_url/ptn?version=..&type=..) about a subscriber; it
     * answers the lines major= and minor=.
     */
    public static BellCanadaResponse checkSubscribedUser(String ptn, String version, String type, ProxyLogger logger)
            throws ProxyException {
        String url = BELL_URL + "/" + ptn + "?version=" + version + "&type=" + type;
        try {
            Properties answer = HttpGateway.get(url, logger);
            // A missing or non-numeric major or minor line makes parseInt throw
            // NumberFormatException, which is not an IOException and so reaches the caller
            // unwrapped.
            return new BellCanadaResponse(Integer.parseInt(answer.getProperty("major")),
                    Integer.parseInt(answer.getProperty("minor")));
        } catch (IOException e) {
            // Only gateway IO failures are wrapped, and the full request URL is kept in the
            // message.
            throw new ProxyException("Bell Canada gateway failed: " + url, e);
        }
    }
}
