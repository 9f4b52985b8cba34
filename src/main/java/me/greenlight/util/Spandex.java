/*
 * Builds styled text step by step. Plain content goes into one SpannableStringBuilder, and each
 * style span is pushed on a stack with the offset where it starts. Closing a span pops the newest
 * one and makes it cover everything appended since that offset, so nested styles close in reverse
 * order. build and apply close any spans still open, so callers may leave spans open at the end;
 * html also closes them before it appends anything.
 */
package me.greenlight.util;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Px;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Span Stringer... Make building Spannables easier...
 */
public class Spandex {
    public static final int cc_emoji = 0x1F4B3;
    final StyleSpan BOLD_SPAN = new StyleSpan(Typeface.BOLD);
    final StyleSpan ITALIC_SPAN = new StyleSpan(Typeface.ITALIC);
    final StyleSpan BOLD_ITALIC_SPAN = new StyleSpan(Typeface.BOLD_ITALIC);

    public static Spandex create() {
        return new Spandex();
    }

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Open spans, newest last, each holding the builder length at the moment it was started.
     */
    private final Deque<Span> stack = new ArrayDeque<>();

    public Spandex append(String value) {
        builder.append(value);
        return this;
    }

    public Spandex append(TextView textView) {
        if (textView != null) {
            builder.append(textView.getText());
        }
        return this;
    }

    public Spandex append(CharSequence sequence) {
        builder.append(sequence);
        return this;
    }

    public Spandex append(char value) {
        builder.append(value);
        return this;
    }

    /**
     * Character.toChars gives one char, or a surrogate pair for code points above U+FFFF, so
     * supplementary emoji append as one character. An invalid code point throws
     * IllegalArgumentException.
     */
    public Spandex emoji(int unicodeValue) {
        builder.append(convertUnicode(unicodeValue));
        return this;
    }

    private String convertUnicode(int code) {
        return new String(Character.toChars(code));
    }

    public Spandex append(int value) {
        builder.append(String.valueOf(value));
        return this;
    }

    /**
     * Null or empty text adds nothing, not even the delimiter. The delimiter follows every value,
     * so "a" then "b" with ", " leaves "a, b, " with a trailing delimiter.
     */
    public Spandex appendWithDelimiter(TextView textView, String delimiter) {
        if (textView != null && !TextUtils.isEmpty(textView.getText())) {
            builder.append(textView.getText()).append(delimiter);
        }
        return this;
    }

    public Spandex appendWithDelimiter(String strValue, String delimiter) {
        if (!TextUtils.isEmpty(strValue)) {
            builder.append(strValue).append(delimiter);
        }
        return this;
    }

    /**
     * Only the start offset is recorded here; the span is attached in endSpan, so it covers
     * whatever is appended in between.
     */
    public Spandex startSpan(Object style) {
        stack.addLast(new Span(builder.length(), style));
        return this;
    }

    public Spandex bold() {
        return startSpan(new StyleSpan(Typeface.BOLD));
    }

    public Spandex italic() {
        return startSpan(new StyleSpan(Typeface.ITALIC));
    }

    public Spandex boldItalic() {
        return startSpan(new StyleSpan(Typeface.BOLD_ITALIC));
    }

    public Spandex color(@ColorInt int color) {
        return startSpan(new ForegroundColorSpan(color));
    }

    public Spandex hexColor(@NonNull String color) {
        @ColorInt final int colorValue = Color.parseColor(color);
        return color(colorValue);
    }

    /**
     * Clicking the span does nothing, but ClickableSpan's default drawing still underlines and
     * link-tints the covered text.
     */
    public Spandex clickable() {
        return startSpan(new EmptyClickableSpan());
    }

    public Spandex fixedSize(@Px int pixels) {
        return startSpan(new AbsoluteSizeSpan(pixels));
    }

    /**
     * The true argument makes AbsoluteSizeSpan read the size as density-independent pixels instead
     * of raw pixels.
     */
    public Spandex fixedSizeWithDIP(@Px int dip) {
        return startSpan(new AbsoluteSizeSpan(dip, true));
    }

    /**
     * Open spans are closed at the current length first, so none of them stretches over the HTML;
     * the spans that Html.fromHtml creates are appended along with the text.
     */
    public Spandex html(String html) {
        while (!stack.isEmpty()) {
            endSpan();
        }
        final Spanned spanned = Html.fromHtml(html);
        final SpannableStringBuilder stringBuilder = new SpannableStringBuilder(spanned);
        builder.append(stringBuilder);
        return this;
    }

    /**
     * Pops the newest open span and attaches it from its start to the current end.
     * INCLUSIVE_EXCLUSIVE means text inserted later at the start joins the span, while text at the
     * end does not. With no open span, ArrayDeque.removeLast throws NoSuchElementException.
     */
    public Spandex endSpan() {
        final Span span = stack.removeLast();
        builder.setSpan(span.span, span.start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * Returns the internal builder itself, so later appends through this Spandex also change the
     * returned text.
     */
    public SpannableStringBuilder build() {
        // auto end
        while (!stack.isEmpty()) {
            endSpan();
        }
        return builder;
    }

    /**
     * Open spans are closed even when textView is null. BufferType.SPANNABLE makes the view keep
     * the text as a Spannable whose spans can be changed later.
     */
    public <T extends TextView> void apply(T textView) {
        // auto end
        while (!stack.isEmpty()) {
            endSpan();
        }
        if (textView != null) {
            textView.setText(builder, TextView.BufferType.SPANNABLE);
        }
    }

    public static final class EmptyClickableSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {

        }
    }

    private static final class Span {
        final int start;
        final Object span;

        public Span(int start, Object span) {
            this.start = start;
            this.span = span;
        }
    }
}
