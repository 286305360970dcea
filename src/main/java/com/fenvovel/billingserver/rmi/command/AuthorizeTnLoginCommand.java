/*
 * Logs in to the account found by phone number and carrier code, checking the stored PIN unless
 * resetEQPin asks to replace it. The checks run in a fixed order and the first failure decides the
 * error: no account, wrong PIN, no current product, then a free-trial key that isFreeTrialKeyUsed
 * reports for this account. A new PIN or extraInfo is saved only after every check has passed, so
 * a failed login writes nothing. On success the response carries the account, its current product
 * and its preferences.
 */
package com.fenvovel.billingserver.rmi.command;

import com.fenvovel.billingserver.business.service.billing.TnBillingManager;
import com.fenvovel.cli.client.CliTransaction;
import com.fenvovel.tntplatform.client.billingserver.datatypes.ProProxyError;
import com.televigation.db.billing.ServiceUser;
import com.televigation.db.billing.UserProduct;

import java.sql.SQLException;
import java.util.Objects;

/**
 * Logs in to the account of a ptn and carrier with its PIN.
 */
public class AuthorizeTnLoginCommand extends AbstractCommand {
    private final String ptn;
    private final String pwd;
    private final boolean resetEQPin;
    private final int carrierCode;
    private final String freeTrialKey;
    private final String extraInfo;

    /**
     * @param resetEQPin when true, pwd replaces the stored PIN instead of being checked
     * @param freeTrialKey may be null
     * @param extraInfo stored on the account when not null
     */
    public AuthorizeTnLoginCommand(String ptn, String pwd, boolean resetEQPin, int carrierCode,
            String freeTrialKey, String extraInfo) {
        this.ptn = ptn;
        this.pwd = pwd;
        this.resetEQPin = resetEQPin;
        this.carrierCode = carrierCode;
        this.freeTrialKey = freeTrialKey;
        this.extraInfo = extraInfo;
    }

    public Object execute() {
        CliTransaction cli = newTransaction("Tn.authorizeTnLogin", "ptn=" + ptn + "&carrier=" + carrierCode
                + "&resetEQPin=" + resetEQPin + "&freeTrialKey=" + freeTrialKey + "&extra=" + extraInfo);
        try {
            ServiceUser user = TnBillingManager.findUser(ptn, carrierCode);
            if (user == null) {
                return failure(ProProxyError.USER_NOT_FOUND);
            }
            // Objects.equals lets a null pwd match a null stored PIN, and with resetEQPin the PIN
            // is not compared at all.
            if (!resetEQPin && !Objects.equals(pwd, user.getPin())) {
                return failure(ProProxyError.INVALID_ACCOUNT_LOGIN);
            }
            UserProduct product = TnBillingManager.getCurrentProduct(user.getUserId(), null);
            if (product == null) {
                return failure(ProProxyError.ACCOUNT_IS_CLOSED);
            }
            if (TnBillingManager.isFreeTrialKeyUsed(freeTrialKey, user.getUserId())) {
                return failure(ProProxyError.FREE_TRIAL_USED_UP);
            }
            // The save is skipped when there is nothing to change, so a plain login does not write
            // to the account.
            if (resetEQPin || extraInfo != null) {
                if (resetEQPin) {
                    user.setPin(pwd);
                }
                if (extraInfo != null) {
                    user.setExtraInfo(extraInfo);
                }
                TnBillingManager.saveUser(user,
                        TnBillingManager.getPreferences(user.getUserId()).getVoicePromptLevel());
            }
            return success(user, product);
        } catch (SQLException e) {
            cli.setStatus(e);
            return failure(ProProxyError.DB_ERROR);
        } finally {
            cli.complete();
        }
    }
}
