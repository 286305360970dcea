package com.fenvovel.billingserver.db;

import com.fenvovel.billingserver.BillingServer;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Connections to the server's database, named by jdbc_url in the server settings.
 */
public class ConnectionManager {
    private static final String URL = BillingServer.SERVER_CONFIG.getProperty("jdbc_url", null);

    public static Connection getConnection() throws SQLException {
        return DriverManager.getConnection(URL);
    }

    /**
     * Applies billingserver.sql (schema and seed rows) when its tables are missing.
     */
    public static void init() throws SQLException {
        try (Connection conn = getConnection(); Statement st = conn.createStatement()) {
            if (!conn.getMetaData().getTables(null, null, "PRODUCT", null).next()) {
                st.execute("RUNSCRIPT FROM 'classpath:/billingserver.sql'");
            }
        }
    }
}
