/*
 * Builds six composable bodies for the empty custom place alert. Three of them render
 * EmptyCustomPlaceAlert with callbacks that do nothing. Each of the other three wraps one of those
 * in GLUiTheme's night palette and scheme, inside a Box painted with the theme's background color.
 */
package me.greenlight.safety.placealerts.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.nightPalette
import me.greenlight.ui.token.nightScheme

internal object ComposableSingletonsEmptyCustomPlaceAlertKt {
  /**
   * Passes only onCreateNewPlaceAlert, so every other parameter of EmptyCustomPlaceAlert keeps its
   * default.
   */
  internal val lambda_1: @Composable () -> Unit = {
    EmptyCustomPlaceAlert(
      onCreateNewPlaceAlert = {
      },
    )
  }


  internal val lambda_2: @Composable () -> Unit = {
    GLUiTheme(
      palette = nightPalette,
      colorScheme = nightScheme,
      content = {
        Box(modifier = Modifier.background(GLUiTheme.colors.background.Background.color)) {
          // The lambda_1 field is read when this body runs, after the object is fully built, so
          // the order in which the fields are declared does not matter.
          lambda_1()
        }
      }
    )
  }


  /**
   * This is the only one of the three plain variants that also supplies onCreatePlaceAlert.
   */
  internal val lambda_3: @Composable () -> Unit = {
    EmptyCustomPlaceAlert(
      onCreateNewPlaceAlert = {
      },
      onCreatePlaceAlert = {
      },
    )
  }


  internal val lambda_4: @Composable () -> Unit = {
    GLUiTheme(
      palette = nightPalette,
      colorScheme = nightScheme,
      content = {
        Box(modifier = Modifier.background(GLUiTheme.colors.background.Background.color)) {
          lambda_3()
        }
      }
    )
  }


  internal val lambda_5: @Composable () -> Unit = {
    EmptyCustomPlaceAlert(
      onCreateNewPlaceAlert = {
      },
    )
  }


  internal val lambda_6: @Composable () -> Unit = {
    GLUiTheme(
      palette = nightPalette,
      colorScheme = nightScheme,
      content = {
        Box(modifier = Modifier.background(GLUiTheme.colors.background.Background.color)) {
          lambda_5()
        }
      }
    )
  }
}
