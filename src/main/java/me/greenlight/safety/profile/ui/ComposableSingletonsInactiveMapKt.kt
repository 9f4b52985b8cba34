package me.greenlight.safety.profile.ui

import androidx.compose.runtime.Composable

object ComposableSingletonsInactiveMapKt {

    @Suppress("ktlint:standard:function-naming")
    internal val lambda_1 =
        @Composable {
            InactiveMap(
                title = "Stay Safe and Connected",
                description = "Know where your family is at all times with family location sharing",
                primaryButtonTitle = "Reactivate",
                actionTextColor = "primarySmall",
            )
        }

    /**
     * The arguments match lambda_1 except actionTextColor, so the two differ only in the colour
     * name passed as a string.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val lambda_2 =
        @Composable {
            InactiveMap(
                title = "Stay Safe and Connected",
                description = "Know where your family is at all times with family location sharing",
                primaryButtonTitle = "Reactivate",
                actionTextColor = "tertiarySmall",
            )
        }
}
