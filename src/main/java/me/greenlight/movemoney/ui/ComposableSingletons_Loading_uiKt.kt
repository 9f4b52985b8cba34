/*
 * Four composable lambdas draw LoadingSkeleton filling its space, padded by the theme's md
 * spacing. lambda_2 and lambda_4 each place one of these inside Screen. Both pairs make identical
 * calls.
 */
package me.greenlight.movemoney.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.Screen
import me.greenlight.ui.token.GLUiTheme

internal object `ComposableSingletons$Loading_uiKt` {
  val lambda_1: @Composable () -> Unit = {
    LoadingSkeleton(
      modifier = Modifier.fillMaxSize().padding(GLUiTheme.spacing.md),
    )
  }

  val lambda_2: @Composable () -> Unit = {
    Screen {
      lambda_1()
    }
  }

  val lambda_3: @Composable () -> Unit = {
    LoadingSkeleton(
      modifier = Modifier.fillMaxSize().padding(GLUiTheme.spacing.md),
    )
  }

  val lambda_4: @Composable () -> Unit = {
    Screen {
      lambda_3()
    }
  }
}
