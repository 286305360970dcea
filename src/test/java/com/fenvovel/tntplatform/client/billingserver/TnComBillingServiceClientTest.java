/*
 * Checks the TnCom billing client's account queries against the test billing server, which is
 * started once for the class. One test creates an account from a freshly generated activation code
 * and then asks about it. The other asks the same questions about a number that no test here
 * creates, and expects the "absent" answers. In the first test the account must be created before
 * the lookups, because every later assertion reads that account.
 */
package com.fenvovel.tntplatform.client.billingserver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.fenvovel.billingserver.TestServer;
import com.fenvovel.tntplatform.client.billingserver.datatypes.ProProxyError;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TnComBillingServiceClientTest {
    private final TnComBillingServiceClient com = new TnComBillingServiceClient();

    @BeforeAll
    static void startServer() throws Exception {
        // @BeforeAll runs once, before any test of the class, so both tests talk to the same
        // running server.
        TestServer.start();
    }

    @Test
    void answersAboutAnAccountMadeWithACode() throws Exception {
        ActivationCodeServiceClient act = new ActivationCodeServiceClient();
        // Two codes are generated for the product named TN501. The first activates the account and
        // the second stays unused, so it can be checked below as a code that does not match the
        // account.
        String[] codes = act.generate("US", "vendor1", act.getPackageProductIdByName("TN501"), 2);
        // Creating the login must report NO_ERROR first; otherwise the lookups below would fail
        // for a reason that has nothing to do with the TnCom client.
        assertEquals(ProProxyError.NO_ERROR, new TnBillingServiceClient().createTnLoginWithActCode("5550600001",
                "2468", 5, 0, "Al", "Bo", "al@example.com", null, false, codes[0], null).getErrorCode());

        assertEquals(TnComBillingServiceSpi.STATUS_YES, com.isExistedAccount("5550600001"));
        assertEquals(TnComBillingServiceSpi.STATUS_YES, com.checkPIN("5550600001", "2468"));
        // A wrong PIN for an existing account gives STATUS_NO, not an error or an exception.
        assertEquals(TnComBillingServiceSpi.STATUS_NO, com.checkPIN("5550600001", "1111"));
        assertEquals("Al", com.fetchUser("5550600001").getFirstName());
        assertEquals(TnComBillingServiceSpi.STATUS_YES, com.isActCodeMatchedAccount("5550600001", codes[0]));
        assertEquals(TnComBillingServiceSpi.STATUS_NO, com.isActCodeMatchedAccount("5550600001", codes[1]));
        // This account was made with an activation code, and its billing source is reported as
        // CARRIER.
        assertEquals("CARRIER", com.retrieveAccountBillingSource("5550600001"));
    }

    @Test
    void unknownPhoneNumber() throws Exception {
        // For a number with no account, the yes/no questions give STATUS_NO and the lookups that
        // return data give null. None of these calls throws.
        assertEquals(TnComBillingServiceSpi.STATUS_NO, com.isExistedAccount("5550600099"));
        assertEquals(TnComBillingServiceSpi.STATUS_NO, com.checkPIN("5550600099", "2468"));
        assertNull(com.fetchUser("5550600099"));
        assertEquals(TnComBillingServiceSpi.STATUS_NO, com.isActCodeMatchedAccount("5550600099", "ABCDEFGH2345"));
        assertNull(com.retrieveAccountBillingSource("5550600099"));
    }
}
