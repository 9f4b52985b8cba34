/*
 * Makes every Linkify match link to the single url given at construction, ignoring the matched
 * text.
 */
package com.drameza.ui.invest.view

import android.text.util.Linkify

import java.util.regex.Matcher

class ReturnUrl(val url: String) : Linkify.TransformFilter {
    override fun transformUrl(match: Matcher, url: String): String {
        return this.url
    }

}
