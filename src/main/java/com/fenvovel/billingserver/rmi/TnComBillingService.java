/*
 * Answers remote questions about a TN account found by phone number through TnBillingManager:
 * whether it exists, whether a PIN or an activation code matches it, the account record itself,
 * and the billing source of its current product. Each method opens a logging transaction with its
 * arguments, does its lookup and completes the transaction in finally, whether it returned or
 * failed. An SQLException is recorded on the transaction and becomes STATUS_EXCEPTION for the int
 * answers or null for the object answers, so database failures do not reach the RMI caller as
 * exceptions.
 */
package com.fenvovel.billingserver.rmi;

import com.fenvovel.billingserver.business.service.billing.TnBillingManager;
import com.fenvovel.billingserver.db.ConnectionManager;
import com.fenvovel.billingserver.rmi.command.AbstractCommand;
import com.fenvovel.cli.client.CliTransaction;
import com.fenvovel.tntplatform.client.billingserver.TnComBillingServiceSpi;
import com.televigation.db.billing.ItemInfo;
import com.televigation.db.billing.Products;
import com.televigation.db.billing.ServiceUser;
import com.televigation.db.billing.UserProduct;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Questions about the TN accounts that the tnbilling service keeps, by phone number.
 */
public class TnComBillingService extends UnicastRemoteObject implements TnComBillingServiceSpi {

    private static final long serialVersionUID = 1L;

    /**
     * The UnicastRemoteObject constructor exports the object, which is why this constructor can
     * throw RemoteException.
     */
    public TnComBillingService() throws RemoteException {
        super();
    }

    public int isExistedAccount(String ptn) throws RemoteException {
        CliTransaction cli = AbstractCommand.newTransaction("TnCom.isExistedAccount", "ptn=" + ptn);
        try {
            return TnBillingManager.findUserByPtn(ptn) == null ? STATUS_NO : STATUS_YES;
        } catch (SQLException e) {
            cli.setStatus(e);
            return STATUS_EXCEPTION;
        } finally {
            cli.complete();
        }
    }

    public int checkPIN(String ptn, String pin) throws RemoteException {
        CliTransaction cli = AbstractCommand.newTransaction("TnCom.checkPIN", "ptn=" + ptn);
        try {
            ServiceUser user = TnBillingManager.findUserByPtn(ptn);
            // A null PIN never matches, even when the stored PIN is also null, and an unknown
            // phone number gives STATUS_NO rather than an error.
            return user != null && pin != null && pin.equals(user.getPin()) ? STATUS_YES : STATUS_NO;
        } catch (SQLException e) {
            cli.setStatus(e);
            return STATUS_EXCEPTION;
        } finally {
            cli.complete();
        }
    }

    public ServiceUser fetchUser(String ptn) throws RemoteException {
        CliTransaction cli = AbstractCommand.newTransaction("TnCom.fetchUser", "ptn=" + ptn);
        try {
            return TnBillingManager.findUserByPtn(ptn);
        } catch (SQLException e) {
            cli.setStatus(e);
            return null;
        } finally {
            cli.complete();
        }
    }

    public int isActCodeMatchedAccount(String ptn, String actCode) throws RemoteException {
        CliTransaction cli = AbstractCommand.newTransaction("TnCom.isActCodeMatchedAccount", "ptn=" + ptn + "&actCode=" + actCode);
        // The connection and statement are opened before the user lookup, and try-with-resources
        // closes them on every path, including the early STATUS_NO return.
        try (Connection conn = ConnectionManager.getConnection();
                PreparedStatement ps = conn.prepareStatement(
                        "SELECT 1 FROM ACTIVATION_CODE WHERE ACT_CODE = ? AND USER_ID = ?")) {
            ServiceUser user = TnBillingManager.findUserByPtn(ptn);
            if (user == null) {
                return STATUS_NO;
            }
            ps.setString(1, actCode);
            ps.setLong(2, user.getUserId());
            // Any row at all means a match, since the query selects only the constant 1.
            return ps.executeQuery().next() ? STATUS_YES : STATUS_NO;
        } catch (SQLException e) {
            cli.setStatus(e);
            return STATUS_EXCEPTION;
        } finally {
            cli.complete();
        }
    }

    public String retrieveAccountBillingSource(String ptn) throws RemoteException {
        CliTransaction cli = AbstractCommand.newTransaction("TnCom.retrieveAccountBillingSource", "ptn=" + ptn);
        try {
            ServiceUser user = TnBillingManager.findUserByPtn(ptn);
            // Each step is skipped once a link is missing, so no account, no current product or an
            // unknown product code all give null.
            UserProduct product = user == null ? null : TnBillingManager.getCurrentProduct(user.getUserId(), null);
            ItemInfo item = product == null ? null : Products.getInstance().getItemByCode(product.getProductCode());
            return item == null ? null : item.getBillingSource();
        } catch (SQLException e) {
            cli.setStatus(e);
            return null;
        } finally {
            cli.complete();
        }
    }
}
