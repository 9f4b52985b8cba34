/*
 * Holds composable lambdas for a DirectDepositUnderAgeBottomSheet sample with fixed texts and a
 * click handler that does nothing.
 */
package me.greenlight.ssg.spend

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

@Suppress("ktlint")
object `ComposableSingletons$DirectDepositUnderAgeBottomSheetKt` {
  internal val lambda_1: @Composable () -> Unit = {
    DirectDepositUnderAgeBottomSheet(
      title = "Ask Dad for help",
      message = "Since you’re under 13, you will need to ask your parent/guardian for help setting up direct deposit",
      ctaText = "Got it",
      onCtaClick = {  }
    )
  }
  /**
   * Places lambda_1's sheet inside a Surface tinted with the theme's primarySurface color.
   */
  internal val lambda_2: @Composable () -> Unit = {
    Surface(
      tonalColor = GLUiTheme.colors.primarySurface,
      content = `ComposableSingletons$DirectDepositUnderAgeBottomSheetKt`.lambda_1
    )
  }
}
