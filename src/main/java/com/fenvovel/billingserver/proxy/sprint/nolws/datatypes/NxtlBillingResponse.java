package com.fenvovel.billingserver.proxy.sprint.nolws.datatypes;

import java.util.Vector;

public class NxtlBillingResponse {
    public Vector getDevices() {
        throw new UnsupportedOperationException("not implemented yet");
    }

    public int getErrorCode() {
        throw new UnsupportedOperationException("not implemented yet");
    }
}
