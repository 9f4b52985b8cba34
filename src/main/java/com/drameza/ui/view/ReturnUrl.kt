/*
 * Linkify transform filter that replaces every matched link target with the fixed url.
 */
package com.drameza.ui.view

import android.text.util.Linkify
import java.util.regex.Matcher

class ReturnUrl(val url: String) : Linkify.TransformFilter {
    override fun transformUrl(matcher: Matcher, s: String): String {
        return url
    }
}
