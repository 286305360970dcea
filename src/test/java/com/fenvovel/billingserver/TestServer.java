package com.fenvovel.billingserver;

/**
 * Starts the billing server once in the test JVM, through its own start code.
 */
public class TestServer {
    private static boolean started = false;

    public static synchronized void start() throws Exception {
        if (!started) {
            BillingServer.main(new String[0]);
            started = true;
        }
    }
}
