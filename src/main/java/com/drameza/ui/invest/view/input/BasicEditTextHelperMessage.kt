/*
 * Carries the helper text, a color resource that defaults to the primary text color, and an
 * optional drawable.
 */
package com.drameza.ui.invest.view.input

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.drameza.ui.invest.R

data class BasicEditTextHelperMessage(
    val text: String,
    @ColorRes val textColor: Int = R.color.text_primary,
    @DrawableRes val icon: Int? = null
)
