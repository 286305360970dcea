package com.fenvovel.billingserver.proxy.sprint.nolws.datatypes;

import com.fenvovel.billingserver.proxy.sprint.nolws.soap.HandsetServiceResponse;
import com.fenvovel.tntplatform.client.billingserver.datatypes.Device;
import com.fenvovel.tntplatform.client.billingserver.datatypes.NxtlBillingError;

import java.util.Properties;
import java.util.Vector;

public class NxtlBillingResponseWrapper {

    /**
     * Turns the handsets answered into Devices. The code is SOC_FOUND when a device has SOCs,
     * NO_SOC_FOUND when none has, NO_DEVICES_IN_BAN for no handsets, and INVALID_DEVICE_PARAM,
     * with no device list, when the answer has no handsets line (also the empty response).
     */
    public static NxtlBillingResponse convertResponse(HandsetServiceResponse resp) {
        Properties answer = resp.getAnswer();
        String count = answer.getProperty("handsets");
        if (count == null) {
            return new NxtlBillingResponse(null, NxtlBillingError.INVALID_DEVICE_PARAM);
        }

        Vector devices = new Vector();
        boolean socFound = false;
        for (int i = 0; i < Integer.parseInt(count); i++) {
            String prefix = "handset." + i + ".";
            Device device = new Device(answer.getProperty(prefix + "ptn"));
            device.setBan(answer.getProperty(prefix + "ban"));
            device.setDc(answer.getProperty(prefix + "dc"));
            device.setImsi(answer.getProperty(prefix + "imsi"));
            String socs = answer.getProperty(prefix + "socs");
            if (socs != null) {
                device.setSocs(socs.split(","));
                socFound = true;
            }
            devices.add(device);
        }

        int errorCode = NxtlBillingError.NO_DEVICES_IN_BAN;
        if (socFound) {
            errorCode = NxtlBillingError.SOC_FOUND;
        } else if (!devices.isEmpty()) {
            errorCode = NxtlBillingError.NO_SOC_FOUND;
        }
        return new NxtlBillingResponse(devices, errorCode);
    }
}
