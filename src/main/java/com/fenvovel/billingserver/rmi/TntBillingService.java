package com.fenvovel.billingserver.rmi;

import com.fenvovel.tntplatform.client.billingserver.TntBillingServiceSpi;
import com.fenvovel.tntplatform.client.billingserver.datatypes.TntBillingResponse;
import com.fenvovel.tntplatform.client.billingserver.datatypes.TntSocResponse;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class TntBillingService extends UnicastRemoteObject implements TntBillingServiceSpi {

    public TntBillingService() throws RemoteException {
        super();
    }

    public TntBillingResponse updateBillings(int productClass, String ban, int carrierCode) throws RemoteException {
        throw new UnsupportedOperationException("not implemented yet");
    }

    public TntBillingResponse forceUpdateBillings(int productClass, String ban, int carrierCode)
            throws RemoteException {
        throw new UnsupportedOperationException("not implemented yet");
    }

    public TntSocResponse[] queryBillingSocs(String[] ptns) throws RemoteException {
        throw new UnsupportedOperationException("not implemented yet");
    }

    public boolean clearTntCache(String ban) throws RemoteException {
        throw new UnsupportedOperationException("not implemented yet");
    }
}
