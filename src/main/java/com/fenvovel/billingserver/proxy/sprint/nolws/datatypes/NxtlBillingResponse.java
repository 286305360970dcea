package com.fenvovel.billingserver.proxy.sprint.nolws.datatypes;

import java.util.Vector;

/**
 * The devices of a Nextel answer and its NxtlBillingError code.
 */
public class NxtlBillingResponse {
    private final Vector devices;
    private final int errorCode;

    public NxtlBillingResponse(Vector devices, int errorCode) {
        this.devices = devices;
        this.errorCode = errorCode;
    }

    /**
     * @return the Device list, or null when nothing was answered
     */
    public Vector getDevices() {
        return devices;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
