/*
 * Adds an account and product through the billing service, checks it through authorizeTnLogin on
 * the TN service, then cancels it and sees the account closed.
 */
package com.fenvovel.tntplatform.client.billingserver;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fenvovel.billingserver.TestServer;
import com.fenvovel.tntplatform.client.billingserver.datatypes.ProProxyError;
import com.fenvovel.tntplatform.client.billingserver.datatypes.TnLoginResponse;

import java.util.Date;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BillingServiceClientTest {

    @BeforeAll
    static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    void addThenCancel() throws Exception {
        BillingServiceClient billing = new BillingServiceClient();
        TnBillingServiceClient tn = new TnBillingServiceClient();
        Date now = new Date();
        // 0 means success; 86400000 ms is one day, so the product ends a day from now.
        assertEquals(0, billing.addUserAndProduct("5550510001", "9876", "bo@example.com", now,
                new Date(now.getTime() + 86400000L), "Bo", "Li", "TN_MONTHLY", 5));
        TnLoginResponse r = tn.authorizeTnLogin("5550510001", "9876", false, 5, 0);
        assertEquals(ProProxyError.NO_ERROR, r.getErrorCode());
        assertEquals("TN_MONTHLY", r.getCurrUserProduct().getProductCode());
        assertEquals("Bo", r.getServiceUser().getFirstName());

        // Cancelling a product the account doesn't hold, or for an unknown number, answers -1 and
        // leaves the account open, since the later cancel still succeeds.
        assertEquals(-1, billing.cancel("5550510001", 5, "TN_ANNUAL", now));
        assertEquals(-1, billing.cancel("5550510002", 5, "TN_MONTHLY", now));
        assertEquals(0, billing.cancel("5550510001", 5, "TN_MONTHLY", now));
        assertEquals(ProProxyError.ACCOUNT_IS_CLOSED, tn.authorizeTnLogin("5550510001", "9876", false, 5, 0).getErrorCode());
    }
}
