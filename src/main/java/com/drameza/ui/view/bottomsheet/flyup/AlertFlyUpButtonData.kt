/*
 * Label resource and click callback for one AlertFlyUp button.
 */
package com.drameza.ui.view.bottomsheet.flyup

import androidx.annotation.StringRes

data class AlertFlyUpButtonData(
    @StringRes val buttonText: Int,
    val buttonClick: (AlertFlyUp) -> Unit
)
