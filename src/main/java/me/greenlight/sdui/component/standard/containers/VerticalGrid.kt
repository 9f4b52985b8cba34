/*
 * Arranges the children in a grid with a fixed number of columns, filling it row by row. As the
 * root, it uses a LazyVerticalGrid with animated placement and outer padding from the top and
 * bottom composition locals. The full gap between cells is split into half-gaps on each side of
 * every cell. To keep the outer edges at the container padding, half a gap is subtracted from the
 * grid's start and end padding. As a nested container, it composes every child at once in a Column
 * of Rows, placing weighted cells between fixed spacers and filling an incomplete last row with
 * empty weighted spacers.
 */
package me.greenlight.sdui.component.standard.containers

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.component.SDUiContainer
import me.greenlight.ui.token.GLUiTheme

/**
 * columns must be at least 1, because the row count divides by it and zero would throw
 * ArithmeticException.
 */
data class VerticalGrid(
        override val id: String,
        private val isRoot: Boolean,
        override val children: List<SDUiComponent>,
        internal val columns: Int
) : SDUiContainer() {

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun Ui(modifier: Modifier) {

        val containerHorizontalPadding = LocalSDUiContainerHorizontalPadding.current
        val containerInterElementPadding = LocalSDUiContainerInterElementPadding.current
        // Half of the gap goes on each side of a cell, so two neighbouring cells add up to the
        // full gap. For example, a 16dp gap becomes 8dp per side.
        val elementInterElementPadding = containerInterElementPadding / 2

        // Ceiling division: a partially filled last row still counts as a row
        val numberOfRows = (children.size + columns - 1) / columns

        if (isRoot) {
            val topPadding = LocalSDUiTopPadding.current
            val bottomPadding = LocalSDUiBottomPadding.current
            // Each edge cell adds its own half-gap, so with 20dp container padding and a 16dp gap
            // the grid pads 12dp and the edge cell 8dp, giving 20dp in total.
            LazyVerticalGrid(
                    columns = GridCells.Fixed(columns),
                    modifier = modifier
                        .testTag(id)
                        .fillMaxWidth(),
                    contentPadding = PaddingValues(
                            start = containerHorizontalPadding - elementInterElementPadding,
                            top = topPadding,
                            end = containerHorizontalPadding - elementInterElementPadding,
                            bottom = bottomPadding
                    )
            ) {
                // The row comes from integer division. With 2 columns and 6 children, index 5 is
                // row 2, which is the last of 3 rows. The first row gets no top half-gap and the
                // last row no bottom half-gap, so topPadding and bottomPadding alone set the
                // vertical edges.
                itemsIndexed(children) { index, child ->
                    val rowIndex = index / columns
                    val isFirstRow = rowIndex == 0
                    val isLastRow = rowIndex == numberOfRows - 1
                    // The per-cell spacing goes through paddingIfNotContainer, which also receives
                    // the child itself.
                    child.Ui(
                            modifier = Modifier
                                    .testTag(child.id)
                                    .animateItemPlacement()
                                    .paddingIfNotContainer(
                                            child = child,
                                            start = elementInterElementPadding,
                                            top = if (isFirstRow) 0.dp else elementInterElementPadding,
                                            end = elementInterElementPadding,
                                            bottom = if (isLastRow) 0.dp else elementInterElementPadding
                                    )
                    )
                }
            }
        } else {

            Column(
                    modifier = modifier
                        .testTag(id)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
            ) {

                // This counter advances once per cell, placeholders included, so row r, column c
                // always reads children[r * columns + c].
                var boxIndex = 0

                repeat(numberOfRows) { rowIndex ->
                    val isLastRow = rowIndex == numberOfRows - 1

                    Row(
                            modifier = Modifier
                                .height(intrinsicSize = IntrinsicSize.Max)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                    ) {

                        // Outer start padding
                        Spacer(modifier = Modifier.width(containerHorizontalPadding))

                        repeat(columns) { colIndex ->
                            val isLastCol = colIndex == columns - 1

                            // Past the end of the list, getOrNull gives null. With 5 children and
                            // 2 columns, row 2, column 1 asks for index 5 and gets an empty
                            // placeholder.
                            val component = children.getOrNull(boxIndex)

                            if (component != null) {
                                // Box cell
                                key(component.id) {
                                    // A weight of 1f splits the width left after the fixed spacers
                                    // equally. Combined with the row's max intrinsic height,
                                    // fillMaxHeight makes all cells in a row equally tall.
                                    component.Ui(
                                            modifier = Modifier
                                                    .testTag(component.id)
                                                    .fillMaxHeight()
                                                    .weight(weight = 1f)
                                    )
                                }
                            } else {
                                // Empty cell placeholder
                                Spacer(
                                        modifier = Modifier.weight(weight = 1f)
                                )
                            }

                            // Unlike the root grid, the full gap sits between columns and the full
                            // container padding at both outer edges.
                            if (!isLastCol) {
                                // Inner column separator
                                Spacer(modifier = Modifier.width(containerInterElementPadding))
                            } else {
                                // Outer end padding
                                Spacer(modifier = Modifier.width(containerHorizontalPadding))
                            }

                            // The increment runs for empty cells too, which keeps the index
                            // arithmetic aligned across rows.
                            boxIndex++
                        }
                    }

                    // Vertical gaps go only between rows, so n rows get n - 1 separators and no
                    // space is added below the last row.
                    if (!isLastRow) {
                        // Row separator
                        Spacer(modifier = Modifier.height(containerInterElementPadding))
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun VerticalGridPreview() =
    GLUiTheme {

    }
