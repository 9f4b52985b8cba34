package me.greenlight.sdui.component.standard.containers

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.component.SDUiContainer

/**
 * Horizontally scrollable container that lays out its children column by column, every column
 * being [rows] cells tall. The first [rows] children fill the first column top to bottom, the
 * next [rows] children fill the second column, and so on. Cells without a child are filled with
 * an empty weighted spacer, so every column keeps [rows] cells.
 *
 * @property rows Number of cells in each column.
 */
data class HorizontalGrid(
    override val id: String,
    override val children: List<SDUiComponent>,
    internal val rows: Int,
) : SDUiContainer() {
    @Suppress("LongMethod")
    @Composable
    override fun Ui(modifier: Modifier) {
        // The padding values come from composition locals set by an enclosing provider, not from
        // this component's fields.
        val horizontalPadding = LocalSDUiContainerHorizontalPadding.current
        val interElementPadding = LocalSDUiContainerInterElementPadding.current

        // Ceiling division: 5 children with 2 rows give (5 + 1) / 2 = 3 columns. rows must be at
        // least 1, because 0 throws ArithmeticException. With no children there are 0 columns,
        // leaving only the two edge spacers.
        val columns = (children.size + rows - 1) / rows

        // Outer Row: fills parent width, horizontally scrollable, vertically top-aligned.
        // The container's horizontal padding is added as Spacer cells at both ends, and the
        // inter-element padding as Spacer cells between columns.
        Row(
            modifier = modifier
                .testTag(id)
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState(), reverseScrolling = false),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Spacer(modifier = Modifier.width(horizontalPadding))

            // This counter is shared across all columns and never reset per column, so children
            // are taken in column-major order.
            var childIndex = 0
            for (col in 0 until columns) {
                val isLastColumn = col == columns - 1
                // Inner Column: always [rows] cells, each sharing the column's vertical space
                // equally via weight(1f). height(IntrinsicSize.Max) sizes the column to the
                // height of its tallest content.
                Column(
                    modifier = Modifier
                        .height(IntrinsicSize.Max)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    for (row in 0 until rows) {
                        val isLastRow = row == rows - 1
                        // Only the last column can run past the list, when children.size is not a
                        // multiple of rows.
                        val child = if (childIndex <= children.lastIndex) {
                            children[childIndex]
                        } else {
                            null
                        }
                        if (child != null) {
                            // Keying by id keeps each child's composition state attached to that
                            // child when the list changes.
                            key(child.id) {
                                child.Ui(
                                    modifier = Modifier
                                        .testTag(child.id)
                                        .fillMaxHeight()
                                        .weight(1f),
                                )
                            }
                        } else {
                            // No child for this cell: a flexible empty cell keeps the
                            // column at [rows] cells.
                            Spacer(modifier = Modifier.weight(1f))
                        }
                        // Gaps go only between cells, so a column of rows cells gets rows - 1
                        // gaps.
                        if (!isLastRow) {
                            Spacer(modifier = Modifier.height(interElementPadding))
                        }
                        // The counter also advances on empty cells; once it passes lastIndex,
                        // every remaining cell stays empty.
                        childIndex++
                    }
                }
                if (!isLastColumn) {
                    Spacer(modifier = Modifier.width(interElementPadding))
                }
            }

            Spacer(modifier = Modifier.width(horizontalPadding))
        }
    }
}
