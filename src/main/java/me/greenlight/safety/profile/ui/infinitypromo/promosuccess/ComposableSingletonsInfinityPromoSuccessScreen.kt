package me.greenlight.safety.profile.ui.infinitypromo.promosuccess

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import me.greenlight.safety.profile.R
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Element

/**
 * Holds fixed composable lambdas: a centered notice that an app update may be needed, and preview
 * content with reports disabled.
 */
internal object ComposableSingletonsInfinityPromoSuccessScreen {

  // Centered notice that the feature may require an app update.
  internal val lambda_1: @Composable () -> Unit = {
    Element.Text.Description(
      stringResource(R.string.may_require_an_update),
      textAlign = TextAlign.Center,
    )
  }

  // Preview content with driving reports disabled and a no-op done action.
  internal val lambda_2: @Composable () -> Unit = {
    InfinityPromoSuccessScreen(false, {})
  }
}
