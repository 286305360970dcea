package com.fenvovel.billingserver.proxy.bellcanada;

public class BellCanadaResponse {
    public int getMajorErrorCode() {
        throw new UnsupportedOperationException("not implemented yet");
    }

    public int getMinorErrorCode() {
        throw new UnsupportedOperationException("not implemented yet");
    }
}
