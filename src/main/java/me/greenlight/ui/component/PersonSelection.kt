/*
 * Draws a scrollable row of tabs, one per Tab entry, over a thin horizontal line, with a rounded
 * indicator under the selected tab. The caller owns the selection: it passes selectedTabIndex and
 * gets the clicked index through onTabClicked.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.token.GLUiTheme

object PersonSelection {

    private val IndicatorHeight = 4.dp
    private val IndicatorRoundedCornerSize = 8.dp

    /**
     * Each variant carries a title plus either optional avatar fields or an Icon element.
     */
    sealed interface Tab {
        val title: String

        data class Avatar(override val title: String, val imageUrl: String? = null, val firstName: String? = null, val lastName: String? = null) : Tab
        data class Icon(override val title: String, val icon: me.greenlight.ui.element.Icon) : Tab
    }

    @Composable
    operator fun invoke(
        selectedTabIndex: Int,
        tabs: List<Tab>,
        onTabClicked: (Int) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
            // Drawn before the tab row so the row sits on top; the 1dp bottom padding lifts the
            // line just above the box's bottom edge.
            Element.Line.Horizontal(Modifier.align(Alignment.BottomCenter).padding(bottom = 1.dp))
            // The transparent background and empty divider leave the line beneath as the only
            // separator. Each tab's click lambda is remembered per callback and index, so it is
            // rebuilt only when either changes.
            ScrollableTabRow(
                selectedTabIndex = selectedTabIndex,
                backgroundColor = Color.Transparent,
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(
                        modifier = with(TabRowDefaults) {
                            // selectedTabIndex must be a valid index into tabs, since it indexes
                            // tabPositions directly.
                            Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex])
                        }.clip(RoundedCornerShape(IndicatorRoundedCornerSize)),
                        height = IndicatorHeight,
                        color = GLUiTheme.colors.tertiary,
                    )
                },
                edgePadding = GLUiTheme.spacing.md,
                divider = {},
                tabs = {
                    tabs.forEachIndexed { index, tab ->
                        PersonTab(tab, remember(onTabClicked, index) { { onTabClicked(index) } })
                    }
                },
            )
        }
    }
}
