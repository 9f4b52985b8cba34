/*
 * Draws a bottom navigation bar. BottomNavBar measures the width it is given and passes the items
 * to TabBar with either the compact Sm layout or the wide Md layout. TabBar keeps at most
 * MAX_TAB_COUNT items, marks the one whose position equals selectedTabIndex, and wraps each item
 * in a selectable Tab of equal weight. Tab then calls Tab.Sm or Tab.Md. No selection state is held
 * here: callers pass selectedTabIndex and receive the tapped TabBarItem through
 * onNavigationSelected, so they must update the index themselves.
 */
package me.greenlight.ui.component

import android.content.res.Configuration
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.ripple
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Icon
import me.greenlight.ui.token.GLUiTheme

/**
 * Declaring invoke as an operator lets callers write BottomNavBar(items, ...) as if this object
 * were a composable function.
 */
object BottomNavBar {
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
            // The horizontal line is emitted first in the Column, so it sits above the tab row.
            Element.Line.Horizontal()
            // BoxWithConstraints exposes maxWidth from the incoming constraints, so the layout
            // follows the space the parent gives this bar rather than the screen width.
            BoxWithConstraints {
                // A width of exactly 600.dp fails this test and takes the Md branch. For example,
                // 599.dp gives Sm and 600.dp gives Md.
                if (maxWidth < 600.dp) {
                    TabBar(
                        items = items,
                        onNavigationSelected = onNavigationSelected,
                        selectedTabIndex = selectedTabIndex,
                        tabSize = TabSize.Sm
                    )
                } else {
                    TabBar(
                        items = items,
                        onNavigationSelected = onNavigationSelected,
                        selectedTabIndex = selectedTabIndex,
                        tabSize = TabSize.Md
                    )
                }
            }
        }
    }
}

/**
 * The two tab layouts: Sm stacks the icon over the title, Md puts them side by side.
 */
enum class TabSize { Sm, Md }

/**
 * Light and dark previews of one composable.
 */
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class SystemMultiPreview

/**
 * Sample items used only by the previews below. Their arguments are the title, the unselected
 * icon, the selected icon and a string key.
 */
private val HomeTabBarItem = TabBarItem("Home", Icon.Home, Icon.HomeFilled, "home")
private val SearchTabBarItem = TabBarItem("Search", Icon.Search, Icon.SearchFilled, "search")
private val PartyTabBarItem = TabBarItem("Party", Icon.Celebrate, Icon.CelebrateFilled, "party")
private val FriendsTabBarItem = TabBarItem("Friends", Icon.People, Icon.PeopleFilled, "friends")
private val AddTabBarItem = TabBarItem("Add", Icon.Add, Icon.AddFilled, "add")

/**
 * Items beyond this count are dropped without any error. Seven items show only the first five.
 */
const val MAX_TAB_COUNT = 5

/**
 * This value is a plain number; the previews turn it into a width with .dp before comparing it
 * with maxWidth.
 */
const val TABLET_SCREEN_WIDTH_THRESHOLD = 600

@Composable
internal fun TabBar(
    items: List<TabBarItem>,
    onNavigationSelected: (TabBarItem) -> Unit,
    modifier: Modifier = Modifier,
    selectedTabIndex: Int,
    tabSize: TabSize,
) {

    // Alignment.Bottom aligns tabs of different content heights along their bottom edges.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Bottom,
        horizontalArrangement = Arrangement.Start,
    ) {

        // Only the first MAX_TAB_COUNT items are shown.
        val tabItems = remember(items) { items.take(MAX_TAB_COUNT) }
        // An item is selected only when its position equals selectedTabIndex. An index of -1, or 5
        // with five items, leaves every tab unselected.
        tabItems.forEachIndexed { index, tab ->
            val selected = selectedTabIndex == index
            // The ripple is unbounded, so it is not clipped to the tab's bounds, and it uses the
            // theme's primary color. It is built again on every recomposition of the loop.
            val rippleIndication = ripple(
                bounded = false,
                color = GLUiTheme.colors.primary
            )
            // Because remember runs inside the loop, each interaction source belongs to a loop
            // position. It stays with that slot, not with the TabBarItem, if the list is
            // reordered.
            val interactionSource = remember { MutableInteractionSource() }

            // weight(1f) gives each shown tab an equal share of the row's width. For example, five
            // tabs in 400.dp are 80.dp each. The click reports the TabBarItem itself, not its
            // index.
            Tab(
                iconUnselected = tab.iconUnselected,
                iconSelected = tab.iconSelected,
                title = tab.title,
                isSelected = selected,
                modifier = Modifier
                    .selectable(
                        selected = selected,
                        interactionSource = interactionSource,
                        indication = rippleIndication,
                        role = Role.Tab,
                        onClick = {
                            onNavigationSelected(tab)
                        }
                    )
                    .weight(1f),
                tabSize = tabSize
            )
        }
    }
}

