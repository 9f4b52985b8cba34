/*
 * Navigates back with a result carrying the state's wasFundingSourceUpdated flag, then clears the
 * handled removal event in the view model.
 */
package me.greenlight.fundingsources.ui.details

import androidx.compose.runtime.State
import me.greenlight.fundingsources.ui.details.FundingSourceDetailsViewModel.Event

@Suppress("FunctionName")
internal class NavigateBackAfterRemovalEffect(
  private val navigateBack: (
    FundingSourceDetailsScreenResult,
  ) -> Unit,
  private val viewModel: FundingSourceDetailsViewModel,
  private val uiEvent: Event,
  private val state: State<FundingSourceDetailsViewModel.State>,
) {
  suspend operator fun invoke() {
    navigateBack(
      FundingSourceDetailsScreenResult(
        state.value.wasFundingSourceUpdated,
      ),
    )

    // The event must be RemoveFundingSource, because any other type makes this cast throw.
    viewModel.clearEvent((uiEvent as Event.RemoveFundingSource).id)
  }
}
