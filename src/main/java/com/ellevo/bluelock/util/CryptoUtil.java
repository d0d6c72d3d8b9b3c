package com.ellevo.bluelock.util;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The protocol's encoding for derived codes: encrypt is AES in ECB mode (the algorithm and mode
 * named by BleCommandBuilder), digest is MD5; both take text and give upper-case hex.
 */
public final class CryptoUtil {

    // The protocol's AES key is hidden like the builder's other constants and stays empty here;
    // it is padded with zero bytes to the 16 bytes AES-128 takes.
    private static final String KEY = "";
    /**
     * A fixed charset, so the bytes do not depend on the device's default charset.
     */
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private CryptoUtil() {
    }

    /**
     * AES/ECB/PKCS5Padding of the text's bytes, as hex; empty when the cipher is unavailable.
     */
    public static String encrypt(String text) {
        try {
            String algorithm = BleCommandBuilder.cipherAlgorithm();
            // PKCS5 padding always adds 1 to 16 bytes: 5 bytes of text give 16 bytes (32 hex
            // digits), and 16 bytes give 32 (64 digits).
            Cipher cipher = Cipher.getInstance(algorithm + "/" + BleCommandBuilder.cipherMode() + "/PKCS5Padding");
            // Arrays.copyOf also cuts a longer key to its first 16 bytes.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(KEY.getBytes(UTF_8), 16), algorithm));
            return HexUtil.encode(cipher.doFinal(text.getBytes(UTF_8)));
        } catch (GeneralSecurityException e) {
            // Also reached on a bad key or padding name. A null text throws instead.
            return "";
        }
    }

    /**
     * MD5 of the text's bytes as 32 hex digits; empty when MD5 is unavailable.
     */
    public static String digest(String text) {
        try {
            // MD5 gives 16 bytes, so the result is always 32 upper-case digits.
            return HexUtil.encode(MessageDigest.getInstance("MD5").digest(text.getBytes(UTF_8)));
        } catch (GeneralSecurityException e) {
            return "";
        }
    }
}
