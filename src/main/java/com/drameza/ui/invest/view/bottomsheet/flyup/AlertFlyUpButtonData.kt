/*
 * Pairs a button label resource with a tap handler that runs on the AlertFlyUp.
 */
package com.drameza.ui.invest.view.bottomsheet.flyup

import androidx.annotation.StringRes

data class AlertFlyUpButtonData(
    @StringRes val buttonText: Int,
    val buttonClick: AlertFlyUp.() -> Unit
)
