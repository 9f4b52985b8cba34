package me.greenlight.fundingsources.ui.add.funds

import android.net.Uri

import me.greenlight.platform.arch.deeplink.DeepLinkRouter

private suspend fun contactSupport(
    deepLinkRouter: DeepLinkRouter,
    viewModel: AddFundsViewModel,
    uiEvent: AddFundsViewModel.Event,
) {
    val uri = with(Uri.Builder()) {
        scheme("greenlightme")
        authority("funding-sources")
        appendPath("contact-support")
        build()
    }
    deepLinkRouter.route(uri = uri)
    // Cleared only after route returns; the cast requires a ContactSupport event.
    viewModel.clearEvent(id = (uiEvent as AddFundsViewModel.Event.ContactSupport).id)
}
