package com.fenvovel.tntplatform.client.billingserver;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import carriers.CarrierGateways;
import com.fenvovel.billingserver.TestServer;
import com.fenvovel.tntplatform.client.billingserver.datatypes.Device;
import com.fenvovel.tntplatform.client.billingserver.datatypes.NxtlBillingError;
import com.fenvovel.tntplatform.client.billingserver.datatypes.UserQueryResponse;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class UserQueryServiceClientTest {
    // the stand-in answers these unpaid; PAID gets this test's paid answers, DOWN a 503
    private static final String UNPAID = "4160040009";
    private static final String PAID = "4160040001";
    private static final String DOWN = "4160040002";

    private final UserQueryServiceClient client = new UserQueryServiceClient();

    @BeforeAll
    static void startServers() throws Exception {
        TestServer.start();
        HttpServer gateways = TestServer.gateways();
        gateways.createContext("/bell/" + PAID, ex -> CarrierGateways.answer(ex, "major=0\nminor=7\n"));
        gateways.createContext("/tmobile/" + PAID, ex -> CarrierGateways.answer(ex, "status=1\n"));
        gateways.createContext("/nextel/ptn/" + PAID, ex -> CarrierGateways.answer(ex,
                "handsets=1\nhandset.0.ptn=" + PAID + "\nhandset.0.ban=B40\nhandset.0.socs=GPS,DATA\n"));
        // One handler serves both failing paths: status 503 with no body.
        HttpHandler down = ex -> {
            ex.sendResponseHeaders(503, -1);
            ex.close();
        };
        gateways.createContext("/bell/" + DOWN, down);
        gateways.createContext("/nextel/ptn/" + DOWN, down);
    }

    @Test
    void bellStatusFollowsMajorAndMinorCodes() throws Exception {
        assertArrayEquals(new int[] {0, 0, 601}, client.queryUserFromBell(UNPAID));
        assertArrayEquals(new int[] {1, 0, 7}, client.queryUserFromBell(PAID));
        assertArrayEquals(new int[] {13, 0, 0}, client.queryUserFromBell(DOWN));
    }

    @Test
    void sprintDevicesAndErrorCodes() throws Exception {
        UserQueryResponse resp = client.queryUserFromSprint(UNPAID, 1, true);
        assertEquals(NxtlBillingError.NO_SOC_FOUND, resp.getErrorCode());
        assertEquals(1, resp.getDevices().length);
        assertEquals(UNPAID, resp.getDevices()[0].getPtn());
        assertNull(resp.getDevices()[0].getSocs());

        // The PAID context adds ban B40 and SOCs GPS,DATA, which show up on the device, and the
        // code is SOC_FOUND.
        resp = client.queryUserFromSprint(PAID, 1, true);
        assertEquals(NxtlBillingError.SOC_FOUND, resp.getErrorCode());
        Device device = resp.getDevices()[0];
        assertEquals("B40", device.getBan());
        assertArrayEquals(new String[] {"GPS", "DATA"}, device.getSocs());

        resp = client.queryUserFromSprint("B40", 1, false);
        assertEquals(NxtlBillingError.NO_DEVICES_IN_BAN, resp.getErrorCode());
        assertEquals(0, resp.getDevices().length);

        // A 503 gives NEXTEL_BILLING_ERROR and null devices, unlike the empty array for an account
        // without devices.
        resp = client.queryUserFromSprint(DOWN, 1, true);
        assertEquals(NxtlBillingError.NEXTEL_BILLING_ERROR, resp.getErrorCode());
        assertNull(resp.getDevices());
    }

    @Test
    void tmobileStatus() throws Exception {
        assertEquals(0, client.queryUserFromTMobile(UNPAID));
        assertEquals(1, client.queryUserFromTMobile(PAID));
    }
}
