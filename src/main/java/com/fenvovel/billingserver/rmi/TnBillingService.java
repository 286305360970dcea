/*
 * Exposes account and login operations over RMI. Almost every method asks CommandDispatcher for an
 * AbstractCommand built from its arguments, runs execute, and casts the result to the declared
 * return type. Some overloads first move an extra argument between the free-trial-key and
 * extra-info slots, depending on carrier code. saveAccountActivity instead fills missing product
 * details from the Products catalogue and stores the activity through TnAccountActivityService.
 */
package com.fenvovel.billingserver.rmi;

import com.fenvovel.billingserver.business.service.TnAccountActivityService;
import com.fenvovel.billingserver.rmi.command.AbstractCommand;
import com.fenvovel.billingserver.rmi.command.CommandDispatcher;
import com.fenvovel.tntplatform.client.billingserver.TnBillingServiceSpi;
import com.fenvovel.tntplatform.client.billingserver.datatypes.CarrierCodeDef;
import com.fenvovel.tntplatform.client.billingserver.datatypes.TnAccountActivity;
import com.fenvovel.tntplatform.client.billingserver.datatypes.TnLoginResponse;
import com.fenvovel.tntplatform.client.billingserver.datatypes.TnUserInfo;
import com.televigation.db.billing.ItemInfo;
import com.televigation.db.billing.Product;
import com.televigation.db.billing.Products;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Server side billing functionality call.
 */
public class TnBillingService extends UnicastRemoteObject implements TnBillingServiceSpi {

    private static final long serialVersionUID = -2453176114040203189L;
    public static final Log logger = LogFactory
            .getLog("com.fenvovel.billingserver.service.TnBillingService");

    public TnBillingService() throws RemoteException {
        super();
    }
    
    /*
     * @see com.fenvovel.tntplatform.client.billingserver.TnBillingServiceSpi#getLoginNameByPhoneId(java.lang.String, int)
     */
    public String getLoginNameByPhoneId(String GWSID, int carrierCode)
            throws RemoteException {
        // The command's result is cast to String; a result of any other type would throw
        // ClassCastException.
        AbstractCommand command = CommandDispatcher.getGetLoginNameByPhoneIdCommand(GWSID, carrierCode);
        return (String) command.execute();
    }

    /*
     * @see com.fenvovel.tntplatform.client.billingserver.TnBillingServiceSpi#regetPassword(java.lang.String, int)
     */
    public long regetPassword(String ptn, int carrierCode) throws RemoteException {
        AbstractCommand command = CommandDispatcher.getRegetPasswordCommand(ptn, carrierCode);
        // The result is cast to Long and then unboxed, so a null result from execute throws
        // NullPointerException.
        return (Long) command.execute();
    }

    /*
     * @see com.fenvovel.tntplatform.client.billingserver.TnBillingServiceSpi#authorizeTnLogin(java.lang.String, java.lang.String, boolean, int, int)
     */
    public TnLoginResponse authorizeTnLogin(String ptn, String pwd, boolean resetEQPin,
            int carrierCode, int userFamily) throws RemoteException {

        AbstractCommand command = CommandDispatcher.getAuthorizeTnLoginCommand(ptn, pwd, resetEQPin,
                carrierCode, userFamily);
        return (TnLoginResponse) command.execute();
    }

    public TnLoginResponse authorizeTnLogin(String ptn, String pwd, boolean resetEQPin,
            int carrierCode, int userFamily, String extra) throws RemoteException {
        // Exactly one of the two slots gets the value. For CarrierCodeDef.BELL_CANADA, passing
        // "abc" gives extraInfo "abc" and freeTrialKey null; any other carrier code gets the
        // reverse.
        String freeTrialKey = null;
        String extraInfo = null;
        // Bell Canada passes extra info, all others a free trial key
        if (CarrierCodeDef.BELL_CANADA == carrierCode) {
            extraInfo = extra;
        } else {
            freeTrialKey = extra;
        }
        
        AbstractCommand command = CommandDispatcher.getAuthorizeTnLoginWithExtraCommand(ptn, pwd, resetEQPin,
                carrierCode, userFamily, freeTrialKey, extraInfo);
        return (TnLoginResponse) command.execute();
    }
    
    public TnLoginResponse authorizeTnLogin(String ptn, String pwd, boolean resetEQPin,
            int carrierCode, int userFamily, String freeTrialKey, String extra) throws RemoteException {
        
        // Unlike the six-argument overload, this one forwards both values as given, with no
        // carrier check.
        AbstractCommand command = CommandDispatcher.getAuthorizeTnLoginWithExtraCommand(ptn, pwd, resetEQPin,
                carrierCode, userFamily, freeTrialKey, extra);
        return (TnLoginResponse) command.execute();
    }
    /*
     * @see
     * com.fenvovel.tntplatform.client.billingserver.TnBillingServiceSpi#createTnLogin(java.lang.String, java.lang.String,
     * boolean, int, int, int, java.lang.String, java.lang.String)
     */
    public TnLoginResponse createTnLogin(String ptn, String pwd, boolean resetEQPin,
            int voicePromptLevel, int carrierCode, int userFamily, String productCode,
            String freeTrialKey) throws RemoteException {
        
        // For CarrierCodeDef.BELL_CANADA, the freeTrialKey parameter carries extra info: it is
        // moved to extra and cleared, so the command receives (null, value). Other carriers keep
        // (value, null).
        String extra = null;
        if (CarrierCodeDef.BELL_CANADA == carrierCode) {
            extra = freeTrialKey;
            freeTrialKey = null;
        } 
        
        AbstractCommand command = CommandDispatcher.getCreateTnLoginCommand(ptn, pwd, resetEQPin,
                voicePromptLevel, carrierCode, userFamily, productCode, freeTrialKey, extra);
        return (TnLoginResponse) command.execute();
    }
    
