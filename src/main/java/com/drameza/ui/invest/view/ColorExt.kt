/*
 * Sets a color's alpha from a 0–100 percentage, keeping its RGB, by rebuilding it as an ARGB hex
 * string.
 */
package com.drameza.ui.invest.view

import android.graphics.Color

fun Int.addOpacity(opacity: Int): Int {
    if (opacity > 100 || opacity < 0) return this
    return Color.parseColor(String.format("#%s%06x", getAlphaHexCode(opacity), this and 0xFFFFFF))
}

private fun getAlphaHexCode(alphaValue: Int): String {
    // Integer division truncates, so 50 gives 127 and formats as "7f"; 100 gives 255 ("ff").
    val calculatedAlpha = 255 * alphaValue / 100
    return String.format("%02x", calculatedAlpha and 0xFF)
}
