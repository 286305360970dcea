/*
 * Returns each argument unchanged over RMI: one overload takes a String, which may be null, and
 * one takes a single byte.
 */
package com.fenvovel.billingserver.rmi;

import com.fenvovel.tntplatform.client.billingserver.EchoServiceSpi;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class EchoService extends UnicastRemoteObject implements EchoServiceSpi {

    public EchoService() throws RemoteException {
        super();
    }

    /*
     * @see
     * com.fenvovel.tntplatform.client.billingserver.EchoServiceSpi#echo(java.lang
     * .String)
     */
    public String echo(String str) throws RemoteException {
        return str;
    }

    public byte echo(byte b) throws RemoteException {
        return b;
    }

}
