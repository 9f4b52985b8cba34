package me.greenlight.dashboard.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.unit.dp
import me.greenlight.ui.token.GLUiTheme

/**
 * Shows the item at [selectedIndex] above a row of dots, one per item. The selected dot takes the
 * accent colour; while a swipe is under way, [selectedItemPercentage] (0..1) moves the accent from
 * the selected dot towards the next one.
 */
@Composable
internal fun <T> CarouselDotRow(
    items: List<T>,
    selectedItemPercentage: Float,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    content: @Composable (index: Int, item: T) -> Unit,
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        items.getOrNull(selectedIndex)?.let { item ->
            Box(Modifier.fillMaxWidth()) { content(selectedIndex, item) }
        }
        if (items.size > 1) {
            Row(
                modifier = Modifier.padding(top = GLUiTheme.spacing.sm),
                horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.xs),
            ) {
                val selected = GLUiTheme.colors.tertiary
                val unselected = GLUiTheme.colors.tertiary.copy(alpha = 0.25f)
                val progress = selectedItemPercentage.coerceIn(0f, 1f)
                items.indices.forEach { index ->
                    val color = when (index) {
                        selectedIndex -> lerp(selected, unselected, progress)
                        selectedIndex + 1 -> lerp(unselected, selected, progress)
                        else -> unselected
                    }
                    Box(
                        Modifier
                            .size(8.dp)
                            .background(color = color, shape = CircleShape)
                    )
                }
            }
        }
    }
}
