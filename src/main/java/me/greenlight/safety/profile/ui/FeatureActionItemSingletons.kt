/*
 * Keeps three composable lambdas, each created once and shared: one renders ActionText with a long
 * subtitle and a badge, two render FeatureActionItem.Simple with one icon and title.
 */
package me.greenlight.safety.profile.ui

import androidx.compose.runtime.Composable

import me.greenlight.safety.profile.presentation.model.BadgeInfo
import me.greenlight.ui.element.Illustration

// Composable lambdas hoisted out of FeatureActionItem.kt
object `ComposableSingletons$FeatureActionItemKt` {
    internal val lambda_1: @Composable () -> Unit =
        @Composable {
            ActionText(
                title = "SOS Alert",
                subtitle = "Subtitle with a large length and breadth",
                badgeInfo = BadgeInfo("Needs Activation", "accent"),
                actionText = "Remind",
            )
        }

    internal val lambda_2: @Composable () -> Unit =
        @Composable {
            // Differs from lambda_3 only in actionText, which is null here.
            FeatureActionItem.Simple(
                startIcon = Illustration.SosTeal,
                title = "SOS Alert",
                isEnabled = true,
                actionText = null,
            )
        }

    internal val lambda_3: @Composable () -> Unit =
        @Composable {
            // Same as lambda_2 but with actionText set to "Remind".
            FeatureActionItem.Simple(
                startIcon = Illustration.SosTeal,
                title = "SOS Alert",
                isEnabled = true,
                actionText = "Remind",
            )
        }

}
