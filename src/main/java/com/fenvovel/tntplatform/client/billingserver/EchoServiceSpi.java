/*
 * Defines the remote echo interface with String and byte overloads, each declaring RemoteException
 * as RMI requires.
 */
package com.fenvovel.tntplatform.client.billingserver;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface EchoServiceSpi extends Remote {
    public static final String SERVICE_NAME = "echo";

    public String echo(String str) throws RemoteException;

    public byte echo(byte b) throws RemoteException;
}
