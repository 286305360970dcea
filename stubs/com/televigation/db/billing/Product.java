/*
 * Stand-in for the outside billing database library: a catalogue product as handed to clients.
 */
package com.televigation.db.billing;

public class Product extends ItemInfo {
    private static final long serialVersionUID = 1L;
}
