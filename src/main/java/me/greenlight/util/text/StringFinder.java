/*
 * Fetches a string resource, formatting it with args when they are given. s also parses the result
 * as HTML into a styled SpannableString.
 */
package me.greenlight.util.text;

import android.content.res.Resources;
import android.text.Html;
import android.text.SpannableString;

public final class StringFinder {

    public static SpannableString s(Resources resources, int stringId, Object... args) {
        // A varargs call with no arguments passes an empty array, not null, so this branch still
        // runs.
        if(args != null) {
            return new SpannableString(Html.fromHtml(resources.getString(stringId, args)));
        }

        return new SpannableString(Html.fromHtml(resources.getString(stringId)));
    }

    public static String str(Resources resources, int stringId, Object... args) {
        if(args != null) {
            return resources.getString(stringId, args);
        }

        return resources.getString(stringId);
    }
}
