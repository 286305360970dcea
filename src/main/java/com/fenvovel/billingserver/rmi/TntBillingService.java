/*
 * Serves the device lists of carrier accounts (BANs) and the SOCs of phone numbers, both fetched
 * from the Nextel gateway through NxtlManager and converted by NxtlBillingResponseWrapper. Device
 * lists are kept in the TNT_BILLING_CACHE table as a serialized Vector together with the time of
 * the last carrier visit. updateBillings serves a cached list younger than four hours,
 * forceUpdateBillings skips the cache and asks the carrier, and clearTntCache deletes a BAN's row.
 * Gateway and database failures are reported as error codes in the result.
 */
package com.fenvovel.billingserver.rmi;

import com.fenvovel.billingserver.db.ConnectionManager;
import com.fenvovel.billingserver.proxy.sprint.nolws.NxtlManager;
import com.fenvovel.billingserver.proxy.sprint.nolws.datatypes.NxtlBillingResponse;
import com.fenvovel.billingserver.proxy.sprint.nolws.datatypes.NxtlBillingResponseWrapper;
import com.fenvovel.cli.client.CliTransaction;
import com.fenvovel.tntplatform.client.billingserver.TntBillingServiceSpi;
import com.fenvovel.tntplatform.client.billingserver.datatypes.Device;
import com.fenvovel.tntplatform.client.billingserver.datatypes.NxtlBillingError;
import com.fenvovel.tntplatform.client.billingserver.datatypes.ProProxyError;
import com.fenvovel.tntplatform.client.billingserver.datatypes.TntBillingResponse;
import com.fenvovel.tntplatform.client.billingserver.datatypes.TntSocResponse;

import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Vector;

/**
 * The devices of carrier accounts (BANs), kept as the carrier last answered them, and the SOCs
 * of phone numbers. Clients reach it through TntBillingService_Stub.
 */
public class TntBillingService extends UnicastRemoteObject implements TntBillingServiceSpi {

    private static final long serialVersionUID = 1L;

    /* a cached answer younger than this is returned without asking the carrier (4 hours) */
    private static final long CACHE_TTL = 4 * 60 * 60 * 1000L;

    public TntBillingService() throws RemoteException {
        super();
    }

    public TntBillingResponse updateBillings(int productClass, String ban, int carrierCode) throws RemoteException {
        return update("Tnt.updateBillings", productClass, ban, true);
    }

    public TntBillingResponse forceUpdateBillings(int productClass, String ban, int carrierCode)
            throws RemoteException {
        return update("Tnt.forceUpdateBillings", productClass, ban, false);
    }

