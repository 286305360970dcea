package com.fenvovel.billingserver.proxy;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Plain HTTP requests to the carriers' gateways, which answer properties lines.
 */
public class HttpGateway {

    /**
     * Sends a GET to url and logs the request with its answer, or with the failure.
     */
    public static Properties get(String url, ProxyLogger logger) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            String answer = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
            logger.log(url, answer.trim().replace('\n', ' '));
            Properties props = new Properties();
            props.load(new StringReader(answer));
            return props;
        } catch (IOException e) {
            logger.log(url, e.toString());
            throw e;
        }
    }
}