/**
 * Selects the tab variant from tabSize and forwards every argument unchanged.
 */
@Composable
fun Tab(
    iconUnselected: Icon,
    iconSelected: Icon,
    title: String,
    isSelected: Boolean,
    tabSize: TabSize,
    modifier: Modifier = Modifier
) {
    when (tabSize) {
        TabSize.Sm -> Tab.Sm(
            modifier = modifier,
            iconUnselected = iconUnselected,
            iconSelected = iconSelected,
            title = title,
            isSelected = isSelected,
        )

        TabSize.Md -> Tab.Md(
            modifier = modifier,
            iconUnselected = iconUnselected,
            iconSelected = iconSelected,
            title = title,
            isSelected = isSelected
        )

        else -> {}
    }
}

/**
 * A compact tab row at a fixed 56.dp height, with the first item selected.
 */
@Preview("Bottom navbar tab Sm")
@Composable
private fun PreviewSmTab() {
    GLUiTheme {
        TabBar(
            items = listOf(
                HomeTabBarItem,
                SearchTabBarItem,
                PartyTabBarItem,
                FriendsTabBarItem,
                AddTabBarItem,
            ),
            selectedTabIndex = 0,
            onNavigationSelected = {},
            tabSize = TabSize.Sm,
            modifier = Modifier.height(56.dp)
        )
    }
}

/**
 * The same five items in the wide layout, at a fixed 84.dp height.
 */
@Preview("Bottom navbar tab Md")
@Composable
private fun PreviewMdTab() {
    GLUiTheme {
        TabBar(
            items = listOf(
                HomeTabBarItem,
                SearchTabBarItem,
                PartyTabBarItem,
                FriendsTabBarItem,
                AddTabBarItem,
            ),
            selectedTabIndex = 0,
            onNavigationSelected = {},
            tabSize = TabSize.Md,
            modifier = Modifier.height(84.dp)
        )
    }
}

/**
 * The opt-in is required by consumeWindowInsets, which is marked experimental. The bar is shown as
 * a Scaffold bottomBar in both the light and dark previews.
 */
@OptIn(ExperimentalLayoutApi::class)
@SystemMultiPreview
@Composable
private fun BottomNavBarMultiPreview() {
    GLUiTheme {
        Scaffold(
            containerColor = GLUiTheme.colors.screenSurface,
            contentColor = GLUiTheme.colors.onScreenSurface,
            bottomBar = {
                GLUiTheme {
                    // Here the threshold test is strictly greater than, so exactly 600.dp still
                    // gives Sm at 56.dp. An 800.dp width gives Md at 84.dp.
                    BoxWithConstraints(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        TabBar(
                            items = listOf(
                                HomeTabBarItem,
                                SearchTabBarItem,
                                PartyTabBarItem,
                                FriendsTabBarItem,
                                AddTabBarItem,
                            ),
                            selectedTabIndex = 0,
                            onNavigationSelected = {},
                            modifier = Modifier.then(
                                Modifier
                                    .height(if (maxWidth > TABLET_SCREEN_WIDTH_THRESHOLD.dp) 84.dp else 56.dp)
                            ),
                            tabSize = if (maxWidth > TABLET_SCREEN_WIDTH_THRESHOLD.dp) {
                                TabSize.Md
                            } else {
                                TabSize.Sm
                            }
                        )
                    }
                }
            },
        ) { paddingValues ->
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .consumeWindowInsets(paddingValues)
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // The text fills the Scaffold's padded content area. consumeWindowInsets marks the
                // bottom-bar padding as already applied for anything nested inside.
                Text("Modifier forwarding test")
            }
        }
    }
}

/**
 * Unlike the other previews, this one is public. It uses the same width-based choice of height and
 * tab size as the Scaffold preview, but without a Scaffold.
 */
@SystemMultiPreview
@Composable
fun BottomNavBarPreview() {
    GLUiTheme {
        // With no size modifier, maxWidth comes from whatever constraints the preview host
        // supplies, and that width decides Sm or Md.
        BoxWithConstraints(modifier = Modifier, contentAlignment = Alignment.Center) {
            TabBar(
                items = listOf(
                    HomeTabBarItem,
                    SearchTabBarItem,
                    PartyTabBarItem,
                    FriendsTabBarItem,
                    AddTabBarItem,
                ),
                selectedTabIndex = 0,
                onNavigationSelected = {},
                modifier = Modifier.then(
                    Modifier
                        .height(if (maxWidth > TABLET_SCREEN_WIDTH_THRESHOLD.dp) 84.dp else 56.dp)
                ),
                tabSize = if (maxWidth > TABLET_SCREEN_WIDTH_THRESHOLD.dp) TabSize.Md else TabSize.Sm
            )
        }
    }
}
