/*
 * Single static method; any failure, including a null content, is rethrown unchecked.
 */
package com.jaldatec.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密（AES/ECB/PKCS5Padding），密钥为 key 的 MD5（16 字节），输出 Base64
 */
public class ASEUtil {

    public static String encrypt(String content, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // An MD5 digest is 16 bytes, which selects AES-128; a key of another length would make
            // init throw.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Md5.digest(key), "AES"));
            // Content is encoded as UTF-8 first; NO_WRAP keeps the Base64 on one line without
            // breaks.
            return Base64.encodeToString(cipher.doFinal(content.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
