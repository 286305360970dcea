/*
 * Exposes billing operations over RMI by forwarding them to TnBillingManager. Adding a user with a
 * product is reduced to a status code, while cancellation returns the manager's result unchanged.
 */
package com.fenvovel.billingserver.rmi;

import com.fenvovel.billingserver.business.service.billing.TnBillingManager;
import com.fenvovel.tntplatform.client.billingserver.BillingServiceSpi;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.sql.SQLException;
import java.util.Date;

/**
 * RPC service for billing manager.
 */
public class BillingService extends UnicastRemoteObject implements BillingServiceSpi {

    public BillingService() throws RemoteException {
        super();
    }

    /**
     * @see BillingServiceSpi#addUserAndProduct(String, String, String, Date, Date, String, String, String, int)
     */
    public int addUserAndProduct(String ptn, String pwd, String email, Date startDate, Date endDate,
            String firstName, String lastName, String productCode, int carrierCode) {
        try {
            long userId = TnBillingManager.addUserAndProduct(ptn, pwd, email, startDate, endDate, firstName,
                    lastName, productCode, carrierCode);
            // A user id of zero or below counts as failure. Success returns 0 and failure returns
            // -99, and a SQLException also returns -99, so callers cannot tell a database error
            // from a rejected add.
            if (userId <= 0) {
                return -99;
            } else {
                return 0;
            }
        } catch (SQLException e) {
            return -99;
        }
    }

    /**
     * @see BillingServiceSpi#cancel(String, int, String, Date)
     */
    public int cancel(String ptn, int carrierCode, String productCode, Date endDate) {
        // No exceptions are caught here; whatever the manager returns or throws reaches the caller
        // directly.
        return TnBillingManager.cancel(ptn, carrierCode, productCode, endDate);
    }
}
