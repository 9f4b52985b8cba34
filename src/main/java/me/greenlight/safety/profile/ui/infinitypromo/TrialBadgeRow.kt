/*
 * Lays out a sparkle icon, a small horizontal gap and TrialBadgeTitle in one padded row, with all
 * three children centred vertically.
 */
package me.greenlight.safety.profile.ui.infinitypromo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import me.greenlight.safety.profile.R
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Sm
import me.greenlight.ui.token.GLUiTheme

val TrialBadgeRow: @Composable () -> Unit = {
    Row(
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon's default tint comes from Material's own LocalContentColor, not the GLUi one
        // provided below.
        Icon(
            painter = painterResource(R.drawable.ic_sparkle_filled),
            contentDescription = "Sparkle icon"
        )
        // Keeps a small fixed gap between the icon and the title.
        Element.Space.Horizontal.Sm()
        // Only the title composes inside this provider, so only it sees onPrimarySurface through
        // the GLUi LocalContentColor.
        CompositionLocalProvider(
            LocalContentColor provides GLUiTheme.colors.onPrimarySurface,
        ) {
            TrialBadgeTitle()
        }
    }
}
