/*
 * Shows a fixed error toast on the activity behind the given context, then clears the
 * ShowErrorToast event in the view model.
 */
package me.greenlight.fundingsources.ui.details

import android.content.Context
import me.greenlight.common.extensions.requireActivity
import me.greenlight.fundingsources.ui.details.FundingSourceDetailsViewModel.Event
import me.greenlight.platform.foundation.Toaster

internal class ShowErrorToastEffect(
  private val toaster: Toaster,
  private val context: Context,
  private val viewModel: FundingSourceDetailsViewModel,
  private val uiEvent: Event,
) {
  suspend operator fun invoke() {
    toaster.showToast(
      context.requireActivity(),
      Toaster.ToastMessage.error(
        "We're having trouble processing your request. Please try again.",
      ),
    )
    // The cast runs after the toast, so a wrong event type still shows the toast before throwing.
    viewModel.clearEvent((uiEvent as Event.ShowErrorToast).id)
  }
}
