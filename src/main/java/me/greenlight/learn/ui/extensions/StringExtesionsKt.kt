/*
 * String helpers for recognising Lottie JSON URLs and for parsing colours with a resource
 * fallback.
 */
package me.greenlight.learn.ui.extensions

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

fun String?.isJSON(): Boolean {
    if (this == null) return false
    // True only when the first .json occurrence takes up the last five characters.
    return this.contains(".json") && this.indexOf(".json") == this.length - 5
}

/**
 * Any exception from parsing leaves the default resource colour as the result.
 */
@ColorInt
fun String?.saveParseToColor(context: Context, @ColorRes defaultColor: Int): Int {
    var color = context.resources.getColor(defaultColor, context.theme)
    try {
        color = Color.parseColor((this))
    } catch (e: Exception) {
        // ignore
    }
    return color
}
