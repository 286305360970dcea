package com.fenvovel.billingserver;

import carriers.CarrierGateways;
import com.sun.net.httpserver.HttpServer;

import java.net.URI;

/**
 * Starts the billing server once in the test JVM, through its own start code, and the carriers'
 * gateways stand-in on the port of the test settings.
 */
public class TestServer {
    private static boolean started = false;
    private static HttpServer gateways;

    public static synchronized void start() throws Exception {
        if (!started) {
            BillingServer.main(new String[0]);
            started = true;
        }
    }

    /**
     * @return the gateways stand-in, to which a test may add paid answers for its own numbers
     */
    public static synchronized HttpServer gateways() throws Exception {
        if (gateways == null) {
            gateways = CarrierGateways.start(URI.create(BillingServer.SERVER_CONFIG.getProperty("bell_url", null)).getPort());
        }
        return gateways;
    }
}
