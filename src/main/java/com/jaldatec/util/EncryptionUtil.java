/*
 * Delegates straight to ASEUtil.encrypt; failures arrive as its RuntimeException.
 */
package com.jaldatec.util;

/**
 * 加密时间戳等，同 ASEUtil
 */
public class EncryptionUtil {

    public static String encrypt(String content, String key) throws Exception {
        return ASEUtil.encrypt(content, key);
    }
}
