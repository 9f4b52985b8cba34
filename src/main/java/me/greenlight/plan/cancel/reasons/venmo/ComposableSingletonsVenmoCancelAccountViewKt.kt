/*
 * Holds three composable lambdas that are created once and reused. The first shows the
 * three-months-free title. The second lays out the screen content with medium padding and two
 * callbacks that do nothing. The third wraps the second in a surface using the screen surface
 * colour.
 */
package me.greenlight.plan.cancel.reasons.venmo

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import me.greenlight.plan.R
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Surface
import me.greenlight.ui.element.Title1
import me.greenlight.ui.token.GLUiTheme

internal object ComposableSingletonsVenmoCancelAccountViewKt {
  val `lambda-1`: @Composable () -> Unit = {
    Element.Text.Title1(stringResource(R.string.plan__3_months_free))
  }

  val `lambda-2`: @Composable () -> Unit = {
    VenmoCancelAccountScreenContent(Modifier.padding(all = GLUiTheme.spacing.md), {
    }, {
    })
  }

  val `lambda-3`: @Composable () -> Unit = {
    Surface(GLUiTheme.colors.screenSurface, content = ComposableSingletonsVenmoCancelAccountViewKt.`lambda-2`)
  }
}
