/*
 * Holds a DES-encrypted string table and uses it while checking and storing key material. The
 * static initializer decrypts length-prefixed chunks into cipherTexts, then loads modulus (parsed
 * from one decrypted string) and limit (returned by a reflectively resolved static method).
 * decryptString turns a folded index into a lazily cached plaintext from that table, using a
 * per-thread cipher. The constructor gates on CryptoBase.counter(), validates through reflective
 * calls, and stores transform(x, y) and keyMaterial. Every checked exception is passed out
 * unchanged through rethrow.
 */
package com.jetbrains.crypto;

import com.jetbrains.license.core.keys.model.validation.KeyValidator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import app.lookup.MemberLookup;
import app.table.PackedKey;

public class StringDecryptor extends CryptoBase {

    /**
     * Hex-parsed value that transform passes to the reduction call when the low-bit check fails in
     * mode 0.
     */
    private static final BigInteger modulus;
    /**
     * Value the reduced result is compared against in transform; it is obtained by invoking the
     * resolved static method with 1L.
     */
    private static final BigInteger limit;
    /**
     * Set only when CryptoBase.counter() is nonzero during construction, so it stays null
     * otherwise.
     */
    private BigInteger base;
    private BigInteger key;

    // -- shared text buffer ------------------------------------------------

    private static String sharedText;

    private static final long seed = PackedKey.create(
            -2282113912709986907L,
            -3140885740910257911L,
            null)
            .advance(82822322916543L);

    /**
     * Encrypted chunks stored as ISO-8859-1 strings, so each char maps back to exactly one byte
     * for decryption.
     */
    private static final String[] cipherTexts;
    /**
     * Parallel to cipherTexts; a null slot means that entry has not been decrypted yet.
     */
    private static final String[] decodedCache;

    // Per-thread Cipher+KeyFactory cache
    private static final Map threadState;

