package com.fenvovel.billingserver.rmi.command;

import com.fenvovel.billingserver.business.service.billing.TnBillingManager;
import com.fenvovel.cli.client.CliTransaction;
import com.fenvovel.tntplatform.client.billingserver.datatypes.ProProxyError;
import com.televigation.db.billing.ItemInfo;
import com.televigation.db.billing.Products;
import com.televigation.db.billing.ServiceUser;

import java.sql.SQLException;
import java.util.Date;

/**
 * Makes an account, or reuses the one found, and gives it a catalogue product from now on.
 */
public class CreateTnLoginCommand extends AbstractCommand {
    private final ServiceUser details;
    private final boolean byLoginName;
    private final int voicePromptLevel;
    private final String productCode;

    /**
     * @param details the fields of a new account: login name, ptn, carrier, PIN, user family,
     *            names, email, extra info and free-trial key
     * @param byLoginName whether the account is found by its login name instead of its ptn and
     *            carrier
     */
    public CreateTnLoginCommand(ServiceUser details, boolean byLoginName, int voicePromptLevel,
            String productCode) {
        this.details = details;
        this.byLoginName = byLoginName;
        this.voicePromptLevel = voicePromptLevel;
        this.productCode = productCode;
    }

    public Object execute() {
        CliTransaction cli = newTransaction("Tn.createTnLogin", "login=" + details.getLoginName() + "&ptn="
                + details.getPtn() + "&carrier=" + details.getCarrierCode() + "&productCode=" + productCode
                + "&freeTrialKey=" + details.getFreeTrialKey() + "&extra=" + details.getExtraInfo());
        try {
            ItemInfo item = Products.getInstance().getItemByCode(productCode);
            if (item == null) {
                return failure(ProProxyError.ERROR_GETTING_PRODUCT);
            }
            ServiceUser user = byLoginName ? TnBillingManager.findUserByLoginName(details.getLoginName())
                    : TnBillingManager.findUser(details.getPtn(), details.getCarrierCode());
            if (user == null) {
                user = details;
            } else if (TnBillingManager.getCurrentProduct(user.getUserId(), null) != null) {
                return failure(ProProxyError.DUPLICATED_SUBSCRIPTION);
            } else {
                // a reused account keeps its login, ptn and names
                user.setPin(details.getPin());
                user.setUserFamily(details.getUserFamily());
                if (details.getExtraInfo() != null) {
                    user.setExtraInfo(details.getExtraInfo());
                }
                if (details.getFreeTrialKey() != null) {
                    user.setFreeTrialKey(details.getFreeTrialKey());
                }
            }
            if (TnBillingManager.isFreeTrialKeyUsed(details.getFreeTrialKey(), user.getUserId())) {
                return failure(ProProxyError.FREE_TRIAL_USED_UP);
            }
            TnBillingManager.saveUser(user, voicePromptLevel);
            Date now = new Date();
            TnBillingManager.addUserProduct(user.getUserId(), productCode, now, TnBillingManager.addPeriod(now, item));
            return success(user, TnBillingManager.getCurrentProduct(user.getUserId(), null));
        } catch (SQLException e) {
            cli.setStatus(e);
            return failure(ProProxyError.DB_ERROR);
        } finally {
            cli.complete();
        }
    }
}
