/*
 * Holds ready-made composable lambdas as fields of singleton objects, each rendering one UI
 * component with fixed sample text and click callbacks that do nothing. Several fields wrap
 * another field in a Surface coloured with the theme's primarySurface, so one piece of content can
 * be shown both bare and on that background. The fields are plain values, so a caller can pass any
 * of them wherever a `@Composable () -> Unit` is expected, and invoking one has no effect beyond
 * what it draws.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

/**
 * Groups two person-selection lambdas: `lambda-1` draws nothing, while `lambda-2` draws a
 * PersonTab built from an Icon tab labelled "Family" with the Family icon and an empty click
 * handler.
 */
object `ComposableSingletons$PersonSelectionKt` {
  internal val `lambda-1`: @Composable () -> Unit = {}

  internal val `lambda-2`: @Composable () -> Unit = {
    PersonTab(PersonSelection.Tab.Icon("Family", Icon.Family), {})
  }
}

/**
 * A singleton function object whose invoke has an empty body, so it fits anywhere a plain `() ->
 * Unit` callback is required and calling it has no effect.
 */
internal object `ComposableSingletons$PersonSelectionKt$3$1` : () -> Unit {
  override fun invoke() {
  }
}

/**
 * Both option cards share the same label and an empty onClick, and they differ only in whether the
 * Refresh icon is passed, which lets the two layouts be compared side by side.
 */
object `ComposableSingletons$OptionCardKt` {
  internal val `lambda-1`: @Composable () -> Unit = {
    Component.OptionCard("Weekly on Monday", onClick = {})
  }

  internal val `lambda-2`: @Composable () -> Unit = {
    Component.OptionCard("Weekly on Monday", onClick = {}, icon = Icon.Refresh)
  }
}

/**
 * The fields come in pairs: each odd-numbered lambda draws a banner, and the even-numbered lambda
 * after it draws that same lambda inside a primarySurface Surface. For example, `lambda-2` shows
 * `lambda-1` on the coloured background.
 */
object `ComposableSingletons$NotificationBannerKt` {
  internal val `lambda-1`: @Composable () -> Unit = {
    Component.NotificationBanner(title = "My title", style = "accent")
  }

  // Previews are shown on the primary surface
  internal val `lambda-2`: @Composable () -> Unit = {
    Surface(GLUiTheme.colors.primarySurface, content = `lambda-1`)
  }

  /**
   * Same title and style as `lambda-1`, plus the icon passed by its resource name string
   * "ic_diamond", so the banner is shown with an icon.
   */
  internal val `lambda-3`: @Composable () -> Unit = {
    Component.NotificationBanner(title = "My title", style = "accent", icon = "ic_diamond")
  }

  /**
   * The wrapper reads the `lambda-3` field only when its own body runs, after the object has
   * initialized every field.
   */
  internal val `lambda-4`: @Composable () -> Unit = {
    Surface(GLUiTheme.colors.primarySurface, content = `lambda-3`)
  }

  internal val `lambda-5`: @Composable () -> Unit = {
    Component.NotificationBanner(title = "My title", style = "accent")
  }

  internal val `lambda-6`: @Composable () -> Unit = {
    Surface(GLUiTheme.colors.primarySurface, content = `lambda-5`)
  }

  internal val `lambda-7`: @Composable () -> Unit = {
    Component.NotificationBanner(title = "My title", style = "accent")
  }

  internal val `lambda-8`: @Composable () -> Unit = {
    Surface(GLUiTheme.colors.primarySurface, content = `lambda-7`)
  }

  internal val `lambda-9`: @Composable () -> Unit = {
    Component.NotificationBanner(title = "My title", style = "accent")
  }

  internal val `lambda-10`: @Composable () -> Unit = {
    Surface(GLUiTheme.colors.primarySurface, content = `lambda-9`)
  }

  internal val `lambda-11`: @Composable () -> Unit = {
    Component.NotificationBanner(title = "My title", style = "accent")
  }

  internal val `lambda-12`: @Composable () -> Unit = {
    Surface(GLUiTheme.colors.primarySurface, content = `lambda-11`)
  }

