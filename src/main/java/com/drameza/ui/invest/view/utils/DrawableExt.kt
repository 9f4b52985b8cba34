/*
 * Tints a drawable through a DrawableCompat wrapper; callers must use the returned drawable, which
 * is the one carrying the tint.
 */
package com.drameza.ui.invest.view.utils

import android.graphics.drawable.Drawable

import androidx.core.graphics.drawable.DrawableCompat

fun Drawable.makeDrawableWithColor(color: Int): Drawable {
    val wrappedDrawable = DrawableCompat.wrap(this)
    DrawableCompat.setTint(wrappedDrawable, color)

    return wrappedDrawable
}
