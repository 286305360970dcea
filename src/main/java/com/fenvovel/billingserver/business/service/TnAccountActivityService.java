/*
 * Writes one account activity record to TN_ACCOUNT_ACTIVITY and reports the call through a
 * CliTransaction. insert opens the transaction, binds all 38 columns from the activity's getters
 * and runs the insert. A SQLException is recorded on the transaction and turned into a false
 * result, and the transaction is completed whether or not the insert succeeded.
 */
package com.fenvovel.billingserver.business.service;

import com.fenvovel.billingserver.db.ConnectionManager;
import com.fenvovel.cli.client.CliTransaction;
import com.fenvovel.tntplatform.client.billingserver.datatypes.TnAccountActivity;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Account activity records (TN_ACCOUNT_ACTIVITY).
 */
public class TnAccountActivityService {

    /**
     * Stores the record with every field it holds; the database gives it its ACTIVITY_ID.
     * 
     * @return true when stored, false on a database error
     */
    public boolean insert(TnAccountActivity activity) {
        // Besides the application id and function name, the transaction gets a CLIENTINFO entry
        // built from ptn, product code and transaction type, e.g.
        // ptn=123&productCode=P1&transactionType=2.
        CliTransaction cli = new CliTransaction("URL");
        cli.setApplicationId("Billing-Server");
        cli.setFunctionName("TnAccountActivity.insert");
        cli.addData("CLIENTINFO", "ptn=" + activity.getPtn() + "&productCode=" + activity.getProductCode()
                + "&transactionType=" + activity.getTransactionType());
        // The connection and statement are closed when this block ends, before finally completes
        // the transaction.
        try (Connection conn = ConnectionManager.getConnection();
                PreparedStatement ps = conn.prepareStatement("INSERT INTO TN_ACCOUNT_ACTIVITY (PTN, SOC, "
                        + "PRODUCT_CODE, PRODUCT_TYPE, PRODUCT_NAME, PRODUCT_CATAGORY, PRODUCT_FAMILY, BILLING_SOURCE, "
                        + "PRODUCT_PERIOD_UNIT, PRODUCT_PAID_PERIOD, PRODUCT_CURRENCY_UNIT, PRODUCT_PRICE, CARRIER_ID, "
                        + "DIRECT_CONNECT_NUMBER, IP_ADDRESS, CUSTOMER_FIRST_NAME, CUSTOMER_MIDDLE_NAME, "
                        + "CUSTOMER_LAST_NAME, CUSTOMER_STREET, CUSTOMER_CITY, CUSTOMER_COUNTRY_NAME, "
                        + "CUSTOMER_POSTAL_CODE, CUSTOMER_CONTACT_NUMBER, CUSTOMER_EMAIL, CUSTOMER_AREA, IMEI, "
                        + "HANDSET_TYPE, ACCOUNT_NUMBER_AT_CARRIER, NETWORK, DEALER_ID, ORDER_PLACED_DATE, "
                        + "TRANSACTION_TYPE, TRANSACTION_DATE, RECORD_CREATE_DATE, RECORD_PROCESSED_DATE, "
                        + "PROCESSING_RESULT, MODIFY_KEY, MODIFY_NOW_VALUE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
                        + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")) {
            // Parameter indexes follow the column list one to one, so adding or reordering a
            // column means shifting every index after it.
            ps.setString(1, activity.getPtn());
            ps.setString(2, activity.getSoc());
            ps.setString(3, activity.getProductCode());
            ps.setString(4, activity.getProductType());
            ps.setString(5, activity.getProductName());
            ps.setString(6, activity.getProductCatagory());
            ps.setString(7, activity.getProductFamily());
            ps.setString(8, activity.getBillingSource());
            ps.setLong(9, activity.getProductPeriodUnit());
            ps.setLong(10, activity.getProductPaidPeriod());
            ps.setString(11, activity.getProductCurrencyUnit());
            ps.setBigDecimal(12, activity.getProductPrice());
            ps.setInt(13, activity.getCarrierId());
            ps.setString(14, activity.getDirectConnectNumber());
            ps.setString(15, activity.getIpAddress());
            ps.setString(16, activity.getCustomerFirstName());
            ps.setString(17, activity.getCustomerMiddleName());
            ps.setString(18, activity.getCustomerLastName());
            ps.setString(19, activity.getCustomerStreet());
            ps.setString(20, activity.getCustomerCity());
            ps.setString(21, activity.getCustomerCountryName());
            ps.setString(22, activity.getCustomerPostalCode());
            ps.setString(23, activity.getCustomerContactNumber());
            ps.setString(24, activity.getCustomerEmail());
            ps.setString(25, activity.getCustomerArea());
            ps.setString(26, activity.getImei());
            ps.setString(27, activity.getHandsetType());
            ps.setString(28, activity.getAccountNumberAtCarrier());
            ps.setString(29, activity.getNetwork());
            ps.setLong(30, activity.getDealerId());
            // Dates go through toTimestamp, so an unset date is bound as null instead of failing
            // on getTime.
            ps.setTimestamp(31, toTimestamp(activity.getOrderPlacedDate()));
            ps.setInt(32, activity.getTransactionType());
            ps.setTimestamp(33, toTimestamp(activity.getTransactionDate()));
            ps.setTimestamp(34, toTimestamp(activity.getRecordCreateDate()));
            ps.setTimestamp(35, toTimestamp(activity.getRecordProcessedDate()));
            ps.setInt(36, activity.getProcessingResult());
            ps.setString(37, activity.getModifyKey());
            ps.setString(38, activity.getModifyNowValue());
            // The update count is not checked, so reaching return true only means no SQLException
            // was thrown.
            ps.executeUpdate();
            return true;
        } catch (SQLException e) {
            // Only SQLException is caught; any other exception escapes, though finally still
            // completes the transaction.
            cli.setStatus(e);
            return false;
        } finally {
            // Runs on success, on the false path and when an exception escapes, so every insert
            // call completes its transaction.
            cli.complete();
        }
    }

    /**
     * Converts by epoch milliseconds: a Date at 1000 ms becomes a Timestamp at 1000 ms; null stays
     * null.
     */
    private static Timestamp toTimestamp(Date date) {
        return date == null ? null : new Timestamp(date.getTime());
    }
}
