package com.normenex.widget.citylist;

import java.util.Locale;

/**
 * Picks the section letter of a list entry from its sort key.
 */
public class GetCountryNameSort {

    /**
     * The upper-case first letter of sortKey when it is A to Z, "#" for any other first
     * character, and null for an empty or null key.
     */
    public String getSortLetterBySortKey(String sortKey) {
        if (sortKey == null || sortKey.length() == 0) {
            return null;
        }
        // A fixed locale keeps the result independent of the device language; Turkish, for
        // example, upper-cases "i" differently.
        String letter = sortKey.substring(0, 1).toUpperCase(Locale.US);
        // Any first character outside A to Z, such as a digit or a hanzi, goes under "#".
        if (letter.matches("[A-Z]")) {
            return letter;
        }
        return "#";
    }
}
