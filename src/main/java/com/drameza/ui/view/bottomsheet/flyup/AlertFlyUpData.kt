package com.drameza.ui.view.bottomsheet.flyup

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * This defines the data model for the AlertFlyUp.
 * The AlertFlyUp uses this class to create the layout
 *
 * Required variables:
 * @see title title of the card, is required
 * @see primaryButtonData button data to be rendered, is required
 *
 * Non-required. represented by a null-able variable or a default value:
 * @see icon image that will be displayed in the center of the card
 * @see body the body will be shown below the title
 * @see secondaryButtonData data of the secondary button, which is usually NO or CANCEL.
 *                          it will not show if this data is null
 * @see cancelable false by default
 *
 */
data class AlertFlyUpData(
    @StringRes val title: Int,
    val primaryButtonData: AlertFlyUpButtonData,
    @DrawableRes val icon: Int? = null,
    @StringRes val body: Int? = null,
    val secondaryButtonData: AlertFlyUpButtonData? = null,
    val cancelable: Boolean = false
)
