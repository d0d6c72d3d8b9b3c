package com.normenex.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * Small checks on the device state and on user input.
 */
public class IsSomeUtil {

    /**
     * Anchored, so the whole string must be exactly 11 digits. "13800138000" matches;
     * "+8613800138000" does not.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * \w covers letters, digits and underscore. The domain needs at least one dot, so
     * "a@localhost" fails.
     */
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    /**
     * This checks only the shape: 17 digits and then a digit or X/x. The date and the check digit
     * are tested in IDCardValidate.
     */
    private static final Pattern ID_CARD = Pattern.compile("^\\d{17}[\\dXx]$");
    /**
     * The check character is ID_CHECK_CODES[sum % 11]. A sum of 253 gives 253 % 11 = 0, so the
     * check character is '1'; a remainder of 2 gives 'X'.
     */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * True when a network is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static int getAndroidSDKVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * True when external storage is mounted and writable.
     */
    public static boolean isHasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * A mainland mobile number: 11 digits starting with 1 and then 3 to 9.
     */
    public static boolean isTruePhone(String phone) {
        return !TextUtils.isEmpty(phone) && PHONE.matcher(phone).matches();
    }

    public static boolean isHavePermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email).matches();
    }

    /**
     * Checks an 18-digit resident ID number: the format, a real birth date not in the future, and
     * the check digit (ISO 7064 MOD 11-2; a lowercase x is accepted).
     *
     * @throws ParseException when the birth date part cannot be parsed
     */
    public static boolean IDCardValidate(String idCard) throws ParseException {
        if (idCard == null || !ID_CARD.matcher(idCard).matches()) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Strict parsing rejects a day such as 20230230 instead of rolling it into March.
        format.setLenient(false);
        // Characters 6 to 13 hold yyyyMMdd. A month of 13 throws ParseException here rather than
        // returning false.
        Date birthday = format.parse(idCard.substring(6, 14));
        Calendar earliest = Calendar.getInstance();
        earliest.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        if (birthday.after(new Date()) || birthday.before(earliest.getTime())) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Only the first 17 characters are weighted. The regex guarantees they are digits, so
            // subtracting '0' gives 0 to 9.
            sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // Upper-casing lets a trailing 'x' match the 'X' code.
        return Character.toUpperCase(idCard.charAt(17)) == ID_CHECK_CODES[sum % 11];
    }
}
