package com.fenvovel.billingserver.rmi.command;

import com.fenvovel.billingserver.business.service.billing.TnBillingManager;
import com.fenvovel.cli.client.CliTransaction;
import com.televigation.db.billing.ServiceUser;

import java.sql.SQLException;

/**
 * The PIN of the account of a ptn and carrier as a number, for the caller to send to the phone;
 * -1 when there is no such account.
 */
public class RegetPasswordCommand extends AbstractCommand {
    private final String ptn;
    private final int carrierCode;

    public RegetPasswordCommand(String ptn, int carrierCode) {
        this.ptn = ptn;
        this.carrierCode = carrierCode;
    }

    public Object execute() {
        CliTransaction cli = newTransaction("Tn.regetPassword", "ptn=" + ptn + "&carrier=" + carrierCode);
        try {
            ServiceUser user = TnBillingManager.findUser(ptn, carrierCode);
            return Long.valueOf(user == null ? -1 : Long.parseLong(user.getPin()));
        } catch (SQLException e) {
            cli.setStatus(e);
            return Long.valueOf(-1);
        } finally {
            cli.complete();
        }
    }
}
