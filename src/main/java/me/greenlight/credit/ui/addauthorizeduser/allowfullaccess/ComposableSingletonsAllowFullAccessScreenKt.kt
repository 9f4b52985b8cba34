package me.greenlight.credit.ui.addauthorizeduser.allowfullaccess

import androidx.compose.runtime.Composable

/**
 * Preview with a preformatted amount and no-op action callbacks.
 */
object ComposableSingletonsAllowFullAccessScreenKt {
  // Preview content for the allow full access screen
  internal val lambda1: @Composable () -> Unit = {
    AllowFullAccessScreen(AllowFullAccessViewState("\$2000"), {}, {})
  }
}
