/*
 * Checks EchoServiceClient round trips and how ServiceLocator handles host rotation and dead
 * stubs. The last test swaps the registry entry for a stub that points at a closed port, forces
 * the locator to look it up again, and restores the live stub in finally so later calls work.
 */
package com.fenvovel.tntplatform.client.billingserver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fenvovel.billingserver.TestServer;
import com.fenvovel.billingserver.rmi.EchoService;

import java.net.ServerSocket;
import java.rmi.ConnectException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;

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

    @Test
    void textCallFailsWhenEveryAttemptCannotConnect() throws Exception {
        // the registry answers, but hands out a stub whose port no longer listens
        Registry registry = LocateRegistry.getRegistry("localhost", ServiceLocator.PORT);
        Remote live = registry.lookup(EchoServiceSpi.SERVICE_NAME);
        EchoService dead = new EchoService();
        // Unexported first so the export on a chosen port below is its only one.
        UnicastRemoteObject.unexportObject(dead, true);
        int port;
        // Binding port 0 picks a free port; closing the socket leaves it with no listener.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Remote stub = UnicastRemoteObject.exportObject(dead, port);
        // Unexporting after getting the stub leaves a stub whose port refuses connections.
        UnicastRemoteObject.unexportObject(dead, true);
        registry.rebind(EchoServiceSpi.SERVICE_NAME, stub);
        try {
            // the locator drops the stub it holds and looks up the dead one
            ServiceLocator.recreate(EchoServiceSpi.SERVICE_NAME, 0,
                ServiceLocator.locate(EchoServiceSpi.SERVICE_NAME), new ConnectException("down"));
            EchoServiceClient client = new EchoServiceClient();
            assertThrows(RemoteException.class, () -> client.echo("lost"));
        } finally {
            registry.rebind(EchoServiceSpi.SERVICE_NAME, live);
        }
        // A new client answers again once the live stub is back in the registry, so the locator
        // picks up the restored stub.
        assertEquals("back", new EchoServiceClient().echo("back"));
    }
}
