/*
 * Holds the two integer codes of one Bell Canada gateway answer. They are set once in the
 * constructor and only read afterwards, and BellCanadaManager builds the object from the major and
 * minor lines.
 */
package com.fenvovel.billingserver.proxy.bellcanada;

/**
 * The major and minor codes the Bell Canada gateway answered.
 */
public class BellCanadaResponse {
    private final int majorErrorCode;
    private final int minorErrorCode;

    public BellCanadaResponse(int majorErrorCode, int minorErrorCode) {
        this.majorErrorCode = majorErrorCode;
        this.minorErrorCode = minorErrorCode;
    }

    public int getMajorErrorCode() {
        return majorErrorCode;
    }

    public int getMinorErrorCode() {
        return minorErrorCode;
    }
}
