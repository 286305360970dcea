/*
 * Works out an activation code's status in a fixed order: blank input, then format, then the
 * stored row, and for codes still INIT or SOLD, whether their package product grants a catalogue
 * product of the main category. The first failing check sets the status and ends the method. A
 * code in any other stored status comes back with that status unchanged.
 */
package com.fenvovel.billingserver.adapter.action;

import com.fenvovel.billingserver.business.service.actcode.ActivationCodeManager;
import com.fenvovel.billingserver.db.ConnectionManager;
import com.fenvovel.tntplatform.client.billingserver.ActivationCodeServiceSpi;
import com.fenvovel.tntplatform.client.billingserver.datatypes.ActivationCode;
import com.televigation.db.billing.ItemInfo;
import com.televigation.db.billing.Products;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Tells the status of an activation code from its stored record.
 */
public class ActivationCodeValidator {

    /**
     * @return the code filled from its record, its status one of ActivationCodeServiceSpi.STATUS_*
     */
    public ActivationCode setActivationCodeStatus(String code) {
        ActivationCode actCode = new ActivationCode();
        actCode.setActCode(code);
        // Blankness is judged after trimming, but the format check uses the untrimmed string. So "
        // " gives STATUS_NULL_CODE, while a valid code with a trailing space gives
        // STATUS_FORMAT_ERROR.
        if (code == null || code.trim().length() == 0) {
            actCode.setStatus(ActivationCodeServiceSpi.STATUS_NULL_CODE);
            return actCode;
        }
        // matches needs the whole string to fit, so lowercase letters, I, O, 0, 1 or any length
        // other than 12 fail here without a database read.
        if (!code.matches(ActivationCodeManager.CODE_FORMAT)) {
            actCode.setStatus(ActivationCodeServiceSpi.STATUS_FORMAT_ERROR);
            return actCode;
        }
        try (Connection conn = ConnectionManager.getConnection();
                PreparedStatement ps = conn.prepareStatement("SELECT * FROM ACTIVATION_CODE WHERE ACT_CODE = ?")) {
            ps.setString(1, code);
            ResultSet rs = ps.executeQuery();
            if (!rs.next()) {
                actCode.setStatus(ActivationCodeServiceSpi.STATUS_NOT_FOUND);
                return actCode;
            }
            actCode.setSerialNum(rs.getString("SERIAL_NUM"));
            actCode.setPackageProductId(rs.getLong("PACKAGE_PRODUCT_ID"));
            actCode.setSku(rs.getInt("SKU"));
            actCode.setVendorId(rs.getString("VENDOR_ID"));
            actCode.setCountryCode(rs.getString("COUNTRY_CODE"));
            actCode.setStatus(rs.getInt("STATUS"));
            actCode.setCreateTime(rs.getTimestamp("CREATE_TIME"));
            actCode.setUsageTime(rs.getTimestamp("USAGE_TIME"));

            // Only INIT and SOLD codes get the product checks; the status read from the row stays
            // unless one of them fails.
            if (actCode.getStatus() == ActivationCodeServiceSpi.STATUS_INIT
                    || actCode.getStatus() == ActivationCodeServiceSpi.STATUS_SOLD) {
                Vector codes = ActivationCodeManager.getProductCodes(actCode.getPackageProductId());
                if (codes.isEmpty()) {
                    actCode.setStatus(ActivationCodeServiceSpi.STATUS_NO_PRODUCT_CODE_RELATED);
                    return actCode;
                }
                boolean hasMain = false;
                for (int i = 0; i < codes.size(); i++) {
                    ItemInfo item = Products.getInstance().getItemByCode((String) codes.get(i));
                    if (item == null) {
                        // One code missing from the catalogue ends the check here, even when
                        // another of the package's codes is the main one.
                        actCode.setStatus(ActivationCodeServiceSpi.STATUS_INVALID_PRODUCT_CODE);
                        return actCode;
                    }
                    hasMain |= ActivationCodeManager.MAIN_CATEGORY.equals(item.getProductCategory());
                }
                if (!hasMain) {
                    actCode.setStatus(ActivationCodeServiceSpi.STATUS_NO_MAIN_PRODUCT);
                }
            }
            return actCode;
        } catch (SQLException e) {
            // Database errors, including those from getProductCodes, are rethrown unchecked with
            // the code in the message.
            throw new IllegalStateException("cannot read activation code " + code, e);
        }
    }
}
