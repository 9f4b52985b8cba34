package me.greenlight.safety.profile.ui

import androidx.compose.runtime.Composable

import me.greenlight.ui.element.Icon

// Composable lambdas hoisted out of ButtonContent.kt
object ComposableSingletonsButtonContentKt {
    /**
     * Created once when this object is first used and then shared by every caller. The no-op
     * onCtaClick means a tap does nothing.
     */
    internal val lambda_1: @Composable () -> Unit =
        @Composable {
            ButtonContent(
                type = "primaryFull",
                text = "PrimaryFullButton",
                icon = null,
                enabled = true,
                onCtaClick = {},
            )
        }

    internal val lambda_2: @Composable () -> Unit =
        @Composable {
            ButtonContent(
                type = "secondaryFull",
                text = "SecondaryFullButton",
                icon = null,
                enabled = true,
                onCtaClick = {},
            )
        }

    internal val lambda_3: @Composable () -> Unit =
        @Composable {
            // This is the only lambda here that passes an icon (Icon.Phone) along with its text.
            ButtonContent(
                type = "icon",
                text = "",
                icon = Icon.Phone,
                enabled = true,
                onCtaClick = {},
            )
        }

    internal val lambda_4: @Composable () -> Unit =
        @Composable {
            // Same arguments as lambda_1 apart from type and text, with no icon.
            ButtonContent(
                type = "invalidType",
                text = "Default Button",
                icon = null,
                enabled = true,
                onCtaClick = {},
            )
        }

}
