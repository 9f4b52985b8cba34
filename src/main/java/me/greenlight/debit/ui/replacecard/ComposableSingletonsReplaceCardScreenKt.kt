/*
 * Holds composable lambdas for the replace-card screen. They cover image content for an async
 * image, a shimmering loading placeholder, and wrappers that render the screen, its loading state
 * and its error state with fixed sample values. The even-numbered wrappers from `lambda-4` on each
 * call the lambda just before them inside `Screen`, so that lambda must be declared first.
 */
package me.greenlight.debit.ui.replacecard

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

import me.greenlight.ui.Screen
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.shimmer
import me.greenlight.ui.token.GLUiTheme

internal object ComposableSingletonsReplaceCardScreenKt {
  /**
   * Draws the loaded image with the scope's own painter and description, centred and scaled with
   * Fit so it is shown whole rather than cropped.
   */
  internal val `lambda-1`: @Composable SubcomposeAsyncImageScope.() -> Unit = {
    SubcomposeAsyncImageContent(Modifier, painter, contentDescription, Alignment.Center,
        ContentScale.Fit)
  }

  // Shimmering placeholder rows separated by lines
  internal val `lambda-2`: @Composable BoxScope.() -> Unit = {
    Column {
      // The empty text acts only as a shape. The end padding comes first so the bar stops short of
      // the edge, and clipping comes before the shimmer so the effect keeps the 8dp rounded
      // corners.
      Element.Text.Title4("", Modifier
          .padding(end = GLUiTheme.spacing.md)
          .clip(RoundedCornerShape(8.dp))
          .height(24.dp)
          .fillMaxWidth()
          .shimmer())
      Element.Space.Vertical.Md()
      // Three bars with two dividers between them, each divider padded by medium spacing above and
      // below.
      Element.Line.Horizontal()
      Element.Space.Vertical.Md()
      Element.Text.Title4("", Modifier
          .padding(end = GLUiTheme.spacing.md)
          .clip(RoundedCornerShape(8.dp))
          .height(24.dp)
          .fillMaxWidth()
          .shimmer())
      Element.Space.Vertical.Md()
      Element.Line.Horizontal()
      Element.Space.Vertical.Md()
      // The last bar has no divider after it, so the column ends on a bar.
      Element.Text.Title4("", Modifier
          .padding(end = GLUiTheme.spacing.md)
          .clip(RoundedCornerShape(8.dp))
          .height(24.dp)
          .fillMaxWidth()
          .shimmer())
    }
  }

  /**
   * Sample data with three option items whose second values are empty, a null final field, and a
   * no-op callback.
   */
  internal val `lambda-3`: @Composable () -> Unit = {
    ReplaceCardScreen(Modifier.fillMaxWidth(), ReplaceCardViewModel.State.Data("",
        "Order a replacement card",
        "We can help you with damaged, lost, or stolen cards. Your first replacement card is on us. After that, it's \$3.50 for each new card.",
        listOf(ReplaceCardViewModel.State.OptionItem("Replace damaged card", ""),
            ReplaceCardViewModel.State.OptionItem("Replace lost card", ""),
            ReplaceCardViewModel.State.OptionItem("Replace stolen card", "")), null), {})
  }

  internal val `lambda-4`: @Composable () -> Unit = {
    Screen { `lambda-3`() }
  }

  internal val `lambda-5`: @Composable () -> Unit = {
    ReplaceCardLoadingState()
  }

  internal val `lambda-6`: @Composable () -> Unit = {
    Screen { `lambda-5`() }
  }

  /**
   * The error state gets a no-op callback, so acting on it does nothing here.
   */
  internal val `lambda-7`: @Composable () -> Unit = {
    ReplaceCardErrorState({})
  }

  internal val `lambda-8`: @Composable () -> Unit = {
    Screen { `lambda-7`() }
  }
}
