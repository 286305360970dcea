/*
 * Creates and stores activation codes for package products and reads which catalogue products a
 * package grants. generate draws random codes from CODE_CHARS that are not yet stored, and
 * insertActCodeBatch writes codes as INIT rows. getProductCodes reads a package's product codes,
 * which getMainProductCode and ActivationCodeValidator match against the Products catalogue by
 * MAIN_CATEGORY. Each method opens its own connection.
 */
package com.fenvovel.billingserver.business.service.actcode;

import com.fenvovel.billingserver.db.ConnectionManager;
import com.fenvovel.tntplatform.client.billingserver.ActivationCodeServiceSpi;
import com.fenvovel.tntplatform.client.billingserver.datatypes.ActivationCode;
import com.fenvovel.tntplatform.client.billingserver.datatypes.PackageProduct;
import com.televigation.db.billing.ItemInfo;
import com.televigation.db.billing.Products;

import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashSet;
import java.util.Vector;

/**
 * Activation codes of package products: generation, storage and the products they grant.
 */
public class ActivationCodeManager {
    /** product category of a package product's main product */
    public static final String MAIN_CATEGORY = "MAIN";

    /** a code is CODE_LENGTH characters of CODE_CHARS; the first 8 are its serial number */
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    /**
     * CODE_CHARS has 32 symbols, so 12 positions give 32^12 = 2^60 possible codes.
     */
    private static final int CODE_LENGTH = 12;
    /**
     * The class A-H, J-N, P-Z, 2-9 is exactly CODE_CHARS, leaving out I, O, 0 and 1; both must
     * change together or generated codes fail validation.
     */
    public static final String CODE_FORMAT = "[A-HJ-NP-Z2-9]{" + CODE_LENGTH + "}";

    private static final SecureRandom random = new SecureRandom();

    /**
     * @return count new codes, unique among the stored ones
     * @throws IllegalArgumentException when the package product doesn't exist
     */
    public static String[] generate(long packageProductId, int count) throws SQLException {
        try (Connection conn = ConnectionManager.getConnection();
                PreparedStatement pp = conn.prepareStatement(
                        "SELECT 1 FROM PACKAGE_PRODUCT WHERE PACKAGE_PRODUCT_ID = ?");
                PreparedStatement stored = conn.prepareStatement(
                        "SELECT 1 FROM ACTIVATION_CODE WHERE ACT_CODE = ?")) {
            pp.setLong(1, packageProductId);
            if (!pp.executeQuery().next()) {
                throw new IllegalArgumentException("package product " + packageProductId + " doesn't exist");
            }
            HashSet codes = new HashSet();
            // Loops until count distinct codes are held. A draw already stored is dropped by the
            // lookup, and a repeat within this call is dropped by the set, so the loop runs at
            // least count times. With count 0 the result is an empty array; a negative count makes
            // new String[count] throw NegativeArraySizeException.
            while (codes.size() < count) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < CODE_LENGTH; i++) {
                    // Each position draws uniformly from the 32 symbols through SecureRandom.
                    sb.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
                }
                stored.setString(1, sb.toString());
                if (!stored.executeQuery().next()) {
                    codes.add(sb.toString());
                }
            }
            // The array is filled in set iteration order, not draw order; the codes are only
            // checked here, not stored.
            return (String[]) codes.toArray(new String[count]);
        }
    }

    /**
     * Stores the codes with STATUS_INIT and the creation time.
     */
    public static void insertActCodeBatch(ActivationCode[] codes) throws SQLException {
        Date now = new Date();
        try (Connection conn = ConnectionManager.getConnection();
                PreparedStatement ps = conn.prepareStatement("INSERT INTO ACTIVATION_CODE (ACT_CODE, SERIAL_NUM,"
                        + " PACKAGE_PRODUCT_ID, SKU, VENDOR_ID, COUNTRY_CODE, STATUS, CREATE_TIME)"
                        + " VALUES (?, ?, ?, ?, ?, ?, ?, ?)")) {
            for (int i = 0; i < codes.length; i++) {
                // The caller's objects are changed in place, so afterwards each holds STATUS_INIT
                // and the same creation time as its row.
                codes[i].setStatus(ActivationCodeServiceSpi.STATUS_INIT);
                codes[i].setCreateTime(now);
                ps.setString(1, codes[i].getActCode());
                ps.setString(2, codes[i].getSerialNum());
                ps.setLong(3, codes[i].getPackageProductId());
                ps.setInt(4, codes[i].getSku());
                ps.setString(5, codes[i].getVendorId());
                ps.setString(6, codes[i].getCountryCode());
                ps.setInt(7, codes[i].getStatus());
                // One now for the whole batch gives every row the same CREATE_TIME.
                ps.setTimestamp(8, new Timestamp(now.getTime()));
                ps.addBatch();
            }
            // All rows are sent in one batch after the loop; an empty array adds no rows.
            ps.executeBatch();
        }
    }

    /**
     * @return a Vector of all PackageProducts
     */
    public static Vector fetchAllPackageProducts() throws SQLException {
        Vector v = new Vector();
        try (Connection conn = ConnectionManager.getConnection();
                PreparedStatement ps = conn.prepareStatement(
                        "SELECT PACKAGE_PRODUCT_ID, NAME FROM PACKAGE_PRODUCT ORDER BY PACKAGE_PRODUCT_ID")) {
            ResultSet rs = ps.executeQuery();
            // Rows arrive in ascending id order; with no package products the Vector is empty.
            while (rs.next()) {
                PackageProduct pp = new PackageProduct();
                pp.setId(rs.getLong(1));
                pp.setName(rs.getString(2));
                v.add(pp);
            }
        }
        return v;
    }

    /**
     * @return the codes of the catalogue products that the package product grants
     */
    public static Vector getProductCodes(long packageProductId) throws SQLException {
        Vector v = new Vector();
        try (Connection conn = ConnectionManager.getConnection();
                PreparedStatement ps = conn.prepareStatement(
                        "SELECT PRODUCT_CODE FROM PACKAGE_PRODUCT_ITEM WHERE PACKAGE_PRODUCT_ID = ?")) {
            ps.setLong(1, packageProductId);
            ResultSet rs = ps.executeQuery();
            // With no ORDER BY, the database decides the order of the codes. A package with no
            // items gives an empty Vector, which the validator reports as
            // STATUS_NO_PRODUCT_CODE_RELATED.
            while (rs.next()) {
                v.add(rs.getString(1));
            }
        }
        return v;
    }

    /**
     * @return the code of the package product's main product, or null when it has none
     */
    public static String getMainProductCode(long packageProductId) throws SQLException {
        Vector codes = getProductCodes(packageProductId);
        for (int i = 0; i < codes.size(); i++) {
            ItemInfo item = Products.getInstance().getItemByCode((String) codes.get(i));
            // Codes missing from the catalogue are skipped here, and if several are MAIN, the
            // first in query order wins.
            if (item != null && MAIN_CATEGORY.equals(item.getProductCategory())) {
                return item.getProductCode();
            }
        }
        return null;
    }
}
