/*
 * Holds two fixed composable lambdas calling WelcomeHeader.Parent with the same sample text,
 * Glimmer default gradient settings, 2000 and 3000 timing values, speed 20f and gradients turned
 * off.
 */
package me.greenlight.dashboard.ui

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Glimmer

public object ComposableSingletonsWelcomeHeader {
  /**
   * Here avatarButtonStyle is an empty lambda rather than null.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    WelcomeHeader.Parent(name = "Hi, Alex",
        description = "Get $30+",
        onProfilePictureClick = {

        },
        gradient = Glimmer.DEFAULT_COLORS,
        durationBeforeShowingSecondaryText = 2000,
        showSecondaryTextDuration = 3000,
        gradientWidth = Glimmer.DEFAULT_GRADIENT_WIDTH,
        animationSpeedDpPerSecond = 20f,
        showGradients = false,
        avatarButtonStyle = {

        })
  }

  /**
   * Differs from lambda-1 only in passing null for avatarButtonStyle.
   */
  internal val `lambda-2`: @Composable () -> Unit = {
    WelcomeHeader.Parent(name = "Hi, Alex",
        description = "Get $30+",
        onProfilePictureClick = {

        },
        gradient = Glimmer.DEFAULT_COLORS,
        durationBeforeShowingSecondaryText = 2000,
        showSecondaryTextDuration = 3000,
        gradientWidth = Glimmer.DEFAULT_GRADIENT_WIDTH,
        animationSpeedDpPerSecond = 20f,
        showGradients = false,
        avatarButtonStyle = null)
  }
}
