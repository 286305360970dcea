/*
 * Keeps one RMI stub per configured host for each named service and hands them out round robin, so
 * the client wrappers can fail over between hosts. locate fills a service's array on first use or
 * when every slot is null. recreate re-looks up the single host whose stub failed. checkRecovery
 * retries a null slot only after its host has been marked down for longer than the recovery
 * interval. Configuration is read once at class load, and the shown code touches the cached arrays
 * only while holding the registedServices lock, which also serialises the lookups.
 */
package com.fenvovel.tntplatform.client.billingserver;

import com.fenvovel.cli.client.CliTransaction;
import com.televigation.util.Configurable;

import java.rmi.Naming;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Provide a factory for other rmi proxy class create billingServer delegate
 * and re-create it while it breaks down
 */
public class ServiceLocator {
    static private final Log logger = LogFactory.getLog(ServiceLocator.class);
    public static final Configurable CLIENT_CONFIG = new Configurable(
            "billingserver_client.properties");

    /**
     * Assigned in the static block below from a colon-separated hosts property; the order of the
     * hosts fixes each host's index in every service array.
     */
    final public static String[] HOSTS;

    static {
        /*set rmi response timeout, 20s by default */
        String respTimeout = CLIENT_CONFIG.getProperty("response_timeout",
                "20000");
        // Sets the RMI TCP response timeout, in milliseconds, for the whole JVM before this class
        // performs any lookup.
        System.setProperty("sun.rmi.transport.tcp.responseTimeout",
                respTimeout);
        HOSTS = CLIENT_CONFIG.getProperty("hosts",
                "billing1.example:billing2.example").split(":");
    }

    /**
     * A single port used for every host.
     */
    final public static int PORT = CLIENT_CONFIG.getProperty("billingserver_port",1199) ;
    /**
     * Round-robin cursor shared by all services, so calls for different services advance the same
     * position.
     */
    private static int count = 0;
    /**
     * Counts lookups for the debug log only.
     */
    private static int lookupCount = 0;
    /**
     * Defaults to the host count, so this initializer must stay below the static block that
     * assigns HOSTS.
     */
    public final static int MAX_REDIRECT = CLIENT_CONFIG.getProperty("max_redirect",
            HOSTS.length);

    //180s
    private static final long CHECK_RECOVERY_INTERVAL = CLIENT_CONFIG.getProperty("check_recovery_interval",
            180000);

    // each service's instances, one per billingServerBox
    private static final HashMap registedServices = new HashMap();

    // the billingServerBox's down time
    private static final Hashtable hostDownTimeMap = new Hashtable();

    /**
     * Returns the next non-null stub for serviceName, starting just after the shared cursor.
     * Example with two hosts and count 0: ++count gives 1, so services[1] is tried first, and on
     * the next call ++count gives 2, which equals the length and resets the cursor to 0. After one
     * full pass with no stub, a RemoteException is thrown.
     */
    public static Remote locate(String serviceName) throws RemoteException {
        if (serviceName == null) {
            throw new RemoteException("Service not can not be null");
        }

        Remote[] services = null;

        synchronized (registedServices) {
            services = (Remote[]) registedServices.get(serviceName);

            //if service not exist or hosts are down
            if ((services == null) || isAllHostDown(services)) {
                // createAll looks up every host again; an all-null result is still cached, and
                // each failed host is marked down at this moment, so checkRecovery will not retry
                // it in this call.
                services = createAll(serviceName);
            }

            //choose one host due to order
            for (int i = 0; i < services.length; i++) {
                count = (++count == services.length) ? 0 : count;

                Remote service = services[count];

                if (service != null) {
                    // Prints the chosen stub to standard output on every successful locate.
                    System.out.println(service);
                    return service;
                } else {
                    // HOSTS[count] matches services[count] because every array has HOSTS.length
                    // slots. A slot refilled here is not returned in this call, since the cursor
                    // moves on, but a later call can pick it up.
                    checkRecovery(services, serviceName, HOSTS[count], count);
                }
            }
        }

        // The message repeats the configured hosts property, with a default string of its own.
        throw new RemoteException(
                "failed to connect to billing server " +
                CLIENT_CONFIG.getProperty("hosts", "billing1:billing2"));
    }

    /**
     * checks whether all hosts are down
     */
    private static boolean isAllHostDown(Remote[] services) {
        // An empty array also counts as all down, which sends locate to createAll.
        for (int i = 0; i < services.length; i++) {
            if (services[i] != null) {
                return false;
            }
        }

        return true;
    }

