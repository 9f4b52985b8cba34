/*
 * Holds two composable lambdas: one draws BillingAddressScreen from a fixed blank state with
 * callbacks that do nothing, and the other places that first lambda inside Screen.
 */
package me.greenlight.fundingsources.ui.add.debit.billingaddress

import androidx.compose.runtime.Composable
import kotlin.collections.emptyList
import me.greenlight.ui.Screen

/**
 * Preview content for the billing address screen.
 */
object `ComposableSingletons$BillingAddressScreenKt` {
  /**
   * Every text field starts empty with its flag false, the prediction list is empty and the last
   * two state values are null, and because every callback is empty, input never changes what is
   * shown.
   */
  internal val lambda_1: @Composable () -> Unit = {
          BillingAddressScreen(
              viewState = BillingAddressViewModel.State(
                  BillingAddressViewModel.TextFieldState("", false),
                  "",
                  BillingAddressViewModel.TextFieldState("", false),
                  BillingAddressViewModel.USStateDropdown("", "", false),
                  BillingAddressViewModel.TextFieldState("", false),
                  emptyList(),
                  null,
                  null,
              ),
              addressChanged = {},
              addressPredictionSelected = {},
              clearAddress = {},
              aptSuite = {},
              city = {},
              stateSelected = {},
              zipCode = {},
              back = {},
              next = {},
          )
      }

  /**
   * Reads lambda_1 when it runs and hands it to Screen as content.
   */
  internal val lambda_2: @Composable () -> Unit = {
          Screen(content = lambda_1)
      }
}
