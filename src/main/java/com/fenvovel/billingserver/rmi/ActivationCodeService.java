/*
 * Exposes activation-code operations over RMI. Each method wraps its work in a CliTransaction: it
 * sets the application id and function name, sometimes adds client data, and completes the
 * transaction before returning or throwing. generate asks ActivationCodeManager for raw codes,
 * wraps each in an ActivationCode record and stores the batch. validate hands the code to
 * ActivationCodeValidator, and fetchAllPackageProducts returns the manager's list. Failures are
 * recorded on the transaction through setStatus.
 */
package com.fenvovel.billingserver.rmi;

import com.fenvovel.billingserver.adapter.action.ActivationCodeValidator;
import com.fenvovel.billingserver.business.service.actcode.ActivationCodeManager;
import com.fenvovel.cli.client.CliTransaction;
import com.fenvovel.tntplatform.client.billingserver.ActivationCodeServiceSpi;
import com.fenvovel.tntplatform.client.billingserver.datatypes.ActivationCode;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Vector;

/**
 * Activation code generator service.
 */
public class ActivationCodeService extends UnicastRemoteObject implements ActivationCodeServiceSpi {

    public ActivationCodeService() throws RemoteException {
        super();
    }

    /**
     * Generate activation codes
     * 
     * @param country
     * @param vendorId
     * @param packageProductId
     * @param count
     * @return the generated codes, or null if none were generated or they could not be stored
     * @throws RemoteException if code generation fails
     * @see ActivationCodeServiceSpi#generate(String, String, long, int)
     */
    public String[] generate(String country, String vendorId, long packageProductId,
            int count) throws RemoteException {
        CliTransaction cli = new CliTransaction("URL");
        cli.setApplicationId("Billing-Server");
        // CLIENTINFO holds query-style text: package 1203 with count 50 gives
        // "packagePID=1203&count=50".
        cli.addData("CLIENTINFO", "packagePID=" + packageProductId + "&count="
                + count);
        cli.setFunctionName("Act.generate");
        String[] codes = null;
        try {
            codes = ActivationCodeManager.generate(packageProductId, count);
        } catch (Exception ex) {
            ex.printStackTrace();
            // A generation failure is recorded and completed before rethrowing as a
            // RemoteException that carries only the message, so the client never sees the original
            // exception type.
            cli.setStatus(ex);
            cli.complete();
            throw new RemoteException(ex.getMessage());
        }
        // A null or empty result completes the transaction and returns null rather than an empty
        // array.
        int len = codes == null ? 0 : codes.length;
        if (len == 0) {
            cli.complete();
            return null;
        }

        ActivationCode[] actCodes = new ActivationCode[codes.length];

        for (int i = 0; i < len; i++) {
            actCodes[i] = new ActivationCode();
            actCodes[i].setCountryCode(country);
            actCodes[i].setPackageProductId(packageProductId);
            // The sku is the last decimal digit of the package product id: 1203 % 10 gives 3, and
            // a negative id gives a negative digit.
            actCodes[i].setSku((int) (packageProductId % 10));
            actCodes[i].setVendorId(vendorId);
            actCodes[i].setActCode(codes[i]);
            // The serial number is the first eight characters of the code, so every code must be
            // at least eight characters long.
            actCodes[i].setSerialNum(codes[i].substring(0, 8));
        }

        try {
            // If storing fails, the caller gets null even though codes were generated, and the
            // failure is recorded on the transaction.
            ActivationCodeManager.insertActCodeBatch(actCodes);
        } catch (Exception e) {
            e.printStackTrace();
            cli.setStatus(e);
            cli.complete();
            return null;
        }
        cli.complete();
        return codes;
    }

    public ActivationCode validate(String code) throws RemoteException {
        CliTransaction cli = new CliTransaction("URL");
        cli.setApplicationId("Billing-Server");
        cli.addData("CLIENTINFO", "code=" + code);
        cli.setFunctionName("Act.validate");
        ActivationCodeValidator validator = new ActivationCodeValidator();
        // The validator's result is returned as is; the transaction is completed only when the
        // validator returns normally.
        ActivationCode result = validator.setActivationCodeStatus(code);
        cli.complete();
        return result;
    }

    public Vector fetchAllPackageProducts() throws RemoteException {
        CliTransaction cli = new CliTransaction("URL");
        cli.setApplicationId("Billing-Server");
        cli.setFunctionName("Act.fetchAllPackageProducts");
        try {
            // The finally block completes the transaction on both paths; on failure the caller
            // receives null instead of an exception.
            return ActivationCodeManager.fetchAllPackageProducts();
        } catch (Exception e) {
            cli.setStatus(e);
            return null;
        } finally {
            cli.complete();
        }
    }
}
