/*
 * Runs the TN billing service through its client against the test server: account creation,
 * authorization, cancellation and reuse, free-trial keys, accounts under their own login names,
 * activation codes, upgrade lists and activity records. Each test uses its own ptn, so their
 * accounts don't meet, and some read the tables directly through ConnectionManager to see what the
 * service stored. assertMonthsAhead allows a minute of drift, since expiry dates are computed on
 * the server from its own clock.
 */
package com.fenvovel.tntplatform.client.billingserver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenvovel.billingserver.TestServer;
import com.fenvovel.billingserver.db.ConnectionManager;
import com.fenvovel.tntplatform.client.billingserver.datatypes.ProProxyError;
import com.fenvovel.tntplatform.client.billingserver.datatypes.TnAccountActivity;
import com.fenvovel.tntplatform.client.billingserver.datatypes.TnLoginResponse;
import com.fenvovel.tntplatform.client.billingserver.datatypes.TnUserInfo;
import com.televigation.db.billing.Product;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Calendar;
import java.util.Date;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TnBillingServiceClientTest {
    private static final TnBillingServiceClient tn = new TnBillingServiceClient();

    @BeforeAll
    static void startServer() throws Exception {
        TestServer.start();
    }

    /** Asserts that date lies within a minute of now plus that many months. */
    static void assertMonthsAhead(int months, Date date) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, months);
        assertTrue(Math.abs(cal.getTimeInMillis() - date.getTime()) < 60000, date.toString());
    }

    @Test
    void createAuthorizeCancel() throws Exception {
        // The login name comes back as the ptn, the 2 passed in shows up as the voice prompt
        // level, and TN_MONTHLY expires a month from now.
        TnLoginResponse r = tn.createTnLogin("5550500001", "1234", false, 2, 5, 1, "TN_MONTHLY", null, null);
        assertEquals(ProProxyError.NO_ERROR, r.getErrorCode());
        assertEquals("5550500001", r.getLogin().getLoginName());
        assertEquals("TN_MONTHLY", r.getCurrUserProduct().getProductCode());
        assertMonthsAhead(1, r.getExpirationDate());
        assertEquals(2, r.getPreferences().getVoicePromptLevel());

        TnLoginResponse a = tn.authorizeTnLogin("5550500001", "1234", false, 5, 1);
        assertEquals(ProProxyError.NO_ERROR, a.getErrorCode());
        assertEquals(r.getLogin().getUserId(), a.getServiceUser().getUserId());
        assertEquals(1, a.getServiceUser().getUserFamily());

        // Cancelling a product the account doesn't hold gives PRODUCT_CANNOT_CANCEL, an unknown
        // ptn gives USER_NOT_FOUND, and only the held product closes the account.
        assertEquals(ProProxyError.PRODUCT_CANNOT_CANCEL,
                tn.cancelTnLogin("5550500001", 5, 1, "TN_ANNUAL", null).getErrorCode());
        assertEquals(ProProxyError.USER_NOT_FOUND, tn.cancelTnLogin("5550500009", 5, 1, "TN_MONTHLY", null).getErrorCode());
        assertEquals(ProProxyError.NO_ERROR, tn.cancelTnLogin("5550500001", 5, 1, "TN_MONTHLY", null).getErrorCode());
        assertEquals(ProProxyError.ACCOUNT_IS_CLOSED, tn.authorizeTnLogin("5550500001", "1234", false, 5, 1).getErrorCode());

        // a closed account is reused by the next create, with the new PIN
        r = tn.createTnLogin("5550500001", "4321", false, 0, 5, 1, "TN_ANNUAL", null, null);
        // The same user id as before, and TN_ANNUAL runs twelve months from now.
        assertEquals(a.getServiceUser().getUserId(), r.getServiceUser().getUserId());
        assertMonthsAhead(12, r.getExpirationDate());
        // regetPassword answers the new PIN as a number, and -1 for a carrier with no such
        // account.
        assertEquals(4321, tn.regetPassword("5550500001", 5));
        assertEquals(-1, tn.regetPassword("5550500001", 6));
    }

    @Test
    void authorizeErrorsResetPinAndExtra() throws Exception {
        // Carrier 70 with extra info SN#J2ME; the checks below rely on this account existing with
        // PIN 1111.
        tn.createTnLogin("5550500002", "1111", false, 0, 70, 0, "TN_MONTHLY", "SN#J2ME");
        assertEquals(ProProxyError.INVALID_ACCOUNT_LOGIN, tn.authorizeTnLogin("5550500002", "2222", false, 70, 0).getErrorCode());
        assertEquals(ProProxyError.USER_NOT_FOUND, tn.authorizeTnLogin("5550500003", "1111", false, 70, 0).getErrorCode());

        // With the flag set, a PIN that doesn't match is accepted and stored, and the new extra
        // info replaces the old; regetPassword then answers 2222.
        TnLoginResponse r = tn.authorizeTnLogin("5550500002", "2222", true, 70, 0, "TN#RIM");
        assertEquals(ProProxyError.NO_ERROR, r.getErrorCode());
        assertEquals("TN#RIM", r.getServiceUser().getExtraInfo());
        assertEquals(2222, tn.regetPassword("5550500002", 70));
    }

    @Test
    void createErrorsAndFreeTrialKey() throws Exception {
        // The first account to use KEY-H5 gets the trial; a second create on the same ptn is
        // refused because a current product already exists.
        assertEquals(ProProxyError.NO_ERROR,
                tn.createTnLogin("5550500004", "1", false, 0, 5, 0, "TN_TRIAL", "KEY-H5", null).getErrorCode());
        assertEquals(ProProxyError.DUPLICATED_SUBSCRIPTION,
                tn.createTnLogin("5550500004", "1", false, 0, 5, 0, "TN_MONTHLY", null, null).getErrorCode());
        // The product is checked before the account is looked up, so 5550500005 is not created
        // here, nor by the refused trial below; the create without a key then makes it.
        assertEquals(ProProxyError.ERROR_GETTING_PRODUCT,
                tn.createTnLogin("5550500005", "1", false, 0, 5, 0, "NO_SUCH", null, null).getErrorCode());
        assertEquals(ProProxyError.FREE_TRIAL_USED_UP,
                tn.createTnLogin("5550500005", "1", false, 0, 5, 0, "TN_TRIAL", "KEY-H5", null).getErrorCode());
        tn.createTnLogin("5550500005", "1", false, 0, 5, 0, "TN_MONTHLY", null, null);
        // The used key is refused for another account on authorize too, but accepted for the
        // account that first used it, because the check takes the user id.
        assertEquals(ProProxyError.FREE_TRIAL_USED_UP,
                tn.authorizeTnLogin("5550500005", "1", false, 5, 0, "KEY-H5", null).getErrorCode());
        assertEquals(ProProxyError.NO_ERROR,
                tn.authorizeTnLogin("5550500004", "1", false, 5, 0, "KEY-H5", null).getErrorCode());
    }

    @Test
    void userInfoFormFoundByPhoneId() throws Exception {
        TnUserInfo info = new TnUserInfo();
        info.setPtn("5550500006");
        info.setCarrierCode(5);
        info.setFirstName("Ann");
        info.setEmail("ann@example.com");
        // An account under login name ann.h5, with ptn and carrier from the TnUserInfo;
        // getLoginNameByPhoneId then finds that login by ptn and carrier 5 but not carrier 6.
        TnLoginResponse r = tn.createTnLogin("ann.h5", "pw", "TN_MONTHLY", info);
        assertEquals(ProProxyError.NO_ERROR, r.getErrorCode());
        assertEquals("Ann", r.getServiceUser().getFirstName());
        assertEquals("ann.h5", tn.getLoginNameByPhoneId("5550500006", 5));
        assertNull(tn.getLoginNameByPhoneId("5550500006", 6));
        // Repeating the create with the same login name is refused as DUPLICATED_SUBSCRIPTION,
        // since the account already holds a product.
        assertEquals(ProProxyError.DUPLICATED_SUBSCRIPTION, tn.createTnLogin("ann.h5", "pw", "TN_MONTHLY", info).getErrorCode());
    }

    @Test
    void activationCodes() throws Exception {
        ActivationCodeServiceClient acs = new ActivationCodeServiceClient();
        // Three codes of package TN501, whose main product is TN_MONTHLY.
        String[] codes = acs.generate("US", "h5", acs.getPackageProductIdByName("TN501"), 3);
        TnLoginResponse r = tn.createTnLoginWithActCode("5550500010", "1212", 5, 0, "Cy", "Do", "cy@example.com",
                null, false, codes[0], "127.0.0.1");
        assertEquals(ProProxyError.NO_ERROR, r.getErrorCode());
        assertEquals("TN_MONTHLY", r.getCurrUserProduct().getProductCode());
        assertEquals("Cy", r.getServiceUser().getFirstName());
        long userId = r.getLogin().getUserId();
        // codes[0] is used by now; codes[1] is refused only because 5550500010 already has a
        // product, so it stays unused and can be appended later.
        assertEquals(ProProxyError.ACT_CODE_USED, tn.createTnLoginWithActCode("5550500011", "1", 5, 0, null, null,
                null, null, false, codes[0], null).getErrorCode());
        assertEquals(ProProxyError.DUPLICATED_SUBSCRIPTION, tn.createTnLoginWithActCode("5550500010", "1", 5, 0, null,
                null, null, null, false, codes[1], null).getErrorCode());
        // appendActCodeToTnLogin reports a malformed code, an unknown well-formed code and an
        // unknown user id each with its own error.
        assertEquals(ProProxyError.ACT_CODE_FORMAT_ERROR, tn.appendActCodeToTnLogin(userId, "abc").getErrorCode());
        assertEquals(ProProxyError.ACT_CODE_NOT_FOUND, tn.appendActCodeToTnLogin(userId, "ZZZZZZZZ2345").getErrorCode());
        assertEquals(ProProxyError.USER_NOT_FOUND, tn.appendActCodeToTnLogin(-5, codes[1]).getErrorCode());

        r = tn.appendActCodeToTnLogin(userId, codes[1]);
        assertEquals(ProProxyError.NO_ERROR, r.getErrorCode());
        // Appending while TN_MONTHLY is current extends from its end, so one month plus one month.
        assertMonthsAhead(2, r.getExpirationDate());
        // with no current product the code's product starts now
        tn.cancelTnLogin("5550500010", 5, 0, "TN_MONTHLY", null);
        assertMonthsAhead(1, tn.appendActCodeToTnLogin(userId, codes[2]).getExpirationDate());
        // All three codes must end stored with STATUS 3, a usage time and this user id.
        try (Connection conn = ConnectionManager.getConnection();
                ResultSet rs = conn.createStatement().executeQuery("SELECT COUNT(*) FROM ACTIVATION_CODE WHERE STATUS = 3"
                        + " AND USAGE_TIME IS NOT NULL AND USER_ID = " + userId)) {
            rs.next();
            assertEquals(3, rs.getInt(1));
        }
    }

    @Test
    void upgradeProducts() throws Exception {
        // From TN_TRIAL three products cost more, listed with TN_TRAFFIC first and TN_ANNUAL last;
        // TN_ANNUAL has nothing above it and an unknown code gives an empty array.
        Product[] p = tn.getUpgradeProducts("TN_TRIAL", 5, "5550500007", null, null);
        assertEquals(3, p.length);
        assertEquals("TN_TRAFFIC", p[0].getProductCode());
        assertEquals("TN_ANNUAL", p[2].getProductCode());
        assertEquals(0, tn.getUpgradeProducts("TN_ANNUAL", 5, "5550500007", null, null).length);
        assertEquals(0, tn.getUpgradeProducts("NO_SUCH", 5, "5550500007", null, null).length);
    }

    @Test
    void saveAccountActivity() throws Exception {
        // Only ptn, product code, city and date are set here; the row's product name, price and
        // period are filled in by the service from the product code, and the billing source comes
        // out as CARRIER.
        TnAccountActivity act = new TnAccountActivity();
        act.setPtn("5550500008");
        act.setProductCode("TN_ANNUAL");
        act.setCustomerCity("Oslo");
        act.setTransactionDate(new Date(1000000000000L));
        assertTrue(tn.saveAccountActivity(act));
        try (Connection conn = ConnectionManager.getConnection();
                ResultSet rs = conn.createStatement().executeQuery(
                        "SELECT * FROM TN_ACCOUNT_ACTIVITY WHERE PTN = '5550500008'")) {
            assertTrue(rs.next());
            assertEquals("TN annual plan", rs.getString("PRODUCT_NAME"));
            assertEquals(99.99, rs.getDouble("PRODUCT_PRICE"));
            assertEquals(12, rs.getLong("PRODUCT_PAID_PERIOD"));
            // The period unit is stored as the Calendar.MONTH constant, with 12 as the paid
            // period.
            assertEquals(Calendar.MONTH, rs.getLong("PRODUCT_PERIOD_UNIT"));
            assertEquals("CARRIER", rs.getString("BILLING_SOURCE"));
            assertEquals("Oslo", rs.getString("CUSTOMER_CITY"));
            // The transaction date survives the round trip to the millisecond.
            assertEquals(1000000000000L, rs.getTimestamp("TRANSACTION_DATE").getTime());
        }
        act.setPtn("5550500008-too-long-for-the-ptn-column");
        // A ptn too long for its column makes the insert fail, which the service reports as false
        // rather than as an exception.
        assertFalse(tn.saveAccountActivity(act));
    }
}
