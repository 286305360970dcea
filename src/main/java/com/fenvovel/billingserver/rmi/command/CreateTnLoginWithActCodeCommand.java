/*
 * Validates an activation code, turns its status into a ProProxyError code, and when the code can
 * be used creates the account through CreateTnLoginCommand with the main product of the code's
 * package product. The nested command finds the account by ptn and carrier and uses voice prompt
 * level 0. Only a create answered with NO_ERROR marks the code used for the new user id, so a code
 * refused for a duplicated subscription stays usable. A SQLException from the main product lookup
 * or from marking the code is set on this transaction and answered as DB_ERROR.
 */
package com.fenvovel.billingserver.rmi.command;

import com.fenvovel.billingserver.adapter.action.ActivationCodeValidator;
import com.fenvovel.billingserver.business.service.actcode.ActivationCodeManager;
import com.fenvovel.billingserver.business.service.billing.TnBillingManager;
import com.fenvovel.cli.client.CliTransaction;
import com.fenvovel.tntplatform.client.billingserver.ActivationCodeServiceSpi;
import com.fenvovel.tntplatform.client.billingserver.datatypes.ActivationCode;
import com.fenvovel.tntplatform.client.billingserver.datatypes.ProProxyError;
import com.fenvovel.tntplatform.client.billingserver.datatypes.TnLoginResponse;
import com.televigation.db.billing.ServiceUser;

import java.sql.SQLException;

/**
 * Makes an account with the main product of an activation code's package product, and marks the
 * code used.
 */
public class CreateTnLoginWithActCodeCommand extends AbstractCommand {
    private final ServiceUser details;
    private final String actCode;

    /**
     * @param details the fields of a new account: login name, ptn, carrier, PIN, names and email
     */
    public CreateTnLoginWithActCodeCommand(ServiceUser details, String actCode) {
        this.details = details;
        this.actCode = actCode;
    }

    public Object execute() {
        CliTransaction cli = newTransaction("Tn.createTnLoginWithActCode", "ptn=" + details.getPtn() + "&carrier="
                + details.getCarrierCode() + "&actCode=" + actCode);
        try {
            // The validator reports problems through the returned code's status, which
            // actCodeError maps; any status but INIT or SOLD stops here before an account is
            // touched.
            ActivationCode code = new ActivationCodeValidator().setActivationCodeStatus(actCode);
            int error = actCodeError(code.getStatus());
            if (error != ProProxyError.NO_ERROR) {
                return failure(error);
            }
            String productCode = ActivationCodeManager.getMainProductCode(code.getPackageProductId());
            // The cast relies on the nested command answering with a TnLoginResponse for failures
            // as well, since its error code is read just below; the nested command also opens and
            // completes its own transaction.
            TnLoginResponse resp = (TnLoginResponse) new CreateTnLoginCommand(details, false, 0, productCode)
                    .execute();
            if (resp.getErrorCode() == ProProxyError.NO_ERROR) {
                TnBillingManager.markActCodeUsed(actCode, resp.getLogin().getUserId());
            }
            return resp;
        } catch (SQLException e) {
            cli.setStatus(e);
            return failure(ProProxyError.DB_ERROR);
        } finally {
            cli.complete();
        }
    }

    /**
     * @return the ProProxyError code of an activation code status, NO_ERROR for a code that can
     *         be used (INIT or SOLD)
     */
    static int actCodeError(int status) {
        // INVALID and NOT_FOUND share ACT_CODE_NOT_FOUND, and any value without a case here ends
        // in the default as ACT_CODE_FORMAT_ERROR.
        switch (status) {
        case ActivationCodeServiceSpi.STATUS_INIT:
        case ActivationCodeServiceSpi.STATUS_SOLD:
            return ProProxyError.NO_ERROR;
        case ActivationCodeServiceSpi.STATUS_USED:
            return ProProxyError.ACT_CODE_USED;
        case ActivationCodeServiceSpi.STATUS_INVALID:
        case ActivationCodeServiceSpi.STATUS_NOT_FOUND:
            return ProProxyError.ACT_CODE_NOT_FOUND;
        case ActivationCodeServiceSpi.STATUS_NO_PRODUCT_CODE_RELATED:
            return ProProxyError.ACT_CODE_WITHOUT_PRODUCT;
        case ActivationCodeServiceSpi.STATUS_INVALID_PRODUCT_CODE:
            return ProProxyError.ACT_CODE_WITH_INVALID_PRODUCT_CODE;
        case ActivationCodeServiceSpi.STATUS_NO_MAIN_PRODUCT:
            return ProProxyError.ACT_CODE_WITHOUT_MAIN_PRODUCT;
        default:
            // STATUS_NULL_CODE, STATUS_FORMAT_ERROR
            return ProProxyError.ACT_CODE_FORMAT_ERROR;
        }
    }
}
