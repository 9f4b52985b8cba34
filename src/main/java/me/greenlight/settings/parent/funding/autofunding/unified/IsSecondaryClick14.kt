/*
 * Predicate for dialog clicks: true for SecondaryClick, false for any other click type.
 */
package me.greenlight.settings.parent.funding.autofunding.unified

import com.drameza.ui.dialog.InfoDialogClicks

internal object IsSecondaryClick14 :
    Function1<InfoDialogClicks, Boolean> by ({ it is InfoDialogClicks.SecondaryClick })
