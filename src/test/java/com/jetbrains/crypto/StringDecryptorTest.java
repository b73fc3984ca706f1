/*
 * Checks that StringDecryptor cannot be constructed with these arguments: the first attempt fails
 * during class initialisation, and because the JVM then marks the class as unusable, the later
 * attempt throws NoClassDefFoundError.
 */
package com.jetbrains.crypto;

import static org.junit.Assert.assertThrows;

import java.math.BigInteger;

import org.junit.Test;

public class StringDecryptorTest {

    @Test
    public void refusesAKey() {
        assertThrows(ExceptionInInitializerError.class, () -> new StringDecryptor(false, 'k', 7, BigInteger.valueOf(41),
                'y', BigInteger.valueOf(97)));
        assertThrows(NoClassDefFoundError.class, () -> new StringDecryptor(true, 'k', 7, BigInteger.ONE,
                'y', BigInteger.TEN));
    }
}
