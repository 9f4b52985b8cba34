/*
 * Shows one ProfileTab of the WithLocalImage kind labelled "You", with null middle argument and
 * Icon.Person.
 */
package me.greenlight.safety.profile.ui

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Icon

internal val ProfilesCarouselLambda2: @Composable () -> Unit = @Composable {
            ProfileTab(tab = ProfileTab.WithLocalImage("You", null, Icon.Person))
        }
