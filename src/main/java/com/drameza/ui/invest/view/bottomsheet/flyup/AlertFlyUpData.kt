/*
 * Content for one AlertFlyUp. Title and primary button are required. Icon, body and secondary
 * button default to null and are filled only when set. The sheet is not cancelable by default.
 */
package com.drameza.ui.invest.view.bottomsheet.flyup

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class AlertFlyUpData(
    @StringRes val title: Int,
    val primaryButtonData: AlertFlyUpButtonData,
    @DrawableRes val icon: Int? = null,
    @StringRes val body: Int? = null,
    val secondaryButtonData: AlertFlyUpButtonData? = null,
    val cancelable: Boolean = false
)
