/*
 * Holds ready-made composable lambdas: two draw the spending header with a zero balance, and two
 * wrap one of those in a Surface on the screen surface colour.
 */
package me.greenlight.ssg.ui.sdui.component

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

// Sample spending header content, shown on the screen surface colour.
object ComposableSingletonsDashboardHeaderKt {
    internal val `lambda-1`: @Composable () -> Unit = { SpendDashboardHeader(title = "Spending balance", subtitle = "$0.00") }

    internal val `lambda-2`: @Composable () -> Unit = { Surface(color = GLUiTheme.colors.screenSurface, content = `lambda-1`) }

    internal val `lambda-3`: @Composable () -> Unit = { SpendDashboardHeader(title = "Spending balance", subtitle = "$0.00") }

    /**
     * Pairs with `lambda-3` the same way `lambda-2` pairs with `lambda-1`, so both pairs render
     * identical content.
     */
    internal val `lambda-4`: @Composable () -> Unit = { Surface(color = GLUiTheme.colors.screenSurface, content = `lambda-3`) }
}
