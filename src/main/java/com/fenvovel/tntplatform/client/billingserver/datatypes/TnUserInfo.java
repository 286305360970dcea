/*
 * Carries the ptn, carrier code, first and last name and email of an account that createTnLogin
 * makes under a separate login name; the tests fill it and later find that login by the ptn and
 * carrier.
 */
package com.fenvovel.tntplatform.client.billingserver.datatypes;

import java.io.Serializable;

/**
 * Details of the account that createTnLogin makes under a login name of its own.
 */
public class TnUserInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String ptn;
    /**
     * Left at 0 unless set; with the ptn it is the key getLoginNameByPhoneId finds the account by.
     */
    private int carrierCode;
    private String firstName;
    private String lastName;
    private String email;

    public String getPtn() {
        return ptn;
    }

    public void setPtn(String ptn) {
        this.ptn = ptn;
    }

    public int getCarrierCode() {
        return carrierCode;
    }

    public void setCarrierCode(int carrierCode) {
        this.carrierCode = carrierCode;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
