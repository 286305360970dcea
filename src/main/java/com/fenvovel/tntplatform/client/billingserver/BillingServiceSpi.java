/*
 * Defines the remote interface for the billing service, implemented by the RMI stub found under
 * SERVICE_NAME and by BillingServiceClient, which adds host failover.
 */
package com.fenvovel.tntplatform.client.billingserver;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Date;

public interface BillingServiceSpi extends Remote {
    /**
     * Used by ServiceLocator as the cache key and as the rmi URL path segment.
     */
    public static final String SERVICE_NAME = "billingService";

    public int addUserAndProduct(String ptn, String pwd, String email,
                                 Date startDate, Date endDate,
                                 String firstName, String lastName,
                                 String productCode, int carrierCode)
        throws RemoteException;

    public int cancel(String ptn, int carrierCode, String productCode,
                      Date endDate) throws RemoteException;
}
