/*
 * Holds fixed composable lambdas that build sample add-funds states and render AddFundsScreen
 * inside a Screen wrapper, with no-op callbacks and an unmoving progress animation. Two states are
 * built that differ only in the entered amount and the third State flag, and lambda_3 and lambda_5
 * each wrap one of them.
 */
package me.greenlight.fundingsources.ui.add.funds

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import me.greenlight.fundingsources.R
import me.greenlight.ui.Screen
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element

internal object `ComposableSingletons$AddFundsScreenKt` {
  /**
   * Renders the minimum-balance error string as Body2 text, resolved from resources at composition
   * time.
   */
  internal val lambda_1: @Composable () -> Unit = {
    Element.Text.Body2(
      stringResource(R.string.add_funds_verify_minimum_balance_error),
    )
  }

  // Preview content: empty amount, no error
  internal val lambda_2: @Composable () -> Unit = {
    val state = AddFundsViewModel.State(
      "$0",
      listOf("$20", "$30", "$40", "$50"),
      false,
      null,
      false,
      null,
      null,
    )
    val progress = remember {
        // remember keeps the same Animatable at 0f across recompositions, so the progress value
        // never advances here.
        androidx.compose.animation.core.Animatable(0f)
      }
    AddFundsScreen(state, { }, { }, { }, { }, progress)
  }

  /**
   * Renders the empty-amount sample inside Screen.
   */
  internal val lambda_3: @Composable () -> Unit = {
    Screen { lambda_2() }
  }

  // Preview content: amount below the minimum, error shown
  internal val lambda_4: @Composable () -> Unit = {
    val state = AddFundsViewModel.State(
      "$19",
      listOf("$20", "$30", "$40", "$50"),
      true,
      null,
      false,
      null,
      null,
    )
    val progress = remember {
        androidx.compose.animation.core.Animatable(0f)
      }
    AddFundsScreen(state, { }, { }, { }, { }, progress)
  }

  /**
   * Renders the below-minimum sample inside Screen.
   */
  internal val lambda_5: @Composable () -> Unit = {
    Screen { lambda_4() }
  }
}