  /**
   * Renders NotificationBannerPermutations with no arguments, and `lambda-14` then places it on
   * the primary surface like the other pairs.
   */
  internal val `lambda-13`: @Composable () -> Unit = {
    NotificationBannerPermutations()
  }

  internal val `lambda-14`: @Composable () -> Unit = {
    Surface(GLUiTheme.colors.primarySurface, content = `lambda-13`)
  }
}

/**
 * Unlike the objects above, these lambdas sit in nested objects, so callers reach them as
 * `ComposableSingletons.SmartSuggestionKt.lambda-N`.
 */
internal object ComposableSingletons {
    internal object SmartSuggestionKt {
        /**
         * Baseline suggestion card: the description is long enough to reach the text limit, expiry
         * and disclaimer are empty strings, and no small or top image is given.
         */
        internal val `lambda-1`: @Composable () -> Unit = @Composable {
            SmartSuggestion(
                image = Component,
                title = "Regular title length",
                description =
                    "Here is a really long subtitle that will span two lines and eventually " +
                    "will get cut off and truncated after three lines",
                expiry = "",
                callToAction = "Get started",
                disclaimer = "",
                smallImage = null,
                topImage = null,
                swatchIfNoImage = false,
                onClick = {},
                onCloseClick = {}
            )
        }

        /**
         * Identical to `lambda-1` except that swatchIfNoImage is true, so comparing the two shows
         * how the card renders its image area with and without that flag.
         */
        internal val `lambda-2`: @Composable () -> Unit = @Composable {
            SmartSuggestion(
                image = Component,
                title = "Regular title length",
                description =
                    "Here is a really long subtitle that will span two lines and eventually " +
                    "will get cut off and truncated after three lines",
                expiry = "",
                callToAction = "Get started",
                disclaimer = "",
                smallImage = null,
                topImage = null,
                swatchIfNoImage = true,
                onClick = {},
                onCloseClick = {}
            )
        }

        // Two suggestions side by side in a horizontally scrolling row.
        internal val `lambda-3`: @Composable () -> Unit = @Composable {
            // height(IntrinsicSize.Max) sizes the row to the tallest child's maximum intrinsic
            // height, so both cards share one height. rememberScrollState keeps the scroll offset
            // across recompositions, and horizontalScroll lets the cards extend past the width set
            // by fillMaxWidth.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Max)
                        .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                SmartSuggestion(
                    image = Component,
                    title = "Invite friends, get $600",
                    description =
                        "Here is a really long subtitle that will span two lines and eventually " +
                        "will get cut off and truncated after three lines",
                    expiry = "Use by July 26, 2023",
                    callToAction = "Get started",
                    disclaimer = "",
                    smallImage = null,
                    topImage = null,
                    swatchIfNoImage = false,
                    onClick = {},
                    onCloseClick = {}
                )
                // A Divider constrained to 16 dp wide takes up that width between the two cards in
                // the row.
                Divider(modifier = Modifier.width(16.dp))
                SmartSuggestion(
                    image = Component,
                    title = "Invite friends, get $600",
                    description =
                        "Here is a really long subtitle that will span two lines and eventually " +
                        "will get cut off and truncated after three lines",
                    expiry = "Use by July 26, 2023",
                    callToAction = "Get started",
                    disclaimer = "",
                    smallImage = null,
                    topImage = null,
                    swatchIfNoImage = false,
                    onClick = {},
                    onCloseClick = {}
                )
            }
        }

        /**
         * A single card using the same non-empty expiry text as the cards in `lambda-3`, shown on
         * its own without the row around it.
         */
        internal val `lambda-4`: @Composable () -> Unit = @Composable {
            SmartSuggestion(
                image = Component,
                title = "Invite friends, get $600",
                description =
                    "Here is a really long subtitle that will span two lines and eventually will " +
                    "get cut off and truncated after three lines",
                expiry = "Use by July 26, 2023",
                callToAction = "Get started",
                disclaimer = "",
                smallImage = null,
                topImage = null,
                swatchIfNoImage = false,
                onClick = {},
                onCloseClick = {}
            )
        }
    }
}
