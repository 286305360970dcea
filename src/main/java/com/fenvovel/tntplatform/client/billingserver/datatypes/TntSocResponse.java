/*
 * Holds one phone number's SOC codes and an NxtlBillingError code as a serializable answer.
 */
package com.fenvovel.tntplatform.client.billingserver.datatypes;

import java.io.Serializable;

/**
 * The SOCs of one phone number, as queryBillingSocs answers them, with an NxtlBillingError code.
 */
public class TntSocResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    private String ptn;
    private String[] socs;
    /**
     * Defaults to NO_ERROR, so a response whose error code is never set reports success; socs
     * stays null until set.
     */
    private int errorCode = NxtlBillingError.NO_ERROR;

    public String getPtn() {
        return ptn;
    }

    public void setPtn(String ptn) {
        this.ptn = ptn;
    }

    public String[] getSocs() {
        return socs;
    }

    public void setSocs(String[] socs) {
        this.socs = socs;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