    static {
        try {
            long tableKey = seed ^ 0x268c3e40bef5L;
            threadState = new HashMap<>(13);
            setSharedText("");
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            byte[] keyBytes = new byte[8];
            // The long is split big-endian into the 8 DES key bytes, e.g. 0x0102030405060708 gives
            // bytes 01 through 08.
            keyBytes[0] = (byte) (tableKey >>> 56);
            for (int i = 1; i < 8; i++) {
                keyBytes[i] = (byte) (tableKey << i * 8 >>> 56);
            }
            // A zero IV is used here and in decryptString, so both must agree for the same
            // ciphertexts.
            cipher.init(Cipher.DECRYPT_MODE, keyFactory.generateSecret(new DESKeySpec(keyBytes)),
                    new IvParameterSpec(new byte[8]));
            String[] texts = new String[5];
            int count = 0;

            // Each chunk is preceded by a char holding the length of the next chunk
            String packed = "";
            int packedLength = "".length();
            char chunkLength = 'p';
            int pos = -1;
            // The first chunk length comes from the initial char, and each later length is the
            // char just after the previous chunk, which is why pos is pre-incremented past that
            // char.
            while (true) {
                pos++;
                texts[count++] = decodeUtf8(cipher.doFinal(
                        packed.substring(pos, pos + chunkLength).getBytes("ISO-8859-1"))).intern();
                if ((pos += chunkLength) >= packedLength) {
                    break;
                }
                chunkLength = packed.charAt(pos);
            }

            String packedTail = "";
            int packedTailLength = "".length();
            char tailChunkLength = '(';
            int tailPos = -1;
            while (true) {
                tailPos++;
                texts[count++] = decodeUtf8(cipher.doFinal(
                        packedTail.substring(tailPos, tailPos + tailChunkLength).getBytes("ISO-8859-1"))).intern();
                if ((tailPos += tailChunkLength) >= packedTailLength) {
                    break;
                }
                tailChunkLength = packedTail.charAt(tailPos);
            }

            cipherTexts = texts;
            decodedCache = new String[5];
            // modulus depends on cipherTexts, so it must be set after the table is assigned.
            modulus = new BigInteger(decryptString(19031, 0x7e8da3d30fa9ce8aL ^ tableKey), 16);
            Object[] args = MemberLookup.packLong(1L);
            Method method = MemberLookup.resolveMethod(2384391450313006984L, tableKey);
            BigInteger value;
            try {
                value = (BigInteger) method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            limit = value;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public StringDecryptor(boolean enabled, char keyHigh, int keyMid, BigInteger x,
                           char keyLow, BigInteger keyMaterial) {
        super(enabled);
        try {
            // keyHigh fills bits 48-63, the low 32 bits of keyMid fill bits 16-47, and keyLow
            // fills bits 0-15, e.g. 1, 2, 3 packs to 0x0001000000020003 before the XOR with seed.
            long key = ((long) keyHigh << 48 | (long) keyMid << 32 >>> 16 | (long) keyLow << 48 >>> 48) ^ seed;
            long y = key ^ 0x123fbf19ca13L;
            int state = CryptoBase.counter();

            // With a zero counter no validation runs and base and key stay null.
            if (state != 0) {
                boolean valid = enabled;
                // a char is never negative, so this branch is always taken
                if (keyHigh >= '\0' && !enabled) {
                    Object[] args = MemberLookup.packArgs();
                    Method method = MemberLookup.resolveMethod(8932396672215173618L, key);
                    int result;
                    try {
                        result = (Integer) method.invoke(keyMaterial, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    // Only the low bit of the reflective result decides validity when enabled is
                    // false.
                    valid = (result & 1) != 0;
                }
                if (!valid) {
                    throw new IllegalArgumentException(
                            decryptString(25156, 0x13742107924ebc40L ^ key));
                }
                this.base = transform(x, y);
                this.key = keyMaterial;
            }

            int next = com.intellij.ide.m.o_2.E() ? 1 : 0;
            // The counter is written only when the preceding check is true, and it then becomes
            // state plus one; otherwise the constructor returns early.
            if (keyHigh >= '\0') {
                if (next == 0) {
                    return;
                }
                next = ++state;
            }
            CryptoBase.setCounter(next);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns v unchanged or throws, and never builds a new value. The resolved call's low bit
     * gives the first pass flag. When k is positive and the mode is 0, a clear bit throws, and
     * otherwise KeyValidator.verify replaces the flag. In mode 0, a still-failing v gets a second
     * chance: it is reduced with modulus and the result is compared with limit. In any other mode,
     * only the low bit counts.
     */
    private BigInteger transform(BigInteger v, long seedPart) {
        try {
            long k = seed ^ seedPart;
            long salt = k ^ 0x7ddd3ac25f6eL;
            int state = CryptoBase.mode();

            Object[] args = MemberLookup.packArgs();
            Method method = MemberLookup.resolveMethod(3349359822825004159L, k);
            int result;
            try {
                result = (Integer) method.invoke(v, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            boolean passed = (result & 1) != 0;

            if (k > 0L && state == 0) {
                if (!passed) {
                    throw new IllegalArgumentException(
                            decryptString(4527, 0x5a18cf289f929a24L ^ k));
                }
                passed = KeyValidator.verify(salt, decryptString(5937, 0x23576252a6de1cb9L ^ k));
            }

            if (state == 0) {
                if (passed) {
                    return v;
                }
                // This reached only in mode 0 after the earlier checks failed, so a value rejected
                // above can still pass through the reduced comparison.
                Object[] reduceArgs = MemberLookup.packArgs(modulus);
                Method reduceMethod = MemberLookup.resolveMethod(3350613367316614424L, k);
                BigInteger reduced;
                try {
                    reduced = (BigInteger) reduceMethod.invoke(v, reduceArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Object[] compareArgs = MemberLookup.packArgs(limit);
                Method compareMethod = MemberLookup.resolveMethod(3343571086971234724L, k);
                try {
                    passed = (Boolean) compareMethod.invoke(reduced, compareArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }

            if (!passed) {
                throw new IllegalArgumentException(
                        decryptString(31955, 0x229c63a60373f75fL ^ k));
            }
            return v;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public BigInteger getBase() {
        return this.base;
    }

    public BigInteger getKey() {
        return this.key;
    }


    public static void setSharedText(String s) {
        sharedText = s;
    }

    public static String getSharedText() {
        return sharedText;
    }

    /**
     * Decodes UTF-8 by hand, for one, two and three byte forms only. Bytes below 192, continuation
     * bytes included, become chars directly. For example, C3 A9 gives (3 << 6) | 41 = 233. A
     * three-byte lead with fewer than two bytes after it is dropped, which is why count can end
     * below b.length.
     */
    private static String decodeUtf8(byte[] b) {
        char[] c = new char[b.length];
        int count = 0;
        for (int i = 0; i < b.length; i++) {
            int v = 0xff & (int) b[i];
            if (v < 192) {
                c[count++] = (char) v;
            } else if (v < 224) {
                c[count++] = (char) ((int) (char) ((char) (v &= 31) << 6) |
                        (int) (char) (b[++i] & 63));
            } else {
                if (i < b.length - 2) {
                    c[count++] = (char) ((int) (char) ((char) (v &= 15) << 12) |
                            (int) (char) ((b[++i] & 63) << 6) |
                            (int) (char) (b[++i] & 63));
                }
            }
        }
        return new String(c, 0, count);
    }

    /**
     * The index is XOR-folded with the low 15 bits of key and a constant, so callers pass a
     * scrambled index paired with the key that unscrambles it. Each result is cached in
     * decodedCache, and the cipher is re-initialised with a key derived from the same long on
     * every miss.
     */
    private static String decryptString(int index, long key) {
        try {
            index ^= (int) key & 0x7fff;
            index ^= 0x25b4;
            if (decodedCache[index] == null) {
                Object[] state;
                try {
                    // Cipher instances are stateful, so each thread gets its own cipher, factory
                    // and IV, keyed by thread id.
                    Long tid = Thread.currentThread().getId();
                    state = (Object[]) threadState.get(tid);
                    if (state == null) {
                        state = new Object[3];
                        state[0] = Cipher.getInstance("DES/CBC/PKCS5Padding");
                        state[1] = SecretKeyFactory.getInstance("DES");
                        state[2] = new IvParameterSpec(new byte[8]);
                        threadState.put(tid, state);
                    }
                } catch (Exception e) {
                    throw new RuntimeException("", e);
                }

                byte[] keyBytes = new byte[8];
                keyBytes[0] = (byte) (key >>> 56);
                for (int i = 1; i < 8; i++) {
                    keyBytes[i] = (byte) (key << i * 8 >>> 56);
                }
                DESKeySpec spec = new DESKeySpec(keyBytes);
                SecretKey secret = ((SecretKeyFactory) state[1]).generateSecret(spec);
                ((Cipher) state[0]).init(Cipher.DECRYPT_MODE, secret,
                        (IvParameterSpec) state[2]);
                byte[] input = StringDecryptor.cipherTexts[index]
                        .getBytes("ISO-8859-1");
                decodedCache[index] = decodeUtf8(((Cipher) state[0]).doFinal(input));
            }
            return decodedCache[index];
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