    /**
     * Called by the client wrappers after a connection failure on attempt redirectCount. Under the
     * lock it finds the slot holding exactly this delegate, compared with ==, and replaces it with
     * a fresh lookup on that slot's host. If the lookup fails the slot becomes null and the host
     * is marked down. If no slot still holds the delegate, nothing is looked up.
     */
    public static void recreate(String serviceName, int redirectCount,
                                Remote delegate, RemoteException ex)
        throws RemoteException {
        CliTransaction cli = new CliTransaction("MODULE");
        cli.setFunctionName("recreate");
        cli.addData(
                "InputParam",
                "&serviceName=" + serviceName + "&Remote = " + delegate +
                "&redirectCount=" + redirectCount + "&ex" + ex.toString());
        // Every connection failure is logged at error level together with its stack trace.
        logger.error(
                "[ServiceLocate]recreate :: serviceName=" + serviceName +
                "Remote = " + delegate + " redirectCount=" + redirectCount, ex);

        // if trigger RemoteException, log it and re-create the delegate automatically
        try {
            synchronized (registedServices) {
                Remote[] services = (Remote[]) registedServices.get(serviceName);

                if (services == null) {
                    services = createAll(serviceName);
                }

                for (int i = 0; i < services.length; i++) {
                    if (services[i] == delegate) {
                        /*try to create it again*/
                        services[i] = locate(serviceName, HOSTS[i]);

                        if (services[i] == null) {
                            logger.error("host[" + HOSTS[i] + "] is unconnect");
                        } else {
                            logger.error(
                                    "[" + ex.getMessage() +
                                    "] occurs when invoke on host[" +
                                    HOSTS[i] + "]");
                        }

                        delegate = null;

                        // Returning here skips the last-attempt check below, so ex is rethrown
                        // only when no slot matched the delegate or an error was caught.
                        return;
                    }
                }

                delegate = null;
            }
        } catch (Exception x) {
            // Errors while rebuilding are recorded on cli and swallowed, so the caller's retry
            // loop can go on.
            cli.setStatus(x);
        } finally {
            cli.complete();
        }

        // while redirect to the last one, will trigger a RemoteException
        if (redirectCount == (MAX_REDIRECT - 1)) {
            // With MAX_REDIRECT 2 this fires on attempt 1 and hands the caller's original
            // exception back to it.
            throw ex;
        }
    }

    /**
     * create the service on all hosts
     */
    private static Remote[] createAll(String serviceName) {
        CliTransaction cli = new CliTransaction("MODULE");
        cli.setFunctionName("createAll");
        cli.addData("InputParam", "serviceName=" + serviceName);
        logger.debug("[ServiceLocator]recreate :: serviceName " + serviceName);

        // One slot per host, in HOSTS order; a slot stays null when that host's lookup fails.
        Remote[] services = new Remote[HOSTS.length];

        try {
            for (int i = 0; i < services.length; i++) {
                services[i] = locate(serviceName, HOSTS[i]);
            }

            // Registers the array even when every slot is null; both callers hold the
            // registedServices lock, which the unsynchronized HashMap relies on.
            registedServices.put(serviceName, services);
        } catch (Exception ex) {
            cli.setStatus(ex);
        } finally {
            cli.complete();
        }

        return services;
    }

    /*try to creat delegate on host*/
    private static Remote locate(String serviceName, String host) {
        String remoteServiceDir = buildServiceDir(host, PORT, serviceName);

        try {
            lookupCount++;
            logger.debug("[ServiceLocator] locate :: " + remoteServiceDir +
                    " lookupCOunt = " + lookupCount);
            // get RMIStub
            Remote remote = Naming.lookup(remoteServiceDir);

            //test whether have connect to the server
            if (remote != null) {
                return remote;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // A lookup exception or a null stub ends here: the host's down time is set to now and null
        // is returned, so callers treat the slot as down.
        markDown(host);

        return null;
    }

    private static String buildServiceDir(String host, int port,
                                          String serviceName) {
        return "rmi://" + host + ":" + port + "/" + serviceName;
    }

    //save the host down time
    private static void markDown(String host) {
        // Overwrites any earlier time, so each failed lookup restarts the host's recovery
        // interval.
        hostDownTimeMap.put(host, new Long(System.currentTimeMillis()));
    }

    /**
     * check whether the host down time has expired and, if so,
     * try to locate the service on that host again
     */
    private static void checkRecovery(Remote[] services, String serviceName,
                                      String host, int index) {
        CliTransaction cli = new CliTransaction("MODULE");
        cli.setFunctionName("checkRecovery");

        String downList = new String();

        try {
            // Lists the indexes of the null slots for the transaction record only.
            for (int i = 0; i < services.length; i++) {
                if (services[i] == null) {
                    downList = downList + " box " + i + " ";
                }
            }

            cli.addData(
                    "InputParma",
                    "ServiceName=" + serviceName + "&host=" + host +
                    "&index=" + index + "&downList=" + downList);

            Object lastDownTimeObj = hostDownTimeMap.get(host);
            // A host never marked down reads as time 0, so it is retried at once.
            long lastDownTime = (lastDownTimeObj == null) ? 0
                                : ((Long) lastDownTimeObj).longValue();

            // Retries only once the host has been down longer than the interval: with the 180000
            // ms default, a host marked down at time t is retried by the first call after t +
            // 180000. The new stub, or null, is written into the array that locate took from the
            // cache.
            if (System.currentTimeMillis() - lastDownTime >
                    CHECK_RECOVERY_INTERVAL) {
                /*try to create delegate on host*/
                services[index] = locate(serviceName, HOSTS[index]);
            }
        } catch (Exception ex) {
            cli.setStatus(ex);
        } finally {
            cli.complete();
        }
    }
}
