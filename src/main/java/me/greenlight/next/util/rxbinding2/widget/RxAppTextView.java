/*
 * Factory entry point that wraps a TextView in an observable which reformats its text through a
 * digit mask and emits each formatted value, starting with the view's current text.
 */
package me.greenlight.next.util.rxbinding2.widget;

import android.widget.TextView;

import com.jakewharton.rxbinding3.InitialValueObservable;

import me.greenlight.util.Preconditions;

public final class RxAppTextView {

    public static InitialValueObservable<CharSequence> digitMaskWatcher(TextView view, String mask, String template, boolean fillMode) {
        Preconditions.checkNotNull(view, "view == null");
        Preconditions.checkNotNull(view, "mask == null");
        Preconditions.checkNotNull(view, "template == null");
        return new RxDigitMaskTextWatcher(view, mask, template, fillMode);
    }
}
