/*
 * Events for the info dialog's two buttons: primary and secondary.
 */
package com.drameza.ui.dialog

sealed class InfoDialogClicks {
    object PrimaryClick : InfoDialogClicks()
    object SecondaryClick : InfoDialogClicks()
}
