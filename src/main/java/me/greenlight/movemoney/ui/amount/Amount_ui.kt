/*
 * Builds a two-slot Compose layout that pins content to the bottom and centres an amount above it,
 * using one custom measure policy. The first node emitted by `amount` is measured first. Every
 * later node is stacked flush with the bottom edge of the maximum available size, and each is
 * limited to the height still left. That first node is then centred horizontally and placed in the
 * space above the content.
 */
package me.greenlight.movemoney.ui.amount

import androidx.compose.foundation.background
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.ui.token.GLUiTheme

@Composable
fun AmountScaffold(
    amount: @Composable () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    val textTopSpacing = 16.dp
    val textBottomSpacing = 16.dp
    val policy = MeasurePolicy { measurables, constraints ->

        val layoutWidth = constraints.maxWidth
        val layoutHeight = constraints.maxHeight

        val infiniteHeightConstraints = constraints.copy(
            minHeight = 0,
        )

        // measure amount text
        val textPlaceable: Placeable =
            measurables[0].measure(infiniteHeightConstraints)

        // The fold carries shrinking constraints. The starting budget is the full height minus the
        // text and both spacings, floored at 0, and each measured child subtracts its own height.
        // For example, at 800px with a 60px text and 48px spacings, the budget is 644; after a 1px
        // divider it is 643.
        val contentPlaceables = measurables.drop(1).fold(
            initial = infiniteHeightConstraints.copy(
                maxHeight = (layoutHeight - textTopSpacing.roundToPx() - textPlaceable.height - textBottomSpacing.roundToPx()).coerceAtLeast(
                    0
                ),
            ) to mutableListOf<Placeable>()
        ) { (currentConstraints, placeables), measurable ->
            val placeable = measurable.measure(currentConstraints)
            val newMaxHeight = currentConstraints.maxHeight - placeable.height
            currentConstraints.copy(
                maxHeight = newMaxHeight,
            ) to placeables.apply {
                add(placeable)
            }
        }.second

        val contentHeight = contentPlaceables.sumOf { it.height }

        layout(layoutWidth, layoutHeight) {
            // For example, with layoutHeight 800, contentHeight 1 and a 48px spacing, top is 847,
            // so a 60px text lands at y = 423 - 30 = 393.
            var top = layoutHeight - contentHeight + textTopSpacing.roundToPx()
            textPlaceable.placeRelative(
                x = (layoutWidth / 2) - (textPlaceable.width / 2),
                y = (top / 2) - (textPlaceable.height / 2),
            )

            top = layoutHeight - contentHeight
            contentPlaceables.forEach {
                it.placeRelative(
                    x = 0,
                    y = top,
                )
                // Children sit back to back in emission order.
                top += it.height
            }
        }
    }

    Layout(
        content = {
            amount()
            content()
        },
        modifier = modifier,
        measurePolicy = policy,
    )
}

@Preview
@Composable
private fun AmountPreview() {
    GLUiTheme {
        AmountScaffold(
            amount = {
                Text(text = "1,000 USD")
            },
            content = {
                HorizontalDivider()
            },
            modifier = Modifier.background(color = MaterialTheme.colorScheme.background),
        )
    }
}
