/*
 * Wraps the activation-code remote service so that each call can move on to another host. Each
 * remote method gets a delegate stub from ServiceLocator and forwards the call. On a
 * ConnectException or ConnectIOException it asks ServiceLocator.recreate to refresh that host's
 * stub and loops, at most MAX_REDIRECT times. Any other RemoteException is recorded and rethrown
 * at once. Every call is wrapped in a CliTransaction that records the function name and inputs,
 * receives the failing exception as status, and is completed in a finally block.
 * getPackageProductIdByName is built on fetchAllPackageProducts and resolves a name locally from
 * the full list.
 */
package com.fenvovel.tntplatform.client.billingserver;

import com.fenvovel.cli.client.CliTransaction;
import com.fenvovel.tntplatform.client.billingserver.datatypes.ActivationCode;
import com.fenvovel.tntplatform.client.billingserver.datatypes.PackageProduct;

import java.rmi.ConnectException;
import java.rmi.ConnectIOException;
import java.rmi.RemoteException;
import java.util.Vector;

public class ActivationCodeServiceClient implements ActivationCodeServiceSpi {
    /**
     * @param name package product name
     * @return the package product primary key id
     * @throws RemoteException if any error occurs
     */
    public long getPackageProductIdByName(String name)
            throws RemoteException {
        // The whole product list is fetched remotely on every lookup, so each lookup costs one
        // full pass through the retry loop in fetchAllPackageProducts.
        Vector v = fetchAllPackageProducts();
        int len = v.size();

        for (int i = 0; i < len; i++) {
            PackageProduct pp = (PackageProduct) v.get(i);

            // Matches by suffix and returns the first hit in list order: with products named
            // "A-TN501" and "TN501", the name "TN501" returns the id of "A-TN501". An empty name
            // matches the first product, and a null name makes endsWith throw
            // NullPointerException.
            if (pp.getName().endsWith(name)) {
                return pp.getId();
            }
        }

        // Reached only when no product name ends with the given name, including when the list is
        // empty.
        throw new RemoteException("package product " + name +
            " doesn't exist");
    }

    public String[] generate(String country, String vendorId,
                             long packageProductId, int count)
        throws RemoteException {
        CliTransaction cli = new CliTransaction("MODULE");
        cli.setFunctionName("generate");
        // The request is recorded as given; nothing here checks count or packageProductId before
        // they reach the server.
        cli.addData("Param",
            "country=" + country + " vendorId=" + vendorId
            + " packageProductId=" + packageProductId + " count=" + count);

        try {
            // Each attempt takes whatever delegate locate returns, and that call advances
            // ServiceLocator's shared round-robin cursor, so successive attempts usually land on
            // different hosts.
            for (int i = 0; i < ServiceLocator.MAX_REDIRECT; i++) {
                ActivationCodeServiceSpi delegate = (ActivationCodeServiceSpi) ServiceLocator.locate(ActivationCodeServiceSpi.SERVICE_NAME);

                try {
                    return delegate.generate(country, vendorId,
                        packageProductId, count);
                } catch (ConnectException ex) {
                    // A connection-level failure is treated as a dead host: the status is recorded
                    // and recreate re-looks up that slot, and on the last attempt (i ==
                    // MAX_REDIRECT - 1) recreate can rethrow ex, which leaves the loop through the
                    // finally.
                    cli.setStatus(ex);
                    ServiceLocator.recreate(ActivationCodeServiceSpi.SERVICE_NAME,
                        i, delegate, ex);
                } catch (ConnectIOException ex) {
                    cli.setStatus(ex);
                    ServiceLocator.recreate(ActivationCodeServiceSpi.SERVICE_NAME,
                        i, delegate, ex);
                } catch (RemoteException ex) {
                    // Any other RemoteException came from the server itself, so no other host is
                    // tried.
                    cli.setStatus(ex);
                    throw ex;
                }
            }
        } finally {
            cli.complete();
        }

        // Reached when the loop ends with neither a result nor an exception, for example when
        // MAX_REDIRECT is zero or recreate returned without rethrowing on the last attempt; cli is
        // already completed by then.
        throw new RemoteException("failed to call generate()");
    }

    /**
     * Same retry pattern as generate, forwarding one code and returning the server's
     * ActivationCode as is.
     */
    public ActivationCode validate(String code) throws RemoteException {
        CliTransaction cli = new CliTransaction("MODULE");
        cli.setFunctionName("validate");
        cli.addData("InputParam", "code=" + code);

        try {
            for (int i = 0; i < ServiceLocator.MAX_REDIRECT; i++) {
                ActivationCodeServiceSpi delegate = (ActivationCodeServiceSpi) ServiceLocator.locate(ActivationCodeServiceSpi.SERVICE_NAME);

                try {
                    return delegate.validate(code);
                } catch (ConnectException ex) {
                    cli.setStatus(ex);
                    ServiceLocator.recreate(ActivationCodeServiceSpi.SERVICE_NAME,
                        i, delegate, ex);
                } catch (ConnectIOException ex) {
                    cli.setStatus(ex);
                    ServiceLocator.recreate(ActivationCodeServiceSpi.SERVICE_NAME,
                        i, delegate, ex);
                } catch (RemoteException ex) {
                    cli.setStatus(ex);
                    throw ex;
                }
            }
        } finally {
            cli.complete();
        }

        throw new RemoteException("failed to call verify()");
    }

    /**
     * Same retry pattern with no input data recorded; getPackageProductIdByName casts each element
     * of the returned Vector to PackageProduct.
     */
    public Vector fetchAllPackageProducts() throws RemoteException {
        CliTransaction cli = new CliTransaction("MODULE");
        cli.setFunctionName("fetchAllPackageProducts");

        try {
            for (int i = 0; i < ServiceLocator.MAX_REDIRECT; i++) {
                ActivationCodeServiceSpi delegate = (ActivationCodeServiceSpi) ServiceLocator.locate(ActivationCodeServiceSpi.SERVICE_NAME);

                try {
                    return delegate.fetchAllPackageProducts();
                } catch (ConnectException ex) {
                    cli.setStatus(ex);
                    ServiceLocator.recreate(ActivationCodeServiceSpi.SERVICE_NAME,
                        i, delegate, ex);
                } catch (ConnectIOException ex) {
                    cli.setStatus(ex);
                    ServiceLocator.recreate(ActivationCodeServiceSpi.SERVICE_NAME,
                        i, delegate, ex);
                } catch (RemoteException ex) {
                    cli.setStatus(ex);
                    throw ex;
                }
            }
        } finally {
            cli.complete();
        }

        throw new RemoteException("failed to call verify()");
    }
}
