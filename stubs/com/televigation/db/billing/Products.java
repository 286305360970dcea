/*
 * Stand-in for the outside billing database library: the product catalogue, read from the
 * PRODUCT table of the database named by jdbc_url in billingserver.properties.
 */
package com.televigation.db.billing;

import com.televigation.util.Configurable;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class Products {
    private static final Products instance = new Products();

    private final String url = new Configurable("billingserver.properties").getProperty("jdbc_url", null);

    public static Products getInstance() {
        return instance;
    }

    /**
     * @return the catalogue item with that code, or null when there is none
     */
    public ItemInfo getItemByCode(String code) {
        Product[] items = query("SELECT * FROM PRODUCT WHERE PRODUCT_CODE = ?", code);
        return items.length == 0 ? null : items[0];
    }

    /**
     * @return the products of that family, cheapest first
     */
    public Product[] getProductsByFamily(String family) {
        return query("SELECT * FROM PRODUCT WHERE PRODUCT_FAMILY = ? ORDER BY PRICE", family);
    }

    private Product[] query(String sql, String param) {
        try (Connection conn = DriverManager.getConnection(url);
                PreparedStatement ps = conn.prepareStatement(sql)) {
            ps.setString(1, param);
            Vector v = new Vector();
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                Product p = new Product();
                p.setProductCode(rs.getString("PRODUCT_CODE"));
                p.setItemName(rs.getString("PRODUCT_NAME"));
                p.setProductCategory(rs.getString("PRODUCT_CATEGORY"));
                p.setProductFamily(rs.getString("PRODUCT_FAMILY"));
                p.setProductType(rs.getString("PRODUCT_TYPE"));
                p.setPrice(rs.getDouble("PRICE"));
                p.setCurrencyUnit(rs.getString("CURRENCY_UNIT"));
                p.setPaidPeriod(rs.getInt("PAID_PERIOD"));
                p.setPrePeriod(rs.getInt("PRE_PERIOD"));
                p.setPostPeriod(rs.getInt("POST_PERIOD"));
                p.setPeriodTerm(rs.getInt("PERIOD_TERM"));
                p.setBillingSource(rs.getString("BILLING_SOURCE"));
                v.add(p);
            }
            return (Product[]) v.toArray(new Product[v.size()]);
        } catch (SQLException e) {
            throw new IllegalStateException("cannot read the product catalogue", e);
        }
    }
}
