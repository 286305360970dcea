package com.fenvovel.tntplatform.client.billingserver.datatypes;

import java.io.Serializable;

/**
 * A package product: what an activation code sells. It grants one or more catalogue products.
 */
public class PackageProduct implements Serializable {
    private static final long serialVersionUID = 1L;

    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
