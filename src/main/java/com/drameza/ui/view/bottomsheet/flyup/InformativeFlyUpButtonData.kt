/*
 * Label resource and click callback for one InformativeFlyUp button.
 */
package com.drameza.ui.view.bottomsheet.flyup

import androidx.annotation.StringRes

data class InformativeFlyUpButtonData(
    @StringRes val buttonText: Int,
    val buttonClick: (InformativeFlyUp) -> Unit
)
