/*
 * Wraps the billing remote service with host failover, in the same shape as the other clients in
 * this package. Each method opens a CliTransaction, records its inputs, and loops up to
 * MAX_REDIRECT times over delegates from ServiceLocator. Connection failures trigger
 * ServiceLocator.recreate and a retry, and other RemoteExceptions are rethrown. The transaction is
 * completed in finally however the method exits.
 */
package com.fenvovel.tntplatform.client.billingserver;

import com.fenvovel.cli.client.CliTransaction;

import java.rmi.ConnectException;
import java.rmi.ConnectIOException;
import java.rmi.RemoteException;
import java.util.Date;

public class BillingServiceClient implements BillingServiceSpi {
    /**
     * add user and product record to billing sever
     *
     * @param ptn PTN
     * @param pwd PWD
     * @param email e-mail
     * @param startDate product start date
     * @param endDate product expired date
     * @param firstName user first name
     * @param lastName user last name
     * @param productCode product code
     * @param carrierCode carrier code
     */
    public int addUserAndProduct(String ptn, String pwd, String email,
                                 Date startDate, Date endDate,
                                 String firstName, String lastName,
                                 String productCode, int carrierCode)
        throws RemoteException {
        CliTransaction cli = new CliTransaction("MODULE");
        cli.setFunctionName("addUserAndProduct");
        // The password is never written to the transaction; a fixed mask is recorded in its place.
        // Dates are rendered with Date.toString, and null arguments appear as the text null.
        cli.addData("CustomerInfo",
            "PTN=" + ptn + "&PWD=******" + "&EMAIL=" + email + "&startDate=" +
            startDate + "&endDate=" + endDate + "&firstName=" + firstName +
            "&lastName=" + lastName + "&productCode=" + productCode +
            "&carrierCode=" + carrierCode);

        try {
            // Only connection failures are retried; recreate can rethrow the original exception
            // when i reaches MAX_REDIRECT - 1, so a lasting outage can surface as that
            // ConnectException rather than the generic one below.
            for (int i = 0; i < ServiceLocator.MAX_REDIRECT; i++) {
                BillingServiceSpi delegate = (BillingServiceSpi) ServiceLocator.locate(BillingServiceSpi.SERVICE_NAME);

                try {
                    return delegate.addUserAndProduct(ptn, pwd, email,
                        startDate, endDate, firstName, lastName, productCode,
                        carrierCode);
                } catch (ConnectException ex) {
                    cli.setStatus(ex);
                    ServiceLocator.recreate(BillingServiceSpi.SERVICE_NAME, i,
                        delegate, ex);
                } catch (ConnectIOException ex) {
                    cli.setStatus(ex);
                    ServiceLocator.recreate(BillingServiceSpi.SERVICE_NAME, i,
                        delegate, ex);
                } catch (RemoteException ex) {
                    // Server-side failures are recorded and rethrown without trying another host.
                    cli.setStatus(ex);
                    throw ex;
                }
            }

            // Inside the try, so the finally completes cli after this exception is built; reached
            // when every attempt fell through, including when MAX_REDIRECT is zero.
            throw new RemoteException("failed to call addUserAndProduct()");
        } finally {
            cli.complete();
        }
    }

    /**
     * Same retry pattern as addUserAndProduct; the int result is passed back from the server
     * unchanged.
     */
    public int cancel(String ptn, int carrierCode, String productCode,
                      Date endDate) throws RemoteException {
        CliTransaction cli = new CliTransaction("MODULE");
        cli.setFunctionName("cancel");
        // Recorded as one query-style string of PTN, carrier, product code and end date.
        cli.addData("CustomerInfo",
            "PTN=" + ptn + "&CARRIER=" + carrierCode + "&PC=" + productCode +
            "&ENDDATE=" + endDate);

        try {
            for (int i = 0; i < ServiceLocator.MAX_REDIRECT; i++) {
                BillingServiceSpi delegate = (BillingServiceSpi) ServiceLocator.locate(BillingServiceSpi.SERVICE_NAME);

                try {
                    return delegate.cancel(ptn, carrierCode, productCode,
                        endDate);
                } catch (ConnectException ex) {
                    cli.setStatus(ex);
                    ServiceLocator.recreate(BillingServiceSpi.SERVICE_NAME, i,
                        delegate, ex);
                } catch (ConnectIOException ex) {
                    cli.setStatus(ex);
                    ServiceLocator.recreate(BillingServiceSpi.SERVICE_NAME, i,
                        delegate, ex);
                } catch (RemoteException ex) {
                    cli.setStatus(ex);
                    throw ex;
                }
            }

            throw new RemoteException("failed to call cancel()");
        } finally {
            cli.complete();
        }
    }
}
