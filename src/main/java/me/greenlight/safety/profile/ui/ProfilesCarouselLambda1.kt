/*
 * Shows one ProfileTab of the WithIcon kind, labelled "Family" with Icon.Family.
 */
package me.greenlight.safety.profile.ui

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Icon

internal val ProfilesCarouselLambda1: @Composable () -> Unit = @Composable {
            ProfileTab(tab = ProfileTab.WithIcon("Family", Icon.Family))
        }
