/*
 * Opens the debit expiration screen for the financial instrument id carried by the event, then
 * clears that event in the view model.
 */
package me.greenlight.fundingsources.ui.details

import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.fundingsources.ui.destinations.DebitExpirationScreenDestination
import me.greenlight.fundingsources.ui.details.FundingSourceDetailsViewModel.Event
import me.greenlight.fundingsources.ui.details.expiration.DebitExpirationScreenNavArgs

@Suppress("FunctionName")
internal class NavigateToExpirationEffect(
  private val navigateTo: (
    Direction,
  ) -> Unit,
  private val uiEvent: Event,
  private val viewModel: FundingSourceDetailsViewModel,
) {
  suspend operator fun invoke() {
    // The cast requires a NavigateToExpirationScreen event, and any other type throws before
    // navigation or clearing happens.
    navigateTo(
      DebitExpirationScreenDestination(
        DebitExpirationScreenNavArgs(
          (uiEvent as Event.NavigateToExpirationScreen)
            .financialInstrumentId,
        ),
      ),
    )
    viewModel.clearEvent(uiEvent.id)
  }
}
