/*
 * Looks up the account by phone number and carrier through TnBillingManager and answers its login
 * name, or null when no account matches.
 */
package com.fenvovel.billingserver.rmi.command;

import com.fenvovel.billingserver.business.service.billing.TnBillingManager;
import com.fenvovel.cli.client.CliTransaction;
import com.televigation.db.billing.ServiceUser;

import java.sql.SQLException;

/**
 * The login name of the account of a phone number and carrier; null when there is none.
 */
public class GetLoginNameByPhoneIdCommand extends AbstractCommand {
    private final String phoneId;
    private final int carrierCode;

    public GetLoginNameByPhoneIdCommand(String phoneId, int carrierCode) {
        this.phoneId = phoneId;
        this.carrierCode = carrierCode;
    }

    public Object execute() {
        CliTransaction cli = newTransaction("Tn.getLoginNameByPhoneId", "ptn=" + phoneId + "&carrier=" + carrierCode);
        try {
            ServiceUser user = TnBillingManager.findUser(phoneId, carrierCode);
            return user == null ? null : user.getLoginName();
        } catch (SQLException e) {
            cli.setStatus(e);
            // A database error also answers null, so a caller can't tell it from a missing
            // account; the exception is kept only on the transaction status.
            return null;
        } finally {
            cli.complete();
        }
    }
}
