package com.fenvovel.billingserver.rmi.command;

import com.fenvovel.tntplatform.client.billingserver.datatypes.TnUserInfo;

public class CommandDispatcher {
    public static AbstractCommand getGetLoginNameByPhoneIdCommand(String phoneId, int carrierCode) {
        throw new UnsupportedOperationException("not implemented yet");
    }

    public static AbstractCommand getRegetPasswordCommand(String ptn, int carrierCode) {
        throw new UnsupportedOperationException("not implemented yet");
    }

    public static AbstractCommand getAuthorizeTnLoginCommand(String ptn, String pwd, boolean resetEQPin,
            int carrierCode, int userFamily) {
        throw new UnsupportedOperationException("not implemented yet");
    }

    public static AbstractCommand getAuthorizeTnLoginWithExtraCommand(String ptn, String pwd, boolean resetEQPin,
            int carrierCode, int userFamily, String freeTrialKey, String extraInfo) {
        throw new UnsupportedOperationException("not implemented yet");
    }

    public static AbstractCommand getCreateTnLoginCommand(String ptn, String pwd, boolean resetEQPin,
            int voicePromptLevel, int carrierCode, int userFamily, String productCode, String freeTrialKey,
            String extraInfo) {
        throw new UnsupportedOperationException("not implemented yet");
    }

    public static AbstractCommand getCreateTnLoginWithExtraCommand(String loginName, String password,
            String productCode, TnUserInfo userInfo) {
        throw new UnsupportedOperationException("not implemented yet");
    }

    public static AbstractCommand getCreateTnLoginWithActCodeCommand(String ptn, String pin, long carrierId,
            long deviceId, String firstName, String lastName, String email, String referralCode,
            boolean canContactViaEmail, String actCode, String ip) {
        throw new UnsupportedOperationException("not implemented yet");
    }

    public static AbstractCommand getAppendActCodeToTnLoginCommand(long userId, String actCode) {
        throw new UnsupportedOperationException("not implemented yet");
    }

    public static AbstractCommand getGetUpgradePathCommand(String existingProductCode, int carrierCode,
            String ptn, String freeTrialKey, String extra) {
        throw new UnsupportedOperationException("not implemented yet");
    }

    public static AbstractCommand getCancelTnLoginCommand(String ptn, int carrierCode, int userFamily,
            String productCode, String extra) {
        throw new UnsupportedOperationException("not implemented yet");
    }
}
