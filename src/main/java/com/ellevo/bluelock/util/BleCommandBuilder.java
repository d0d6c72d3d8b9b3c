/*
 * Builds outgoing command frames as hex strings and splits incoming hex responses into lists of
 * fields. Most builders join their fields into a body, prefix one length byte equal to the body's
 * byte count plus one, and append the XOR checksum from computeChecksum; pickKeyPrefix decides
 * whether the key joins the body. The derive methods instead return short decimal codes: they
 * encrypt and digest date-based material through CryptoUtil, then interleave bits of the leading
 * digest bytes with date, slot or index bits, and four of them also rotate the packed bits. Each
 * parser strips spaces, skips the first twelve characters and appends fixed-width slices to the
 * caller's list. Times travel as eight hex digits with 6/4/5/5/6/6 bit fields;
 * encodeDateTimeFields and buildTimestampToken write them and decodeDateTime reads them.
 */
package com.ellevo.bluelock.util;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class BleCommandBuilder {

    /**
     * Lookup table read only by getCachedValue; its contents come from ValueMap.
     */
    private static final Map valueMap = new ValueMap();
    private static String dateTimePattern = "";
    /**
     * Shared formatter that decodeDateTime uses to turn unpacked record times into text. It is
     * public, static and mutable, so a caller that replaces or reconfigures it changes every later
     * decode.
     */
    public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat(BleCommandBuilder.dateTimePattern, Locale.CHINA);
    /**
     * A zero-length array has no elements to modify, so this one instance can be handed out
     * repeatedly.
     */
    public static final byte[] EMPTY_BYTES = {};
    private static String datePattern = "";
    public static SimpleDateFormat dateFormat = new SimpleDateFormat(BleCommandBuilder.datePattern, Locale.CHINA);
    static final Map stringMap = new StringMap();

    /**
     * Appends the eight characters at 12..20 and the two at 20..22 of the space-stripped response
     * to result, and returns that same list. A response shorter than 22 characters after stripping
     * makes substring throw StringIndexOutOfBoundsException before anything is added.
     */
    public static List parseCardNumber(List result, String hex) {
        // Spaces are removed first, so "01 02 03" and "010203" give the same offsets.
        String sanitizedInput = stripSpaces(hex);
        int slice1Start = 12;
        int slice1End = 20;
        String slice1Hex = sanitizedInput.substring(slice1Start, slice1End);
        int slice2Start = 20;
        int slice2End = 22;
        String slice2Hex = sanitizedInput.substring(slice2Start, slice2End);
        result.add(slice1Hex.substring(0, 8));
        result.add(slice2Hex);
        return result;
    }

    /**
     * Reads four fixed fields at 12..20, 20..22, 22..26 and 26..28. Two more one-byte fields, at
     * 28..30 and 30..32, are read only when the stripped string is long enough.
     */
    public static List parseDeviceInfo(List result, String hex) {
        String sanitizedInput = stripSpaces(hex);
        int slice1Start = 12;
        int slice1End = 20;
        String slice1Hex = sanitizedInput.substring(slice1Start, slice1End);
        int slice2Start = 20;
        int slice2End = 22;
        String slice2Hex = sanitizedInput.substring(slice2Start, slice2End);
        int slice3Start = 22;
        int slice3End = 26;
        String slice3Hex = sanitizedInput.substring(slice3Start, slice3End);
        int slice4Start = 26;
        int slice4End = 28;
        String slice4Hex = sanitizedInput.substring(slice4Start, slice4End);
        result.add(slice1Hex.substring(0, 8));
        result.add(slice2Hex);
        result.add(slice3Hex);
        result.add(slice4Hex);
        // The guard asks for 34 characters although the optional fields end at 32, so a 32- or
        // 33-character response yields only the first four items.
        if (sanitizedInput.length() >= 34) {
            int slice5Start = 28;
            int slice5End = 30;
            String slice5Hex = sanitizedInput.substring(slice5Start, slice5End);
            int slice6Start = 30;
            int slice6End = 32;
            String slice6Hex = sanitizedInput.substring(slice6Start, slice6End);
            result.add(slice5Hex);
            result.add(slice6Hex);
        }
        return result;
    }

    /**
     * Same two-field layout as parseCardNumber: eight characters at 12..20, then one byte at
     * 20..22. It needs at least 22 characters.
     */
    public static List parseStatusCode(List result, String hex) {
        String sanitizedInput = stripSpaces(hex);
        int slice1Start = 12;
        int slice1End = 20;
        String slice1Hex = sanitizedInput.substring(slice1Start, slice1End);
        int slice2Start = 20;
        int slice2End = 22;
        String slice2Hex = sanitizedInput.substring(slice2Start, slice2End);
        result.add(slice1Hex.substring(0, 8));
        result.add(slice2Hex);
        return result;
    }

    /**
     * Reads a header of five fields, then a variable run of one-byte words whose count comes from
     * the header.
     */
    public static List parseItemList(List result, String hex) {
        String sanitizedInput = stripSpaces(hex);
        int listTypeStart = 12;
        int listTypeEnd = 20;
        String listTypeHex = sanitizedInput.substring(listTypeStart, listTypeEnd);
        int itemCountStart = 20;
        int itemCountEnd = 22;
        String itemCountHex = sanitizedInput.substring(itemCountStart, itemCountEnd);
        int activeCountStart = 22;
        int activeCountEnd = 24;
        String activeCountHex = sanitizedInput.substring(activeCountStart, activeCountEnd);
        int stateCountStart = 24;
        int stateCountEnd = 26;
        String stateCountHex = sanitizedInput.substring(stateCountStart, stateCountEnd);
        int writeCountStart = 26;
        int writeCountEnd = 28;
        String writeCountHex = sanitizedInput.substring(writeCountStart, writeCountEnd);
        // Only this field is converted to a number. It bounds how many two-character words follow,
        // so "03" allows up to three.
        int writeCount = Integer.parseInt(writeCountHex, 16);

        result.add(listTypeHex.substring(0, 8));
        result.add(itemCountHex);
        result.add(activeCountHex);
        result.add(stateCountHex);
        result.add(writeCountHex);

        int currentOffset = writeCountEnd;
        int index = 0;
        // Stops at writeCount or when fewer than two characters remain, whichever comes first.
        // With writeCount 3 and 32 characters, the words at 28..30 and 30..32 are read and the
        // loop ends with two words instead of three.
        while (index < writeCount && currentOffset + 2 <= sanitizedInput.length()) {
            int wordStart = currentOffset;
            int wordEnd = currentOffset + 2;
            String wordHex = sanitizedInput.substring(wordStart, wordEnd);
            result.add(wordHex);
            currentOffset += 2;
            index++;
        }
        return result;
    }

    /**
     * Two-field response: eight characters at 12..20 and a byte at 20..22, appended in that order.
     */
    public static List parseBlockData(List result, String hex) {
        String sanitizedInput = stripSpaces(hex);
        int tagStart = 12;
        int tagEnd = 20;
        String tagHex = sanitizedInput.substring(tagStart, tagEnd);
        int checksumStart = 20;
        int checksumEnd = 22;
        String checksumHex = sanitizedInput.substring(checksumStart, checksumEnd);
        result.add(tagHex.substring(0, 8));
        result.add(checksumHex);
        return result;
    }

    /**
     * Same two-field layout as the other short parsers. It needs at least 22 characters after
     * stripping.
     */
    public static List parseSerialTail(List result, String hex) {
        String sanitizedInput = stripSpaces(hex);
        int slice1Start = 12;
        int slice1End = 20;
        String slice1Hex = sanitizedInput.substring(slice1Start, slice1End);
        int slice2Start = 20;
        int slice2End = 22;
        String slice2Hex = sanitizedInput.substring(slice2Start, slice2End);
        result.add(slice1Hex.substring(0, 8));
        result.add(slice2Hex);
        return result;
    }

    /**
     * Parses a header followed by 28-character records (id, record id, type, packed time).
     */
    public static List parseEntryRecords(List result, String hex) {
        String sanitizedInput = stripSpaces(hex);
        int headerStart = 12;
        int headerEnd = 20;
        String headerHex = sanitizedInput.substring(headerStart, headerEnd);
        int seqStart = 20;
        int seqEnd = 22;
        String seqHex = sanitizedInput.substring(seqStart, seqEnd);
        // The fields at 22..26 and 26..30 are four characters each. recordsStart and pageSep share
        // offset 26 because the second field starts where the first ends.
        int totalPagesStart = 22;
        int pageSep = 26;
        int recordsStart = 26;
        int pageLock = 30;

        result.add(headerHex.substring(0, 8));
        result.add(seqHex);
        result.add(sanitizedInput.substring(totalPagesStart, pageSep));
        result.add(sanitizedInput.substring(recordsStart, pageLock));

        // Each record is 2 + 16 + 2 + 8 = 28 characters after the 30-character header. An
        // 86-character response gives (86 - 30) / 28 = 2 records; leftover characters that do not
        // fill a whole record are ignored.
        int recordsPerPage = (sanitizedInput.length() - 30) / 28;
        int currentOffset = pageLock;
        int index = 0;
        while (index < recordsPerPage) {
            int idStart = currentOffset;
            int idEnd = currentOffset + 2;
            String logIdHex = sanitizedInput.substring(idStart, idEnd);
            result.add(logIdHex);
            currentOffset += 2;

            int recordIdStart = currentOffset;
            int recordIdEnd = currentOffset + 16;
            String recordIdHex = sanitizedInput.substring(recordIdStart, recordIdEnd);
            result.add(recordIdHex);
            currentOffset += 16;

            int typeStart = currentOffset;
            int typeEnd = currentOffset + 2;
            String typeHex = sanitizedInput.substring(typeStart, typeEnd);
            result.add(typeHex);
            currentOffset += 2;

            int timeStart = currentOffset;
            int timeEnd = currentOffset + 8;
            String timeHex = sanitizedInput.substring(timeStart, timeEnd);
            // decodeDateTime unpacks the eight-character time, so this list item holds formatted
            // text rather than raw hex. A malformed value yields decodeDateTime's fallback text.
            String timeStamp = decodeDateTime(timeHex);
            result.add(timeStamp);
            currentOffset += 8;
            index++;
        }
        return result;
    }

    /**
     * Two items: the eight characters at 12..20 and the byte at 20..22.
     */
    public static List parseHeaderTail(List result, String hex) {
        String sanitizedInput = stripSpaces(hex);
        int slice1Start = 12;
        int slice1End = 20;
        String slice1Hex = sanitizedInput.substring(slice1Start, slice1End);
        int slice2Start = 20;
        int slice2End = 22;
        String slice2Hex = sanitizedInput.substring(slice2Start, slice2End);
        result.add(slice1Hex.substring(0, 8));
        result.add(slice2Hex);
        return result;
    }

    /**
     * Reads a tag, a sequence byte and a length byte, then tries to decode that many bytes of text
     * that follow.
     */
    public static List parseEncodedText(List result, String hex) {
        String sanitizedInput = stripSpaces(hex);
        int tagStart = 12;
        int tagEnd = 20;
        String tagHex = sanitizedInput.substring(tagStart, tagEnd);
        int seqStart = 20;
        int seqEnd = 22;
        String seqHex = sanitizedInput.substring(seqStart, seqEnd);
        int lenStart = 22;
        int lenEnd = 24;
        String lenHex = sanitizedInput.substring(lenStart, lenEnd);
        result.add(tagHex.substring(0, 8));
        result.add(seqHex);
        result.add(lenHex);

        try {
            // The length byte counts bytes, so it is doubled to get characters: "05" takes the ten
            // characters at 24..34. A count that runs past the end throws inside the try, and no
            // text item is added.
            String textHex = sanitizedInput.substring(lenEnd, lenEnd + Integer.parseInt(lenHex, 16) * 2);
            String textStr = new String(hexToBytes(textHex), "");
            result.add(textStr);
        } catch (Exception e) {
            // undecodable text is left out
        }
        return result;
    }

    /**
     * Two items taken from fixed offsets 12..20 and 20..22.
     */
    public static List parseVersionInfo(List result, String hex) {
        String sanitizedInput = stripSpaces(hex);
        int slice1Start = 12;
        int slice1End = 20;
        String slice1Hex = sanitizedInput.substring(slice1Start, slice1End);
        int slice2Start = 20;
        int slice2End = 22;
        String slice2Hex = sanitizedInput.substring(slice2Start, slice2End);
        result.add(slice1Hex.substring(0, 8));
        result.add(slice2Hex);
        return result;
    }

    /**
     * Copies seven fields: eight characters at 12..20, then six one-byte fields from 20 to 32. It
     * needs at least 32 characters after stripping.
     */
    public static List parseSettingsBlock(List result, String hex) {
        String sanitizedInput = stripSpaces(hex);
        int slice1Start = 12;
        int slice1End = 20;
        String slice1Hex = sanitizedInput.substring(slice1Start, slice1End);
        int slice2Start = 20;
        int slice2End = 22;
        String slice2Hex = sanitizedInput.substring(slice2Start, slice2End);
        int slice3Start = 22;
        int slice3End = 24;
        String slice3Hex = sanitizedInput.substring(slice3Start, slice3End);
        int slice4Start = 24;
        int slice4End = 26;
        String slice4Hex = sanitizedInput.substring(slice4Start, slice4End);
        int slice5Start = 26;
        int slice5End = 28;
        String slice5Hex = sanitizedInput.substring(slice5Start, slice5End);
        int slice6Start = 28;
        int slice6End = 30;
        String slice6Hex = sanitizedInput.substring(slice6Start, slice6End);
        int slice7Start = 30;
        int slice7End = 32;
        String slice7Hex = sanitizedInput.substring(slice7Start, slice7End);
        result.add(slice1Hex.substring(0, 8));
        result.add(slice2Hex);
        result.add(slice3Hex);
        result.add(slice4Hex);
        result.add(slice5Hex);
        result.add(slice6Hex);
        result.add(slice7Hex);
        return result;
    }

    /**
     * Adds only the eight-character field at 12..20, so the list gains one item. The response must
     * still reach 22 characters because the slice at 20..22 is also taken.
     */
    public static List parseSignalCode(List result, String hex) {
        String sanitizedInput = stripSpaces(hex);
        int slice1Start = 12;
        int slice1End = 20;
        String slice1Hex = sanitizedInput.substring(slice1Start, slice1End);
        int slice2Start = 20;
        int slice2End = 22;
        String slice2Hex = sanitizedInput.substring(slice2Start, slice2End);
        result.add(slice1Hex.substring(0, 8));
        return result;
    }

    /**
     * Two items: the eight characters at 12..20 and the byte at 20..22.
     */
    public static List parseCounterPair(List result, String hex) {
        String sanitizedInput = stripSpaces(hex);
        int slice1Start = 12;
        int slice1End = 20;
        String slice1Hex = sanitizedInput.substring(slice1Start, slice1End);
        int slice2Start = 20;
        int slice2End = 22;
        String slice2Hex = sanitizedInput.substring(slice2Start, slice2End);
        result.add(slice1Hex.substring(0, 8));
        result.add(slice2Hex);
        return result;
    }

    /**
     * Two items: the eight characters at 12..20 and the byte at 20..22.
     */
    public static List parseChannelCode(List result, String hex) {
        String sanitizedInput = stripSpaces(hex);
        int slice1Start = 12;
        int slice1End = 20;
        String slice1Hex = sanitizedInput.substring(slice1Start, slice1End);
        int slice2Start = 20;
        int slice2End = 22;
        String slice2Hex = sanitizedInput.substring(slice2Start, slice2End);
        result.add(slice1Hex.substring(0, 8));
        result.add(slice2Hex);
        return result;
    }

    /**
     * Unboxes whatever valueMap holds under this key. A missing entry gives null, and unboxing
     * null throws NullPointerException.
     */
    public static final int getCachedValue() {
        return (Integer) valueMap.get("");
    }

    /**
     * Upper-case hex of the number, cut to the last padLength digits or left-padded with zeros.
     */
    public static String toPaddedHex(int number, int padLength) {
        String hex = Integer.toHexString(number).toUpperCase();
        int currentLength = hex.length();
        // Too long: the low-order digits are kept. For example, 300 with padLength 2 gives 12C and
        // then 2C, and -1 becomes FFFFFFFF and then FF, which lets two's-complement values fit a
        // fixed width.
        if (currentLength > padLength) {
            int startIndex = currentLength - padLength;
            return hex.substring(startIndex, currentLength);
        }
        if (currentLength == padLength) {
            return hex;
        }
        // Too short: one zero is inserted at the front for each missing digit, so 5 with padLength
        // 4 becomes 0005.
        int diff = padLength - currentLength;
        StringBuffer paddedBuilder = new StringBuffer(hex);
        int i = 0;
        while (i < diff) {
            paddedBuilder.insert(0, '0');
            i++;
        }
        return paddedBuilder.toString();
    }

    // Packs the date and time into 6/4/5/5/6/6 bits as 8 hex digits
    private static String encodeDateTimeFields(int year, int month, int day, int hour, int minute, int second) {
        // Only years above 2000 are shifted, so both 2024 and 24 encode as 24; callers may pass
        // either form.
        int encodedYear = year > 2000 ? year - 2000 : year;
        int yearBits = encodedYear << 26;
        int monthBits = month << 22;
        int dayBits = day << 17;
        int hourBits = hour << 12;
        int minuteBits = minute << 6;
        int secondBits = second;
        // Each shifted field is masked to its own slot before adding, so an out-of-range value
        // loses its high bits rather than spilling into a neighbour. The slots do not overlap, so
        // + acts like |. For example, 2024-05-17 13:45:30 packs to 6162DB5E.
        int packed = (yearBits & -67108864) + (monthBits & 62914560) + (dayBits & 4063232) + (hourBits & 126976) + (minuteBits & 4032) + (secondBits & 63);
        return toPaddedHex(packed, 8);
    }

    public static String buildTimeSlotCode(int serialSeed, int typeSeed, Date baseDate, Date startTime, Date endTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(baseDate);
        int tweakYear = calendar.get(1) - 2000;
        int tweakMonth = calendar.get(2) + 1;
        int tweakDay = calendar.get(5);
        // The payload is four hex digits of serialSeed, two of typeSeed, then two each of
        // year-2000, month and day. It goes through CryptoUtil.encrypt and CryptoUtil.digest, and
        // only the first digest byte feeds the result (taken from the digest's first half when it
        // has 32 characters).
        String serialInfo = toPaddedHex(serialSeed, 4) + toPaddedHex(typeSeed, 2);
        String payload = "" + serialInfo + toPaddedHex(tweakYear, 2) + toPaddedHex(tweakMonth, 2) + toPaddedHex(tweakDay, 2);
        String cipherHex = CryptoUtil.encrypt(payload);
        String digestHex = CryptoUtil.digest(cipherHex);
        byte[] digestBytes = hexToBytes(digestHex.length() == 32 ? digestHex.substring(0, 16) : digestHex);
        int summary = digestBytes[0] & 0xFF;

        calendar.setTime(startTime);
        int minutes = (calendar.get(11) * 60) + calendar.get(12);
        // Half-hour index of the day, 0..47: 13:45 is 825 minutes, and 825 / 30 = 27. The & 63
        // keeps it inside six bits.
        int startSlot = (minutes / 30) & 63;
        calendar.setTime(endTime);
        int endMinutes = (calendar.get(11) * 60) + calendar.get(12);
        int endSlot = (endMinutes / 30) & 63;

        // Bits 16..19 hold startSlot >> 2, bits 12..15 the digest's low nibble, bits 8..11
        // endSlot's low nibble and bits 4..7 the digest's high nibble. Bits 0..3 hold endSlot bits
        // 4..5 with startSlot bits 0..1 above them. For start 27 and end 36 (18:00), the slot part
        // is (6 << 16) + (4 << 8) + 14 = 394254 before the digest nibbles are added.
        int value = ((summary & 0xf0) >> 4 & 0xf) << 4
                | (((startSlot & 0xfc) >> 2 & 0xf) << 16 | (summary & 0xf) << 12 | (endSlot & 0xf) << 8)
                | ((endSlot & 0x30) >> 4 | (startSlot & 3) << 2) & 0xf;

        // String.valueOf renders the packed number in decimal, not hex. The length test then
        // rejects anything longer than six digits.
        String hexResult = String.valueOf(value);
        while (hexResult.length() < 6) {
            hexResult = "" + hexResult;
        }
        return hexResult.length() > 6 ? "" : hexResult;
    }

    public static String buildDigestFrame(String source, int variant) {
        String head = 2 == variant ? "" : "";
        // The source is encrypted and then digested. When the digest has 32 characters, only its
        // second half (characters 16..32) goes into the body; otherwise the whole digest is used.
        String digestHex = CryptoUtil.digest(CryptoUtil.encrypt(source));
        String digestTail = digestHex.length() == 32 ? digestHex.substring(16, 32) : digestHex;
        // The current time token is appended last, so the frame differs from one build to the next
        // even for the same source.
        String body = head + "" + digestTail + buildTimestampToken();
        // The length byte is body bytes plus one: a 28-character body is 14 bytes and gives 0F.
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        // The checksum is computed over the assembled frame, so it covers the length byte too, and
        // is appended after it.
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    /**
     * The body is the selected key prefix followed by ref. The length byte and checksum wrap it as
     * in the other builders.
     */
    public static String buildKeyedFrame(String key, String ref) {
        String body = "" + pickKeyPrefix(key, ref) + ref;
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    /**
     * Same as buildKeyedFrame with value appended as two hex digits. Values above 255 keep only
     * their low byte, so 260 becomes 04.
     */
    public static String buildKeyedFrameWithByte(String key, String ref, int value) {
        String body = "" + pickKeyPrefix(key, ref) + ref + toPaddedHex(value, 2);
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    /**
     * Raw variant: the key is included whatever the ref length, followed by flag as two digits and
     * value as four.
     */
    public static String buildRawFrameWithByteAndWord(String key, String ref, int flag, int value) {
        String body = "" + key + ref + toPaddedHex(flag, 2) + toPaddedHex(value, 4);
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    /**
     * Fields are written with widths of 4, 4, 2 and 4 digits in argument order. toPaddedHex cuts
     * any wider value to its low digits.
     */
    public static String buildKeyedFrameWithFields(String key, String ref, int f1, int f2, int f3, int f4) {
        String body = "" + pickKeyPrefix(key, ref) + ref + toPaddedHex(f1, 4) + toPaddedHex(f2, 4) + toPaddedHex(f3, 2)
                + toPaddedHex(f4, 4);
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    /**
     * Same layout as buildKeyedFrameWithFields, with flag appended as one more byte.
     */
    public static String buildKeyedFrameWithFieldsAndFlag(String key, String ref, int f1, int f2, int f3, int f4, int flag) {
        String body = "" + pickKeyPrefix(key, ref) + ref + toPaddedHex(f1, 4) + toPaddedHex(f2, 4) + toPaddedHex(f3, 2)
                + toPaddedHex(f4, 4) + toPaddedHex(flag, 2);
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    public static String buildKeyedFrameWithDateTime(String key, String ref, int year, int month, int day, int hour,
                                                     int minute, int second) {
        // Years above 2000 lose the century, so 2024 is sent as 18, which is 24 in hex.
        int shortYear = year > 2000 ? year - 2000 : year;
        // second % 60 folds 60 and above back into 0..59, so 61 becomes 01. Month, day, hour and
        // minute are written as given.
        int secondOfMinute = second % 60;
        String body = "" + pickKeyPrefix(key, ref) + ref + toPaddedHex(shortYear, 2) + toPaddedHex(month, 2)
                + toPaddedHex(day, 2) + toPaddedHex(hour, 2) + toPaddedHex(minute, 2) + toPaddedHex(secondOfMinute, 2);
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    /**
     * code is inserted as given, before f1 (four digits) and f2 (two digits), so it must already
     * be in hex form.
     */
    public static String buildKeyedFrameWithCode(String key, String ref, int f1, int f2, String code) {
        String body = "" + pickKeyPrefix(key, ref) + ref + code + toPaddedHex(f1, 4) + toPaddedHex(f2, 2);
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    public static String buildKeyedFrameWithCodeAndOptions(String key, String ref, int f1, int f2, String code,
                                                           int option1, int option2) {
        String keyPrefix = pickKeyPrefix(key, ref);
        // -1 leaves an option out
        String options = "";
        if (-1 != option1) {
            // Example: option1 3 is written as 03.
            options = toPaddedHex(option1, 2);
        }
        // When both options are present, option2 is written after option1, so 3 and 10 give 030A.
        String optionSection = -1 != option2 ? options + toPaddedHex(option2, 2) : options;
        String body = "" + keyPrefix + ref + code + toPaddedHex(f1, 4) + toPaddedHex(f2, 2) + optionSection;
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    public static String buildKeyedFrameWithText(String key, String ref, int type, String text) {
        String keyPrefix = pickKeyPrefix(key, ref);
        String body = "" + keyPrefix + ref + toPaddedHex(type, 2) + text;
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        // A frame carrying type and text directly, built with the usual length byte and checksum.
        String plainFrame = "" + frame + computeChecksum(frame);
        // The period variant receives keyPrefix as its key, so pickKeyPrefix is applied again to
        // the same ref. It is passed text as code, FFFFFFFF as extra, no start date, and the
        // current time as the end date.
        return "".equals("")
                ? buildKeyedFrameWithPeriod(keyPrefix, ref, type, text, "FFFFFFFF", null, Calendar.getInstance().getTime())
                : plainFrame;
    }

    public static String buildKeyedFrameWithExpiryDate(String key, String ref, int type, String code, String extra,
                                                       int year, int month, int day) {
        int shortYear = year > 2000 ? year - 2000 : year;
        // The encoded moment is fixed at 23:59:59, the last second of the given day. shortYear is
        // already at most 2000 here, so encodeDateTimeFields does not subtract again.
        String body = "" + pickKeyPrefix(key, ref) + ref + toPaddedHex(type, 2) + code + extra
                + encodeDateTimeFields(shortYear, month, day, 23, 59, 59);
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    public static String buildKeyedFrameWithPeriod(String key, String ref, int type, String code, String extra,
                                                   Date startDate, Date endDate) {
        String endPart;
        // Calendar MONTH is zero-based, hence + 1. Calendar.getInstance converts each Date in the
        // default time zone.
        if (endDate != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(endDate);
            endPart = encodeDateTimeFields(calendar.get(1), calendar.get(2) + 1, calendar.get(5), calendar.get(11),
                    calendar.get(12), calendar.get(13));
        } else {
            endPart = "";
        }
        String startPart = "";
        if (startDate != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startDate);
            startPart = encodeDateTimeFields(calendar.get(1), calendar.get(2) + 1, calendar.get(5), calendar.get(11),
                    calendar.get(12), calendar.get(13));
        }
        // The end time comes before the start time in the body, the reverse of the parameter
        // order. A null date skips the Calendar step entirely.
        String body = "" + pickKeyPrefix(key, ref) + ref + toPaddedHex(type, 2) + code + extra + endPart + startPart;
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    public static String buildRawFrameWithEntries(String key, String ref, int type, List codes, List extraDates,
                                                  List entryDates) {
        // codes sets the count. entryDates, and extraDates when it is not empty, must have at
        // least as many elements, or get(i) throws IndexOutOfBoundsException.
        int size = codes.size();
        String entrySection = "";
        for (int i = 0; i < size; i++) {
            Date date = (Date) entryDates.get(i);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            String encoded = encodeDateTimeFields(calendar.get(1), calendar.get(2) + 1, calendar.get(5),
                    calendar.get(11), calendar.get(12), calendar.get(13));
            // Each entry is its code followed directly by that entry's packed time, so two codes
            // give code0 time0 code1 time1.
            entrySection = entrySection + ((String) codes.get(i)) + encoded;
        }
        String extraSection = "";
        // All extra times follow after the whole entry section rather than being interleaved with
        // it.
        if (extraDates != null && !extraDates.isEmpty()) {
            extraSection = "";
            for (int i = 0; i < size; i++) {
                Date date = (Date) extraDates.get(i);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                String encoded = encodeDateTimeFields(calendar.get(1), calendar.get(2) + 1, calendar.get(5),
                        calendar.get(11), calendar.get(12), calendar.get(13));
                extraSection = extraSection + encoded;
            }
        }
        // The key is included whatever the ref length. The count is written as two hex digits, so
        // more than 255 codes keep only the low byte.
        String body = "" + key + ref + toPaddedHex(type, 2) + toPaddedHex(size, 2) + entrySection + extraSection;
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    /**
     * suffix is appended as given after the key prefix and ref.
     */
    public static String buildKeyedFrameWithSuffix(String key, String ref, String suffix) {
        String body = "" + pickKeyPrefix(key, ref) + ref + suffix;
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    public static String buildKeyedFrameWithNamedData(String key, String ref, String code, int value, String text) {
        String keyPrefix = pickKeyPrefix(key, ref);
        // getBytes uses the platform default charset, so the byte count of non-ASCII text depends
        // on it. The length byte written below is that byte count, the encoded length divided by
        // two.
        String encodedText = bytesToHex(text.getBytes());
        // The order is value (four digits), code, text length, then text; value comes before code
        // here, unlike in buildKeyedFrameWithCode.
        String body = "" + keyPrefix + ref + toPaddedHex(value, 4) + code + "" + toPaddedHex(encodedText.length() / 2, 2)
                + encodedText;
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    public static String deriveDurationCode(String key, String ref, Date date, int minutes) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int tweakYear = calendar.get(1) - 2000;
        int tweakMonth = calendar.get(2) + 1;
        int tweakDay = calendar.get(5);
        int hour = calendar.get(11);
        int minute = calendar.get(12);
        // Ten-minute block within the hour, 0..5: minute 47 gives 4.
        int tenMinutes = (int) ((calendar.get(12) + 0.0) / 10.0);
        // The duration is rounded to the nearest quarter hour with halves rounding up: 180 minutes
        // give 12, 8 give 1, and 7 give 0.
        int durationSlots = (int) ((minutes + 7.5) / 15.0);
        // Quarter hours left in the day plus a 45-minute margin, truncated: at 22:00 that is (1440
        // - 1320 + 45) / 15 = 11.
        int slotCount = (int) ((1440 - (hour * 60 + minute) + 45.0) / 15.0);
        // The requested duration is capped at that limit, so asking for 180 minutes at 22:00
        // yields 11 instead of 12.
        if (durationSlots <= slotCount) {
            slotCount = durationSlots;
        }
        // The key material is the key from index 4, the first four characters of ref, and two hex
        // digits each of year-2000, month, day and hour. A ref shorter than four characters makes
        // substring throw.
        String digestHex = CryptoUtil.digest(CryptoUtil.encrypt(key.substring(4, key.length()) + ref.substring(0, 4)
                + toPaddedHex(tweakYear, 2) + toPaddedHex(tweakMonth, 2) + toPaddedHex(tweakDay, 2)
                + toPaddedHex(hour, 2)));
        String digestHead = digestHex.length() == 32 ? digestHex.substring(0, 16) : digestHex;
        // The hour and ten-minute block are split across nibbles: hour 22 gives hourHigh 5 and, at
        // minute 0, hourLow 8.
        int hourHigh = (hour & 0x1f) >> 2;
        int hourLow = (hour & 3) << 2 | (tenMinutes & 7) >> 1;
        // slotHigh carries the low bit of the ten-minute block above bits 4..6 of the slot count;
        // slotLow holds the slot count's low four bits.
        int slotHigh = (tenMinutes & 1) << 3 | (slotCount & 0x7f) >> 4;
        int slotLow = slotCount & 0xf;
        // Bits 16..19 hold hourHigh, 12..15 the digest's low nibble, 8..11 slotHigh, 4..7 slotLow
        // and 0..3 hourLow. For 22:00 and 11 slots this is 327864 plus the digest nibble times
        // 4096, rendered in decimal.
        String resultStr = String.valueOf(slotLow << 4
                | ((hexToBytes(digestHead)[0] & 0xf) << 12 | hourHigh << 16 | slotHigh << 8) | hourLow);
        while (resultStr.length() < 6) {
            resultStr = "" + resultStr;
        }
        return resultStr.length() > 6 ? "" : resultStr;
    }

    public static String deriveDayCode(String key, String ref, Date date, int index, int flagA, int flagB) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Years are counted from 2016 here, not from the 2000 base used elsewhere, so 2024 becomes
        // 8.
        int tweakYear = calendar.get(1) - 2016;
        int tweakMonth = calendar.get(2) + 1;
        int tweakDay = calendar.get(5);
        // The digest input is the key from index 4, ref's first four characters, then year-2016,
        // month, day and index as two hex digits each.
        String digestHex = CryptoUtil.digest(CryptoUtil.encrypt(key.substring(4, key.length()) + ref.substring(0, 4)
                + toPaddedHex(tweakYear, 2) + toPaddedHex(tweakMonth, 2) + toPaddedHex(tweakDay, 2)
                + toPaddedHex(index, 2)));
        byte firstByte = hexToBytes(digestHex.length() == 32 ? digestHex.substring(0, 16) : digestHex)[0];
        // Seven-digit layout: digest bits 4..6 go in bits 20..22 and index's low nibble in 16..19.
        // Bits 12..15 hold flagA, flagB and month bits 2..3; bits 8..11 hold month bits 0..1 and
        // day bits 3..4; bits 4..7 hold day bits 0..2 and index bit 4; bits 0..3 hold the digest's
        // low nibble. For month 5, day 17, index 3, flagA 1 and flagB 0, the middle nibbles are 3,
        // 9, 6 and 2. The flags are shifted unmasked, so only 0 or 1 stay inside their nibble.
        String resultStr = String.valueOf(firstByte & 0xf | ((firstByte >> 4 & 7) << 20 | (index & 0xf) << 16
                | (flagA << 3 | flagB << 2 | tweakMonth >> 2 & 3) << 12
                | ((tweakMonth & 3) << 2 | tweakDay >> 3 & 3) << 8
                | ((tweakDay & 7) << 1 | index >> 4 & 1) << 4));
        while (resultStr.length() < 7) {
            resultStr = "" + resultStr;
        }
        return resultStr.length() > 7 ? "" : resultStr;
    }

    public static String deriveDayFlagsCode(String key, String ref, Date date, int index, int mode, int flagA, int flagB) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int tweakYear = calendar.get(1) - 2016;
        int tweakMonth = calendar.get(2) + 1;
        int tweakDay = calendar.get(5);
        String digestHex = CryptoUtil.digest(CryptoUtil.encrypt(key.substring(4, key.length()) + ref.substring(0, 4)
                + toPaddedHex(tweakYear, 2) + toPaddedHex(tweakMonth, 2) + toPaddedHex(tweakDay, 2)
                + toPaddedHex(index, 2)));
        String digestHead = digestHex.length() == 32 ? digestHex.substring(0, 16) : digestHex;
        // mode keeps three bits and lands in bits 20..22.
        int modeBits = mode & 7 & 0xf;
        // Unlike deriveDayCode, the flags and month bits 2..3 sit in the lowest nibble here, and
        // each flag is masked to one bit.
        int flagBits = ((flagA & 1) << 3 | (flagB & 1) << 2 | (tweakMonth & 0xf) >> 2) & 0xf;
        int monthBits = ((tweakMonth & 3) << 2 | (tweakDay & 0x1f) >> 3) & 0xf;
        int dayBits = ((tweakDay & 7) << 1 | (index & 0x1f) >> 4) & 0xf;
        int indexBits = index & 0xf;
        // The digest's low nibble goes in bits 16..19. Month 5, day 17, index 3, flagA 1, flagB 0
        // and mode 2 give 2122297 plus the digest nibble shifted left by 16, rendered in decimal.
        String resultStr = String.valueOf((hexToBytes(digestHead)[0] & 0xf) << 16 | modeBits << 20 | monthBits << 12
                | dayBits << 8 | indexBits << 4 | flagBits);
        while (resultStr.length() < 7) {
            resultStr = "" + resultStr;
        }
        return resultStr.length() > 7 ? "" : resultStr;
    }

    public static String deriveMonthlyCode(String key, String ref, Date date, int index, boolean enabled) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int tweakYear = calendar.get(1) - 2016;
        int tweakMonth = calendar.get(2) + 1;
        int tweakDay = calendar.get(5);
        int enabledBit = !enabled ? 0 : 1;
        // The month in the key material comes from the current clock, not from date, so the same
        // date gives different codes in different months.
        String currentMonthHex = toPaddedHex(Calendar.getInstance().get(2) + 1, 2);
        // The key's first two characters are replaced by that month as two hex digits; ref is then
        // appended and the whole is encrypted.
        String monthKey = currentMonthHex + key.substring(2, key.length());
        String digestHex = CryptoUtil.digest(CryptoUtil.encrypt(monthKey + ref));
        if (digestHex.length() == 32) {
            digestHex = digestHex.substring(0, 16);
        }
        byte firstByte = (byte) (hexToBytes(digestHex)[0] & 0xff);
        // Besides the first digest byte, only bit 0 of the second byte is used.
        byte secondBit = (byte) (hexToBytes(digestHex)[1] & 1);
        // The year since 2016 keeps four bits, so 2032 wraps to 0.
        int yearBits = tweakYear & 0xf;
        // index is split: bits 1..4 form indexHigh, and bit 0 joins day bits 2..4 in indexDay.
        // Indexes above 31 lose their top bits.
        int indexHigh = index >> 1 & 0xf;
        int indexDay = ((index & 1) << 3 | tweakDay >> 2) & 0xf;
        int dayMonth = ((tweakDay & 3) << 2 | tweakMonth >> 2) & 0xf;
        // enabled becomes bit 1 of the lowest nibble, month bits 0..1 become bits 2..3, and the
        // second digest byte's bit 0 becomes bit 0.
        int monthFlags = ((enabledBit & 1) << 1 | (tweakMonth & 3) << 2 | secondBit & 1) & 0xf;
        int digestHigh = (firstByte & 0xf0) >> 4 & 0xf;
        int digestLow = firstByte & 0xf;
        // Writes the seven nibbles in layout order; logDebug prints only when Constants.DEBUGGABLE
        // is set.
        logDebug("" + yearBits + "" + indexHigh + "" + indexDay + "" + dayMonth + "" + monthFlags + "" + digestHigh
                + "" + digestLow);
        // Eight-digit layout: year in bits 24..27, indexDay in 20..23, the digest's low nibble in
        // 16..19, indexHigh in 12..15, dayMonth in 8..11, the digest's high nibble in 4..7 and
        // monthFlags in 0..3.
        int value = monthFlags | (digestLow << 16 | (yearBits << 24 | indexDay << 20) | indexHigh << 12 | dayMonth << 8
                | digestHigh << 4);
        logDebug("" + value);
        String resultStr = String.valueOf(value);
        while (resultStr.length() < 8) {
            resultStr = "" + resultStr;
        }
        return resultStr.length() > 8 ? "" : resultStr;
    }

    public static String deriveRangeCode(String key, String ref, Date startDate, Date endDate, int flag) {
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(endDate);
        startCal.setTime(startDate);
        // spanFlag is 2 when the end falls in a later year, otherwise 1 when the end's month
        // number is greater, otherwise 0. Dec 30 to Jan 2 gives 2; Mar 10 to Apr 1 gives 1.
        int spanFlag = 0;
        if (endCal.get(1) > startCal.get(1)) {
            spanFlag = 2;
        } else if (endCal.get(2) > startCal.get(2)) {
            spanFlag = 1;
        }
        int endDay = endCal.get(5);
        int endHour = endCal.get(11);
        // Start hours 13..23 count as afternoon; hour 12 does not.
        int afternoon = startCal.get(11) > 12 ? 1 : 0;
        // The key material uses only the start: the key from index 4, ref's first four characters,
        // and the start's year-2000, month, day and hour.
        String digestHex = CryptoUtil.digest(CryptoUtil.encrypt(key.substring(4, key.length()) + ref.substring(0, 4)
                + toPaddedHex(startCal.get(1) - 2000, 2) + toPaddedHex(startCal.get(2) + 1, 2)
                + toPaddedHex(startCal.get(5), 2) + toPaddedHex(startCal.get(11), 2)));
        if (digestHex.length() == 32) {
            digestHex = digestHex.substring(0, 16);
        }
        byte firstByte = hexToBytes(digestHex)[0];
        byte secondByte = hexToBytes(digestHex)[1];
        // Nine digest bits: bit 0 of the second byte sits above the eight bits of the first.
        int digestBits = (secondByte & 1) << 8 | firstByte & 0xff;
        // dayField keeps end-day bits 0, 3 and 4, and puts digest bit 1 at bit 2 and digest bit 0
        // at bit 1. hourField does the same for the end hour using digest bits 3 and 2.
        int dayField = endDay & 0x1f & 0x19 | (digestBits & 2) >> 1 << 2 | (digestBits & 1) << 1;
        int hourField = endHour & 0x1f & 0x19 | (digestBits & 8) >> 3 << 2 | (digestBits & 4) >> 2 << 1;
        // The displaced end-hour bits 2 and 1 and end-day bits 2 and 1 form mixed's low nibble,
        // below digest bits 4..8. That nibble is the rotation amount and is also written as the
        // output's last digit. End day 6 with end hour 4 gives 8 | 0 | 2 | 1 = 11.
        int mixed = ((secondByte & 1) << 8 | firstByte & 0xff) & 0x1f0
                | ((endHour & 4) >> 2 << 3 | (endHour & 2) >> 1 << 2 | (endDay & 4) >> 2 << 1 | (endDay & 2) >> 1);
        int shift = mixed & 0xf;
        // 19-bit value: bits 16..18 hold spanFlag and flag. Bits 12..15 hold dayField bits 1..4.
        // Bits 8..11 hold dayField bit 0 at 3, afternoon at 2, and hourField bits 3..4 below. Bits
        // 4..7 hold hourField bits 0..2 above digest bit 8. Bits 0..3 hold digest bits 4..7.
        int value = (spanFlag & 3 | (flag & 1) << 2) << 16 | (dayField >> 1 & 0xf) << 12
                | ((afternoon & 1) << 2 | (dayField & 1) << 3 | hourField >> 3 & 3) << 8
                | ((hourField & 7) << 1 | (mixed & 0x100) >> 8 & 1) << 4 | (mixed & 0xf0) >> 4;

        // Rotate right within 19 bits by the shift nibble
        int mask = 0;
        int bit = 0;
        // mask ends up with the lowest shift bits set, so shift 3 gives 7.
        while (bit < shift) {
            mask += 1 << bit;
            bit++;
        }
        // Rotation moves the low shift bits to the top of the 19-bit field: value 5 with shift 3
        // becomes 5 << 16 = 327680. Shift 0 leaves value unchanged.
        int rotated = value >> shift | (mask & value) << 19 - shift;

        // The output moves each rotated nibble one place up (bits 16..18 to 20..22, and so on),
        // puts shift in the lowest nibble, and renders the result in decimal.
        String resultStr = String.valueOf((rotated & 0xf) << 4 | ((0xf0000 & rotated) >> 16 << 20
                | (0xf000 & rotated) >> 12 << 16 | (rotated & 0xf00) >> 8 << 12 | (rotated & 0xf0) >> 4 << 8) | shift);
        while (resultStr.length() < 7) {
            resultStr = "" + resultStr;
        }
        return resultStr.length() > 7 ? "" : resultStr;
    }

    /**
     * Writes the count and then each Integer as one byte. A null element throws
     * NullPointerException on unboxing, and values above 255 keep only their low byte.
     */
    public static String buildFrameWithCountedIntList(String key, String ref, List values) {
        String keyPrefix = pickKeyPrefix(key, ref);
        String countHex = toPaddedHex(values.size(), 2);
        String listSection = "";
        int i = 0;
        while (i < values.size()) {
            listSection = listSection + toPaddedHex(((Integer) values.get(i)).intValue(), 2);
            i++;
        }
        String body = "" + keyPrefix + ref + countHex + listSection;
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    public static String deriveSixCharCode(Date baseDate, int serialSeed, int typeSeed, int slotSeed, int valueSeed) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(baseDate);
        int tweakYear = calendar.get(1) - 2000;
        int tweakMonth = calendar.get(2) + 1;
        int tweakDay = calendar.get(5);
        String serialInfo = toPaddedHex(serialSeed, 4) + toPaddedHex(typeSeed, 2);
        String payload = "" + serialInfo + toPaddedHex(tweakYear, 2) + toPaddedHex(tweakMonth, 2) + toPaddedHex(tweakDay, 2);
        String cipherHex = CryptoUtil.encrypt(payload);
        String digestHex = CryptoUtil.digest(cipherHex);
        byte[] digestBytes = hexToBytes(digestHex.length() == 32 ? digestHex.substring(0, 16) : digestHex);
        int modified = digestBytes[0] & 0xFF;

        int mix1 = (modified & 240) >> 4;
        // slotSeed is limited to ten bits and split 3/4/3: 1000 (0x3E8) gives 7, 13 and 0.
        int mix2 = (slotSeed & 0x3ff & 0x380) >> 7;
        int mix3 = modified & 15;
        int mix4 = (slotSeed & 0x3ff & 120) >> 3;
        int mix5 = (slotSeed & 0x3ff & 7) << 1;
        // valueSeed's bit 0 sits below the slot's low three bits.
        int mixed = mix5 | (valueSeed & 1);
        int mix6 = mixed & 15;
        int mixed2 = (mix2 & 15) << 16;
        int bitCombined = mixed2 | (mix1 << 12) | (mix4 & 15) << 8;
        int shifted = mix6 << 4;
        // Layout: slot bits 7..9 at 16..19, the digest's high nibble at 12..15, slot bits 3..6 at
        // 8..11, slot bits 0..2 with valueSeed at 4..7, and the digest's low nibble at 0..3.
        // slotSeed 1000 with valueSeed 1 gives 462096 plus the digest nibbles, rendered in
        // decimal.
        int result = bitCombined | shifted;

        int result2 = result | (mix3 & 15);
        String hexResult = String.valueOf(result2);
        while (hexResult.length() < 6) {
            hexResult = "" + hexResult;
        }
        return hexResult.length() > 6 ? "" : hexResult;
    }

    public static String bytesToHex(byte[] bytes) {
        String hex = "";
        int i = 0;
        while (i < bytes.length) {
            // Masking with 0xFF reads each byte as unsigned, so -1 prints as ff before
            // upper-casing to FF.
            String byteStr = Integer.toHexString(bytes[i] & 0xFF);
            if (byteStr.length() == 1) {
                byteStr = "" + byteStr;
            }
            hex = hex + byteStr.toUpperCase();
            i++;
        }
        return hex;
    }

    /**
     * Three items: eight characters at 12..20, then single bytes at 20..22 and 22..24. It needs at
     * least 24 characters.
     */
    public static List parseAuthCode(List result, String hex) {
        String sanitizedInput = stripSpaces(hex);
        int slice1Start = 12;
        int slice1End = 20;
        String slice1Hex = sanitizedInput.substring(slice1Start, slice1End);
        int slice2Start = 20;
        int slice2End = 22;
        String slice2Hex = sanitizedInput.substring(slice2Start, slice2End);
        int slice3Start = 22;
        int slice3End = 24;
        String slice3Hex = sanitizedInput.substring(slice3Start, slice3End);
        result.add(slice1Hex.substring(0, 8));
        result.add(slice2Hex.substring(0, 2));
        result.add(slice3Hex);
        return result;
    }

    public static byte[] hexToBytes(String hex) {
        // Each pair of characters becomes one byte: the first is read with Byte.decode and shifted
        // into the high nibble, and the second is XORed into the low nibble, so "12" gives 18. An
        // odd trailing character is ignored because both the buffer and the loop use length / 2. A
        // character that Byte.decode cannot read throws NumberFormatException.
        byte[] buff = new byte[hex.length() / 2];
        byte[] originBytes = hex.getBytes();
        int i = 0;
        while (i < originBytes.length / 2) {
            byte high = originBytes[i * 2];
            byte low = originBytes[(i * 2) + 1];
            byte val = (byte) (Byte.decode("" + new String(new byte[]{high})).byteValue() << 4);
            buff[i] = (byte) (val ^ Byte.decode("" + new String(new byte[]{low})).byteValue());
            i++;
        }
        return buff;
    }

    public static String buildDefaultFrame() {
        // The body is four bytes, so the length field is 05.
        String body = "" + "ffffffff";
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    public static String deriveTimeSlotCode(int serialSeed, int typeSeed, Date baseDate, Date startTime, Date endTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(baseDate);
        int tweakYear = calendar.get(1) - 2000;
        int tweakMonth = calendar.get(2) + 1;
        int tweakDay = calendar.get(5);
        String serialInfo = toPaddedHex(serialSeed, 4) + toPaddedHex(typeSeed, 2);
        String payload = "" + serialInfo + toPaddedHex(tweakYear, 2) + toPaddedHex(tweakMonth, 2) + toPaddedHex(tweakDay, 2);
        String cipherHex = CryptoUtil.encrypt(payload);
        String digestHex = CryptoUtil.digest(cipherHex);
        byte[] baseDigest = hexToBytes(digestHex.length() == 32 ? digestHex.substring(0, 16) : digestHex);
        int modifier = baseDigest[0] & 0xFF;

        calendar.setTime(startTime);
        int startMinutes = (calendar.get(11) * 60) + calendar.get(12);
        // Half-hour index, computed as in buildTimeSlotCode.
        int startSlot = (startMinutes / 30) & 63;
        calendar.setTime(endTime);
        int endMinutes = (calendar.get(11) * 60) + calendar.get(12);
        int endSlot = (endMinutes / 30) & 63;

        // mix1, the digest's low nibble, is both the rotation amount and the output's last digit.
        int mix1 = modifier & 15;
        int mix2 = endSlot & 1;
        int mix3 = (modifier >> 4) & 7;
        int shifted = mix2 << 3;
        int mix4 = (endSlot >> 1) & 15;
        int mix5 = (startSlot >> 3) & 7;
        int mix6 = (startSlot & 7) << 1;
        int mix7 = (endSlot >> 5) & 1;
        int mixed = mix6 | mix7;
        // 15-bit value: bits 0..2 hold digest bits 4..6 with endSlot bit 0 at bit 3. Bits 4..7
        // hold endSlot bits 1..4. Bits 8..11 hold startSlot bits 0..2 above endSlot bit 5. Bits
        // 12..14 hold startSlot bits 3..5. Start 27 and end 36 give 14112 plus the digest bits.
        int value = mix3 | shifted;
        value |= mix5 << 12;
        value |= mixed << 8;
        value |= mix4 << 4;

        // Rotate right within 15 bits by the low nibble of the digest
        int bitMask = 0;
        int bit = 0;
        while (bit < mix1) {
            bitMask += 1 << bit;
            bit++;
        }
        // A shift of 15 moves nothing rightward and shifts the masked bits by zero, so the value
        // stays unchanged.
        value = (value >> mix1) | ((value & bitMask) << (15 - mix1));

        // Re-pack to output layout
        int outLow = value & 15;
        int outPart1 = (value & 240) >> 4;
        int outPart2 = (value & 3840) >> 8;
        int outPart3 = (value & 61440) >> 12;
        // Each nibble moves one place up (bits 12..15 to 16..19, and so on), and mix1 fills the
        // lowest nibble before decimal rendering.
        int outValue = outPart3 << 16;
        outValue |= outPart2 << 12;
        outValue |= outPart1 << 8;
        outValue |= outLow << 4;
        outValue |= mix1;

        String hexResult = String.valueOf(outValue);
        while (hexResult.length() < 6) {
            hexResult = "" + hexResult;
        }
        return hexResult.length() > 6 ? "" : hexResult;
    }

    public static String extractPrefix(String hex) {
        String cleanedHex = hex.replace(" ", "");
        // At least eight characters are required after removing spaces, so substring(6, 8) stays
        // inside the string.
        if (8 <= cleanedHex.length() && "".equals(cleanedHex.substring(0, 4))) {
            return cleanedHex.substring(6, 8);
        }
        return "";
    }

    public static String buildKeyedFrameSimple(String key, String ref) {
        // Chooses the key inline with the same eight-character rule as pickKeyPrefix.
        String keyPrefix = ref.length() == 8 ? key : "";
        String body = "" + keyPrefix + ref;
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    public static String deriveDateOffsetCode(String key, String ref, Date baseDate, int offset, int safeCount, int mode) {
        Calendar baseCal = Calendar.getInstance();
        Calendar offsetCal = Calendar.getInstance();
        offsetCal.setTime(baseDate);
        baseCal.setTime(baseDate);
        // mode 0 adds offset days and any other mode adds offset months. Calendar normalises the
        // result, so Dec 30 plus 5 days is Jan 4 of the next year.
        if (mode == 0) {
            offsetCal.add(5, offset);
        } else {
            offsetCal.add(2, offset);
        }
        // The carry is 1 only for a later year. The month and day differences are plain field
        // differences and can be negative: for Dec 30 plus 5 days they are -11 and -26.
        int yearCarry = offsetCal.get(1) - baseCal.get(1) > 0 ? 1 : 0;
        int monthDiff = offsetCal.get(2) - baseCal.get(2);
        int dayDiff = offsetCal.get(5) - baseCal.get(5);

        String baseDatePart = toPaddedHex(baseCal.get(1) - 2000, 2) + toPaddedHex(baseCal.get(2) + 1, 2)
                + toPaddedHex(baseCal.get(5), 2);
        // The key from index 4, ref's first six characters, and the base date as year-2000, month
        // and day; ref needs at least six characters.
        String payload = key.substring(4, key.length()) + ref.substring(0, 6) + baseDatePart;
        String encHex = CryptoUtil.encrypt(payload);
        String keyDigest = CryptoUtil.digest(encHex);
        if (keyDigest.length() == 32) {
            keyDigest = keyDigest.substring(0, 16);
        }
        byte firstByte = hexToBytes(keyDigest)[0];
        byte secondByte = hexToBytes(keyDigest)[1];

        // Direction bits are 1 only for a strictly positive difference; the magnitudes are kept
        // separately.
        int monthUp = monthDiff > 0 ? 1 : 0;
        int dayUp = dayDiff > 0 ? 1 : 0;
        int absMonth = Math.abs(monthDiff);
        int absDay = Math.abs(dayDiff);
        // Bits 20 and up hold yearCarry, safeCount and monthUp. Bits 16..19 hold the digest's low
        // nibble; 12..15 dayUp with absDay bits 2..4; 8..11 absDay bits 0..1 with the second
        // byte's low two bits; 4..7 the digest's high nibble; 0..3 absMonth's low nibble.
        // safeCount is unmasked, so values above 1 reach higher bits.
        int value = ((yearCarry & 1) << 1 | safeCount << 2 | monthUp & 1) << 20 | (firstByte & 0xf) << 16
                | ((dayUp & 1) << 3 | (absDay & 0x1f) >> 2) << 12 | ((absDay & 3) << 2 | secondByte & 3) << 8
                | (firstByte & 0xf0) >> 4 << 4 | absMonth & 0xf;

        String resultStr = String.valueOf(value);
        while (resultStr.length() < 7) {
            resultStr = "" + resultStr;
        }
        return resultStr.length() > 7 ? "" : resultStr;
    }

    /**
     * items are concatenated as given, so each must already be hex; the count byte is written
     * before them.
     */
    public static String buildFrameWithList(String key, String ref, List items) {
        String keyPrefix = pickKeyPrefix(key, ref);
        int count = items.size();
        String listSection = "";
        int i = 0;
        while (i < items.size()) {
            listSection = listSection + ((String) items.get(i));
            i++;
        }
        String body = "" + keyPrefix + ref + toPaddedHex(count, 2) + listSection;
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    public static String deriveCodeFromDate(Date baseDate, int serialSeed, int typeSeed, int slotSeed, int valueSeed) {
        int mask = 0;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(baseDate);
        int tweakYear = calendar.get(1) - 2000;
        int tweakMonth = calendar.get(2) + 1;
        int tweakDay = calendar.get(5);

        // Only the low byte of slotSeed enters the key material; the full ten bits go into the
        // payload below.
        String slotHex = toPaddedHex(slotSeed & 0xff, 2);
        // The date goes into the key material as day, month, year, the reverse of the other derive
        // methods.
        String spec = "" + slotHex + "".substring(2, 4) + toPaddedHex(serialSeed, 4) + toPaddedHex(typeSeed, 2)
                + toPaddedHex(tweakDay, 2) + toPaddedHex(tweakMonth, 2) + toPaddedHex(tweakYear, 2);
        String cipherHex = CryptoUtil.digest(CryptoUtil.encrypt(spec));
        byte stateByte = (byte) (hexToBytes(cipherHex.length() == 32 ? cipherHex.substring(0, 16) : cipherHex)[0] & 0xff);

        int valueBits = slotSeed & 0x3ff;
        // The digest's low nibble is both the rotation amount and the last output digit; its high
        // nibble fills the payload's low nibble.
        int shift = stateByte & 0xf;
        // 15-bit payload with the same slot split as deriveSixCharCode: bits 7..9 go to 12..14,
        // bits 3..6 to 8..11, and bits 0..2 with valueSeed to 4..7.
        int payload = ((valueBits & 0x380) >> 7 & 0xf) << 12 | ((valueBits & 0x78) >> 3 & 0xf & 0xf) << 8
                | (((valueBits & 7) << 1 | valueSeed & 1) & 0xf) << 4 | (stateByte & 0xf0) >> 4 & 0xf;

        // Rotate right within 15 bits by the low nibble of the digest
        int i = 0;
        while (i < shift) {
            mask += 1 << i;
            i++;
        }
        int rotated = payload >> shift | (mask & payload) << 15 - shift;

        // Each nibble moves one place up and the shift fills the lowest: rotated 0x1234 with shift
        // 5 becomes 0x12345 = 74565.
        int result = (rotated & 0xf) << 4
                | ((0xf000 & rotated) >> 12 << 16 | (rotated & 0xf00) >> 8 << 12 | (rotated & 0xf0) >> 4 << 8)
                | shift & 0xf;

        String resultStr = String.valueOf(result);
        while (resultStr.length() < 6) {
            resultStr = "" + resultStr;
        }
        return resultStr.length() > 6 ? "" : resultStr;
    }

    /**
     * The first field is kept whole at 12..20. It is followed by fields of 2, 4, 4, 2 and 4
     * characters, up to offset 36.
     */
    public static List parseBatteryLevel(List result, String hex) {
        String sanitizedInput = stripSpaces(hex);
        int slice1Start = 12;
        int slice1End = 20;
        String slice1Hex = sanitizedInput.substring(slice1Start, slice1End);
        int slice2Start = 20;
        int slice2End = 22;
        String slice2Hex = sanitizedInput.substring(slice2Start, slice2End);
        int slice3Start = 22;
        int slice3End = 26;
        String slice3Hex = sanitizedInput.substring(slice3Start, slice3End);
        int slice4Start = 26;
        int slice4End = 30;
        String slice4Hex = sanitizedInput.substring(slice4Start, slice4End);
        int slice5Start = 30;
        int slice5End = 32;
        String slice5Hex = sanitizedInput.substring(slice5Start, slice5End);
        int slice6Start = 32;
        int slice6End = 36;
        String slice6Hex = sanitizedInput.substring(slice6Start, slice6End);
        result.add(slice1Hex);
        result.add(slice2Hex);
        result.add(slice3Hex);
        result.add(slice4Hex);
        result.add(slice5Hex);
        result.add(slice6Hex);
        // A byte at 36..38 is added only when the string has at least 40 characters, two more than
        // the byte itself needs.
        if (36 <= sanitizedInput.length() - 4) {
            result.add(sanitizedInput.substring(36, 38));
        }
        return result;
    }

    /**
     * pair is appended as given after the key prefix and ref.
     */
    public static String buildFrameWithStrings(String key, String ref, String pair) {
        String keyPrefix = pickKeyPrefix(key, ref);
        String body = "" + keyPrefix + ref + pair;
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    public static String buildFrameWithDeviceCode(String key, String ref, int flag) {
        String keyPrefix = pickKeyPrefix(key, ref);
        // The body is the key prefix, ref, the current time token, then flag as four hex digits.
        String body = "" + keyPrefix + ref + buildTimestampToken() + toPaddedHex(flag, 4);
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    public static String buildFrameWithIntText(String key, String ref, int count, String text) {
        // The key is included whatever the ref length; count is one byte, followed by text as
        // given.
        String body = "" + key + ref + toPaddedHex(count, 2) + text;
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    public static String buildFrameWithTwoInts(String key, String ref, int val1, int val2) {
        String keyPrefix = pickKeyPrefix(key, ref);
        // Two single-byte values follow the key prefix and ref.
        String body = "" + keyPrefix + ref + toPaddedHex(val1, 2) + toPaddedHex(val2, 2);
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    public static String buildFrameWithFourInts(String key, String ref, int f1, int f2, int f3, int f4) {
        // The key is included whatever the ref length. The widths are 4, 2, 4 and 4 digits, so f2
        // is the single byte here, unlike in buildKeyedFrameWithFields.
        String body = "" + key + ref + toPaddedHex(f1, 4) + toPaddedHex(f2, 2) + toPaddedHex(f3, 4) + toPaddedHex(f4, 4);
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    /**
     * Hex of the first three bytes.
     */
    public static String bytesPrefixHex(byte[] bytes) {
        // Reads exactly three bytes, so an array shorter than three throws
        // ArrayIndexOutOfBoundsException; extra bytes are ignored.
        String hexPrefix = "";
        int i = 0;
        while (i < 3) {
            byte b = bytes[i];
            String byteStr = Integer.toHexString(b & 0xFF);
            if (byteStr.length() == 1) {
                byteStr = "" + byteStr;
            }
            hexPrefix = hexPrefix + byteStr.toUpperCase();
            i++;
        }
        return hexPrefix;
    }

    /**
     * Two items: the eight characters at 12..20 and the byte at 20..22.
     */
    public static List parseRecordCount(List result, String hex) {
        String sanitizedInput = stripSpaces(hex);
        int lockIdStart = 12;
        int lockIdEnd = 20;
        String lockId = sanitizedInput.substring(lockIdStart, lockIdEnd);
        int recordSeqStart = 20;
        int recordSeqEnd = 22;
        String recordSeq = sanitizedInput.substring(recordSeqStart, recordSeqEnd);
        result.add(lockId.substring(0, 8));
        result.add(recordSeq);
        return result;
    }

    /**
     * For example, "01 02 0A 03" cleans to "01020A03" and returns 0x0A = 10.
     */
    public static int parseByteAt4(String raw) {
        String cleaned = raw.replace(" ", "");
        String segment = "";
        if (8 <= cleaned.length()) {
            segment = cleaned.substring(4, 6);
        }
        return Integer.parseInt(segment, 16);
    }

    public static String cipherAlgorithm() {
        return "AES";
    }

    public static String buildFrameWithKey(String key, String ref) {
        String keyPrefix = pickKeyPrefix(key, ref);
        // The body is the key prefix, ref and the current time token.
        String body = "" + keyPrefix + ref + buildTimestampToken();
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    public static String deriveOffsetCode(String key, String ref, Date baseDate, int offset, int safeCount, int mode) {
        Calendar baseCal = Calendar.getInstance();
        Calendar offsetCal = Calendar.getInstance();
        offsetCal.setTime(baseDate);
        baseCal.setTime(baseDate);
        if (mode == 0) {
            offsetCal.add(5, offset);
        } else {
            offsetCal.add(2, offset);
        }
        int yearCarry = offsetCal.get(1) - baseCal.get(1) > 0 ? 1 : 0;
        int monthDelta = offsetCal.get(2) - baseCal.get(2);
        int dayDelta = offsetCal.get(5) - baseCal.get(5);
        String datePart = toPaddedHex(baseCal.get(1) - 2000, 2) + toPaddedHex(baseCal.get(2) + 1, 2)
                + toPaddedHex(baseCal.get(5), 2);
        String encHex = CryptoUtil.encrypt(key.substring(4, key.length()) + ref.substring(0, 6) + datePart);
        String keyDigest = CryptoUtil.digest(encHex);
        if (keyDigest.length() == 32) {
            keyDigest = keyDigest.substring(0, 16);
        }
        byte firstByte = hexToBytes(keyDigest)[0];
        byte secondByte = hexToBytes(keyDigest)[1];

        int monthUp = monthDelta > 0 ? 1 : 0;
        int dayUp = dayDelta > 0 ? 1 : 0;
        int absMonth = Math.abs(monthDelta);
        int absDay = Math.abs(dayDelta);
        int lowNibble = firstByte & 0xf;
        // The rotation amount comes from the low two bits of absMonth (bits 0..1) and of absDay
        // (bits 2..3). absMonth 11 and absDay 26 give 3 | 0 | 8 = 11.
        int shift = absMonth & 1 | ((absMonth & 2) >> 1 << 1 | ((absDay & 1) << 2 | (absDay & 2) >> 1 << 3));
        // dayField keeps absDay from bit 2 up and puts the digest's low-nibble bits 3 and 2 into
        // its low two bits.
        int dayField = absDay >> 2 << 2 | (lowNibble & 8) >> 3 << 1 | (lowNibble & 4) >> 2;
        // 19-bit value: bit 16 holds monthUp, 17 yearCarry and 18 safeCount. Bits 12..15 hold
        // absMonth bits 2..3 over digest bits 1..0. Bits 8..11 hold dayUp over dayField bits 2..4.
        // Bits 4..7 hold dayField bits 0..1 over the second byte's bits 0..1. Bits 0..3 hold the
        // digest's high nibble.
        int value = ((yearCarry & 1) << 1 | safeCount << 2 | monthUp & 1) << 16
                | ((absMonth >> 2 << 2 | (lowNibble & 2) >> 1 << 1 | lowNibble & 1) & 0xf) << 12
                | ((dayUp & 1) << 3 | (dayField & 0x1f) >> 2) << 8 | ((dayField & 3) << 2 | secondByte & 3) << 4
                | (firstByte & 0xf0) >> 4;

        // Rotate right within 19 bits by the shift nibble
        int gather = 0;
        int gi = 0;
        while (gi < shift) {
            gather += 1 << gi;
            gi++;
        }
        int rotated = value >> shift | (gather & value) << 19 - shift;

        // The output layout matches deriveRangeCode: rotated nibbles move one place up and the
        // shift becomes the last nibble.
        String resultStr = String.valueOf((rotated & 0xf) << 4 | ((0xf0000 & rotated) >> 16 << 20
                | (0xf000 & rotated) >> 12 << 16 | (rotated & 0xf00) >> 8 << 12 | (rotated & 0xf0) >> 4 << 8) | shift);
        while (resultStr.length() < 7) {
            resultStr = "" + resultStr;
        }
        return resultStr.length() > 7 ? "" : resultStr;
    }

    /**
     * Unlike buildFrameWithCountedIntList, no count byte precedes the values.
     */
    public static String buildFrameWithIntList(String key, String ref, List items) {
        String keyPrefix = pickKeyPrefix(key, ref);
        String listSection = "";
        int i = 0;
        while (i < items.size()) {
            Integer val = (Integer) items.get(i);
            listSection = listSection + toPaddedHex(val.intValue(), 2);
            i++;
        }
        String body = "" + keyPrefix + ref + listSection;
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    /**
     * Places the key and ref after the first four characters of text; text supplies its own length field.
     */
    public static String buildFrameWrapText(String key, String ref, String text) {
        String keyPrefix = pickKeyPrefix(key, ref);
        // text must have at least four characters, otherwise substring throws.
        String head = text.substring(0, 4);
        String mid = keyPrefix + ref;
        String tail = text.substring(4, text.length());
        String body = "" + head + mid + tail;
        // The checksum covers the whole body, including text's first four characters; no length
        // byte is computed here.
        String checksum = computeChecksum("" + body);
        return "" + "" + body + checksum;
    }

    public static String buildFrameWithIntCode(String key, String ref, int flag) {
        String keyPrefix = pickKeyPrefix(key, ref);
        // One byte of flag follows the key prefix and ref.
        String body = "" + keyPrefix + ref + toPaddedHex(flag, 2);
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    public static String cipherMode() {
        return "ECB";
    }

    public static String extractHeader4(String raw) {
        String cleaned = raw.replace(" ", "");
        // Returns the first four characters only when the cleaned string has at least eight.
        if (8 <= cleaned.length()) {
            return cleaned.substring(0, 4);
        }
        return "";
    }

    public static String buildFrameWithFlag(String key, String ref) {
        String keyPrefix = pickKeyPrefix(key, ref);
        // No flag parameter: the body is the key prefix, ref and the current time token.
        String body = "" + keyPrefix + ref + buildTimestampToken();
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    public static String deriveKeyedShortCode(String key, String ref, int offset) {
        if (ref.length() <= 8 && "ffff".equals("")) {
            ref = CryptoUtil.digest(CryptoUtil.encrypt(key + ref)).substring(0, 16);
        }
        // The prefix is chosen after ref has its final value, so that value's length decides
        // whether the key is included.
        String keyPrefix = pickKeyPrefix(key, ref);
        Calendar calendar = Calendar.getInstance();
        int tweakYear = calendar.get(1) - 2000;
        int tweakMonth = calendar.get(2) + 1;
        int tweakDay = calendar.get(5);
        int hour = calendar.get(11);
        // The -15 and +15 cancel, leaving minute of day plus offset: 13:52 with offset 0 gives
        // 832, which rounds to slot 55.
        int total = calendar.get(12) - 15 + hour * 60 + (offset + 15);
        // quarter-hour slot, capped at the end of the day
        int slot = (int) (((total > 1440 ? 1440 : total) + 7.5) / 15.0);
        // The key material holds two hex digits each of year-2000, month, day and slot, so slot 55
        // becomes 37 and the capped slot 96 becomes 60.
        String keyMaterial = "" + keyPrefix + ref + toPaddedHex(tweakYear, 2) + toPaddedHex(tweakMonth, 2)
                + toPaddedHex(tweakDay, 2) + toPaddedHex(slot, 2);

        String hexStr = HexUtil.toHex(keyMaterial);
        int intValue = Integer.parseInt(hexStr, 16);
        // Keeps the last four decimal digits of the number that HexUtil.toHex's output represents
        // in base 16.
        int shortCode = intValue % 10000;
        String resultStr = "" + shortCode;
        while (resultStr.length() < 4) {
            resultStr = "" + resultStr;
        }
        // Here the slot is written in decimal, so slot 55 appends 55 to the four digits.
        String slotHex = String.valueOf(slot);
        if (1 == slotHex.length()) {
            slotHex = "" + slot;
        }
        char[] combined = (resultStr + slotHex).toCharArray();
        char[] permuted = new char[combined.length];
        // With at least six characters the output is c0 c4 c2 c3 c5 c1, so 123455 becomes 153452.
        // Characters past the sixth stay as the zero char, and a shorter input yields only zero
        // chars.
        if (combined.length >= 6) {
            permuted[0] = combined[0];
            permuted[1] = combined[4];
            permuted[2] = combined[2];
            permuted[3] = combined[3];
            permuted[4] = combined[5];
            permuted[5] = combined[1];
        }
        return String.valueOf(permuted);
    }

    public static String buildFrameWithTextList(String key, String ref, List texts) {
        String keyPrefix = pickKeyPrefix(key, ref);
        String listSection = "";
        int i = 0;
        while (i < texts.size()) {
            // Entries are joined as given with no count byte, so each must already be hex.
            listSection = listSection + ((String) texts.get(i));
            i++;
        }
        String body = "" + keyPrefix + ref + listSection;
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    public static String buildFrameWithBytes(String key, String ref, String data) {
        String keyPrefix = pickKeyPrefix(key, ref);
        byte[] rawBytes = data.getBytes();
        String encoded = bytesToHex(rawBytes);
        // The length byte is the raw byte count in the default charset, written before the hex of
        // those bytes.
        String body = "" + keyPrefix + ref + toPaddedHex(rawBytes.length, 2) + encoded;
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    /**
     * Two items: the eight characters at 12..20 and the byte at 20..22.
     */
    public static List parseModeFlags(List result, String hex) {
        String sanitizedInput = stripSpaces(hex);
        int lockIdStart = 12;
        int lockIdEnd = 20;
        String lockId = sanitizedInput.substring(lockIdStart, lockIdEnd);
        int modeStart = 20;
        int modeEnd = 22;
        String mode = sanitizedInput.substring(modeStart, modeEnd);
        result.add(lockId.substring(0, 8));
        result.add(mode);
        return result;
    }

    public static String emptyString() {
        return "";
    }

    public static String buildFrameSimple2(String key, String ref) {
        String keyPrefix = pickKeyPrefix(key, ref);
        String body = "" + keyPrefix + ref;
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    public static String buildFrameWithOptText(String key, String pair, String optional) {
        // A null optional is replaced by the constant, so concatenation does not insert the word
        // null.
        if (optional == null) {
            optional = "";
        }
        // pair comes before key here, and no ref-length rule applies.
        String body = "" + pair + key + buildTimestampToken() + optional;
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    public static String buildFrameWithInt2(String key, String ref, int flag) {
        String keyPrefix = pickKeyPrefix(key, ref);
        // One byte of flag follows the key prefix and ref.
        String body = "" + keyPrefix + ref + toPaddedHex(flag, 2);
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    /**
     * Two items: the eight characters at 12..20 and the byte at 20..22.
     */
    public static List parseUserId(List result, String hex) {
        String cleanedHex = stripSpaces(hex);
        int slice1Start = 12;
        int slice1End = 20;
        String slice1Hex = cleanedHex.substring(slice1Start, slice1End);
        int slice2Start = 20;
        int slice2End = 22;
        String slice2Hex = cleanedHex.substring(slice2Start, slice2End);
        result.add(slice1Hex.substring(0, 8));
        result.add(slice2Hex);
        return result;
    }

    public static int parseHexInt(String hex) {
        // Throws NumberFormatException for non-hex text or for values above Integer.MAX_VALUE,
        // such as 80000000.
        return Integer.parseInt(hex, 16);
    }

    /**
     * Reads the device clock on every call, so frames built at different moments differ. The year
     * is offset by 2000, so its 6-bit field covers 2000..2063, and decodeDateTime reads the same
     * layout back.
     */
    private static String buildTimestampToken() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(1) - 2000;
        int month = calendar.get(2) + 1;
        int day = calendar.get(5);
        int hour = calendar.get(11);
        int minute = calendar.get(12);
        int second = calendar.get(13);

        // Packs the current time into 6/4/5/5/6/6 bits as 8 hex digits
        return toPaddedHex((second & 63) + ((year << 26 & -67108864) + (month << 22 & 62914560)
                + (day << 17 & 4063232) + (hour << 12 & 126976) + (minute << 6 & 4032)), 8);
    }

    /**
     * XOR of all bytes of the hex string, as two hex digits.
     */
    public static String computeChecksum(String hex) {
        byte[] bytes = hexToBytes(hex);
        int acc = 0;
        int i = 0;
        while (i < bytes.length) {
            // Bytes are signed, so the XOR can be negative; toPaddedHex then keeps the last two
            // hex digits, turning -39 into D9. For frame 04112233 the result is 04.
            acc ^= bytes[i];
            i++;
        }
        return toPaddedHex(acc, 2);
    }

    public static String buildFrameWithKey2(String key, String ref) {
        String keyPrefix = pickKeyPrefix(key, ref);
        // The body is the key prefix followed by ref.
        String body = "" + keyPrefix + ref;
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    public static String buildFrameWithDateToken(String key, String lockId, String flag) {
        // The body order is key, flag, lockId, then the time token; the key is always included.
        String body = "" + key + flag + lockId + buildTimestampToken();
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    public static String buildFrameWithIntHex(String key, String lockId, int flag) {
        // The key is always included, and flag is written as four hex digits.
        String body = "" + key + lockId + toPaddedHex(flag, 4);
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    /**
     * Two items: the eight characters at 12..20 and the byte at 20..22.
     */
    public static List parseRegion(List result, String hex) {
        String sanitizedInput = stripSpaces(hex);
        int slice1Start = 12;
        int slice1End = 20;
        String slice1Hex = sanitizedInput.substring(slice1Start, slice1End);
        int slice2Start = 20;
        int slice2End = 22;
        String slice2Hex = sanitizedInput.substring(slice2Start, slice2End);
        result.add(slice1Hex.substring(0, 8));
        result.add(slice2Hex);
        return result;
    }

    /**
     * Two items: the eight characters at 12..20 and the byte at 20..22.
     */
    public static List parseLockState(List result, String hex) {
        String sanitizedInput = stripSpaces(hex);
        int slice1Start = 12;
        int slice1End = 20;
        String slice1Hex = sanitizedInput.substring(slice1Start, slice1End);
        int slice2Start = 20;
        int slice2End = 22;
        String slice2Hex = sanitizedInput.substring(slice2Start, slice2End);
        result.add(slice1Hex.substring(0, 8));
        result.add(slice2Hex);
        return result;
    }

    public static void logDebug(String message) {
        // Logs at error level through Log.e, but only when Constants.DEBUGGABLE is true; otherwise
        // the message is dropped.
        if (Constants.DEBUGGABLE) {
            Log.e("", message);
        }
    }

    public static String buildRawFrame(String key, String pair) {
        // The key is always included, with no ref-length check.
        String body = "" + key + pair;
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    public static String buildFrameWithTextTwo(String key, String ref, String pair) {
        String keyPrefix = pickKeyPrefix(key, ref);
        // pair is appended as given after the key prefix and ref.
        String body = "" + keyPrefix + ref + pair;
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    public static String buildFrameWithByte(String key, String lockId, int flag) {
        // The key is always included; flag becomes one byte.
        String body = "" + key + lockId + toPaddedHex(flag, 2);
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    /**
     * Two items: the eight characters at 12..20 and the byte at 20..22.
     */
    public static List parseFirmwareTag(List result, String hex) {
        String sanitizedInput = stripSpaces(hex);
        int slice1Start = 12;
        int slice1End = 20;
        String slice1Hex = sanitizedInput.substring(slice1Start, slice1End);
        int slice2Start = 20;
        int slice2End = 22;
        String slice2Hex = sanitizedInput.substring(slice2Start, slice2End);
        result.add(slice1Hex.substring(0, 8));
        result.add(slice2Hex);
        return result;
    }

    public static String buildRawFrameNoKey(String body) {
        // Wraps a body that is already built with just the length byte and checksum.
        String payload = "" + body;
        String lengthHex = toPaddedHex((payload.length() / 2) + 1, 2);
        String frame = "" + lengthHex + payload;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    public static String buildRawFrameSimple(String key, String pair) {
        // The key is always included, followed by pair as given.
        String body = "" + key + pair;
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    public static String buildFrameWithBytesHash(String key, String ref, String payload) {
        String keyPrefix = pickKeyPrefix(key, ref);
        String encodedPayload = bytesToHex(payload.getBytes());
        // Inserts the fixed 0000 between ref and the text's byte count, then appends the text's
        // bytes as hex.
        String body = "" + keyPrefix + ref + "0000" + toPaddedHex(encodedPayload.length() / 2, 2) + encodedPayload;
        String lengthHex = toPaddedHex(body.length() / 2 + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    // Unpacks an 8-digit hex time (6/4/5/5/6/6 bits) and formats it
    private static String decodeDateTime(String raw) {
        int year;
        int month;
        int day;
        int hour;
        int minute;
        int second;
        String result;
        try {
            // Parsed as a long so values with the top bit set, such as a year field of 32 or more,
            // stay positive before masking. 6162DB5E gives 2024, 5, 17, 13, 45, 30.
            long value = Long.parseLong(raw, 16);
            year = ((int) ((value & -67108864) >> 26)) + 2000;
            month = (int) ((62914560 & value) >> 22);
            day = (int) ((4063232 & value) >> 17);
            hour = (int) ((126976 & value) >> 12);
            minute = (int) ((4032 & value) >> 6);
            second = (int) (63 & value);
            result = "";
        } catch (Exception e) {
            // Unparseable hex prints the stack trace and returns early with the fallback literal.
            e.printStackTrace();
            return "";
        }
        try {
            Calendar calendar = Calendar.getInstance();
            // Calendar months are zero-based, hence month - 1. The default Calendar is lenient, so
            // out-of-range fields roll over: day 0 becomes the last day of the previous month.
            calendar.set(year, month - 1, day, hour, minute, second);
            Date dt = calendar.getTime();
            result = dateTimeFormat.format(dt);
        } catch (Exception e) {
            // formatting failures leave the result empty
        }
        return result;
    }

    public static String buildFrameWithKey3(String key, String ref) {
        String keyPrefix = pickKeyPrefix(key, ref);
        // The body is the key prefix followed by ref.
        String body = "" + keyPrefix + ref;
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    public static String buildFrameWithBytesLen(String key, String pair, String payload) {
        // pair plays the ref role in the key rule, and its length decides whether the key is
        // included.
        String keyPrefix = pickKeyPrefix(key, pair);
        String encodedPayload = bytesToHex(payload.getBytes());
        String body = "" + keyPrefix + pair + "" + toPaddedHex(encodedPayload.length() / 2, 2) + encodedPayload;
        String lengthHex = toPaddedHex(body.length() / 2 + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    public static List parseKeyIndex(List result, String hex) {
        String sanitizedInput = stripSpaces(hex);
        int slice1Start = 12;
        int slice1End = 20;
        String slice1Hex = sanitizedInput.substring(slice1Start, slice1End);
        int slice2Start = 20;
        int slice2End = 22;
        String slice2Hex = sanitizedInput.substring(slice2Start, slice2End);
        result.add(slice1Hex.substring(0, 8));
        result.add(slice2Hex);
        // Responses of 24 characters or fewer get a constant as the third item, so the list always
        // gains three items; longer ones supply 22..24.
        if (24 >= sanitizedInput.length()) {
            result.add("");
        } else {
            int slice3Start = 22;
            int slice3End = 24;
            String slice3Hex = sanitizedInput.substring(slice3Start, slice3End);
            result.add(slice3Hex);
        }
        return result;
    }

    private static String stripSpaces(String hex) {
        // Removes only ASCII spaces; tabs or newlines stay and would shift every fixed offset.
        return hex.replace(" ", "");
    }

    public static String buildFrameWithKey4(String key, String ref) {
        String keyPrefix = pickKeyPrefix(key, ref);
        // The body is the key prefix followed by ref.
        String body = "" + keyPrefix + ref;
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    public static String buildRawFrameText(String key, String pair, String payload) {
        // The key is always included, followed by pair and payload as given.
        String body = "" + key + pair + payload;
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    /**
     * Three items: eight characters at 12..20, then single bytes at 20..22 and 22..24.
     */
    public static List parseSessionTag(List result, String hex) {
        String sanitizedInput = stripSpaces(hex);
        int slice1Start = 12;
        int slice1End = 20;
        String slice1Hex = sanitizedInput.substring(slice1Start, slice1End);
        int slice2Start = 20;
        int slice2End = 22;
        String slice2Hex = sanitizedInput.substring(slice2Start, slice2End);
        int slice3Start = 22;
        int slice3End = 24;
        String slice3Hex = sanitizedInput.substring(slice3Start, slice3End);
        result.add(slice1Hex.substring(0, 8));
        result.add(slice2Hex);
        result.add(slice3Hex);
        return result;
    }

    public static String buildFrameWithKey5(String key, String ref) {
        String keyPrefix = pickKeyPrefix(key, ref);
        // The body is the key prefix followed by ref.
        String body = "" + keyPrefix + ref;
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    public static String buildFrameWithTextBytes(String key, String ref, String payload) {
        // The length byte is the payload's byte count in the default charset. getBytes runs twice
        // with the same charset, so the count and the hex agree.
        int payloadLength = payload.getBytes().length;
        String keyPrefix = pickKeyPrefix(key, ref);
        String encodedPayload = bytesToHex(payload.getBytes());
        String body = "" + keyPrefix + ref + toPaddedHex(payloadLength * 1, 2) + encodedPayload;
        String lengthHex = toPaddedHex((body.length() / 2) + 1, 2);
        String frame = "" + lengthHex + body;
        String checksum = computeChecksum(frame);
        return "" + frame + checksum;
    }

    /**
     * Three items at 12..20, 20..22 and 22..24; the response needs at least 24 characters.
     */
    public static List parsePassCode(List result, String hex) {
        String sanitizedInput = stripSpaces(hex);
        int lockIdStart = 12;
        int lockIdEnd = 20;
        String lockId = sanitizedInput.substring(lockIdStart, lockIdEnd);
        int passwdStart = 20;
        int passwdEnd = 22;
        String passwd = sanitizedInput.substring(passwdStart, passwdEnd);
        int cmdStart = 22;
        int cmdEnd = 24;
        String cmd = sanitizedInput.substring(cmdStart, cmdEnd);
        result.add(lockId.substring(0, 8));
        result.add(passwd);
        result.add(cmd);
        return result;
    }

    // The key is only sent when the ref is eight characters long
    private static String pickKeyPrefix(String key, String ref) {
        // A null ref throws NullPointerException on length().
        if (ref.length() != 8) {
            return "";
        }
        return key;
    }

    /**
     * Three items at 12..20, 20..22 and 22..24.
     */
    public static List parseSensorId(List result, String hex) {
        String sanitizedInput = stripSpaces(hex);
        int slice1Start = 12;
        int slice1End = 20;
        String slice1Hex = sanitizedInput.substring(slice1Start, slice1End);
        int slice2Start = 20;
        int slice2End = 22;
        String slice2Hex = sanitizedInput.substring(slice2Start, slice2End);
        int slice3Start = 22;
        int slice3End = 24;
        String slice3Hex = sanitizedInput.substring(slice3Start, slice3End);
        result.add(slice1Hex.substring(0, 8));
        result.add(slice2Hex);
        result.add(slice3Hex);
        return result;
    }

    /**
     * Two items: the eight characters at 12..20 and the byte at 20..22.
     */
    public static List parseLogEntry(List result, String hex) {
        String sanitizedInput = stripSpaces(hex);
        int metaStart = 12;
        int metaEnd = 20;
        String metaData = sanitizedInput.substring(metaStart, metaEnd);
        int keepAliveStart = 20;
        int keepAliveEnd = 22;
        String isKeepAlive = sanitizedInput.substring(keepAliveStart, keepAliveEnd);
        result.add(metaData.substring(0, 8));
        result.add(isKeepAlive);
        return result;
    }

    public static List parseResponseStatus(List result, String hex) {
        String sanitizedInput = stripSpaces(hex);
        int slice1Start = 12;
        int slice1End = 20;
        String slice1Hex = sanitizedInput.substring(slice1Start, slice1End);
        int slice2Start = 20;
        int slice2End = 22;
        String slice2Hex = sanitizedInput.substring(slice2Start, slice2End);
        // The eight-character field is added directly; the same characters the substring(0, 8)
        // form would give.
        result.add(slice1Hex);
        result.add(slice2Hex);
        return result;
    }

    public static List parseCardStatus(List result, String hex) {
        String sanitizedInput = stripSpaces(hex);
        int slice1Start = 12;
        int slice1End = 20;
        String slice1Hex = sanitizedInput.substring(slice1Start, slice1End);
        int slice2Start = 20;
        int slice2End = 22;
        String slice2Hex = sanitizedInput.substring(slice2Start, slice2End);
        result.add(slice1Hex.substring(0, 8));
        result.add(slice2Hex);

        int statusStart = 22;
        int statusEnd = 24;
        String statusVal = sanitizedInput.substring(statusStart, statusEnd);
        int pinStart = 24;
        int pinEnd = 26;
        String pinVal = sanitizedInput.substring(pinStart, pinEnd);
        int totalCardsStart = 26;
        int totalCardsEnd = 28;
        String totalCards = sanitizedInput.substring(totalCardsStart, totalCardsEnd);
        int pwdCardsStart = 28;
        int pwdCardsEnd = 30;
        String pwdCards = sanitizedInput.substring(pwdCardsStart, pwdCardsEnd);
        int fpStart = 30;
        int fpEnd = 32;
        String fpVal = sanitizedInput.substring(fpStart, fpEnd);
        int fpCardStart = 32;
        int fpCardEnd = 34;
        String fpCardVal = sanitizedInput.substring(fpCardStart, fpCardEnd);
        // Status and pin go in as hex text while the four counts are converted to decimal, so 0A
        // becomes 10. All six are joined into a single list item.
        result.add("" + statusVal + "" + pinVal + "" + Integer.parseInt(totalCards, 16) + ""
                + Integer.parseInt(pwdCards, 16) + "" + Integer.parseInt(fpVal, 16) + "" + Integer.parseInt(fpCardVal, 16));
        int timeoutStart = 34;
        int timeoutEnd = 36;
        String timeout = sanitizedInput.substring(timeoutStart, timeoutEnd);
        // The timeout at 34..36 is the last item, so responses need at least 36 characters.
        result.add(timeout);
        return result;
    }

    /**
     * Six items: an eight-character id, three one-byte fields, an eight-character value at 26..34
     * and a byte at 34..36.
     */
    public static List parseGroupInfo(List result, String hex) {
        String sanitizedInput = stripSpaces(hex);
        int groupIdStart = 12;
        int groupIdEnd = 20;
        String groupId = sanitizedInput.substring(groupIdStart, groupIdEnd);
        int isAdminStart = 20;
        int isAdminEnd = 22;
        String isAdmin = sanitizedInput.substring(isAdminStart, isAdminEnd);
        int isCreatorStart = 22;
        int isCreatorEnd = 24;
        String isCreator = sanitizedInput.substring(isCreatorStart, isCreatorEnd);
        int hasGroupStart = 24;
        int hasGroupEnd = 26;
        String hasGroup = sanitizedInput.substring(hasGroupStart, hasGroupEnd);
        int randomStart = 26;
        int randomEnd = 34;
        String randomVal = sanitizedInput.substring(randomStart, randomEnd);
        int groupTypeStart = 34;
        int groupTypeEnd = 36;
        String groupType = sanitizedInput.substring(groupTypeStart, groupTypeEnd);
        result.add(groupId);
        result.add(isAdmin);
        result.add(isCreator);
        result.add(hasGroup);
        result.add(randomVal);
        result.add(groupType);
        return result;
    }

    /**
     * Four items, the first kept as the full eight characters at 12..20; the response needs at
     * least 26 characters.
     */
    public static List parseRoomCode(List result, String hex) {
        String sanitizedInput = stripSpaces(hex);
        int lockIdStart = 12;
        int lockIdEnd = 20;
        String lockId = sanitizedInput.substring(lockIdStart, lockIdEnd);
        int roomTypeStart = 20;
        int roomTypeEnd = 22;
        String roomType = sanitizedInput.substring(roomTypeStart, roomTypeEnd);
        int deviceIdStart = 22;
        int deviceIdEnd = 24;
        String deviceId = sanitizedInput.substring(deviceIdStart, deviceIdEnd);
        int nextIdStart = 24;
        int nextIdEnd = 26;
        String nextId = sanitizedInput.substring(nextIdStart, nextIdEnd);
        result.add(lockId);
        result.add(roomType);
        result.add(deviceId);
        result.add(nextId);
        return result;
    }

    /**
     * Two items: the eight characters at 12..20 and the byte at 20..22.
     */
    public static List parseTimeStamp(List result, String hex) {
        String sanitizedInput = stripSpaces(hex);
        int lockIdStart = 12;
        int lockIdEnd = 20;
        String lockId = sanitizedInput.substring(lockIdStart, lockIdEnd);
        int serialStart = 20;
        int serialEnd = 22;
        String serialNum = sanitizedInput.substring(serialStart, serialEnd);
        result.add(lockId.substring(0, 8));
        result.add(serialNum);
        return result;
    }

    /**
     * Eight items: eight characters at 12..20, then seven single bytes up to offset 34, which the
     * response must reach.
     */
    public static List parseAccessLog(List result, String hex) {
        String sanitizedInput = stripSpaces(hex);
        int slice1Start = 12;
        int slice1End = 20;
        String slice1Hex = sanitizedInput.substring(slice1Start, slice1End);
        int slice2Start = 20;
        int slice2End = 22;
        String slice2Hex = sanitizedInput.substring(slice2Start, slice2End);
        int slice3Start = 22;
        int slice3End = 24;
        String slice3Hex = sanitizedInput.substring(slice3Start, slice3End);
        int slice4Start = 24;
        int slice4End = 26;
        String slice4Hex = sanitizedInput.substring(slice4Start, slice4End);
        int slice5Start = 26;
        int slice5End = 28;
        String slice5Hex = sanitizedInput.substring(slice5Start, slice5End);
        int slice6Start = 28;
        int slice6End = 30;
        String slice6Hex = sanitizedInput.substring(slice6Start, slice6End);
        int slice7Start = 30;
        int slice7End = 32;
        String slice7Hex = sanitizedInput.substring(slice7Start, slice7End);
        int slice8Start = 32;
        int slice8End = 34;
        String slice8Hex = sanitizedInput.substring(slice8Start, slice8End);
        result.add(slice1Hex.substring(0, 8));
        result.add(slice2Hex);
        result.add(slice3Hex);
        result.add(slice4Hex);
        result.add(slice5Hex);
        result.add(slice6Hex);
        result.add(slice7Hex);
        result.add(slice8Hex);
        return result;
    }

    /**
     * Two items: the eight characters at 12..20 and the byte at 20..22.
     */
    public static List parseUnlockToken(List result, String hex) {
        String sanitizedInput = stripSpaces(hex);
        int slice1Start = 12;
        int slice1End = 20;
        String slice1Hex = sanitizedInput.substring(slice1Start, slice1End);
        int slice2Start = 20;
        int slice2End = 22;
        String slice2Hex = sanitizedInput.substring(slice2Start, slice2End);
        result.add(slice1Hex.substring(0, 8));
        result.add(slice2Hex);
        return result;
    }

    /**
     * Two items: the eight characters at 12..20 and the byte at 20..22.
     */
    public static List parseAlarmState(List result, String hex) {
        String sanitizedInput = stripSpaces(hex);
        int slice1Start = 12;
        int slice1End = 20;
        String slice1Hex = sanitizedInput.substring(slice1Start, slice1End);
        int slice2Start = 20;
        int slice2End = 22;
        String slice2Hex = sanitizedInput.substring(slice2Start, slice2End);
        result.add(slice1Hex.substring(0, 8));
        result.add(slice2Hex);
        return result;
    }

    /**
     * Two items: the eight characters at 12..20 and the byte at 20..22.
     */
    public static List parseDoorCode(List result, String hex) {
        String sanitizedInput = stripSpaces(hex);
        int slice1Start = 12;
        int slice1End = 20;
        String slice1Hex = sanitizedInput.substring(slice1Start, slice1End);
        int slice2Start = 20;
        int slice2End = 22;
        String slice2Hex = sanitizedInput.substring(slice2Start, slice2End);
        result.add(slice1Hex.substring(0, 8));
        result.add(slice2Hex);
        return result;
    }

    /**
     * Two items: the eight characters at 12..20 and the byte at 20..22.
     */
    public static List parseLinkInfo(List result, String hex) {
        String sanitizedInput = stripSpaces(hex);
        int slice1Start = 12;
        int slice1End = 20;
        String slice1Hex = sanitizedInput.substring(slice1Start, slice1End);
        int slice2Start = 20;
        int slice2End = 22;
        String slice2Hex = sanitizedInput.substring(slice2Start, slice2End);
        result.add(slice1Hex.substring(0, 8));
        result.add(slice2Hex);
        return result;
    }

    /**
     * Two items: the eight characters at 12..20 and the byte at 20..22.
     */
    public static List parseVoltage(List result, String hex) {
        String sanitizedInput = stripSpaces(hex);
        int slice1Start = 12;
        int slice1End = 20;
        String slice1Hex = sanitizedInput.substring(slice1Start, slice1End);
        int slice2Start = 20;
        int slice2End = 22;
        String slice2Hex = sanitizedInput.substring(slice2Start, slice2End);
        result.add(slice1Hex.substring(0, 8));
        result.add(slice2Hex);
        return result;
    }

    /**
     * Nine items: an eight-character tag, a byte, two four-character fields, then four
     * eight-character fields ending at 70. The response needs 70 characters, and all values stay
     * as hex text.
     */
    public static List parseHistoryBlock(List result, String hex) {
        String sanitizedInput = stripSpaces(hex);
        int contextStart = 12;
        int contextEnd = 20;
        String contextTag = sanitizedInput.substring(contextStart, contextEnd);
        int responseCodeStart = 20;
        int responseCodeEnd = 22;
        String responseCode = sanitizedInput.substring(responseCodeStart, responseCodeEnd);
        int stateStart = 22;
        int stateEnd = 26;
        String stateBits = sanitizedInput.substring(stateStart, stateEnd);
        int eventCounterStart = 26;
        int eventCounterEnd = 30;
        String eventCounter = sanitizedInput.substring(eventCounterStart, eventCounterEnd);
        int uptimeStart = 30;
        int uptimeEnd = 38;
        String uptimeSecs = sanitizedInput.substring(uptimeStart, uptimeEnd);
        int restartCountStart = 38;
        int restartCountEnd = 46;
        String restartCount = sanitizedInput.substring(restartCountStart, restartCountEnd);
        int errorCountStart = 46;
        int errorCountEnd = 54;
        String errorCount = sanitizedInput.substring(errorCountStart, errorCountEnd);
        int activityCounterStart = 54;
        int activityCounterEnd = 62;
        String activityCounter = sanitizedInput.substring(activityCounterStart, activityCounterEnd);
        int batteryStart = 62;
        int batteryEnd = 70;
        String batteryHexVal = sanitizedInput.substring(batteryStart, batteryEnd);
        result.add(contextTag.substring(0, 8));
        result.add(responseCode);
        result.add(stateBits);
        result.add(eventCounter);
        result.add(uptimeSecs);
        result.add(restartCount);
        result.add(errorCount);
        result.add(activityCounter);
        result.add(batteryHexVal);
        return result;
    }

    /**
     * Two items: the eight characters at 12..20 and the byte at 20..22.
     */
    public static List parseChecksumTail(List result, String hex) {
        String sanitizedInput = stripSpaces(hex);
        int slice1Start = 12;
        int slice1End = 20;
        String slice1Hex = sanitizedInput.substring(slice1Start, slice1End);
        int slice2Start = 20;
        int slice2End = 22;
        String slice2Hex = sanitizedInput.substring(slice2Start, slice2End);
        result.add(slice1Hex.substring(0, 8));
        result.add(slice2Hex);
        return result;
    }
}
