/*
 * Masks text with asterisks by wrapping the source in a CharSequence that keeps its length but
 * answers '*' at every position.
 */
package com.normenex.utils;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * Shows every character of the text as '*' instead of the system's password dot.
 */
public class WordReplacement extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // The wrapper holds the source itself, so length() reflects the source as it stands when
        // asked.
        return new StarCharSequence(source);
    }

    private static class StarCharSequence implements CharSequence {
        private final CharSequence source;

        StarCharSequence(CharSequence source) {
            this.source = source;
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public char charAt(int index) {
            return '*';
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // Sub-ranges stay masked; start and end are checked by the source's own subSequence.
            return new StarCharSequence(source.subSequence(start, end));
        }

        @Override
        public String toString() {
            char[] stars = new char[length()];
            java.util.Arrays.fill(stars, '*');
            return new String(stars);
        }
    }
}
