/*
 * Stand-in for the outside settings library: a properties file read from the classpath, with a
 * default for every key that is absent.
 */
package com.televigation.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class Configurable {
    private final Properties props = new Properties();

    public Configurable(String fileName) {
        try (InputStream in = Configurable.class.getClassLoader().getResourceAsStream(fileName)) {
            if (in != null) {
                props.load(in);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + fileName, e);
        }
    }

    public String getProperty(String key, String defaultValue) {
        return props.getProperty(key, defaultValue);
    }

    public int getProperty(String key, int defaultValue) {
        String value = props.getProperty(key);
        return value == null ? defaultValue : Integer.parseInt(value.trim());
    }
}
