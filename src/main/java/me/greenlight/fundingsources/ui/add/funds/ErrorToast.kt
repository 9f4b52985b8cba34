package me.greenlight.fundingsources.ui.add.funds

import android.content.Context

import me.greenlight.common.extensions.requireActivity
import me.greenlight.platform.foundation.Toaster

private suspend fun errorToast(
    toaster: Toaster,
    context: Context,
    message: String,
    viewModel: AddFundsViewModel,
    uiEvent: AddFundsViewModel.Event,
) {
    toaster.showToast(
        activity = context.requireActivity(),
        toast = Toaster.ToastMessage.error(message),
    )
    // Cleared after the toast, so a throw in showToast leaves the event pending; other types fail
    // the cast.
    viewModel.clearEvent(id = (uiEvent as AddFundsViewModel.Event.ErrorToast).id)
}
