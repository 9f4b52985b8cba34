/*
 * Holds fixed composable lambdas that render InActiveFeatureParent rows with sample names and
 * no-op click handlers. lambda_1 and lambda_3 build padded columns of rows, and lambda_2 and
 * lambda_4 each place one of them inside a Surface painted with the theme's screen surface color.
 * Because Kotlin initializes object properties in order, lambda_1 and lambda_3 must stay declared
 * above the wrappers that read them.
 */
package me.greenlight.safety.profile.ui.inactivefeatures

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

public object ComposableSingletonsInActiveFeatureParentKt {
  /**
   * Shows a single row with long, repeated title, first name and subtitle strings, with rows
   * separated by the small spacing token.
   */
  internal val lambda_1: @Composable () -> Unit = @Composable {
    Column(Modifier.padding(GLUiTheme.spacing.md, GLUiTheme.spacing.sm),
        verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm),
        horizontalAlignment = Alignment.Start  ) {
		InActiveFeatureParent(title = "Katerine Katerine Katerine Katerine", firstName = "Katerine Katerine Katerine Katerine", subTitle =
				"Crash Detection, SOS Alerts rash Detection, SOS Alerts rash Detection, SOS Alerts", imageUrl = "", ctaText = "Remind", onCtaClick = {}, onItemClick = {},
				isLastItem = true)

}

  }

  /**
   * Wraps lambda_1 so the row is drawn over the screen surface color.
   */
  internal val lambda_2: @Composable () -> Unit = @Composable {
    Surface(
        color = GLUiTheme.colors.screenSurface,
        content = lambda_1,
    )
  }

  internal val lambda_3: @Composable () -> Unit = @Composable {
    // Stacks the rows from the top with no added gap, unlike the spacedBy arrangement in lambda_1.
    Column(Modifier.padding(GLUiTheme.spacing.md, GLUiTheme.spacing.sm),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start  ) {
		InActiveFeatureParent(title = "Katerine", firstName = "Katerine", subTitle = "Crash Detection, SOS Alerts",
				imageUrl = "", ctaText = "Remind", onCtaClick = {}, onItemClick = {})
		// Only the final row passes isLastItem = true.
		InActiveFeatureParent(title = "Mateo", firstName = "Mateo", subTitle = "Crash Detection, SOS Alerts", imageUrl = "", ctaText = "Remind", onCtaClick = {}, onItemClick = {},
				isLastItem = true)

}

  }

  /**
   * Applies the same Surface wrapping as lambda_2 to the two-row column.
   */
  internal val lambda_4: @Composable () -> Unit = @Composable {
    Surface(
        color = GLUiTheme.colors.screenSurface,
        content = lambda_3,
    )
  }
}
