package me.greenlight.util.view;

import me.greenlight.util.PhoneNumberUtil;

/**
 * Formats the typed digits as a US phone number, "(###) ###-####", and reports when it is complete.
 */
public class PhoneNumberTextWatcher extends DigitMaskTextWatcher {

    public PhoneNumberTextWatcher() {
        this(null, null);
    }

    public PhoneNumberTextWatcher(OnCompletedListener onCompletedListener, OnIncompleteListener onIncompleteListener) {
        super(PhoneNumberUtil.PHONE_FORMAT, PhoneNumberUtil.PHONE_TEMPLATE, false, onCompletedListener, onIncompleteListener);
    }
}
