package com.fenvovel.billingserver.proxy.sprint.nolws;

import com.fenvovel.billingserver.proxy.sprint.nolws.soap.HandsetServiceResponse;

import java.rmi.RemoteException;

public class NxtlManager {
    public static HandsetServiceResponse getHandsetByPTN(int appId, String dc, String ptn) throws RemoteException {
        throw new UnsupportedOperationException("not implemented yet");
    }

    public static HandsetServiceResponse getHandsetsByAccount(int appId, String dc, String account, boolean flag)
            throws RemoteException {
        throw new UnsupportedOperationException("not implemented yet");
    }
}
