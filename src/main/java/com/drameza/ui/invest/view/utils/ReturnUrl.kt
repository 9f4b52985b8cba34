/*
 * Linkify transform filter that replaces every matched link with the fixed url it was given.
 */
package com.drameza.ui.invest.view.utils

import android.text.util.Linkify

import java.util.regex.Matcher

class ReturnUrl(val url: String) : Linkify.TransformFilter {
    override fun transformUrl(matcher: Matcher, s: String): String {
        return this.url
    }
}
