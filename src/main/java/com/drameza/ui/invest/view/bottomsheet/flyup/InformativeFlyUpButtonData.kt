/*
 * Pairs a button label resource with a tap handler that runs on the InformativeFlyUp.
 */
package com.drameza.ui.invest.view.bottomsheet.flyup

import androidx.annotation.StringRes

data class InformativeFlyUpButtonData(
    @StringRes val buttonText: Int,
    val buttonClick: InformativeFlyUp.() -> Unit
)
