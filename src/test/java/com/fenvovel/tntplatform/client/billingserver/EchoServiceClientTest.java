package com.fenvovel.tntplatform.client.billingserver;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fenvovel.billingserver.TestServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EchoServiceClientTest {

    @BeforeAll
    static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    void echoesTextAndByte() throws Exception {
        EchoServiceClient client = new EchoServiceClient();
        assertEquals("hello billing", client.echo("hello billing"));
        assertEquals((byte) 42, client.echo((byte) 42));
    }

    @Test
    void callsSucceedWhileOneHostDoesNotResolve() throws Exception {
        assertEquals(2, ServiceLocator.HOSTS.length);
        EchoServiceClient client = new EchoServiceClient();
        // each call moves the locator to the next host, so both hosts are picked in turn
        for (int i = 0; i < 4; i++) {
            assertEquals("call " + i, client.echo("call " + i));
        }
    }
}
