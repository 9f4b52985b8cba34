/*
 * Shows the event's message as an error toast on the activity obtained from the context, then
 * clears the event by its id.
 */
package me.greenlight.domain.invest.parent_invest_for_kids_welcome

import android.content.Context

import me.greenlight.common.extensions.requireActivity
import me.greenlight.platform.foundation.Toaster

internal fun handleShowErrorToast(
    toaster: Toaster,
    context: Context,
    uiEvent: ParentInvestForKidsWelcomeUiEvent,
    clearEvent: (Long) -> Unit,
) {
    // Any other event subtype makes this cast throw ClassCastException, and no toast is shown.
    val toastEvent = uiEvent as ParentInvestForKidsWelcomeUiEvent.ShowErrorToast
    toaster.showToast(context.requireActivity(), Toaster.ToastMessage.error(toastEvent.message))
    clearEvent(toastEvent.id)
}
