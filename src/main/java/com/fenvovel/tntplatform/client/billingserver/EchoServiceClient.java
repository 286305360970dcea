/*
 * Wraps the echo service with one method per overload, each following the package's locate, call
 * and recreate retry loop. Unlike the other clients, both methods turn every exception into a
 * fresh RemoteException whose message ends with the original's toString. This includes exceptions
 * the loop rethrows and any from ServiceLocator.locate.
 */
package com.fenvovel.tntplatform.client.billingserver;

import com.fenvovel.cli.client.CliTransaction;

import java.rmi.ConnectException;
import java.rmi.ConnectIOException;
import java.rmi.RemoteException;

public class EchoServiceClient implements EchoServiceSpi {
    /**
     * Records the input string, then tries up to MAX_REDIRECT delegates; if recreate rethrows on
     * the last attempt, the catch below wraps that exception.
     */
    public String echo(String str) throws RemoteException {
        CliTransaction cli = new CliTransaction("MODULE");
        cli.setFunctionName("echo");
        cli.addData("InputParam", "str=" + str);

        try {
            for (int i = 0; i < ServiceLocator.MAX_REDIRECT; i++) {
                EchoServiceSpi delegate = (EchoServiceSpi) ServiceLocator.locate(EchoServiceSpi.SERVICE_NAME);

                try {
                    return delegate.echo(str);
                } catch (ConnectException ex) {
                    cli.setStatus(ex);
                    ServiceLocator.recreate(EchoServiceSpi.SERVICE_NAME, i,
                        delegate, ex);
                } catch (ConnectIOException ex) {
                    cli.setStatus(ex);
                    ServiceLocator.recreate(EchoServiceSpi.SERVICE_NAME, i,
                        delegate, ex);
                } catch (RemoteException ex) {
                    cli.setStatus(ex);
                    throw ex;
                }
            }

            throw new RemoteException("failed to call echo()");
        } catch (Exception e) {
            // Catches everything, including the RemoteExceptions thrown above, so callers get a
            // new RemoteException carrying the original only through toString().
            throw new RemoteException("failed to call echo()" + e.toString());
        } finally {
            cli.complete();
        }
    }

    /**
     * Byte overload: unlike the String version it records no exception status on cli, so failures
     * show only in the rethrown RemoteException.
     */
    public byte echo(byte b) throws RemoteException {
        CliTransaction cli = new CliTransaction("MODULE");
        cli.setFunctionName("echo");
        cli.addData("InputParam", "byte=" + b);

        try {
            for (int i = 0; i < ServiceLocator.MAX_REDIRECT; i++) {
                EchoServiceSpi delegate = (EchoServiceSpi) ServiceLocator.locate(EchoServiceSpi.SERVICE_NAME);

                try {
                    return delegate.echo(b);
                } catch (ConnectException ex) {
                    ServiceLocator.recreate(EchoServiceSpi.SERVICE_NAME, i,
                        delegate, ex);
                } catch (ConnectIOException ex) {
                    ServiceLocator.recreate(EchoServiceSpi.SERVICE_NAME, i,
                        delegate, ex);
                } catch (RemoteException ex) {
                    throw ex;
                }
            }

            throw new RemoteException("failed to call echo()");
        } catch (Exception e) {
            // The message is the fixed prefix followed directly by e.toString(), with no
            // separator; the generic exception thrown just above is also wrapped this way.
            throw new RemoteException("failed to call echo()" + e.toString());
        } finally {
            cli.complete();
        }
    }
}
