/*
 * Exercises the activation code service over RMI against the test server: generating codes for a
 * package product, validating good and malformed codes, and reading the status of codes whose
 * package product is incomplete. Those last packages and codes are written straight into the
 * tables through ConnectionManager, so validation meets them as if the service had made them.
 */
package com.fenvovel.tntplatform.client.billingserver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fenvovel.billingserver.TestServer;
import com.fenvovel.billingserver.db.ConnectionManager;
import com.fenvovel.tntplatform.client.billingserver.datatypes.ActivationCode;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.Statement;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ActivationCodeServiceClientTest {
    private final ActivationCodeServiceClient client = new ActivationCodeServiceClient();

    @BeforeAll
    static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    void generatedCodesValidateAsNew() throws Exception {
        // TN501 must exist in the test data; its id ties the generated codes back to the package
        // product checked below.
        long id = client.getPackageProductIdByName("TN501");
        String[] codes = client.generate("US", "vendor1", id, 2);
        assertEquals(2, codes.length);
        for (int i = 0; i < codes.length; i++) {
            ActivationCode code = client.validate(codes[i]);
            assertEquals(ActivationCodeServiceSpi.STATUS_INIT, code.getStatus());
            // The serial number is the first eight characters of the code, and each code of TN501
            // carries SKU 1.
            assertEquals(codes[i].substring(0, 8), code.getSerialNum());
            assertEquals(id, code.getPackageProductId());
            assertEquals(1, code.getSku());
        }
        // Asking for zero codes answers null, not an empty array.
        assertNull(client.generate("US", "vendor1", id, 0));
    }

    @Test
    void generateForUnknownPackageProductFails() {
        // Both an unknown package product id and an unknown name reach the client as
        // RemoteException rather than as a status.
        assertThrows(RemoteException.class, () -> client.generate("US", "vendor1", 999, 1));
        assertThrows(RemoteException.class, () -> client.getPackageProductIdByName("NO_SUCH_SKU"));
    }

    @Test
    void badCodesGetTheirStatus() throws Exception {
        assertEquals(ActivationCodeServiceSpi.STATUS_NULL_CODE, client.validate(null).getStatus());
        // A blank code counts as no code, while a code of the wrong form and a well-formed code
        // absent from the table get statuses of their own.
        assertEquals(ActivationCodeServiceSpi.STATUS_NULL_CODE, client.validate("  ").getStatus());
        assertEquals(ActivationCodeServiceSpi.STATUS_FORMAT_ERROR, client.validate("abc-123").getStatus());
        assertEquals(ActivationCodeServiceSpi.STATUS_NOT_FOUND, client.validate("ABCDEFGH2345").getStatus());
    }

    @Test
    void codesOfBrokenPackageProducts() throws Exception {
        try (Connection conn = ConnectionManager.getConnection(); Statement st = conn.createStatement()) {
            // 9001 has no items, 9002 has one catalogue item and one that is not in the catalogue,
            // and 9003 has only TN_TRAFFIC, which validation does not take as a main product.
            st.execute("INSERT INTO PACKAGE_PRODUCT VALUES (9001, 'NOPRODUCT'), (9002, 'BADPRODUCT'), (9003, 'NOMAIN')");
            st.execute("INSERT INTO PACKAGE_PRODUCT_ITEM VALUES (9002, 'TN_MONTHLY'), (9002, 'GONE'),"
                    + " (9003, 'TN_TRAFFIC')");
            st.execute("INSERT INTO ACTIVATION_CODE (ACT_CODE, SERIAL_NUM, PACKAGE_PRODUCT_ID, SKU, STATUS, CREATE_TIME)"
                    + " VALUES ('TESTAAAAAA22', 'TESTAAAA', 9001, 1, 1, NOW()),"
                    + " ('TESTAAAAAA23', 'TESTAAAA', 9002, 2, 2, NOW()),"
                    + " ('TESTAAAAAA24', 'TESTAAAA', 9003, 3, 1, NOW()),"
                    + " ('TESTAAAAAA25', 'TESTAAAA', 9003, 3, 4, NOW())");
        }
        assertEquals(ActivationCodeServiceSpi.STATUS_NO_PRODUCT_CODE_RELATED, client.validate("TESTAAAAAA22").getStatus());
        assertEquals(ActivationCodeServiceSpi.STATUS_INVALID_PRODUCT_CODE, client.validate("TESTAAAAAA23").getStatus());
        assertEquals(ActivationCodeServiceSpi.STATUS_NO_MAIN_PRODUCT, client.validate("TESTAAAAAA24").getStatus());
        // a code that is no longer new keeps its stored status
        assertEquals(ActivationCodeServiceSpi.STATUS_INVALID, client.validate("TESTAAAAAA25").getStatus());
    }
}
