/*
 * Converts between Date and UTC timestamp strings of the form yyyy-MM-ddTHH:mm:ss.SSSZ through one
 * shared formatter. The pattern uses '+' and '=' in place of the literal T and Z, and each method
 * swaps them. Null or empty input gives null, and an unparsable string also gives null after its
 * stack trace is printed.
 */
package com.normenex.sdk;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class CaigenUtil {
    @SuppressLint("SimpleDateFormat")
    static SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd+HH:mm:ss.SSS=");

    static {
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public static String getStringByDate(Date date) {
        if (date == null) return null;
        String str = (df.format(date).replace('+', 'T')).replace("=", "Z");
        return str;
    }

    public static Date getDateByString(String str) {
        if (str == null || str.equals("")) return null;
        str = str.replace("T", "+").replace("Z", "=");
        Date date = null;
        try {
            date = df.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
}
