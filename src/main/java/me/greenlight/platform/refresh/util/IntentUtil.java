/*
 * Writes an Intent's action, component and extras to the verbose log, and renders a Bundle as
 * readable text. logIntent logs a formatted summary and the intent's own toString through Timber
 * under the given tag, then turns the extras into text with bundleToString. bundleToString walks
 * every key, prints typed arrays element by element and recurses into nested bundles.
 */
package me.greenlight.platform.refresh.util;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import java.util.Arrays;

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport;

import timber.log.Timber;

@ExcludeFromGeneratedCoverageReport
public class IntentUtil {
    private static final String logFormat = "[\u2148] %s \u21e6 %s";

    public static void logIntent(String tag, Intent intent) {
    String intentStr = String.format(logFormat, intent.getAction(), intent.getComponent(),
        intent.getDataString());
    Timber.tag(tag).v(intentStr);
    Timber.tag(tag).v("Intent: %s", intent);
    Bundle extras = intent.getExtras();
    if (extras != null) {
      for (String key : extras.keySet()) {
        String value = bundleToString(extras);
        Timber.tag(tag).v(value);
      }
    } else {
      // With no extras this line goes straight to android.util.Log rather than Timber, so it is
      // written even where no Timber tree is planted.
      Log.v(tag, "\u2205 = Empty Intent");
    }
  }

  public static String bundleToString(Bundle bundle) {
    StringBuilder out = new StringBuilder("Bundle[");
    // A null bundle gives "Bundle[null]" and an empty one gives "Bundle[]".
    if (bundle == null) {
      out.append("null");
    } else {
      boolean first = true;
      for (String key : bundle.keySet()) {
        if (!first) out.append(", ");
        out.append(key).append('=');
        Object value = bundle.get(key);
        // Each value is matched against its array type so Arrays.toString can list the elements;
        // key a holding int[]{1, 2} becomes "a=int[][1, 2]".
        if (value instanceof int[]) {
          out.append("int[]").append(Arrays.toString((int[]) value));
        } else if (value instanceof byte[]) {
          out.append("byte[]").append(Arrays.toString((byte[]) value));
        } else if (value instanceof boolean[]) {
          out.append("boolean[]").append(Arrays.toString((boolean[]) value));
        } else if (value instanceof short[]) {
          out.append("short[]").append(Arrays.toString((short[]) value));
        } else if (value instanceof long[]) {
          out.append("long[]").append(Arrays.toString((long[]) value));
        } else if (value instanceof float[]) {
          out.append("float[]").append(Arrays.toString((float[]) value));
        } else if (value instanceof double[]) {
          out.append("double[]").append(Arrays.toString((double[]) value));
        } else if (value instanceof String[]) {
          out.append("String[]").append(Arrays.toString((String[]) value));
        } else if (value instanceof CharSequence[]) {
          out.append("CharSequence[]").append(Arrays.toString((CharSequence[]) value));
        } else if (value instanceof Parcelable[]) {
          out.append("Parcelable[]").append(Arrays.toString((Parcelable[]) value));
        } else if (value instanceof Bundle) {
          // Nested bundles recurse, so each level reads "Bundle[]Bundle[...]".
          out.append("Bundle[]").append(bundleToString((Bundle) value));
        } else {
          // Any other value, null included, follows the word value, so an int 42 under key n reads
          // "n=value42".
          out.append("value").append(value);
        }
        first = false;
      }
    }
    out.append("]");
    return out.toString();
  }
}
