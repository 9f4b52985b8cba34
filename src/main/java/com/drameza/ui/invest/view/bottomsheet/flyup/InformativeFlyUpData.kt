/*
 * Holds the content for an informative fly-up: a title, a required primary button, and an optional
 * secondary button, icon and subtitle.
 */
package com.drameza.ui.invest.view.bottomsheet.flyup

import androidx.annotation.DrawableRes

data class InformativeFlyUpData(
    val title: String,
    val primaryButtonData: InformativeFlyUpButtonData,
    val secondaryButtonData: InformativeFlyUpButtonData? = null,
    @DrawableRes
    val icon: Int? = null,
    val subtitle: String? = null
)
