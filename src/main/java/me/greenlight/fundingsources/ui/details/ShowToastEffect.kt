/*
 * Shows the toast message carried by a ShowToast event on the activity behind the context, then
 * clears that event in the view model.
 */
package me.greenlight.fundingsources.ui.details

import android.content.Context
import me.greenlight.common.extensions.requireActivity
import me.greenlight.fundingsources.ui.details.FundingSourceDetailsViewModel.Event
import me.greenlight.platform.foundation.Toaster

@Suppress("FunctionName")
internal class ShowToastEffect(
  private val toaster: Toaster,
  private val context: Context,
  private val uiEvent: Event,
  private val viewModel: FundingSourceDetailsViewModel,
) {
  suspend operator fun invoke() {
    toaster.showToast(
      context.requireActivity(),
      (uiEvent as Event.ShowToast).toast,
    )
    viewModel.clearEvent(uiEvent.id)
  }
}
