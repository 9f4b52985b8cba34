/*
 * Renders an animated error caption. Whenever the error string changes, the old content fades out
 * and the new fades in while the height animates. A null or blank error renders nothing, so the
 * area collapses. The visible label is a row with an error icon and the text in the negative-asset
 * color, and it shakes through the supplied ShakeController.
 */
@file:OptIn(androidx.compose.animation.ExperimentalAnimationApi::class)
package me.greenlight.ssg.save.goal.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import me.greenlight.ui.animation.ShakeController
import me.greenlight.ui.animation.shake
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Sm
import me.greenlight.ui.token.GLUiTheme

@Composable
internal fun AnimatedErrorLabel(
  error: String?,
  errorShakeController: ShakeController,
) {
  // Keyed on the error value itself, so switching between two different messages also runs the
  // fade; SizeTransform lets neighbouring layout resize smoothly.
  AnimatedContent(
    targetState = error,
    label = "amount error animation",
    transitionSpec = {
      fadeIn() with fadeOut() using SizeTransform()
    },
  ) {
    // Null or blank produces empty content, giving zero height instead of an empty row.
    if (!it.isNullOrBlank()) {
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // The gap sits inside the animated content, so it appears and disappears together with the
        // message.
        Element.Space.Vertical.Sm()
        ErrorLabel(
          error = it,
          errorShakeController = errorShakeController,
          modifier = Modifier
              .padding(start = GLUiTheme.spacing.md)
              .fillMaxWidth(),
        )
      }
    }
  }
}

@Composable
private fun ErrorLabel(
  error: String,
  errorShakeController: ShakeController,
  modifier: Modifier = Modifier,
) {
  // The provided color lets the caption text inherit the negative tint; the icon is also tinted
  // explicitly.
  CompositionLocalProvider(
    LocalContentColor provides GLUiTheme.colors.onNegativeAsset,
  ) {
    // Shake is applied to the whole row, so the icon and text move together.
    Row(
      modifier = modifier.shake(errorShakeController),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start,
    ) {
      Icon.ErrorCircleFilled.Xs(
        tint = GLUiTheme.colors.onNegativeAsset,
      )
      Element.Space.Horizontal.Sm()
      Element.Text.Caption(text = error, textAlign = TextAlign.Start)
    }
  }
}
