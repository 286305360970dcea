/*
 * Stand-in for the outside user database library: the login of an account.
 */
package com.televigation.db.user;

import java.io.Serializable;

public class Login implements Serializable {
    private static final long serialVersionUID = 1L;

    private long userId;
    private String loginName;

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
}
