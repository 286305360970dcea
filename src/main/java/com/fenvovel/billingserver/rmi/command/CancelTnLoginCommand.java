/*
 * Cancels one product of an account found by phone number and carrier code. The current product
 * with the given code gets its end set to now with the cancelled flag, and the response shows that
 * ended product. A missing account gives USER_NOT_FOUND, no current product with that code gives
 * PRODUCT_CANNOT_CANCEL, and an SQLException gives DB_ERROR.
 */
package com.fenvovel.billingserver.rmi.command;

import com.fenvovel.billingserver.business.service.billing.TnBillingManager;
import com.fenvovel.cli.client.CliTransaction;
import com.fenvovel.tntplatform.client.billingserver.datatypes.ProProxyError;
import com.televigation.db.billing.ServiceUser;
import com.televigation.db.billing.UserProduct;

import java.sql.SQLException;
import java.util.Date;

/**
 * Ends the account's current product of a code now, cancelled.
 */
public class CancelTnLoginCommand extends AbstractCommand {
    private final String ptn;
    private final int carrierCode;
    private final String productCode;

    public CancelTnLoginCommand(String ptn, int carrierCode, String productCode) {
        this.ptn = ptn;
        this.carrierCode = carrierCode;
        this.productCode = productCode;
    }

    /**
     * @return the response with the account and the cancelled product
     */
    public Object execute() {
        CliTransaction cli = newTransaction("Tn.cancelTnLogin", "ptn=" + ptn + "&carrier=" + carrierCode
                + "&productCode=" + productCode);
        try {
            ServiceUser user = TnBillingManager.findUser(ptn, carrierCode);
            if (user == null) {
                return failure(ProProxyError.USER_NOT_FOUND);
            }
            UserProduct product = TnBillingManager.getCurrentProduct(user.getUserId(), productCode);
            if (product == null) {
                return failure(ProProxyError.PRODUCT_CANNOT_CANCEL);
            }
            Date now = new Date();
            TnBillingManager.setProductEnd(product.getUserProductId(), now, true);
            // The in-memory product gets the same end time as the stored row, so the response
            // shows the cancellation without reading it back.
            product.setEndDate(now);
            return success(user, product);
        } catch (SQLException e) {
            cli.setStatus(e);
            return failure(ProProxyError.DB_ERROR);
        } finally {
            cli.complete();
        }
    }
}
