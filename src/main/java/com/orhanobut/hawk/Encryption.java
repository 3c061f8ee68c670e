package com.orhanobut.hawk;

/**
 * Turns the serialised value into the stored text and back.
 */
public interface Encryption {

    /**
     * decrypt must undo encrypt. Hawk.get treats a null return from decrypt as no stored value.
     */
    String encrypt(byte[] value);

    byte[] decrypt(String value);

    /**
     * Hawk.clear() reports success only when this returns true.
     */
    boolean reset();
}
