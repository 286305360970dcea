/*
 * Starts the server in a fixed order: the RMI host name is set, the database is prepared, then one
 * registry in this JVM gets one instance of each of the seven services under the name its client
 * interface declares. main returns once all seven are bound.
 */
package com.fenvovel.billingserver;

import com.fenvovel.billingserver.db.ConnectionManager;
import com.fenvovel.billingserver.rmi.ActivationCodeService;
import com.fenvovel.billingserver.rmi.BillingService;
import com.fenvovel.billingserver.rmi.EchoService;
import com.fenvovel.billingserver.rmi.TnBillingService;
import com.fenvovel.billingserver.rmi.TnComBillingService;
import com.fenvovel.billingserver.rmi.TntBillingService;
import com.fenvovel.billingserver.rmi.UserQueryService;
import com.fenvovel.tntplatform.client.billingserver.ActivationCodeServiceSpi;
import com.fenvovel.tntplatform.client.billingserver.BillingServiceSpi;
import com.fenvovel.tntplatform.client.billingserver.EchoServiceSpi;
import com.fenvovel.tntplatform.client.billingserver.TnBillingServiceSpi;
import com.fenvovel.tntplatform.client.billingserver.TnComBillingServiceSpi;
import com.fenvovel.tntplatform.client.billingserver.TntBillingServiceSpi;
import com.fenvovel.tntplatform.client.billingserver.UserQueryServiceSpi;
import com.televigation.util.Configurable;

import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;

/**
 * Starts the billing server: opens the database, creates the RMI registry and binds every
 * service under its SERVICE_NAME. The RMI runtime keeps the process running until it is stopped.
 */
public class BillingServer {
    /**
     * ConnectionManager reads its jdbc_url from these settings when it is first loaded, so this
     * class's settings come before any database access.
     */
    public static final Configurable SERVER_CONFIG = new Configurable("billingserver.properties");

    public static void main(String[] args) throws Exception {
        // Set before any RMI object is created here, since RMI takes the host name it gives
        // clients from this property; without the key it is localhost.
        System.setProperty("java.rmi.server.hostname",
                SERVER_CONFIG.getProperty("java.rmi.server.hostname", "localhost"));
        // Runs before any service is bound, so the schema and seed rows exist before the first
        // client call.
        ConnectionManager.init();

        int port = SERVER_CONFIG.getProperty("billingserver_port", 1199);
        // With no billingserver_port set the registry listens on 1199; createRegistry throws a
        // RemoteException if it cannot export on that port.
        Registry registry = LocateRegistry.createRegistry(port);
        // rebind replaces any entry already under that name, so each name maps to exactly one
        // service object.
        registry.rebind(EchoServiceSpi.SERVICE_NAME, new EchoService());
        registry.rebind(BillingServiceSpi.SERVICE_NAME, new BillingService());
        registry.rebind(ActivationCodeServiceSpi.SERVICE_NAME, new ActivationCodeService());
        registry.rebind(UserQueryServiceSpi.SERVICE_NAME, new UserQueryService());
        registry.rebind(TnBillingServiceSpi.SERVICE_NAME, new TnBillingService());
        registry.rebind(TnComBillingServiceSpi.SERVICE_NAME, new TnComBillingService());
        registry.rebind(TntBillingServiceSpi.SERVICE_NAME, new TntBillingService());
        System.out.println("Billing server ready on port " + port);
    }
}
