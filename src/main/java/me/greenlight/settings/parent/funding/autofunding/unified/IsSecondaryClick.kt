/*
 * Predicate over dialog clicks that is true only for a secondary click and false for every other
 * click type.
 */
package me.greenlight.settings.parent.funding.autofunding.unified

import com.drameza.ui.dialog.InfoDialogClicks

internal object IsSecondaryClick : (InfoDialogClicks) -> Boolean {
    override fun invoke(it: InfoDialogClicks): Boolean {
        return it is InfoDialogClicks.SecondaryClick
    }
}
