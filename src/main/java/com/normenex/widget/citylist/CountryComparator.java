package com.normenex.widget.citylist;

import com.normenex.model.city.CitySortModel;

import java.util.Comparator;

/**
 * Orders entries by section letter, A to Z with "#" (or no letter) last, and within a letter by
 * the pinyin sort key.
 */
public class CountryComparator implements Comparator<CitySortModel> {

    @Override
    public int compare(CitySortModel o1, CitySortModel o2) {
        // A missing letter counts as "#", so it sorts last.
        String letter1 = o1.sortLetters == null ? "#" : o1.sortLetters;
        String letter2 = o2.sortLetters == null ? "#" : o2.sortLetters;
        if (!letter1.equals(letter2)) {
            if (letter1.equals("#")) {
                return 1;
            }
            if (letter2.equals("#")) {
                return -1;
            }
            // Plain string order, so A comes before Z.
            return letter1.compareTo(letter2);
        }
        // A missing key counts as "" and sorts first within its letter.
        String key1 = o1.countrySortKey == null ? "" : o1.countrySortKey;
        String key2 = o2.countrySortKey == null ? "" : o2.countrySortKey;
        return key1.compareTo(key2);
    }
}
