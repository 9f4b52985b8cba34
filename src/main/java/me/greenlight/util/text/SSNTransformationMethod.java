/*
 * Shows an SSN input with index 3 and index 6 always read as '-'. Indexes above 6 show the raw
 * source character, and every other index shows the password-masked character. For "123-45-6789",
 * charAt gives •••-••-6789, while length and subSequence come from the masked text alone.
 */
package me.greenlight.util.text;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class SSNTransformationMethod extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new SSNCharSequence(source, super.getTransformation(source, view));
    }

    private class SSNCharSequence implements CharSequence {
        private CharSequence mSource;
        private CharSequence mTransformed;

        SSNCharSequence(CharSequence source, CharSequence transformed){
            mSource = source;
            mTransformed = transformed;
        }

        @Override
        public char charAt(int index) {

            // The dash replaces whatever character sits at these indexes rather than inserting
            // one, so the length stays equal to the masked text.
            if ( index == 3 || index == 6) {
                return '-';
            }

            if (index > 6){
                return mSource.charAt(index);
            }
            return mTransformed.charAt(index);
        }

        @Override
        public int length() {
            return mTransformed.length();
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return mTransformed.subSequence(start, end);
        }

    }
}
