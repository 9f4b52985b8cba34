/*
 * Holds two composable lambdas as object properties, each created once and reused: one draws the
 * filled info-circle drawable tinted with the theme's primary color, the other renders
 * DrivingReportComponent with fixed text.
 */
package me.greenlight.safety.profile.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import me.greenlight.safety.profile.R
import me.greenlight.ui.token.GLUiTheme

// Composable lambdas hoisted out of DrivingReportComponent.kt
object ComposableSingletonsDrivingReportComponentKt {
    internal val lambda_1: @Composable () -> Unit =
        @Composable {
            // contentDescription is null, so accessibility services treat this icon as decorative
            // and announce nothing for it.
            Icon(
                painter = painterResource(
                    id = R.drawable.ic_info_circle_filled,
                ),
                contentDescription = null,
                tint = GLUiTheme.colors.primary,
            )
        }

    /**
     * Every argument is a constant and isPrimaryButtonVisible is true, so each use shows the same
     * card with its button visible.
     */
    internal val lambda_2: @Composable () -> Unit =
        @Composable {
            // The info icon click is a no-op, and Modifier is the empty modifier.
            DrivingReportComponent(
                title = "Weekly driving reports",
                description = "Learn to become a safe, confident driver with personalized insights into your driving habits",
                modifier = Modifier,
                ctaText = "Remind",
                isPrimaryButtonVisible = true,
                onInfoIconCtaClick = {},
                onCtaClick = {},
            )
        }

}
