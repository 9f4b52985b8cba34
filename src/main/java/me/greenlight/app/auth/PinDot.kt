package me.greenlight.app.auth

import android.widget.ImageView

/**
 * One dot of the PIN entry row: its image and the digit it holds ("" while empty).
 */
data class PinDot(
    val imageView: ImageView,
    var value: String
)
