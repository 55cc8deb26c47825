/*
 * Hashes a string with MD5 into a 32-character uppercase hex string.
 */
package com.evnomex.util;

import java.security.MessageDigest;

public class Md5Util {
	
	public static final String md5Hex(String message) {

	        char[] hexDigits = { '0', '1', '2', '3', '4',

	        '5', '6', '7', '8', '9',

	        'A', 'B', 'C', 'D', 'E', 'F' };

	        try {

	            // Uses the platform default charset, so non-ASCII input hashes the same only where
	            // that charset matches.
	            byte[] btInput = message.getBytes();

	            // 获得MD5摘要算法的 MessageDigest 对象

	            MessageDigest mdInst = MessageDigest.getInstance("MD5");

	            // 使用指定的字节更新摘要

	            mdInst.update(btInput);

	            // 获得摘要

	            byte[] md = mdInst.digest();

	            // 把摘要转换成十六进制的字符串形式

	            int j = md.length;

	            char[] str = new char[j * 2];

	            int k = 0;

	            for (int i = 0; i < j; i++) {

	                byte byte0 = md[i];

	                // Each byte gives two digits, high nibble first; the masks drop sign
	                // extension, so byte -93 (0xA3) gives A then 3.
	                str[k++] = hexDigits[byte0 >>> 4 & 0xf];

	                str[k++] = hexDigits[byte0 & 0xf];

	            }

	            return new String(str);

	        } catch (Exception e) {

	            e.printStackTrace();

	            return null;

	        }

	    }
}
