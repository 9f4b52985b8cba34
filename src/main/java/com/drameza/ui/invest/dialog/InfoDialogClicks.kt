package com.drameza.ui.invest.dialog

/**
 * Two singleton click events: one primary action, one secondary action.
 */
sealed class InfoDialogClicks {
    object PrimaryClick : InfoDialogClicks()
    object SecondaryClick : InfoDialogClicks()
}
