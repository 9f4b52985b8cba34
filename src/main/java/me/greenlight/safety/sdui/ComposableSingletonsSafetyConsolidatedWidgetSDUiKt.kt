/*
 * Holds reusable composable lambdas for previewing the consolidated safety widget: the first draws
 * a 200 dp block in the theme's line colour, and the second passes that block as the widget's last
 * argument.
 */
package me.greenlight.safety.sdui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.unit.dp
import me.greenlight.ui.token.GLUiTheme

object ComposableSingletonsSafetyConsolidatedWidgetSDUiKt {
  // Placeholder content shown inside the preview widget
  internal val `lambda-1`: @Composable () -> Unit = {
    Image(ColorPainter(GLUiTheme.colors.line), contentDescription = null,
        modifier = Modifier.height(200.dp))
  }

  /**
   * Sample strings depict location sharing that still needs activation, with a warning style; the
   * click handler is an empty lambda, so tapping does nothing.
   */
  internal val `lambda-2`: @Composable () -> Unit = {
    SafetyConsolidatedWidget(Modifier, "illustration_location_sharing", "Family location sharing", null,
        "warning", null, "Needs activation", {}, `lambda-1`)
  }
}
