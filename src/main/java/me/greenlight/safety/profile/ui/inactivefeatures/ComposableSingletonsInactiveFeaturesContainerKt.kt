/*
 * Holds four composable lambdas as values of a singleton object, so each is created once and the
 * same instance is reused wherever it is referenced.
 */
package me.greenlight.safety.profile.ui.inactivefeatures

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

// Shared composable lambda instances used by the inactive features container.
internal object ComposableSingletonsInactiveFeaturesContainerKt {
  /**
   * The first three lambdas have empty bodies and emit nothing when invoked.
   */
  internal val lambda_1 = composableLambdaInstance(
    key = -1766622776,
    tracked = false,
    block = @Composable {
    },
  ) as @Composable () -> Unit

  internal val lambda_2 = composableLambdaInstance(
    key = 8319603,
    tracked = false,
    block = @Composable {
    },
  ) as @Composable () -> Unit

  internal val lambda_3 = composableLambdaInstance(
    key = 916503814,
    tracked = false,
    block = @Composable {
    },
  ) as @Composable () -> Unit

  /**
   * Draws a Surface filled with the theme's screenSurface colour, with the empty lambda_3 as its
   * content, so the result is a bare surface.
   */
  internal val lambda_4 = composableLambdaInstance(
    key = 105142715,
    tracked = false,
    block = @Composable {
      Surface (
        color = GLUiTheme.colors.screenSurface,
        content = lambda_3,
      )
    },
  ) as @Composable () -> Unit
}
