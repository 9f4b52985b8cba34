package me.greenlight.debit.ui.cardmanagement.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.token.GLUiTheme

/**
 * Lays out a lock icon next to the locked-card title in a row, spaced by the theme's extra-small
 * spacing, centered vertically and drawn over a transparent background. The icon is tinted black
 * directly. The title from cardImageLambda1 passes no color, so it gets black through
 * LocalContentColor. The lambda takes a BoxScope receiver, so callers must run it inside a box
 * scope.
 */
internal val cardImageLambda2: @Composable BoxScope.() -> Unit = {
    Row(
        horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.xs),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.background(Color.Transparent),
    ) {
        Icon.Lock.Md(tint = Color.Black)
        CompositionLocalProvider(
            LocalContentColor provides Color.Black,
            content = cardImageLambda1
        )
    }
}
