/*
 * Stand-in for the outside billing database library: one product that a service user holds.
 */
package com.televigation.db.billing;

import java.io.Serializable;
import java.util.Date;

public class UserProduct implements Serializable {
    private static final long serialVersionUID = 1L;

    private long userProductId;
    private long userId;
    private String productCode;
    private Date endDate;

    public long getUserProductId() {
        return userProductId;
    }

    public void setUserProductId(long userProductId) {
        this.userProductId = userProductId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

}
