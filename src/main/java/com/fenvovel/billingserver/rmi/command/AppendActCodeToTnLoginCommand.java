/*
 * Extends an account, found by id, with the product period that an activation code unlocks. The
 * code is validated and its status mapped through CreateTnLoginWithActCodeCommand.actCodeError,
 * and its package is resolved to a main product. That product is then started now when the account
 * has no current product, or else the current product's end is pushed forward by the product's
 * period. Only after that is the code marked used, and the current product is read again for the
 * response. An SQLException at any step is logged and returned as DB_ERROR.
 */
package com.fenvovel.billingserver.rmi.command;

import com.fenvovel.billingserver.adapter.action.ActivationCodeValidator;
import com.fenvovel.billingserver.business.service.actcode.ActivationCodeManager;
import com.fenvovel.billingserver.business.service.billing.TnBillingManager;
import com.fenvovel.cli.client.CliTransaction;
import com.fenvovel.tntplatform.client.billingserver.datatypes.ActivationCode;
import com.fenvovel.tntplatform.client.billingserver.datatypes.ProProxyError;
import com.televigation.db.billing.ItemInfo;
import com.televigation.db.billing.Products;
import com.televigation.db.billing.ServiceUser;
import com.televigation.db.billing.UserProduct;

import java.sql.SQLException;
import java.util.Date;

/**
 * Adds the period of an activation code's main product to the end of the account's current
 * product (or starts that product now when there is none), and marks the code used.
 */
public class AppendActCodeToTnLoginCommand extends AbstractCommand {
    private final long userId;
    private final String actCode;

    public AppendActCodeToTnLoginCommand(long userId, String actCode) {
        this.userId = userId;
        this.actCode = actCode;
    }

    public Object execute() {
        CliTransaction cli = newTransaction("Tn.appendActCodeToTnLogin", "userId=" + userId + "&actCode=" + actCode);
        try {
            ServiceUser user = TnBillingManager.findUserById(userId);
            if (user == null) {
                return failure(ProProxyError.USER_NOT_FOUND);
            }
            ActivationCode code = new ActivationCodeValidator().setActivationCodeStatus(actCode);
            // Uses the same status mapping as account creation, so both commands reject the same
            // code statuses.
            int error = CreateTnLoginWithActCodeCommand.actCodeError(code.getStatus());
            if (error != ProProxyError.NO_ERROR) {
                return failure(error);
            }
            ItemInfo item = Products.getInstance().getItemByCode(
                    ActivationCodeManager.getMainProductCode(code.getPackageProductId()));
            UserProduct product = TnBillingManager.getCurrentProduct(userId, null);
            if (product == null) {
                Date now = new Date();
                TnBillingManager.addUserProduct(userId, item.getProductCode(), now,
                        TnBillingManager.addPeriod(now, item));
            } else {
                // The added period starts at the old end date rather than now, so time left on the
                // current product is kept; false is passed here where CancelTnLoginCommand passes
                // true.
                TnBillingManager.setProductEnd(product.getUserProductId(),
                        TnBillingManager.addPeriod(product.getEndDate(), item), false);
            }
            // The code is marked used only after the product change has been written, so an
            // exception before this point leaves it unmarked.
            TnBillingManager.markActCodeUsed(actCode, userId);
            // The product is read again so the response shows the new end date or the newly
            // started product.
            return success(user, TnBillingManager.getCurrentProduct(userId, null));
        } catch (SQLException e) {
            cli.setStatus(e);
            return failure(ProProxyError.DB_ERROR);
        } finally {
            cli.complete();
        }
    }
}
