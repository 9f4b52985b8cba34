/*
 * Lays out exactly two composable slots as a pair of buttons, either in one row with the width
 * split evenly or in a column with each button at full width. Each function builds a custom
 * MeasurePolicy that checks the child count, measures both children with fixed-width constraints
 * and places them with a theme spacing gap between them. A child count other than two raises
 * WrongButtonCountException during measurement.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import me.greenlight.ui.token.GLUiTheme

/** Arrange two [Button]s side by side, each taking half of the available width*/
@Composable
fun Component.ButtonGroup.SideBySide(
    startButton: @Composable () -> Unit,
    endButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The theme spacing is read during composition and converted to whole pixels, with the
    // fraction truncated by toInt, so the measure block can do plain integer arithmetic.
    val spaceBetweenButtons = LocalDensity.current.run { GLUiTheme.spacing.md.toPx().toInt() }
    val policy = object : MeasurePolicy {
        override fun MeasureScope.measure(
            measurables: List<Measurable>,
            constraints: Constraints
        ): MeasureResult {
            // The count is of layout children, not slots, so a slot that emits nothing or emits
            // two nodes fails this check.
            if (measurables.size != 2) throw WrongButtonCountException(
                expected = 2,
                actualSize = measurables.size,
            )

            // With maxWidth 1001 and spacing 16, each child gets (1001 - 16) / 2 = 492, so 492 +
            // 16 + 492 = 1000 and the odd pixel is left unused at the end.
            val childWidth = (constraints.maxWidth - spaceBetweenButtons) / 2
            // Only the width is pinned; the incoming height bounds are kept, so each button
            // chooses its own height.
            val childConstraints = constraints.copy(
                minWidth = childWidth,
                maxWidth = childWidth,
            )

            val placeables = measurables.map { it.measure(childConstraints) }
            val maxHeight = placeables.maxOf { it.height }

            // The nested place() captures and advances x. It starts from 0 on each placement pass.
            return layout(constraints.maxWidth, maxHeight) {
                var x = 0
                fun place(placeable: Placeable) {
                    // Centres shorter buttons vertically: with a row height of 60 and a button of
                    // 40, y = 30 - 20 = 10.
                    val y = maxHeight / 2 - placeable.height / 2
                    placeable.place(x, y)
                    x += placeable.width
                }

                place(placeables[0])
                x += spaceBetweenButtons // space between the two buttons
                place(placeables[1])
            }
        }
    }
    Layout(
        modifier = modifier,
        measurePolicy = policy,
        content = {
            startButton()
            endButton()
        }
    )
}

/** Arrange two [Button]s vertically, each taking the full available width*/
@Composable
fun Component.ButtonGroup.Stacked(
    topButton: @Composable () -> Unit,
    bottomButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    val spaceBetweenButtons = LocalDensity.current.run { GLUiTheme.spacing.sm.toPx().toInt() }
    val policy = object : MeasurePolicy {
        override fun MeasureScope.measure(
            measurables: List<Measurable>,
            constraints: Constraints
        ): MeasureResult {
            if (measurables.size != 2) throw WrongButtonCountException(
                expected = 2,
                actualSize = measurables.size,
            )

            // Both buttons are forced to the full available width, while the incoming height
            // bounds stay as given.
            val childConstraints = constraints.copy(
                minWidth = constraints.maxWidth,
                maxWidth = constraints.maxWidth,
            )

            val placeables = measurables.map { it.measure(childConstraints) }
            val maxWidth = constraints.maxWidth

            // The gap is added once between the two buttons: heights 48 and 48 with spacing 8 give
            // 104.
            val totalHeight = placeables.sumOf { it.height } + spaceBetweenButtons
            return layout(maxWidth, totalHeight) {
                var y = 0
                fun place(placeable: Placeable) {
                    placeable.place(0, y)
                    y += placeable.height
                }

                place(placeables[0])
                y += spaceBetweenButtons // space between two buttons
                place(placeables[1])
            }
        }
    }
    Layout(
        modifier = modifier,
        measurePolicy = policy,
        content = {
            topButton()
            bottomButton()
        }
    )
}

/**
 * Thrown when a button group's slots do not emit the expected number of buttons.
 */
class WrongButtonCountException(expected: Int, actualSize: Int) :
    IllegalStateException("Expected $expected buttons, but got $actualSize")
