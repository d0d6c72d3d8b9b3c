package com.normenex.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed access to one preferences file. The type of the default (or of the stored value) picks
 * the SharedPreferences getter or setter: String, Integer, Boolean, Float or Long.
 */
public class SharedPreferencesUtils {

    /**
     * Every key shares this one file. Changing the name loses all stored values.
     */
    private static final String FILE_NAME = "share_data";

    /**
     * Stores object under key. A null value removes the key; a type other than the five above is
     * stored as its toString().
     */
    public static void setParam(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (object == null) {
            editor.remove(key);
        } else if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // For example, a Double 1.5 is stored as "1.5". A later getParam with a Double default
            // reads it back as the String "1.5".
            editor.putString(key, object.toString());
        }
        // apply writes in the background, but getParam sees the new value at once.
        editor.apply();
    }

    /**
     * Reads key with the getter matching defaultObject's type, returning defaultObject when the
     * key is not stored. A null default reads the value as a String.
     */
    public static Object getParam(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Reading a key stored as a different type throws ClassCastException from
        // SharedPreferences.
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject == null) {
            // With no default, a missing key gives null.
            return sp.getString(key, null);
        }
        // Any other default is compared through its toString, and the result is always a String.
        return sp.getString(key, defaultObject.toString());
    }
}
