package com.fenvovel.billingserver.business.service.actcode;

import com.fenvovel.tntplatform.client.billingserver.datatypes.ActivationCode;

import java.sql.SQLException;
import java.util.Vector;

public class ActivationCodeManager {
    public static String[] generate(long packageProductId, int count) throws SQLException {
        throw new UnsupportedOperationException("not implemented yet");
    }

    public static void insertActCodeBatch(ActivationCode[] codes) throws SQLException {
        throw new UnsupportedOperationException("not implemented yet");
    }

    public static Vector fetchAllPackageProducts() throws SQLException {
        throw new UnsupportedOperationException("not implemented yet");
    }
}
