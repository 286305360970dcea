package com.fenvovel.billingserver.business.service.billing;

import com.fenvovel.billingserver.db.ConnectionManager;
import com.fenvovel.tntplatform.client.billingserver.ActivationCodeServiceSpi;
import com.televigation.db.billing.ItemInfo;
import com.televigation.db.billing.ServiceUser;
import com.televigation.db.billing.UserProduct;
import com.televigation.db.fenvovel.preferences.FenvoVelPreferences;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;

/**
 * TN accounts in the database: the service user of a ptn and carrier (SERVICE_USER) and its
 * user products (USER_PRODUCT).
 */
public class TnBillingManager {

    /**
     * Gives the user of that ptn and carrier, made if there is none, a product from startDate
     * to endDate.
     * 
     * @return the user id
     */
    public static long addUserAndProduct(String ptn, String pwd, String email, Date startDate, Date endDate,
            String firstName, String lastName, String productCode, int carrierCode) throws SQLException {
        ServiceUser user = findUser(ptn, carrierCode);
        if (user == null) {
            user = new ServiceUser();
            user.setLoginName(ptn);
            user.setPtn(ptn);
            user.setCarrierCode(carrierCode);
            user.setPin(pwd);
            user.setEmail(email);
            user.setFirstName(firstName);
            user.setLastName(lastName);
            saveUser(user, 0);
        }
        addUserProduct(user.getUserId(), productCode, startDate, endDate);
        return user.getUserId();
    }

    /**
     * Ends the user's current product of that code at endDate.
     * 
     * @return 0 when a product was ended, -1 when no such user or product, -99 on a database error
     */
    public static int cancel(String ptn, int carrierCode, String productCode, Date endDate) {
        try {
            ServiceUser user = findUser(ptn, carrierCode);
            UserProduct product = user == null ? null : getCurrentProduct(user.getUserId(), productCode);
            if (product == null) {
                return -1;
            }
            setProductEnd(product.getUserProductId(), endDate, false);
            return 0;
        } catch (SQLException e) {
            return -99;
        }
    }

    /**
     * @return the account of that ptn and carrier, or null
     */
    public static ServiceUser findUser(String ptn, int carrierCode) throws SQLException {
        return queryUser("PTN = ? AND CARRIER_CODE = ?", ptn, Integer.valueOf(carrierCode));
    }

    /**
     * @return the account of that ptn on any carrier, or null
     */
    public static ServiceUser findUserByPtn(String ptn) throws SQLException {
        return queryUser("PTN = ?", ptn);
    }

    /**
     * @return the account of that login name, or null
     */
    public static ServiceUser findUserByLoginName(String loginName) throws SQLException {
        return queryUser("LOGIN_NAME = ?", loginName);
    }

    /**
     * @return the account of that user id, or null
     */
    public static ServiceUser findUserById(long userId) throws SQLException {
        return queryUser("USER_ID = ?", Long.valueOf(userId));
    }

    /**
     * The first account (lowest user id) matching the condition, whose ? take params in turn.
     */
    private static ServiceUser queryUser(String condition, Object... params) throws SQLException {
        try (Connection conn = ConnectionManager.getConnection();
                PreparedStatement ps = conn.prepareStatement("SELECT * FROM SERVICE_USER WHERE " + condition
                        + " ORDER BY USER_ID")) {
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            ResultSet rs = ps.executeQuery();
            if (!rs.next()) {
                return null;
            }
            ServiceUser user = new ServiceUser();
            user.setUserId(rs.getLong("USER_ID"));
            user.setLoginName(rs.getString("LOGIN_NAME"));
            user.setPtn(rs.getString("PTN"));
            user.setCarrierCode(rs.getInt("CARRIER_CODE"));
            user.setPin(rs.getString("PIN"));
            user.setUserFamily(rs.getInt("USER_FAMILY"));
            user.setFirstName(rs.getString("FIRST_NAME"));
            user.setLastName(rs.getString("LAST_NAME"));
            user.setEmail(rs.getString("EMAIL"));
            user.setExtraInfo(rs.getString("EXTRA_INFO"));
            user.setFreeTrialKey(rs.getString("FREE_TRIAL_KEY"));
            return user;
        }
    }

