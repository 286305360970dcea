package com.fenvovel.billingserver.proxy.sprint.nolws.soap;

import java.util.Properties;

/**
 * The handsets the Nextel gateway answered, as its lines: handsets=N, then for each handset i
 * from 0 handset.i.ban, .ptn, .dc, .imsi and .socs (comma separated). Empty when nothing was
 * answered.
 */
public class HandsetServiceResponse {
    private final Properties answer;

    public HandsetServiceResponse() {
        this(new Properties());
    }

    public HandsetServiceResponse(Properties answer) {
        this.answer = answer;
    }

    public Properties getAnswer() {
        return answer;
    }
}
