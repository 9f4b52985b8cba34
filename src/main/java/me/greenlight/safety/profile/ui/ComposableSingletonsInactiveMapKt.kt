package me.greenlight.safety.profile.ui

import androidx.compose.runtime.Composable

object ComposableSingletonsInactiveMapKt {

    @Suppress("ktlint:standard:function-naming")
    internal val lambda_1 =
        @Composable {
            InactiveMap(
                title = "Stay Safe and Connected",
                subtitle = "Know where your family is at all times with family location sharing",
                ctaText = "Reactivate",
                buttonType = "primarySmall",
            )
        }

    /**
     * The arguments match lambda_1 except buttonType, so the two differ only in the button type
     * name passed as a string.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val lambda_2 =
        @Composable {
            InactiveMap(
                title = "Stay Safe and Connected",
                subtitle = "Know where your family is at all times with family location sharing",
                ctaText = "Reactivate",
                buttonType = "tertiarySmall",
            )
        }
}