    /**
     * With useCache, a cache row younger than CACHE_TTL comes back as CACHED_DATA. Otherwise the
     * gateway is asked, and a non-empty device list is stored and returned as TNT_BILLING_UPDATED.
     * An empty or missing list gives TNT_ACCOUNT_NOT_FOUND and leaves the cache as it was. A
     * gateway failure gives FAILED_TO_UPDATE_TNT_BILLING, and any other exception, including a
     * cached blob that cannot be read back, gives DB_ERROR.
     */
    private TntBillingResponse update(String function, int productClass, String ban, boolean useCache) {
        CliTransaction cli = new CliTransaction("URL");
        cli.setApplicationId("Billing-Server");
        cli.setFunctionName(function);
        cli.addData("CLIENTINFO", "ban=" + ban + "&productClass=" + productClass);

        TntBillingResponse rt = new TntBillingResponse();
        rt.setBan(ban);
        try (Connection conn = ConnectionManager.getConnection()) {
            if (useCache) {
                PreparedStatement ps = conn.prepareStatement(
                        "SELECT LAST_VISIT_TIME, DEVICES FROM TNT_BILLING_CACHE WHERE BAN = ?");
                ps.setString(1, ban);
                ResultSet rs = ps.executeQuery();
                // The age must be strictly less than the TTL: a row 14,399,999 ms old is served,
                // while one exactly 14,400,000 ms old sends the call on to the gateway.
                if (rs.next() && System.currentTimeMillis() - rs.getTimestamp(1).getTime() < CACHE_TTL) {
                    rt.setErrorCode(ProProxyError.CACHED_DATA);
                    rt.setLastVisitTime(rs.getTimestamp(1));
                    // DEVICES holds the Java-serialized Vector written below, so the Device class
                    // must stay serialization-compatible with rows already stored.
                    rt.setDevicesInfo((Vector) new ObjectInputStream(rs.getBinaryStream(2)).readObject());
                    return rt;
                }
            }

            NxtlBillingResponse nResp;
            try {
                nResp = NxtlBillingResponseWrapper.convertResponse(
                        NxtlManager.getHandsetsByAccount(productClass, "", ban, true));
            } catch (RemoteException e) {
                cli.setStatus(e);
                rt.setErrorCode(ProProxyError.FAILED_TO_UPDATE_TNT_BILLING);
                // The finally block still completes the transaction after this early return.
                return rt;
            }
            Vector devices = nResp.getDevices();
            // A null list comes from an answer without a handsets line, so that case and zero
            // handsets both read as not found.
            if (devices == null || devices.isEmpty()) {
                rt.setErrorCode(ProProxyError.TNT_ACCOUNT_NOT_FOUND);
                return rt;
            }

            // The same instant is stored and returned, so the caller's lastVisitTime matches the
            // row that later cached calls will age against.
            Date now = new Date();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(devices);
            // Closing flushes the object stream, so toByteArray holds the whole serialized list.
            out.close();
            PreparedStatement ps = conn.prepareStatement(
                    "MERGE INTO TNT_BILLING_CACHE (BAN, LAST_VISIT_TIME, DEVICES) KEY (BAN) VALUES (?, ?, ?)");
            ps.setString(1, ban);
            ps.setTimestamp(2, new Timestamp(now.getTime()));
            ps.setBytes(3, bytes.toByteArray());
            ps.executeUpdate();

            rt.setErrorCode(ProProxyError.TNT_BILLING_UPDATED);
            rt.setLastVisitTime(now);
            rt.setDevicesInfo(devices);
        } catch (Exception e) {
            cli.setStatus(e);
            rt.setErrorCode(ProProxyError.DB_ERROR);
        } finally {
            cli.complete();
        }
        return rt;
    }

    public TntSocResponse[] queryBillingSocs(String[] ptns) throws RemoteException {
        CliTransaction cli = new CliTransaction("URL");
        cli.setApplicationId("Billing-Server");
        cli.setFunctionName("Tnt.queryBillingSocs");

        // The result array matches ptns index by index, and a gateway failure marks only the entry
        // of that phone number.
        TntSocResponse[] rt = new TntSocResponse[ptns.length];
        for (int i = 0; i < ptns.length; i++) {
            // Every phone number is added to the one transaction, which is completed once after
            // the loop.
            cli.addData("CLIENTINFO", "ptn=" + ptns[i]);
            rt[i] = new TntSocResponse();
            rt[i].setPtn(ptns[i]);
            try {
                NxtlBillingResponse nResp = NxtlBillingResponseWrapper.convertResponse(
                        NxtlManager.getHandsetByPTN(0, "", ptns[i]));
                if (nResp.getDevices() != null && !nResp.getDevices().isEmpty()) {
                    // Only the first device's SOCs are returned, while the error code is still the
                    // one computed over all devices answered.
                    rt[i].setSocs(((Device) nResp.getDevices().get(0)).getSocs());
                }
                rt[i].setErrorCode(nResp.getErrorCode());
            } catch (RemoteException e) {
                cli.setStatus(e);
                rt[i].setErrorCode(NxtlBillingError.NEXTEL_BILLING_ERROR);
            }
        }
        cli.complete();
        return rt;
    }

    public boolean clearTntCache(String ban) throws RemoteException {
        CliTransaction cli = new CliTransaction("URL");
        cli.setApplicationId("Billing-Server");
        cli.setFunctionName("Tnt.clearTntCache");
        cli.addData("CLIENTINFO", "ban=" + ban);
        try (Connection conn = ConnectionManager.getConnection();
                PreparedStatement ps = conn.prepareStatement("DELETE FROM TNT_BILLING_CACHE WHERE BAN = ?")) {
            ps.setString(1, ban);
            // true only when a row was deleted: a BAN with no cache row gives false, as does a
            // database failure.
            return ps.executeUpdate() > 0;
        } catch (Exception e) {
            cli.setStatus(e);
            return false;
        } finally {
            cli.complete();
        }
    }
}
