/*
 * Navigates to the contact-support route with empty arguments, then clears the handled event in
 * the view model by its id.
 */
package me.greenlight.movemoney.v2.movemoney

import android.os.Bundle
import me.greenlight.platform.foundation.Navigation

internal fun contactSupportEffect(
  navigation: Navigation,
  viewModel: MoveMoneyViewModel,
  uiEvent: MoveMoneyViewModel.Event,
) {

  navigation.navigate(
    "fundsin:contact_support",
    Bundle.EMPTY,
  )

  // Throws ClassCastException unless uiEvent is ClickContactSupport.
  viewModel.clearEvent((uiEvent as MoveMoneyViewModel.Event.ClickContactSupport).id)
}
