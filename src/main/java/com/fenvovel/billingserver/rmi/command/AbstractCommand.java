package com.fenvovel.billingserver.rmi.command;

import com.fenvovel.billingserver.business.service.billing.TnBillingManager;
import com.fenvovel.cli.client.CliTransaction;
import com.fenvovel.tntplatform.client.billingserver.datatypes.ProProxyError;
import com.fenvovel.tntplatform.client.billingserver.datatypes.TnLoginResponse;
import com.televigation.db.billing.ServiceUser;
import com.televigation.db.billing.UserProduct;
import com.televigation.db.user.Login;

import java.sql.SQLException;

/**
 * One call of the tnbilling service; execute() returns its result object.
 */
public abstract class AbstractCommand {
    public abstract Object execute();

    /**
     * @return the transaction that logs one call of the server
     */
    public static CliTransaction newTransaction(String functionName, String clientInfo) {
        CliTransaction cli = new CliTransaction("URL");
        cli.setApplicationId("Billing-Server");
        cli.setFunctionName(functionName);
        cli.addData("CLIENTINFO", clientInfo);
        return cli;
    }

    /**
     * @return a failed login response with that ProProxyError code
     */
    protected static TnLoginResponse failure(int errorCode) {
        TnLoginResponse resp = new TnLoginResponse();
        resp.setErrorCode(errorCode);
        return resp;
    }

    /**
     * @return a successful login response: the account, its current product, the product's end
     *         as expiration date and the account's preferences
     */
    protected static TnLoginResponse success(ServiceUser user, UserProduct product) throws SQLException {
        TnLoginResponse resp = new TnLoginResponse();
        resp.setErrorCode(ProProxyError.NO_ERROR);
        Login login = new Login();
        login.setUserId(user.getUserId());
        login.setLoginName(user.getLoginName());
        resp.setLogin(login);
        resp.setServiceUser(user);
        resp.setCurrUserProduct(product);
        resp.setExpirationDate(product.getEndDate());
        resp.setPreferences(TnBillingManager.getPreferences(user.getUserId()));
        return resp;
    }
}