    public TnLoginResponse createTnLogin(String ptn, String pwd, boolean resetEQPin,
            int voicePromptLevel, int carrierCode, int userFamily, String productCode, 
            String freeTrialKey, String extra) throws RemoteException {
        
        // Both freeTrialKey and extra are forwarded unchanged, with no carrier-based swapping.
        AbstractCommand command = CommandDispatcher.getCreateTnLoginCommand(ptn, pwd, resetEQPin,
                voicePromptLevel, carrierCode, userFamily, productCode, freeTrialKey, extra);
        return (TnLoginResponse) command.execute();
    }


    public TnLoginResponse createTnLogin(String loginName, String password, String productCode,
            TnUserInfo userInfo) throws RemoteException{
        // Uses a different dispatcher factory from the other createTnLogin overloads, taking user
        // details as one TnUserInfo object.
        AbstractCommand command = CommandDispatcher.getCreateTnLoginWithExtraCommand(loginName, password, productCode, userInfo);
        return (TnLoginResponse) command.execute();
    } 

    /*
     * @see com.fenvovel.tntplatform.client.billingserver.TnBillingServiceSpi#createTnLoginWithActCode(java.lang.String,
     * java.lang.String, long, long, java.lang.String, java.lang.String, java.lang.String, java.lang.String, boolean,
     * java.lang.String, java.lang.String)
     */
    public TnLoginResponse createTnLoginWithActCode(String ptn, String pin, long carrierId,
            long deviceId, String firstName, String lastName, String email,
            String referralCode, boolean canContactViaEmail, String actCode, String ip)
            throws RemoteException {

        // All registration fields, including the activation code and caller ip, are passed
        // straight to the command.
        AbstractCommand command = CommandDispatcher.getCreateTnLoginWithActCodeCommand(ptn, pin,
                carrierId, deviceId, firstName, lastName, email, referralCode, canContactViaEmail,
                actCode, ip);
        return (TnLoginResponse) command.execute();
    }

    /**
     * Append activation code to the tn account.
     * 
     * @param userId
     * @param actCode
     */
    public TnLoginResponse appendActCodeToTnLogin(long userId, String actCode)
            throws RemoteException {
        AbstractCommand command = CommandDispatcher.getAppendActCodeToTnLoginCommand(userId, actCode);
        return (TnLoginResponse) command.execute();
    }
    
    public Product[] getUpgradeProducts(String existingProductCode, int carrierCode, String ptn, 
                String freeTrialKey, String extra) throws RemoteException{
        // The command's result must be a Product array, or the cast throws ClassCastException.
        AbstractCommand command = CommandDispatcher.getGetUpgradePathCommand(existingProductCode, 
                carrierCode, ptn, freeTrialKey, extra);
        return (Product[]) command.execute();
    }

    /*
     * @see com.fenvovel.tntplatform.client.billingserver.TnBillingServiceSpi#cancelTnLogin(java.lang.String, int, int, java.lang.String, java.lang.String)
     */
    public TnLoginResponse cancelTnLogin(String ptn, int carrierCode, int userFamily, String productCode,
            String extra) throws RemoteException {
        // The result is cast to TnLoginResponse, like the other login commands.
        AbstractCommand command = CommandDispatcher.getCancelTnLoginCommand(ptn, carrierCode, userFamily, productCode,
                extra);
        return (TnLoginResponse) command.execute();
    }

    /*
     * @see com.fenvovel.tntplatform.client.billingserver.TnBillingServiceSpi#saveAccountActivity(com.fenvovel.tntplatform.
     * client.billingserver.datatypes.TnAccountActivity)
     */
    public boolean saveAccountActivity(TnAccountActivity activity) throws RemoteException {
        // fill the product informations for TnAccountActivity
        if (null == activity.getProductPrice() && null != activity.getProductCode()
                && !"N/A".equalsIgnoreCase(activity.getProductCode())) {
            // The catalogue is looked up only when the activity has no price yet and its product
            // code is non-null and not "N/A" in any letter case. An activity that already has a
            // price is stored as given.
            ItemInfo billProduct = Products.getInstance().getItemByCode(activity.getProductCode());
            // An unknown product code leaves the activity unchanged, and it is still saved below.
            if (null != billProduct) {

                activity.setProductCode(activity.getProductCode());
                activity.setProductCatagory(billProduct.getProductCategory());
                activity.setProductFamily(billProduct.getProductFamily());
                // The stored period is paid plus pre plus post, so 12 + 1 + 0 gives 13, counted in
                // the unit from getPeriodTerm.
                activity.setProductPaidPeriod(billProduct.getPaidPeriod()
                        + billProduct.getPrePeriod() + billProduct.getPostPeriod());
                activity.setProductPeriodUnit(billProduct.getPeriodTerm());
                activity.setProductCurrencyUnit(billProduct.getCurrencyUnit());
                activity.setProductPrice(new BigDecimal(billProduct.getPrice()));
                activity.setBillingSource(billProduct.getBillingSource());
                activity.setProductName(billProduct.getItemName());
                activity.setProductType(billProduct.getProductType());
            }
        }
        // activity must be non-null, since its getters are called above. The return value is
        // whatever insert reports.
        TnAccountActivityService service = new TnAccountActivityService();
        return service.insert(activity);
    }
}
