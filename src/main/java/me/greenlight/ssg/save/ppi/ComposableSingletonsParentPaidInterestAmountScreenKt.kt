/*
 * Supplies composable lambdas for the parent-paid interest amount screen: a shimmer loading
 * placeholder, a parent view and a child view, with each view also wrapped as the content of
 * Screen. The parent preview builds a UiState.ParentData from positional arguments. These include
 * a zero BigDecimal, an InterestRate with an empty label, the rates "1", "3", "5" and "10", an
 * AutoFunding value whose flag is false, a SaveAlertDialog and an InfoDialog. It then renders that
 * state through ParentDataContent, with every callback left empty. The child preview builds a
 * UiState.ChildData with the rate text "3%" and the same kind of InfoDialog, and renders it
 * through ChildDataContent.
 */
package me.greenlight.ssg.save.ppi

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.math.BigDecimal
import kotlinx.collections.immutable.toImmutableList
import me.greenlight.ui.Screen
import me.greenlight.ui.animation.rememberShakeController
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm

/**
 * The lambdas are vars that are read when they are called. lambda_3 and lambda_5 look up lambda_2
 * and lambda_4 through this object at run time, so reassigning a preview also changes its wrapper.
 * lambda_1 has a BoxScope receiver, so it can only run inside a Box scope. It draws a full-width
 * bar 40 dp tall, with an Md vertical space above it and an Sm space below. BigDecimal(0.0) gives
 * an exact zero, because 0.0 has an exact double value. The three doubles passed to ParentData are
 * 0.0, 0.0 and 1000.0, in that order.
 */
public object `ComposableSingletons$ParentPaidInterestAmountScreenKt` {
  /**
   * Loading placeholder: a full-width shimmer bar between vertical spaces.
   */
  internal var lambda_1: @Composable BoxScope.() -> Unit = {
    Md(space = Element.Space.Vertical)
    Component.rectangleShimmerItem(
      modifier = Modifier
        .fillMaxWidth()
        .height(40.dp)
      )
    Sm(space = Element.Space.Vertical)
  }

  /**
   * Preview content: the parent view with sample data.
   */
  internal var lambda_2: @Composable () -> Unit = {
    val decimal = BigDecimal(0.0)
    val rate = InterestRate("", BigDecimal(0.0))
    val list = listOf("1", "3", "5", "10").toImmutableList()
    val funding = ParentPaidInterestAmountViewModel.AutoFunding("Autofunding", "Allow this feature to pull money from your preferred funding source if your Parent’s Wallet is low", false, "Learn more", "Learn more", "")
    val dialog = ParentPaidInterestAmountViewModel.Dialog.SaveAlertDialog("", "", "", "")
    val dialog1 = ParentPaidInterestDTO.InfoDialog("ic_info_circle", "", "", ParentPaidInterestDTO.Disclaimer("T&C", "T&C", ""), emptyList())
    ParentDataContent(
      uiState = ParentPaidInterestAmountViewModel.UiState.ParentData(
          null,
          null,
          "Parent-Paid Interest",
          "A monthly payment to your child based on current savings balance",
          "Set a rate between 0-1,000%",
          decimal,
          rate,
          "Enter rate",
          "",
          0.0,
          0.0,
          1000.0,
          "This would be a monthly payment of $[Y] based on current savings balance of $[X]",
          list,
          funding,
          "Save interest rate",
          "",
          null,
          dialog,
          false,
          dialog1,
          "Saving Interest Rate",
          null
          ),
      eventSink = {
      },
      onRateItemSelect = {
      },
      onInfoDialog = {
      },
      onAutoFundingSwitch = {
      },
      onSaveBtnClick = {
      },
      onInfoIconClick = {
      },
      shakeController = rememberShakeController()
      )
  }

  /**
   * Wraps [lambda_2] in a Screen.
   */
  internal var lambda_3: @Composable () -> Unit = {
    Screen(
      content = `ComposableSingletons$ParentPaidInterestAmountScreenKt`.lambda_2
      )
  }

  /**
   * Preview content: the child view with sample data.
   */
  internal var lambda_4: @Composable () -> Unit = {
    val dialog = ParentPaidInterestDTO.InfoDialog("ic_info_circle", "", "", ParentPaidInterestDTO.Disclaimer("T&C", "T&C", ""), emptyList())
    ChildDataContent(
      uiState = ParentPaidInterestAmountViewModel.UiState.ChildData(
          null,
          "Parent-Paid Interest",
          "A monthly payment to your child based on current savings balance",
          "Your Parent-Paid Interest rate",
          "3%",
          dialog
          ),
      onInfoIconClick = {
      }
      )
  }

  /**
   * Wraps [lambda_4] in a Screen.
   */
  internal var lambda_5: @Composable () -> Unit = {
    Screen(
      content = `ComposableSingletons$ParentPaidInterestAmountScreenKt`.lambda_4
      )
  }
}
