package com.ellevo.bluelock.util;

import java.nio.charset.Charset;

/**
 * Hex conversions of the lock protocol, whose frames are written as upper-case hex text.
 */
public final class HexUtil {

    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    private HexUtil() {
    }

    /**
     * Upper-case hex of the bytes, two digits each.
     */
    public static String encode(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask drops sign bits: 0xAB is -85, -85 >> 4 is -6, and -6 & 0xf is 0xA.
            chars[i * 2] = DIGITS[(bytes[i] >> 4) & 0xf];
            chars[i * 2 + 1] = DIGITS[bytes[i] & 0xf];
        }
        return new String(chars);
    }

    /**
     * Bytes of a hex string (either case); a character that is no hex digit throws
     * NumberFormatException.
     */
    public static byte[] decode(String hex) {
        // An odd trailing digit is ignored: "ABC" gives one byte, 0xAB.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Values above 0x7F wrap: "FF" gives the byte -1.
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    /**
     * CRC-16 (CCITT: polynomial 0x1021, start 0xFFFF) of the text, as four hex digits. The short
     * codes read the result with Integer.parseInt(..., 16), so it is kept to 16 bits.
     */
    public static String toHex(String text) {
        int crc = 0xffff;
        for (byte b : text.getBytes(Charset.forName("UTF-8"))) {
            crc ^= (b & 0xff) << 8;
            for (int bit = 0; bit < 8; bit++) {
                // Bits above the 16th pile up here unused: only bit 15 is tested, and the result
                // is masked at the end.
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return BleCommandBuilder.toPaddedHex(crc & 0xffff, 4);
    }
}
