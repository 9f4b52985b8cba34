/*
 * Navigates to the contact support route with an empty bundle, then clears the handled event in
 * the view model by its id.
 */
package me.greenlight.fundingsources.ui.details

import android.os.Bundle
import me.greenlight.fundingsources.ui.details.FundingSourceDetailsViewModel.Event
import me.greenlight.platform.foundation.Navigation

internal class ContactSupportEffect(
  private val navigation: Navigation,
  private val viewModel: FundingSourceDetailsViewModel,
  private val uiEvent: Event,
) {
  suspend operator fun invoke() {
    navigation.navigate("fundingsources:contact_support", Bundle.EMPTY)
    // Clearing runs only after navigate returns, so if navigate throws, the event is not cleared.
    viewModel.clearEvent(uiEvent.id)
  }
}
