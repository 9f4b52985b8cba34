/*
 * Static helpers for Android views: reading TextView text as a string, number or date, with null
 * or empty input mapped to null or NaN; toggling enablement, visibility, colour, background and
 * size; running fade and slide animations; and setting up form validation and focus order. Every
 * date-of-birth parse, check and format goes through one shared non-lenient month-day-year format,
 * and parsing first passes the text through StringUtils.stripNonNumber. The validate methods are
 * meant to be chained. Each returns the earliest failing view seen so far, so a caller can run
 * several checks in a row and then focus the first failure. linkify turns fixed phrases in a
 * TextView into clickable links.
 */
package me.greenlight.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Setter;

import com.github.pinball83.maskededittext.MaskedEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.github.inflationx.calligraphy3.CalligraphyUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.greenlight.R;

import timber.log.Timber;

public class ViewUtils {
    /**
     * Resolves the theme's actionBarSize attribute as a pixel dimension, giving 0 when the theme
     * does not define it. The TypedArray is recycled before returning because the platform pools
     * these arrays.
     */
    public static int getToolbarHeight(Context context) {
        final TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(
                new int[]{R.attr.actionBarSize});
        int toolbarHeight = (int) styledAttributes.getDimension(0, 0);
        styledAttributes.recycle();

        return toolbarHeight;
    }

    /**
     * Treats a null view the same as one with empty text, so callers need no separate null check.
     */
    public static <T extends TextView> boolean isEmpty(T view) {
        if (view == null) {
            return true;
        }
        return TextUtils.isEmpty(view.getText());
    }

    /**
     * Returns null rather than an empty string for a null view or empty text, so callers only have
     * to test for null.
     */
    public static <T extends TextView> String getText(T view) {
        CharSequence value = view != null ? view.getText() : null;
        if (view == null || TextUtils.isEmpty(value)) {
            return null;
        }
        return value.toString();
    }

    /**
     * Only the list and the element are null-checked; an index outside the list throws
     * IndexOutOfBoundsException from get.
     */
    public static <T extends TextView> String getText(List<T> views, int index) {
        if (views != null && views.get(index) != null) {
            return getText(views.get(index));
        }
        return null;
    }

    /**
     * Behaves like the indexed form with index 0; an empty list throws from get(0).
     */
    public static <T extends TextView> String getText(List<T> views) {
        if (views != null && views.get(0) != null) {
            return getText(views.get(0));
        }
        return null;
    }

    public static void enable(View view) {
        if (view != null) {
            view.setEnabled(true);
        }
    }
    public static void disable(View view) {
        if (view != null) {
            view.setEnabled(false);
        }
    }
    /**
     * ButterKnife setters that apply one enabled flag or one visibility constant to a whole list
     * of bound views; the index argument is ignored.
     */
    public static final Setter<View, Boolean> ENABLED = (view, value, index) -> view.setEnabled(value);
    public static final Setter<View, Integer> VISIBILITY = (view, value, index) -> view.setVisibility(value);

    /**
     * Sets visibility at once and again when the animation ends, while alpha runs to 1 for show or
     * 0 for hide over the system short animation time. Below HONEYCOMB_MR2 the view only switches
     * visibility, with no animation.
     */
    public static void animateShow(final Context context, final View view, final boolean show) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            int shortAnimTime = context.getResources().getInteger(android.R.integer.config_shortAnimTime);