    /**
     * Stores every field of the account with its voice prompt level: a new row when its user id
     * is 0 (the new id is set on it), else an update of that row.
     * 
     * @return the user id
     */
    public static long saveUser(ServiceUser user, int voicePromptLevel) throws SQLException {
        String sql = user.getUserId() == 0
                ? "INSERT INTO SERVICE_USER (LOGIN_NAME, PTN, CARRIER_CODE, PIN, USER_FAMILY, FIRST_NAME, "
                        + "LAST_NAME, EMAIL, EXTRA_INFO, FREE_TRIAL_KEY, VOICE_PROMPT_LEVEL) "
                        + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
                : "UPDATE SERVICE_USER SET LOGIN_NAME = ?, PTN = ?, CARRIER_CODE = ?, PIN = ?, USER_FAMILY = ?, "
                        + "FIRST_NAME = ?, LAST_NAME = ?, EMAIL = ?, EXTRA_INFO = ?, FREE_TRIAL_KEY = ?, "
                        + "VOICE_PROMPT_LEVEL = ? WHERE USER_ID = ?";
        try (Connection conn = ConnectionManager.getConnection();
                PreparedStatement ps = conn.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS)) {
            ps.setString(1, user.getLoginName());
            ps.setString(2, user.getPtn());
            ps.setInt(3, user.getCarrierCode());
            ps.setString(4, user.getPin());
            ps.setInt(5, user.getUserFamily());
            ps.setString(6, user.getFirstName());
            ps.setString(7, user.getLastName());
            ps.setString(8, user.getEmail());
            ps.setString(9, user.getExtraInfo());
            ps.setString(10, user.getFreeTrialKey());
            ps.setInt(11, voicePromptLevel);
            if (user.getUserId() != 0) {
                ps.setLong(12, user.getUserId());
                ps.executeUpdate();
                return user.getUserId();
            }
            ps.executeUpdate();
            ResultSet rs = ps.getGeneratedKeys();
            rs.next();
            user.setUserId(rs.getLong(1));
            return user.getUserId();
        }
    }

    /**
     * @return the preferences (voice prompt level) of the account
     */
    public static FenvoVelPreferences getPreferences(long userId) throws SQLException {
        try (Connection conn = ConnectionManager.getConnection();
                PreparedStatement ps = conn.prepareStatement(
                        "SELECT VOICE_PROMPT_LEVEL FROM SERVICE_USER WHERE USER_ID = ?")) {
            ps.setLong(1, userId);
            ResultSet rs = ps.executeQuery();
            FenvoVelPreferences prefs = new FenvoVelPreferences();
            prefs.setUserId(userId);
            if (rs.next()) {
                prefs.setVoicePromptLevel(rs.getInt(1));
            }
            return prefs;
        }
    }

    /**
     * @return true when the free-trial key is recorded on an account other than userId
     */
    public static boolean isFreeTrialKeyUsed(String freeTrialKey, long userId) throws SQLException {
        if (freeTrialKey == null) {
            return false;
        }
        try (Connection conn = ConnectionManager.getConnection();
                PreparedStatement ps = conn.prepareStatement(
                        "SELECT 1 FROM SERVICE_USER WHERE FREE_TRIAL_KEY = ? AND USER_ID <> ?")) {
            ps.setString(1, freeTrialKey);
            ps.setLong(2, userId);
            return ps.executeQuery().next();
        }
    }

    /**
     * The current product: the latest one not cancelled whose end lies ahead.
     * 
     * @param productCode only products of this code, or any when null
     * @return the product, or null when the user has none
     */
    public static UserProduct getCurrentProduct(long userId, String productCode) throws SQLException {
        String sql = "SELECT * FROM USER_PRODUCT WHERE USER_ID = ? AND CANCELLED = FALSE AND END_DATE > ?"
                + (productCode == null ? "" : " AND PRODUCT_CODE = ?")
                + " ORDER BY START_DATE DESC, USER_PRODUCT_ID DESC";
        try (Connection conn = ConnectionManager.getConnection(); PreparedStatement ps = conn.prepareStatement(sql)) {
            ps.setLong(1, userId);
            ps.setTimestamp(2, new Timestamp(System.currentTimeMillis()));
            if (productCode != null) {
                ps.setString(3, productCode);
            }
            ResultSet rs = ps.executeQuery();
            if (!rs.next()) {
                return null;
            }
            UserProduct product = new UserProduct();
            product.setUserProductId(rs.getLong("USER_PRODUCT_ID"));
            product.setUserId(rs.getLong("USER_ID"));
            product.setProductCode(rs.getString("PRODUCT_CODE"));
            product.setEndDate(new Date(rs.getTimestamp("END_DATE").getTime()));
            return product;
        }
    }

    /**
     * Gives the user a product from startDate to endDate.
     */
    public static void addUserProduct(long userId, String productCode, Date startDate, Date endDate)
            throws SQLException {
        try (Connection conn = ConnectionManager.getConnection();
                PreparedStatement ps = conn.prepareStatement(
                        "INSERT INTO USER_PRODUCT (USER_ID, PRODUCT_CODE, START_DATE, END_DATE) VALUES (?, ?, ?, ?)")) {
            ps.setLong(1, userId);
            ps.setString(2, productCode);
            ps.setTimestamp(3, new Timestamp(startDate.getTime()));
            ps.setTimestamp(4, new Timestamp(endDate.getTime()));
            ps.executeUpdate();
        }
    }

    /**
     * Moves the end of a user product to endDate, and marks it cancelled when asked.
     */
    public static void setProductEnd(long userProductId, Date endDate, boolean cancelled) throws SQLException {
        try (Connection conn = ConnectionManager.getConnection();
                PreparedStatement ps = conn.prepareStatement(
                        "UPDATE USER_PRODUCT SET END_DATE = ?, CANCELLED = ? WHERE USER_PRODUCT_ID = ?")) {
            ps.setTimestamp(1, new Timestamp(endDate.getTime()));
            ps.setBoolean(2, cancelled);
            ps.setLong(3, userProductId);
            ps.executeUpdate();
        }
    }

    /**
     * @return from plus the product's paid, pre and post periods in its period term
     */
    public static Date addPeriod(Date from, ItemInfo product) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(from);
        cal.add(product.getPeriodTerm(), product.getPaidPeriod() + product.getPrePeriod() + product.getPostPeriod());
        return cal.getTime();
    }

    /**
     * Marks an activation code used now by the user.
     */
    public static void markActCodeUsed(String actCode, long userId) throws SQLException {
        try (Connection conn = ConnectionManager.getConnection();
                PreparedStatement ps = conn.prepareStatement(
                        "UPDATE ACTIVATION_CODE SET STATUS = ?, USAGE_TIME = ?, USER_ID = ? WHERE ACT_CODE = ?")) {
            ps.setInt(1, ActivationCodeServiceSpi.STATUS_USED);
            ps.setTimestamp(2, new Timestamp(System.currentTimeMillis()));
            ps.setLong(3, userId);
            ps.setString(4, actCode);
            ps.executeUpdate();
        }
    }
}
