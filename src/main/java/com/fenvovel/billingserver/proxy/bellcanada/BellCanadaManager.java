package com.fenvovel.billingserver.proxy.bellcanada;

import com.fenvovel.billingserver.exception.ProxyException;
import com.fenvovel.billingserver.proxy.ProxyLogger;

public class BellCanadaManager {
    public static final String TYPE_MDN = "MDN";

    public static BellCanadaResponse checkSubscribedUser(String ptn, String version, String type, ProxyLogger logger)
            throws ProxyException {
        throw new UnsupportedOperationException("not implemented yet");
    }
}
