/*
 * Keeps one composable lambda that stacks four FeatureActionStatusView rows in a Column with
 * literal arguments. The rows cover two configurations, each shown with status true and false. The
 * first two pass actionTitle "Fix" with actionTextColor "textSmall" and no icon. The last two pass
 * null for both and name the icon "ic_chevron_right" instead. Colour and icon are given as string
 * names, and every row shares useDefaultIcon = true, the same userName and imageUrl, and a bare
 * Modifier.
 */
package me.greenlight.safety.profile.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The lambda is a val of an object, so it is built once and the same instance is reused on every
 * access.
 */
object ComposableSingletonsFeatureActionStatusViewKt {

    @Suppress("ktlint:standard:function-naming")
    internal val lambda_1 =
        @Composable {
            // Arrangement.Top and Alignment.Start match Column's own defaults, so they only state
            // the layout explicitly.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    FeatureActionStatusView(
                        title = "Location Sharing",
                        status = true,
                        useDefaultIcon = true,
                        modifier = Modifier,
                        imageUrl = "https://i.pravatar.cc/500",
                        actionTitle = "Fix",
                        userName = "First name",
                        actionTextColor = "textSmall",
                        icon = null,
                    )

                    FeatureActionStatusView(
                        title = "Sos Alert",
                        status = false,
                        useDefaultIcon = true,
                        modifier = Modifier,
                        imageUrl = "https://i.pravatar.cc/500",
                        actionTitle = "Fix",
                        userName = "First name",
                        actionTextColor = "textSmall",
                        icon = null,
                    )

                    FeatureActionStatusView(
                        title = "Crash Detection",
                        status = false,
                        useDefaultIcon = true,
                        modifier = Modifier,
                        imageUrl = "https://i.pravatar.cc/500",
                        actionTitle = null,
                        actionTextColor = null,
                        icon = "ic_chevron_right",
                        userName = "First name",
                    )

                    FeatureActionStatusView(
                        title = "Phone Protection",
                        status = true,
                        useDefaultIcon = true,
                        modifier = Modifier,
                        imageUrl = "https://i.pravatar.cc/500",
                        actionTitle = null,
                        actionTextColor = null,
                        icon = "ic_chevron_right",
                        userName = "First name",
                    )
                },
            )
        }
}
