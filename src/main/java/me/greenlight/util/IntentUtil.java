/*
 * Writes an Intent's action, component and extras to the verbose log under a caller-chosen tag,
 * and renders a Bundle as a bracketed key=value string. logIntent logs through Timber, uses
 * android.util.Log for the no-extras message, and formats extras with bundleToString.
 * bundleToString recurses into nested Bundles, so a Bundle held inside a Bundle appears as its own
 * bracketed group.
 */
package me.greenlight.util;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import java.util.Arrays;

import timber.log.Timber;

public class IntentUtil {

    //  (action, component)
    private static final String logFormat     = "[\u2148] %s \u21e6 %s";
    //  (key = value)
    private static final String logKVFormat   = "\u2148  '%s' = '%s'";

    /**
     * The intent must be non-null, because getAction and the other getters are called on it
     * without a check.
     */
    public static void logIntent(String tag, Intent intent) {

        Timber.tag(tag).v(String.format(
                logFormat,
                intent.getAction(),
                intent.getComponent(),
                intent.getDataString()
        ));

        Timber.tag(tag).v("Intent: %s", intent);

        // getExtras returns null when the intent carries no extras, and that selects the
        // empty-intent branch below.
        final Bundle bundle = intent.getExtras();

        if (null != bundle) {
            for (String key : bundle.keySet()) {

                Timber.tag(tag).v(bundleToString(bundle));
            }
        } else {
            Log.v(tag, "\u2205 = Empty Intent");
        }
    }

    /**
     * A null bundle yields "Bundle[null]" and an empty one yields "Bundle[]".
     */
    public static String bundleToString(Bundle bundle) {
        StringBuilder out = new StringBuilder("Bundle[");

        if (bundle == null) {
            out.append("null");
        } else {
            // first suppresses the separator before the first entry, so keys a and b give "a=...,
            // b=..." with no leading comma.
            boolean first = true;
            for (final String key : bundle.keySet()) {
                if (!first) {
                    out.append(", ");
                }

                out.append(key).append('=');

                // bundle.get returns a plain Object, so each value is tested by type. Primitive
                // and object arrays go through Arrays.toString, because an array's own toString
                // prints only its type and hash code.
                Object value = bundle.get(key);

                if (value instanceof int[]) {
                    out.append("int[]");
                    out.append(Arrays.toString((int[]) value));
                } else if (value instanceof byte[]) {
                    out.append("byte[]");
                    out.append(Arrays.toString((byte[]) value));
                } else if (value instanceof boolean[]) {
                    out.append("boolean[]");
                    out.append(Arrays.toString((boolean[]) value));
                } else if (value instanceof short[]) {
                    out.append("short[]");
                    out.append(Arrays.toString((short[]) value));
                } else if (value instanceof long[]) {
                    out.append("long[]");
                    out.append(Arrays.toString((long[]) value));
                } else if (value instanceof float[]) {
                    out.append("float[]");
                    out.append(Arrays.toString((float[]) value));
                } else if (value instanceof double[]) {
                    out.append("double[]");
                    out.append(Arrays.toString((double[]) value));
                } else if (value instanceof String[]) {
                    out.append("String[]");
                    out.append(Arrays.toString((String[]) value));
                } else if (value instanceof CharSequence[]) {
                    out.append("CharSequence[]");
                    out.append(Arrays.toString((CharSequence[]) value));
                } else if (value instanceof Parcelable[]) {
                    out.append("Parcelable[]");
                    out.append(Arrays.toString((Parcelable[]) value));
                } else if (value instanceof Bundle) {
                    out.append("Bundle[]");
                    out.append(bundleToString((Bundle) value));
                } else {
                    out.append("value");
                    out.append(value);
                }

                first = false;
            }
        }

        out.append("]");
        return out.toString();
    }

}
