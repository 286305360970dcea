package com.fenvovel.billingserver.business.service;

import com.fenvovel.tntplatform.client.billingserver.datatypes.TnAccountActivity;

public class TnAccountActivityService {
    public boolean insert(TnAccountActivity activity) {
        throw new UnsupportedOperationException("not implemented yet");
    }
}
