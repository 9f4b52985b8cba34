/*
 * Shows a horizontally scrolling row of text tabs, highlights the one at index currentPage, and
 * reports taps by index. Tabs keeps no state of its own, so the caller must update currentPage
 * from onTabClick for the highlight to move.
 */
package me.greenlight.upgrades.plansdashboard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.ColorPreviewTable
import me.greenlight.ui.component.Component
import me.greenlight.ui.token.GLUiTheme

@Composable
fun Tabs(
    modifier: Modifier = Modifier,
    currentPage: Int,
    tabs: List<String>,
    onTabClick: (Int) -> Unit
) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(GLUiTheme.spacing.md),
        horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm)
    ) {
        // Tabs are matched by position, not label, so repeated labels stay separate; a currentPage
        // outside 0 until tabs.size, such as -1, highlights none.
        items(tabs.size) { i ->
            Component.tab(
                text = tabs[i],
                selected = i == currentPage,
                onClick = {
                    onTabClick(i)
                }
            )
        }
    }
}

@Preview
@Composable
private fun PreviewTabs() {
    // remember keeps the tapped index across recompositions; without it every redraw would reset
    // to 0.
    var currentPage by remember { mutableStateOf(0) }
    val pages = listOf("Core", "Select", "Max", "Infinity")
    GLUiTheme {
        ColorPreviewTable.Vertical {
            Tabs(
                currentPage = currentPage,
                tabs = pages,
                onTabClick = { index ->
                    currentPage = index
                }
            )
        }
    }
}
