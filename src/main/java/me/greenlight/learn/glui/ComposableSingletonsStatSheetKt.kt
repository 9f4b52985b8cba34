/*
 * Holds nine composables that all render the same LearnComponent stat sheet, with progress "Lvl 2"
 * and "13" completed lessons, in three arrangements. lambda-1 to lambda-3 place it in a flat card
 * on a screen-surface Surface. lambda-4, lambda-5, lambda-8 and lambda-9 put it straight on a
 * Surface. lambda-6 and lambda-7 show the card with no Surface.
 */
package me.greenlight.learn.glui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

internal object ComposableSingletonsStatSheetKt {
  /**
   * BoxScope is the receiver so this lambda can serve as the content slot of Element.Card.Flat in
   * lambda-2.
   */
  val `lambda-1`: @Composable (BoxScope.() -> Unit) = {
    LearnComponent.statSheet(
      "",
      "Progress",
      "Lvl 2",
      "Completed Lessons",
      "13",
    )
  }

  /**
   * Pads the card horizontally by the theme's medium spacing and passes zero PaddingValues.
   */
  val `lambda-2`: @Composable (() -> Unit) = {
    Element.Card.Flat(
      Modifier.padding(horizontal = GLUiTheme.spacing.md),
      PaddingValues(0.dp),
      content = `lambda-1`,
    )
  }

  val `lambda-3`: @Composable (() -> Unit) = {
    Surface(color = GLUiTheme.colors.screenSurface, content = `lambda-2`)
  }

  val `lambda-4`: @Composable (() -> Unit) = {
    LearnComponent.statSheet(
      "",
      "Progress",
      "Lvl 2",
      "Completed Lessons",
      "13",
    )
  }

  /**
   * Places the stat sheet directly on the Surface, with no card between them.
   */
  val `lambda-5`: @Composable (() -> Unit) = {
    Surface(color = GLUiTheme.colors.screenSurface, content = `lambda-4`)
  }

  val `lambda-6`: @Composable (BoxScope.() -> Unit) = {
    LearnComponent.statSheet(
      "",
      "Progress",
      "Lvl 2",
      "Completed Lessons",
      "13",
    )
  }

  /**
   * Shows the card alone, with no surrounding Surface.
   */
  val `lambda-7`: @Composable (() -> Unit) = {
    Element.Card.Flat(
      Modifier.padding(horizontal = GLUiTheme.spacing.md),
      PaddingValues(0.dp),
      content = `lambda-6`,
    )
  }

  val `lambda-8`: @Composable (() -> Unit) = {
    LearnComponent.statSheet(
      "",
      "Progress",
      "Lvl 2",
      "Completed Lessons",
      "13",
    )
  }

  val `lambda-9`: @Composable (() -> Unit) = {
    Surface(color = GLUiTheme.colors.screenSurface, content = `lambda-8`)
  }
}
