/*
 * Turns each tnbilling call's arguments into the AbstractCommand that runs it, so the caller only
 * has to call execute() on the result. The three account-creating factories first pack the
 * caller's fields into a ServiceUser, which they hand to the command. The two login factories
 * build the same AuthorizeTnLoginCommand and differ only in whether a free-trial key and extra
 * info are passed.
 */
package com.fenvovel.billingserver.rmi.command;

import com.fenvovel.tntplatform.client.billingserver.datatypes.TnUserInfo;
import com.televigation.db.billing.ServiceUser;

/**
 * Makes the command of each tnbilling call.
 */
public class CommandDispatcher {
    public static AbstractCommand getGetLoginNameByPhoneIdCommand(String phoneId, int carrierCode) {
        return new GetLoginNameByPhoneIdCommand(phoneId, carrierCode);
    }

    public static AbstractCommand getRegetPasswordCommand(String ptn, int carrierCode) {
        return new RegetPasswordCommand(ptn, carrierCode);
    }

    public static AbstractCommand getAuthorizeTnLoginCommand(String ptn, String pwd, boolean resetEQPin,
            int carrierCode, int userFamily) {
        // The plain login passes null for both the free-trial key and the extra info, so the
        // command saves no extra info.
        return new AuthorizeTnLoginCommand(ptn, pwd, resetEQPin, carrierCode, null, null);
    }

    public static AbstractCommand getAuthorizeTnLoginWithExtraCommand(String ptn, String pwd, boolean resetEQPin,
            int carrierCode, int userFamily, String freeTrialKey, String extraInfo) {
        return new AuthorizeTnLoginCommand(ptn, pwd, resetEQPin, carrierCode, freeTrialKey, extraInfo);
    }

    /**
     * An account made by phone number has it as login name.
     */
    public static AbstractCommand getCreateTnLoginCommand(String ptn, String pwd, boolean resetEQPin,
            int voicePromptLevel, int carrierCode, int userFamily, String productCode, String freeTrialKey,
            String extraInfo) {
        ServiceUser details = new ServiceUser();
        // The phone number serves as both login name and ptn.
        details.setLoginName(ptn);
        details.setPtn(ptn);
        details.setCarrierCode(carrierCode);
        details.setPin(pwd);
        details.setUserFamily(userFamily);
        details.setFreeTrialKey(freeTrialKey);
        details.setExtraInfo(extraInfo);
        // false and the caller's voicePromptLevel go to CreateTnLoginCommand, while the WithExtra
        // variant below passes true and 0.
        return new CreateTnLoginCommand(details, false, voicePromptLevel, productCode);
    }

    public static AbstractCommand getCreateTnLoginWithExtraCommand(String loginName, String password,
            String productCode, TnUserInfo userInfo) {
        ServiceUser details = new ServiceUser();
        // Here the login name comes from the caller instead of the phone number, and only identity
        // and contact fields are copied from userInfo.
        details.setLoginName(loginName);
        details.setPtn(userInfo.getPtn());
        details.setCarrierCode(userInfo.getCarrierCode());
        details.setPin(password);
        details.setFirstName(userInfo.getFirstName());
        details.setLastName(userInfo.getLastName());
        details.setEmail(userInfo.getEmail());
        return new CreateTnLoginCommand(details, true, 0, productCode);
    }

    public static AbstractCommand getCreateTnLoginWithActCodeCommand(String ptn, String pin, long carrierId,
            long deviceId, String firstName, String lastName, String email, String referralCode,
            boolean canContactViaEmail, String actCode, String ip) {
        ServiceUser details = new ServiceUser();
        details.setLoginName(ptn);
        details.setPtn(ptn);
        // The cast keeps the low 32 bits of carrierId: for example 4294967297 becomes 1, so ids
        // above Integer.MAX_VALUE turn into other carrier codes.
        details.setCarrierCode((int) carrierId);
        details.setPin(pin);
        details.setFirstName(firstName);
        details.setLastName(lastName);
        details.setEmail(email);
        // The phone number again serves as login name, and the code is checked by the command, not
        // here.
        return new CreateTnLoginWithActCodeCommand(details, actCode);
    }

    public static AbstractCommand getAppendActCodeToTnLoginCommand(long userId, String actCode) {
        return new AppendActCodeToTnLoginCommand(userId, actCode);
    }

    public static AbstractCommand getGetUpgradePathCommand(String existingProductCode, int carrierCode,
            String ptn, String freeTrialKey, String extra) {
        // The upgrade path is built from the existing product code alone.
        return new GetUpgradePathCommand(existingProductCode);
    }

    public static AbstractCommand getCancelTnLoginCommand(String ptn, int carrierCode, int userFamily,
            String productCode, String extra) {
        // The account is found by ptn and carrier, and the product by its code.
        return new CancelTnLoginCommand(ptn, carrierCode, productCode);
    }
}
