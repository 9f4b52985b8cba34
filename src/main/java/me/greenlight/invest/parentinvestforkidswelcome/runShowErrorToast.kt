/*
 * Shows an error toast for a ShowErrorToast event, then clears the event by its id. The cast
 * throws for any other event subtype.
 */
package me.greenlight.invest.parentinvestforkidswelcome

import android.content.Context
import me.greenlight.common.extensions.requireActivity
import me.greenlight.platform.foundation.Toaster

fun runShowErrorToast(
    toaster: Toaster,
    context: Context,
    uiEvent: ParentInvestForKidsWelcomeUiEvent,
    clearEvent: (Long) -> Unit,
) {
    (uiEvent as ParentInvestForKidsWelcomeUiEvent.ShowErrorToast).let {
        // The toast is built as an error message from the event's own message text and is shown on
        // the activity obtained from context.
        toaster.showToast(
            context.requireActivity(),
            Toaster.ToastMessage.error(it.message)
        )
        clearEvent(it.id)
    }
}
