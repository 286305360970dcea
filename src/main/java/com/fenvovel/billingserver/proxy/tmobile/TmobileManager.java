package com.fenvovel.billingserver.proxy.tmobile;

import com.fenvovel.billingserver.exception.HttpConnException;

public class TmobileManager {
    public static int getStatusByPtn(String ptn) throws HttpConnException {
        throw new UnsupportedOperationException("not implemented yet");
    }
}
