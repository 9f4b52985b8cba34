/*
 * Defines one composable lambda that renders a ProductCard with the InvestTeal illustration,
 * placeholder headline, title and subtitle text, and 16.dp padding.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Illustration

internal val ProductCardComposables: @Composable () -> Unit = {
    ProductCard(
        Illustration.InvestTeal,
        "Headline",
        "Title",
        "Subtitle",
        Modifier.padding(16.dp)
    )
}
