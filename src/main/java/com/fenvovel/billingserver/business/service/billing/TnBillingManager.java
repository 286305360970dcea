package com.fenvovel.billingserver.business.service.billing;

import java.sql.SQLException;
import java.util.Date;

public class TnBillingManager {
    public static long addUserAndProduct(String ptn, String pwd, String email, Date startDate, Date endDate,
            String firstName, String lastName, String productCode, int carrierCode) throws SQLException {
        throw new UnsupportedOperationException("not implemented yet");
    }

    public static int cancel(String ptn, int carrierCode, String productCode, Date endDate) {
        throw new UnsupportedOperationException("not implemented yet");
    }
}
