package com.fenvovel.billingserver.proxy.sprint.nolws.soap;

public class HandsetServiceResponse {
}
