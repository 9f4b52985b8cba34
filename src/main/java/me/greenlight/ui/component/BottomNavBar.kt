package me.greenlight.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Horizontal

object BottomNavBar {
    /**
     * selectedTabIndex is passed on unchecked, with 0 as the default.
     */
    @Composable
    operator fun invoke(
        items: List<TabBarItem>,
        onNavigationSelected: (TabBarItem) -> Unit,
        modifier: Modifier = Modifier,
        selectedTabIndex: Int = 0
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The divider comes first in the Column, so it sits above the tabs.
            Horizontal(Element.Line)
            BoxWithConstraints {
                // Chooses the tab size from the width this bar is allowed, not the screen width.
                // Below 600.dp (e.g. 599.dp) gets Sm; exactly 600.dp or wider gets Md.
                if (maxWidth < 600.dp) {
                    TabBar(
                        items = items,
                        onNavigationSelected = onNavigationSelected,
                        selectedTabIndex = selectedTabIndex,
                        size = TabSize.Sm
                    )
                } else {
                    TabBar(
                        items = items,
                        onNavigationSelected = onNavigationSelected,
                        selectedTabIndex = selectedTabIndex,
                        size = TabSize.Md
                    )
                }
            }
        }
    }
}
