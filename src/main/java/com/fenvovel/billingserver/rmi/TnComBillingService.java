package com.fenvovel.billingserver.rmi;

import com.fenvovel.tntplatform.client.billingserver.TnComBillingServiceSpi;
import com.televigation.db.billing.ServiceUser;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class TnComBillingService extends UnicastRemoteObject implements TnComBillingServiceSpi {

    public TnComBillingService() throws RemoteException {
        super();
    }

    public int isExistedAccount(String ptn) throws RemoteException {
        throw new UnsupportedOperationException("not implemented yet");
    }

    public int checkPIN(String ptn, String pin) throws RemoteException {
        throw new UnsupportedOperationException("not implemented yet");
    }

    public ServiceUser fetchUser(String ptn) throws RemoteException {
        throw new UnsupportedOperationException("not implemented yet");
    }

    public int isActCodeMatchedAccount(String ptn, String actCode) throws RemoteException {
        throw new UnsupportedOperationException("not implemented yet");
    }

    public String retrieveAccountBillingSource(String ptn) throws RemoteException {
        throw new UnsupportedOperationException("not implemented yet");
    }
}
