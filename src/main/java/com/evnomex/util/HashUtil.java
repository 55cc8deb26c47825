package com.evnomex.util;

/**
 * The name the password screens use for the MD5 helper; md5Hex is Md5Util's.
 */
public class HashUtil extends Md5Util {
}
