package com.dataeye;

/**
 * Stored as the account's kind, by ordinal.
 */
public enum AccountType {
	Anonymous, Registered
}
