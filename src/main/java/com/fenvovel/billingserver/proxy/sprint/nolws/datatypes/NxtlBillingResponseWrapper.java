package com.fenvovel.billingserver.proxy.sprint.nolws.datatypes;

import com.fenvovel.billingserver.proxy.sprint.nolws.soap.HandsetServiceResponse;

public class NxtlBillingResponseWrapper {
    public static NxtlBillingResponse convertResponse(HandsetServiceResponse resp) {
        throw new UnsupportedOperationException("not implemented yet");
    }
}
