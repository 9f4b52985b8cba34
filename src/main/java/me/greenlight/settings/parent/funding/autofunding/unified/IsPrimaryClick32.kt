/*
 * Answers true only if the given dialog click is a PrimaryClick, otherwise false.
 */
package me.greenlight.settings.parent.funding.autofunding.unified

import com.drameza.ui.dialog.InfoDialogClicks

internal object IsPrimaryClick32 :
    Function1<InfoDialogClicks, Boolean> by ({ it is InfoDialogClicks.PrimaryClick })
