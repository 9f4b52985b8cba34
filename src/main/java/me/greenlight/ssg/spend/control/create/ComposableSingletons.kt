/*
 * Holds four fixed composable lambdas. One renders Data with hard-coded sample state and empty
 * callbacks, and another renders Loading. The other two each pass one of those lambdas to Screen
 * as its content, so the same content is available either alone or wrapped.
 */
package me.greenlight.ssg.spend.control.create

import androidx.compose.runtime.Composable
import me.greenlight.ssg.spend.control.RemainingBalanceOption
import me.greenlight.ssg.spend.control.RemainingBalanceSection
import me.greenlight.ssg.spend.control.ReturnChangePolicy
import me.greenlight.ssg.spend.control.StoreControl
import me.greenlight.ssg.spend.control.StoreControlsSection
import me.greenlight.ui.Screen

public object `ComposableSingletons$CreateSpendControlScreenKt` {
  internal val lambda_1: @Composable () -> Unit =
      @Composable {
    // Both store controls are created with the flag set to true, and both go into the single
    // section built below.
    val spendingControl = StoreControl(
                  StoreControl.Type.PULL_OVERAGES,
                  "Pull overages from Spend Anywhere",
                  true)
      
    val spendingControl11 = StoreControl(
                  StoreControl.Type.PAY_AT_PUMP,
                  "Pay at the pump only",
                  true)
      
    val spendingControlSection = StoreControlsSection(
                  "Gas Stations",
                  listOf(spendingControl,
                          spendingControl11))
      
    // The default policy given here equals the policy of the only option in the list.
    val remainingBalanceSection = RemainingBalanceSection(
                  "Remaining Balance",
                  "Choose what happens to spare change after a purchase is made",
                  ReturnChangePolicy.KEEP_IN_SPEND_ACCOUNT,
                  listOf(RemainingBalanceOption(
                              "Keep the change",
                              "Keeping the change",
                              ReturnChangePolicy.KEEP_IN_SPEND_ACCOUNT)))
      
    // Every callback passed here does nothing; the first one ignores its two arguments.
    Data(
      CreateSpendControlViewModel.UiState.Data(
        null,
        "Create Spend LocalStoreControl",
        "CATEGORY",
        "LocalStoreControl Name",
        "ic_gas_station",
        "1225",
        null,
        spendingControlSection,
        remainingBalanceSection,
        "Create",
        false
      ),
      { _, _ -> },
      { },
      { }
    )  
  }
  
  
  internal
      val lambda_2:
      @Composable () -> Unit =
      @Composable {
    // Reuses the lambda_1 field instead of building the sample state again.
    Screen(content = lambda_1)  
  }
  
  
  internal
      val lambda_3:
      @Composable () -> Unit =
      @Composable {
    Loading()  
  }
  
  
  internal
      val lambda_4:
      @Composable () -> Unit =
      @Composable {
    // Wraps the Loading content the same way lambda_2 wraps the Data content.
    Screen(content = lambda_3)  
  }
  
  
}
