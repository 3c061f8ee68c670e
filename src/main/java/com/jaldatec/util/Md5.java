/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the 16-byte digest as 32 lowercase hex
 * characters.
 */
package com.jaldatec.util;

import java.security.MessageDigest;

/**
 * MD5，小写十六进制
 */
public class Md5 {

    public static String md5(String text) {
        return hex(digest(text));
    }

    static byte[] digest(String text) {
        try {
            return MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // The mask turns byte -1 into ff, not ffffffff, and %02x pads 5 to 05.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
