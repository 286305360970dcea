package com.fenvovel.billingserver.proxy;

public class ProxyLogger {
    public ProxyLogger(String carrier, String function) {
    }
}
