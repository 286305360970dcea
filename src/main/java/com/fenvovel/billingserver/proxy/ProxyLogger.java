package com.fenvovel.billingserver.proxy;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Logs the requests of one carrier function and what the carrier answered.
 */
public class ProxyLogger {
    private static final Log log = LogFactory.getLog(ProxyLogger.class);

    private final String carrier;
    private final String function;

    public ProxyLogger(String carrier, String function) {
        this.carrier = carrier;
        this.function = function;
    }

    public void log(String request, String answer) {
        log.info(carrier + " " + function + " request=" + request + " answer=" + answer);
    }
}
