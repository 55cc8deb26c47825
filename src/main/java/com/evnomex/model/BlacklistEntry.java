package com.evnomex.model;

/**
 * id starts at 0 and is the key Blacklist matches on.
 */
public class BlacklistEntry {
    public long id = 0;
    public String name;

    public BlacklistEntry() {
    }
}
