package com.fenvovel.tntplatform.client.billingserver;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import carriers.CarrierGateways;
import com.fenvovel.billingserver.TestServer;
import com.fenvovel.billingserver.db.ConnectionManager;
import com.fenvovel.billingserver.rmi.TntBillingService_Stub;
import com.fenvovel.tntplatform.client.billingserver.datatypes.Device;
import com.fenvovel.tntplatform.client.billingserver.datatypes.NxtlBillingError;
import com.fenvovel.tntplatform.client.billingserver.datatypes.ProProxyError;
import com.fenvovel.tntplatform.client.billingserver.datatypes.TntBillingResponse;
import com.fenvovel.tntplatform.client.billingserver.datatypes.TntSocResponse;
import com.sun.net.httpserver.HttpServer;

import java.sql.Connection;
import java.sql.Statement;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TntBillingServiceClientTest {
    // the stand-in answers no devices for accounts and no SOCs for phones; this test answers
    // its own paid account BAN_PAID, phone PTN_PAID, and a failing account BAN_DOWN
    private static final String BAN_PAID = "BAN7001";
    private static final String BAN_DOWN = "BAN7002";
    private static final String PTN_PAID = "4160070001";

    private final TntBillingServiceClient client = new TntBillingServiceClient();

    @BeforeAll
    static void startServers() throws Exception {
        TestServer.start();
        HttpServer gateways = TestServer.gateways();
        // The body is key=value lines: handsets gives the device count and handset.N.* the fields
        // of device N. Device 1 has no socs line.
        gateways.createContext("/nextel/account/" + BAN_PAID, ex -> CarrierGateways.answer(ex, "handsets=2\n"
                + "handset.0.ban=" + BAN_PAID + "\nhandset.0.ptn=4160070002\nhandset.0.socs=GPS\n"
                + "handset.1.ban=" + BAN_PAID + "\nhandset.1.ptn=4160070003\n"));
        // The SOCs are comma separated, and the client hands them back as an array in the same
        // order (GPS, DATA).
        gateways.createContext("/nextel/ptn/" + PTN_PAID, ex -> CarrierGateways.answer(ex,
                "handsets=1\nhandset.0.ptn=" + PTN_PAID + "\nhandset.0.socs=GPS,DATA\n"));
        gateways.createContext("/nextel/account/" + BAN_DOWN, ex -> {
            // A 503 with no body (length -1) stands for a carrier system that is down.
            ex.sendResponseHeaders(503, -1);
            ex.close();
        });
    }

    @Test
    void callsGoThroughTheGeneratedStub() throws Exception {
        // ServiceLocator must return the TntBillingService_Stub class for this service name, so
        // the other tests exercise the client through that stub.
        assertTrue(ServiceLocator.locate(TntBillingServiceSpi.SERVICE_NAME) instanceof TntBillingService_Stub);
    }

    @Test
    void accountDevicesAreCachedForFourHours() throws Exception {
        // The first call for the account fetches from the gateway. It reports TNT_BILLING_UPDATED,
        // with both devices in the order the gateway listed them, so index 1 is 4160070003.
        TntBillingResponse resp = client.updateBillings(1, BAN_PAID, 0);
        assertEquals(ProProxyError.TNT_BILLING_UPDATED, resp.getErrorCode());
        assertEquals(2, resp.getDevicesInfo().size());
        assertEquals("4160070003", ((Device) resp.getDevicesInfo().get(1)).getPtn());

        // A second call straight after is answered from the cache and flagged CACHED_DATA, and
        // device 0 still carries its SOC list.
        resp = client.updateBillings(1, BAN_PAID, 0);
        assertEquals(ProProxyError.CACHED_DATA, resp.getErrorCode());
        assertArrayEquals(new String[] {"GPS"}, ((Device) resp.getDevicesInfo().get(0)).getSocs());
        // forceUpdateBillings fetches again and reports TNT_BILLING_UPDATED even though the cached
        // entry is fresh.
        assertEquals(ProProxyError.TNT_BILLING_UPDATED, client.forceUpdateBillings(1, BAN_PAID, 0).getErrorCode());

        try (Connection conn = ConnectionManager.getConnection(); Statement st = conn.createStatement()) {
            // Moving LAST_VISIT_TIME of every cache row back five hours puts it past the four-hour
            // limit in the test name. The next updateBillings must then fetch again instead of
            // answering CACHED_DATA.
            st.execute("UPDATE TNT_BILLING_CACHE SET LAST_VISIT_TIME = DATEADD(HOUR, -5, NOW())");
        }
        assertEquals(ProProxyError.TNT_BILLING_UPDATED, client.updateBillings(1, BAN_PAID, 0).getErrorCode());

        // clearTntCache gives true only when there is an entry to remove: the first call removes
        // the BAN_PAID entry, so the second finds none.
        assertTrue(client.clearTntCache(BAN_PAID));
        assertFalse(client.clearTntCache(BAN_PAID));
    }

    @Test
    void accountsWithoutDevicesOrAnswer() throws Exception {
        assertEquals(ProProxyError.TNT_ACCOUNT_NOT_FOUND, client.updateBillings(1, "BAN7009", 0).getErrorCode());
        assertEquals(ProProxyError.FAILED_TO_UPDATE_TNT_BILLING, client.updateBillings(1, BAN_DOWN, 0).getErrorCode());
        // The lookup of BAN7009 left nothing in the cache, so clearing it gives false.
        assertFalse(client.clearTntCache("BAN7009"));
    }

    @Test
    void socsOfPhoneNumbers() throws Exception {
        TntSocResponse[] socs = client.queryBillingSocs(new String[] {"4160070009", PTN_PAID});
        assertEquals("4160070009", socs[0].getPtn());
        assertEquals(NxtlBillingError.NO_SOC_FOUND, socs[0].getErrorCode());
        assertNull(socs[0].getSocs());
        assertEquals(NxtlBillingError.SOC_FOUND, socs[1].getErrorCode());
        assertArrayEquals(new String[] {"GPS", "DATA"}, socs[1].getSocs());
    }
}
