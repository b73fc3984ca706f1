package com.jetbrains.crypto;

/**
 * Shared state of the key check: how many checks passed and the mode they run in.
 */
public class CryptoBase {
    private static int counter;
    private static int mode;

    protected final boolean enabled;

    public CryptoBase(boolean enabled) {
        this.enabled = enabled;
    }

    public static int counter() {
        return counter;
    }

    public static void setCounter(int value) {
        counter = value;
    }

    public static int mode() {
        return mode;
    }
}
