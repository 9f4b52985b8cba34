/*
 * Holds preset Composable lambdas for the bottom navigation bar: two single Home tabs at the Sm
 * and Md sizes, and two full bars. Each bar is built from five TabBarItem entries giving a label,
 * an icon, its Filled variant and a string, plus an empty callback as the second argument. The two
 * bars match entry for entry, and only lambda_4 passes a Modifier, fixing the bar width at 400 dp.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import me.greenlight.ui.element.Icon

/** Composable lambdas without captures, kept as shared singleton instances. */
internal object ComposableSingletonsBottomNavBarKt {
    /**
     * Home tab with both icon variants and a false flag; lambda_2 differs only by calling Md
     * instead of Sm.
     */
    internal val lambda_1 = @Composable {
        Tab.Sm(Icon.Home, Icon.HomeFilled, "Home", false)
    }
    internal val lambda_2 = @Composable {
        Tab.Md(Icon.Home, Icon.HomeFilled, "Home", false)
    }
    internal val lambda_3 = @Composable {
        // Five tabs in a fixed order. The second argument is an empty lambda, so nothing happens
        // when the bar invokes it.
        Component.bottomNavBar(
            listOf(
                TabBarItem(
                    "Home",
                    Icon.Home,
                    Icon.HomeFilled,
                    "greenlightme://home/dashboard",
                ),
                TabBarItem(
                    "Money",
                    Icon.MoneyStack,
                    Icon.MoneyStackFilled,
                    "greenlightme://spend",
                ),
                TabBarItem(
                    "Tasks",
                    Icon.Checklist,
                    Icon.ChecklistFilled,
                    "greenlightme://earn",
                ),
                TabBarItem(
                    "Safety",
                    Icon.Location,
                    Icon.LocationFilled,
                    "greenlightme://safety/dashboard",
                ),
                TabBarItem(
                    "Level Up",
                    Icon.Sparkle,
                    Icon.SparkleFilled,
                    "greenlightme://learn",
                ),
            ),
            {},
        )
    }
    internal val lambda_4 = @Composable {
        // The trailing modifier is the only difference from lambda_3, and it fixes the bar to 400
        // dp wide.
        Component.bottomNavBar(
            listOf(
                TabBarItem(
                    "Home",
                    Icon.Home,
                    Icon.HomeFilled,
                    "greenlightme://home/dashboard",
                ),
                TabBarItem(
                    "Money",
                    Icon.MoneyStack,
                    Icon.MoneyStackFilled,
                    "greenlightme://spend",
                ),
                TabBarItem(
                    "Tasks",
                    Icon.Checklist,
                    Icon.ChecklistFilled,
                    "greenlightme://earn",
                ),
                TabBarItem(
                    "Safety",
                    Icon.Location,
                    Icon.LocationFilled,
                    "greenlightme://safety/dashboard",
                ),
                TabBarItem(
                    "Level Up",
                    Icon.Sparkle,
                    Icon.SparkleFilled,
                    "greenlightme://learn",
                ),
            ),
            {},
            modifier = Modifier.width(400.dp)
        )
    }
}