            view.setVisibility(show ? View.VISIBLE : View.GONE);
            view.animate()
                    .setDuration(shortAnimTime)
                    .alpha(
                            show ? 1.0f : 0.0f)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            view.setVisibility(show ? View.VISIBLE : View.GONE);

                        }
                    });
        } else {
            view.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Animates the view back to its laid-out position (translationY 0) at full opacity over 5000
     * ms, using the platform fast-out-slow-in interpolator.
     */
    public static void slideInToTop(final View view, final boolean show) {
        AnimationUtils interpolator = new AnimationUtils();
        Interpolator fastOutSlowInInterpolator = AnimationUtils.loadInterpolator(view.getContext(),
                android.R.interpolator.fast_out_slow_in);

        view.animate()
                .translationY(0)
                .alpha(1)
                .setDuration(5000)
                .setInterpolator(fastOutSlowInInterpolator)
                .start();
    }

    /**
     * Moves the view down by half its current height and fades it to transparent over 5000 ms. For
     * example, a height of 101 gives a 50 px shift. translationYBy is relative, so a second call
     * moves it a further half height; slideInToTop brings it back by resetting translation to 0.
     */
    public static void fadeOutToBottom(final View view, final boolean show) {
        AnimationUtils interpolator = new AnimationUtils();
        Interpolator fastOutSlowInInterpolator = AnimationUtils.loadInterpolator(view.getContext(),
                android.R.interpolator.fast_out_slow_in);

        view.animate()
                .translationYBy(view.getHeight() / 2)
                .alpha(0.0f)
                .setDuration(5000)
                .setInterpolator(fastOutSlowInInterpolator)
                .start();
    }

    /**
     * Returns true when every view's text equals the first view's text, as compared by
     * TextUtils.equals. For example, texts "ab", "ab", "ac" return false at index 2. A one-element
     * list gives true; an empty list throws from get(0).
     */
    public static <T extends TextView> boolean matches(List<T> views) {
        CharSequence text = views.get(0).getText();
        for (int i = 1; i < views.size(); i++) {
            if (TextUtils.equals(text, views.get(i).getText())) {
                text = views.get(i).getText();
            } else {
               return false;
            }
        }
        return true;
    }

    /**
     * Looks up the checked button inside the supplied view rather than the group, so that view
     * must contain the group's buttons. A checked id of -1 is the RadioGroup value for no
     * selection and returns null.
     */
    public static String getCheckedValue(RadioGroup group, View view) {
        if (group.getCheckedRadioButtonId() != -1) {
            RadioButton radioButton = (RadioButton) view.findViewById(group.getCheckedRadioButtonId());
            return radioButton.getText().toString();
        }
        return null;
    }

    /**
     * Pattern of eight digits: month, day, then a four-digit year. Leniency is off so that values
     * such as month 13 or February 30 fail to parse instead of rolling over into a later date.
     */
    private static final SimpleDateFormat DOB_FORMAT = new SimpleDateFormat("MMddyyyy");
    static {
        DOB_FORMAT.setLenient(false);
    }

    /**
     * Accepts a date only if the cleaned text parses and the date is not in the future. For
     * example, 07041990 is valid, while 02302000 throws ParseException and returns false, as does
     * empty text. A null argument throws on toString.
     */
    public static boolean isValidDOB(CharSequence dateOfBirth) {
        String dobString = StringUtils.stripNonNumber(dateOfBirth.toString());

        try {
            Date dob = DOB_FORMAT.parse(dobString);
            Timber.d("Date of birth %s", dob);

            return dob != null && !dob.after(new Date());
        } catch (ParseException ignore) {
        }

        return false;
    }

    /**
     * Produces the same eight-digit form the parsers read, so the result can be parsed back by
     * getDOB; null gives null.
     */
    public static String dobToStringFormat(Date dateOfBirth) {
        if (dateOfBirth == null) {
            return null;
        }
        return DOB_FORMAT.format(dateOfBirth);
    }

    /**
     * Returns null instead of throwing when the text is not a valid date. The three getDOB
     * overloads share this body and differ only in which one overload resolution picks for the
     * argument's type.
     */
    public static Date getDOB(MaskedEditText editText) {
        String dobString = StringUtils.stripNonNumber(editText.getText().toString());

        try {
            Date dob = DOB_FORMAT.parse(dobString);
            Timber.d("Date of birth %s", dob);
            return dob;
        } catch (ParseException ignore) {
        }

        return null;
    }

    public static <T extends EditText> Date getDOB(T editText) {
        String dobString = StringUtils.stripNonNumber(editText.getText().toString());

        try {
            Date dob = DOB_FORMAT.parse(dobString);
            Timber.d("Date of birth %s", dob);
            return dob;
        } catch (ParseException ignore) {
        }

        return null;
    }

    /**
     * Most general overload, chosen for a TextView when neither more specific overload applies.
     */
    public static <T extends TextView> Date getDOB(T editText) {
        String dobString = StringUtils.stripNonNumber(editText.getText().toString());

        try {
            Date dob = DOB_FORMAT.parse(dobString);
            Timber.d("Date of birth %s", dob);
            return dob;
        } catch (ParseException ignore) {
        }

        return null;
    }

    /**
     * Only used below JELLY_BEAN_MR1; it is atomic because several threads may request ids at
     * once.
     */
    private static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);

    public static int generateViewId() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Pre-JB MR1 doesn't have View.generateViewId(), so we'll use a workaround.

            for (;;) {
                // Retries until compareAndSet succeeds, so two threads reading the same value
                // cannot both return it. Each call returns the value from before the increment:
                // the first gives 1, the next 2.
                final int result = sNextGeneratedId.get();
                // aapt-generated IDs have the high byte nonzero; clamp to the range under that.
                int newValue = result + 1;
                if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
                if (sNextGeneratedId.compareAndSet(result, newValue)) {
                    return result;
                }
            }
        } else {
            // From JELLY_BEAN_MR1 on, the platform generator is used and sNextGeneratedId is left
            // untouched.
            return View.generateViewId();
        }
    }

    /**
     * True for whole-valued doubles such as 3.0 or -2.0. Infinities are excluded because floor of
     * infinity equals infinity. NaN gives false because it never equals itself.
     */
    public static boolean isInteger(double num) {
        return num == Math.floor(num) && !Double.isInfinite(num);
    }

    /**
     * Empty text maps to NaN; any other non-numeric text throws NumberFormatException from
     * parseDouble.
     */
    private static Double getDoubleValue(CharSequence value) {
        if (TextUtils.isEmpty(value)) {
            return Double.NaN;
        }

        return Double.parseDouble(value.toString());
    }

    /**
     * NaN marks missing input, so callers must test the result with Double.isNaN rather than with
     * ==. Text that is present but not a number throws.
     */
    public static <T extends TextView> Double getDouble(T view) {
        CharSequence value = view != null ? view.getText() : null;
        if (view == null || TextUtils.isEmpty(value)) {
            return Double.NaN;
        }

        return getDoubleValue(value);
    }

    /**
     * The BigDecimal string constructor keeps the typed scale, so "1.50" stays 1.50 rather than
     * 1.5. Non-numeric text throws NumberFormatException.
     */
    public static <T extends TextView> BigDecimal getBigDecimal(T view) {
        CharSequence value = view != null ? view.getText() : null;
        if (view == null || TextUtils.isEmpty(value)) {
            return null;
        }
        return new BigDecimal(value.toString());
    }

    /**
     * Falls back to defaultValue only for a null view or empty text; unparseable text still
     * throws.
     */
    public static <T extends TextView> BigDecimal getBigDecimal(T view, BigDecimal defaultValue) {
        CharSequence value = view != null ? view.getText() : null;
        if (view == null || TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        return new BigDecimal(value.toString());
    }

    /**
     * Applies one colour state list to the text, the hint and, from LOLLIPOP on, the background
     * tint. Unlike applyBackground, array elements are not null-checked.
     */
    public static <T extends TextView> void applyTextColorState(Context context, int colorId, T... textViews) {
        ColorStateList textColor= ContextCompat.getColorStateList(context, colorId);
        for (TextView textView: textViews) {
            textView.setTextColor(textColor);
            textView.setHintTextColor(textColor);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                textView.setBackgroundTintList(textColor);
            }
        }
    }

    public static <T extends TextView> void applyTextColor(Context context, int colorId, T... textViews) {
        int textColor= ContextCompat.getColor(context, colorId);
        for (TextView textView: textViews) {
            textView.setTextColor(textColor);
            textView.setHintTextColor(textColor);
        }
    }

    /**
     * The same Drawable instance is assigned to every non-null view; setBackgroundDrawable is the
     * call used before JELLY_BEAN.
     */
    public static <T extends View> void applyBackground(Context context, int resource, T... textViews) {
        Drawable background = ContextCompat.getDrawable(context, resource);
        for (View view: textViews) {
            if (view != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    view.setBackground(background);
                } else {
                    view.setBackgroundDrawable(background);
                }
            }
        }
    }

    /**
     * Null entries are skipped; visibility is one of the View constants such as VISIBLE or GONE.
     */
    public static <T extends View> void applyVisibility(int visibility, T... textViews) {
        for (View view: textViews) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

    /**
     * Edits the existing layout params in place, so the view must already have params. The value
     * takes effect when the view is next laid out.
     */
    public static <T extends View> void setWidth(T text, int width) {
        ViewGroup.LayoutParams params = text.getLayoutParams();
        params.width = width;
    }

    public static <T extends View> void setHeight(T text, int height) {
        ViewGroup.LayoutParams params = text.getLayoutParams();
        params.height = height;
    }

    public static <T extends View> void setSize(T text, int width, int height) {
        ViewGroup.LayoutParams params = text.getLayoutParams();
        params.width = width;
        params.height = height;
    }

    /**
     * Phrase patterns for linkify, each paired with the address it links to. The word boundaries
     * match only whole phrases, and CASE_INSENSITIVE accepts any capitalisation.
     */
    static Pattern TOS_PATTERN = Pattern.compile("\\bGreenlight Terms of Service\\b", Pattern.CASE_INSENSITIVE);
    static String TOS_LINK = "http://www.appvendor.example/terms.html";

    static Pattern CARDHOLDER_AGREEMENT_PATTERN = Pattern.compile("\\bCardholder Agreement\\b", Pattern.CASE_INSENSITIVE);
    static String CARDHOLDER_AGREEMENT_LINK = "http://www.appvendor.example/cardholder.html";

    static Pattern PRIVACY_PATTERN = Pattern.compile("\\bPrivacy Policy\\b", Pattern.CASE_INSENSITIVE);
    static String PRIVACY_LINK = "http://www.appvendor.example/privacy.html";

    /**
     * Matches the same phrase as PRIVACY_PATTERN. linkify applies one or the other depending on
     * isCfsb, so a privacy phrase links to exactly one of the two addresses.
     */
    static Pattern CFSB_PRIVACY_PATTERN = Pattern.compile("\\bPrivacy Policy\\b", Pattern.CASE_INSENSITIVE);
    static String CFSB_PRIVACY_LINK = "http://www.partnerbank.example/ConsumerPrivacy/";

    /**
     * Unlike the other patterns, this one is case-sensitive.
     */
    static Pattern CONTACT_PATTERN = Pattern.compile("\\bContact Greenlight\\b");
    static String CONTACT_LINK = "http://vendorsite.example/contact/";

    /**
     * Ignores the matched text and returns the fixed address, so every match of a pattern links to
     * the same target whatever its capitalisation.
     */
    static class ReturnUrl implements Linkify.TransformFilter {
        final String url;

        public ReturnUrl(String url) {
            this.url = url;
        }

        public String transformUrl(final Matcher match, String url) {
            return this.url;
        }
    }

    /**
     * Uses the non-CFSB privacy link.
     */
    public static final <T extends TextView> void linkify(T text) {
        linkify(text, false);
    }

    /**
     * LinkMovementMethod is set first so the spans added by Linkify respond to taps; each addLinks
     * call adds spans for its own phrase.
     */
    public static final <T extends TextView> void linkify(T text, boolean isCfsb) {
        text.setMovementMethod(LinkMovementMethod.getInstance());
        text.setLinkTextColor(ContextCompat.getColor(text.getContext(), R.color.new_blue_link));

        Linkify.addLinks(text, TOS_PATTERN, TOS_LINK, null, new ReturnUrl(TOS_LINK));
        Linkify.addLinks(text, CARDHOLDER_AGREEMENT_PATTERN, CARDHOLDER_AGREEMENT_LINK, null, new ReturnUrl(CARDHOLDER_AGREEMENT_LINK));

        if (isCfsb) {
            Linkify.addLinks(text, CFSB_PRIVACY_PATTERN, CFSB_PRIVACY_LINK, null, new ReturnUrl(CFSB_PRIVACY_LINK));
        } else {
            Linkify.addLinks(text, PRIVACY_PATTERN, PRIVACY_LINK, null, new ReturnUrl(PRIVACY_LINK));
        }
    }

    /**
     * Shows the error on the TextInputLayout when one is given, otherwise on the view itself;
     * message is a string resource id. The return value stays firstCheckFailedField unless that
     * was null and this view failed. For example, chaining checks from null on A (filled), B
     * (empty) and C (empty) returns B.
     */
    public static <T extends TextView> View validateNotEmpty(T view, TextInputLayout textInputLayout, View firstCheckFailedField, int message) {
        if (isEmpty(view)) {
            if (textInputLayout != null) {
                textInputLayout.setError(view.getContext().getString(message));
            } else {
                view.setError(view.getContext().getString(message));
            }

            if (firstCheckFailedField == null) {
                firstCheckFailedField = view;
            }
        }
        return firstCheckFailedField;
    }

    /**
     * Aligns to the end of the text direction, which is the right side in left-to-right layouts.
     */
    public static void alignRight(TextView view) {
        view.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
    }

    /**
     * Routes errors and tracks the first failure the same way as validateNotEmpty, with the test
     * supplied as an IsValidCondition.
     */
    public static <T extends TextView> View validate(T view, TextInputLayout textInputLayout, View firstCheckFailedField, int message, IsValidCondition isValidCondition) {
        if(!isValidCondition.isValid(view)) {
            if (textInputLayout != null) {
                textInputLayout.setError(view.getContext().getString(message));
            } else {
                view.setError(view.getContext().getString(message));
            }

            if (firstCheckFailedField == null) {
                firstCheckFailedField = view;
            }
        }
        return firstCheckFailedField;
    }

    public interface IsValidCondition<T extends TextView> {
        boolean isValid(T view);
    }

    private static List<Integer> toList(int[] data) {
        List<Integer> items = new ArrayList<Integer>();
        for (int i = 0; i < data.length; i++) {
            items.add(data[i]);
        }
        return items;
    }

    /**
     * Walks the ids from last to first, pointing each view's next-forward focus at the id after
     * it. For example, A, B, C gives A→B and B→C, and C keeps its setting, because lastId is still
     * -1 on the first pass. A single id points at itself. Every id must resolve under rootView, or
     * findViewById returns null and the call throws.
     */
    public static void setFocusOrder(View rootView, int... ids) {
        final List<Integer> l = toList(ids);
        final ListIterator<Integer> iterator = l.listIterator();

        int index = l.size() - 1;
        int lastId = -1;
        while (index >= 0) {
            // Set up forward chain
            if (lastId > 0) {

                rootView.findViewById(l.get(index)).setNextFocusForwardId(lastId);
            }
            lastId = l.get(index);
            if (index == 0 && l.size() == 1) {
                rootView.findViewById(l.get(index)).setNextFocusForwardId(lastId);
            }

            index--;
        }
    }

    /**
     * Divides by the display density factor; for example, 300 px at density 3.0 gives 100 dp.
     */
    public static float dpFromPx(final Context context, final float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    /**
     * Inverse of dpFromPx; for example, 16 dp at density 2.0 gives 32 px.
     */
    public static float pxFromDp(final Context context, final float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Recurses depth-first through nested ViewGroups and applies the font asset path to every
     * TextView, including subclasses such as Button and EditText. Other leaf views are skipped.
     */
    public static void changeFontInViewGroup(ViewGroup root, String mFacePath) {
        Class<TextView> textView = TextView.class;
        View v;
        for (int i = 0; i < root.getChildCount(); i++) {
            v = root.getChildAt(i);
            if (textView.isAssignableFrom(v.getClass())) {
                CalligraphyUtils.applyFontToTextView(v.getContext(), (TextView) v, mFacePath);
            } else if (ViewGroup.class.isAssignableFrom(v.getClass()))
                changeFontInViewGroup((ViewGroup) root.getChildAt(i), mFacePath);
        }
    }
}
