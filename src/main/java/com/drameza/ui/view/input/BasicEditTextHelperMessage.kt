package com.drameza.ui.view.input

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.drameza.ui.R

/**
 * Class that contains information about the input's helper message
 *
 * @param text the text to show in the helper message
 * @param textColor the color of the text
 * @param icon the icon to show next to the message
 */
data class BasicEditTextHelperMessage(
    val text: String,
    @ColorRes val textColor: Int = R.color.text_primary,
    @DrawableRes val icon: Int? = null,
)
