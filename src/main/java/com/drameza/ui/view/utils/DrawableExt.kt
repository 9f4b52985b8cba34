/*
 * Returns this drawable wrapped by DrawableCompat and tinted with color.
 */
package com.drameza.ui.view.utils

import android.graphics.drawable.Drawable

import androidx.core.graphics.drawable.DrawableCompat

fun Drawable.makeDrawableWithColor(color: Int) =
    DrawableCompat.wrap(this).apply {
        DrawableCompat.setTint(this, color)
    }
