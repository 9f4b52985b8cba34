package com.drameza.ui.view

import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * Allows to modify default color opacity.
 *
 * @param opacity value must be within 0 to 100 range. i.e. 20 means 20% opacity.
 * @return the default color in [Int] format with opacity added to its hex code. In case [opacity] is out of limits,
 * returns [this].
 */
fun @receiver:ColorInt Int.addOpacity(opacity: Int): Int {
    // Any existing alpha is discarded by the 0x00ffffff mask. For opacity 20 on 0xFF112233, the
    // result is #33112233.
    return if (opacity in 0..100) {
        Color.parseColor(String.format("#%s%06x", getAlphaHexCode(opacity), this and 0x00ffffff))
    } else {
        this
    }
}

private fun getAlphaHexCode(alphaValue: Int): String {
    // Integer division truncates, so 50% gives 127 (0x7f), and 100% gives 255.
    val value = alphaValue * 255 / 100
    return String.format("%02x", value and 0xFF)
}
