package me.greenlight.fundingsources.ui.add.funds

import android.content.Context

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

import me.greenlight.common.extensions.requireActivity
import me.greenlight.fundingsources.ui.NavGraphs
import me.greenlight.platform.foundation.Toaster

private suspend fun addFundingSourceSuccess(
    toaster: Toaster,
    context: Context,
    message: String,
    navigator: DestinationsNavigator,
    viewModel: AddFundsViewModel,
    uiEvent: AddFundsViewModel.Event,
) {
    // requireActivity needs an activity behind this context; the toast is shown before leaving the
    // screen.
    toaster.showToast(
        activity = context.requireActivity(),
        toast = Toaster.ToastMessage.success(message = message),
    )
    navigator.navigate(
        route = NavGraphs.root.startRoute.route,
        builder = NavigateToRootAfterSuccessOptions,
    )
    // Cleared last, so a throw earlier leaves the event pending; other event types fail the cast.
    viewModel.clearEvent((uiEvent as AddFundsViewModel.Event.AddFundingSourceSuccess).id)
}
