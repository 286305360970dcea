/*
 * Defines the remote interface for the activation-code service. It is implemented by the RMI stub
 * that ServiceLocator looks up and by ActivationCodeServiceClient, so callers can use either one.
 * It also holds the lookup name and two groups of constants: product SKU strings and int status
 * codes.
 */
package com.fenvovel.tntplatform.client.billingserver;

import com.fenvovel.tntplatform.client.billingserver.datatypes.ActivationCode;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Vector;

public interface ActivationCodeServiceSpi extends Remote {
    /**
     * ServiceLocator uses this as the key in its stub cache and as the last path segment of the
     * rmi URL.
     */
    public static final String SERVICE_NAME = "activationcode";
    public static final String SKU_ULFREE = "ULFREE";
    public static final String SKU_TN501 = "TN501";
    public static final String SKU_TN502 = "TN502";
    public static final String SKU_TN503 = "TN503";
    public static final String SKU_TN504 = "TN504";
    public static final String SKU_TN701 = "TN701";
    public static final String SKU_TN702 = "TN702";
    public static final String SKU_TN703 = "TN703";
    public static final String SKU_TN704 = "TN704";
    public static final String SKU_EUTN600 = "EUTN600";
    public static final String SKU_EUTN601 = "EUTN601";
    public static final String SKU_EUTN602 = "EUTN602";
    public static final String SKU_EUTN603 = "EUTN603";
    public static final String SKU_EUTN604 = "EUTN604";
    public static final String SKU_EUTN605 = "EUTN605";
    /**
     * The status codes are consecutive ints from 0 to 9, each distinct, so a status int maps back
     * to exactly one constant.
     */
    public static final int STATUS_NULL_CODE = 0;
    public static final int STATUS_INIT = 1;
    public static final int STATUS_SOLD = 2;
    public static final int STATUS_USED = 3;
    public static final int STATUS_INVALID = 4;
    public static final int STATUS_FORMAT_ERROR = 5;
    public static final int STATUS_NOT_FOUND = 6;
    public static final int STATUS_NO_PRODUCT_CODE_RELATED = 7;
    public static final int STATUS_INVALID_PRODUCT_CODE = 8;
    public static final int STATUS_NO_MAIN_PRODUCT = 9;

    public String[] generate(String country, String vendorId,
                             long packageProductId, int count)
        throws RemoteException;

    /**
     * Like every method here it declares RemoteException, which RMI requires of methods on a
     * Remote interface.
     */
    ActivationCode validate(String code) throws RemoteException;

    Vector fetchAllPackageProducts() throws RemoteException;
}
