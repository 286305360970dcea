package com.fenvovel.billingserver.adapter.action;

import com.fenvovel.tntplatform.client.billingserver.datatypes.ActivationCode;

public class ActivationCodeValidator {
    public ActivationCode setActivationCodeStatus(String code) {
        throw new UnsupportedOperationException("not implemented yet");
    }
}
