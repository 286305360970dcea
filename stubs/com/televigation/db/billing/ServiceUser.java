/*
 * Stand-in for the outside billing database library: one service user (an account) of a phone
 * number and carrier.
 */
package com.televigation.db.billing;

import java.io.Serializable;

public class ServiceUser implements Serializable {
    private static final long serialVersionUID = 1L;

    private long userId;
    private String loginName;
    private String ptn;
    private int carrierCode;
    private String pin;
    private int userFamily;
    private String firstName;
    private String lastName;
    private String email;
    private String extraInfo;
    private String freeTrialKey;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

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

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public int getUserFamily() {
        return userFamily;
    }

    public void setUserFamily(int userFamily) {
        this.userFamily = userFamily;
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

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getFreeTrialKey() {
        return freeTrialKey;
    }

    public void setFreeTrialKey(String freeTrialKey) {
        this.freeTrialKey = freeTrialKey;
    }
}
