/*
 * Passes values through as plain strings in the platform default charset, with no encryption.
 */
package com.orhanobut.hawk;

public class NoneEncryption implements Encryption {

    /**
     * Package private constructor
     */
    NoneEncryption() {
    }

    @Override
    public String encrypt(byte[] value) {
        if (value == null) {
            return null;
        } else {
            return new String(value);
        }

    }

    @Override
    public byte[] decrypt(String value) {
        // Only '@'-prefixed input decodes: "@abc" yields the bytes of "abc", while null or any
        // other string yields null.
        if (value != null && value.startsWith("@")) {
            return value.substring(1).getBytes();
        }
        return null;
    }

    @Override
    public boolean reset() {
        return true;
    }
}
