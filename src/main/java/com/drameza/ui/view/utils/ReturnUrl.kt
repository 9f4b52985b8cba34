/*
 * Linkify filter that makes every matched link point to url.
 */
package com.drameza.ui.view.utils

import android.text.util.Linkify

import java.util.regex.Matcher

internal class ReturnUrl(val url: String) : Linkify.TransformFilter {
    override fun transformUrl(matcher: Matcher, string: String): String = url
}
