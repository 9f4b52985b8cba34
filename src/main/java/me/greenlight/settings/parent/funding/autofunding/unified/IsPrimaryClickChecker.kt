/*
 * Predicate with the same test as IsPrimaryClick: true only when the dialog click is a primary
 * click.
 */
package me.greenlight.settings.parent.funding.autofunding.unified

import com.drameza.ui.dialog.InfoDialogClicks

internal object IsPrimaryClickChecker : (InfoDialogClicks) -> Boolean {
    override fun invoke(it: InfoDialogClicks): Boolean {
        return it is InfoDialogClicks.PrimaryClick
    }
}
