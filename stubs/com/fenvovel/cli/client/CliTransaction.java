/*
 * Stand-in for the outside CLI transaction library: it keeps one call's data and status and
 * writes them as one log line through commons-logging when the call completes.
 */
package com.fenvovel.cli.client;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CliTransaction {
    private static final Log log = LogFactory.getLog(CliTransaction.class);

    private final String type;
    private final long startTime = System.currentTimeMillis();
    private final StringBuffer data = new StringBuffer();
    private String applicationId;
    private String functionName;
    private Exception status;

    public CliTransaction(String type) {
        this.type = type;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void addData(String key, String value) {
        data.append(' ').append(key).append('=').append(value);
    }

    public void setStatus(Exception status) {
        this.status = status;
    }

    public void complete() {
        log.info("[" + type + "] app=" + applicationId + " function=" + functionName + data
                + " status=" + (status == null ? "OK" : status.toString())
                + " elapsed=" + (System.currentTimeMillis() - startTime) + "ms");
    }
}
