/*
 * Holds fixed composable lambdas that render AccountBalance with sample data in six cases: a plain
 * balance, a trend color, a trend icon with a color, two zero amounts, and a negative status. Each
 * content lambda runs in a ColumnScope. Its paired lambda passes it to
 * ColorPreviewTable.Horizontal through the light argument only. Nothing here keeps state, and no
 * call order is needed.
 */
package me.greenlight.accountsHub.components.accountbalance

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import me.greenlight.ui.ColorPreviewTable
import me.greenlight.ui.element.Icon
import me.greenlight.ui.token.GLUiTheme

// Odd entries are preview contents; each even entry shows the one before it in a horizontal color preview table.
@Suppress("MemberVisibilityCanBePrivate", "FunctionName", "ObjectPropertyName", "ClassName")
object ComposableSingletonsAccountBalanceKt {
    /**
     * Baseline case that sets only the required-looking fields and leaves trend, trendIcon and
     * status at their defaults.
     */
    internal val `lambda-1`: @Composable ColumnScope.() -> Unit = {
        AccountBalance(
            icon = Icon.Cash,
            title = "Fun Money",
            amount = "$50.00",
            onClick = {},
            description = "Available",
        )
    }
    /**
     * Only the light slot is filled here and in every other table lambda.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        ColorPreviewTable.Horizontal(light = `lambda-1`)
    }
    /**
     * Adds a trend color taken from the theme, so this lambda reads GLUiTheme and must run inside
     * its composition.
     */
    internal val `lambda-3`: @Composable ColumnScope.() -> Unit = {
        AccountBalance(
            icon = Icon.Card,
            title = "Family Cash Card",
            amount = "$4,562.45",
            onClick = {},
            description = "Current balance",
            trend = GLUiTheme.colors.onPositiveAsset,
        )
    }
    internal val `lambda-4`: @Composable () -> Unit = {
        ColorPreviewTable.Horizontal(light = `lambda-3`)
    }
    /**
     * Pairs trendIcon with trend, and the description carries a signed change instead of a label.
     */
    internal val `lambda-5`: @Composable ColumnScope.() -> Unit = {
        AccountBalance(
            icon = Icon.Invest,
            title = "Investing",
            amount = "$125.45",
            onClick = {},
            description = "+$8.18 (+6.39%)",
            trendIcon = Icon.TriangleUpFilled,
            trend = GLUiTheme.colors.onPositiveAsset,
        )
    }
    internal val `lambda-6`: @Composable () -> Unit = {
        ColorPreviewTable.Horizontal(light = `lambda-5`)
    }
    /**
     * The same card as lambda-3 with a $0.00 amount and no trend, for comparison.
     */
    internal val `lambda-7`: @Composable ColumnScope.() -> Unit = {
        AccountBalance(
            icon = Icon.Card,
            title = "Family Cash Card",
            amount = "$0.00",
            onClick = {},
            description = "Current balance",
        )
    }
    internal val `lambda-8`: @Composable () -> Unit = {
        ColorPreviewTable.Horizontal(light = `lambda-7`)
    }
    /**
     * An investing account at $0.00 without the trend icon or color that lambda-5 sets.
     */
    internal val `lambda-9`: @Composable ColumnScope.() -> Unit = {
        AccountBalance(
            icon = Icon.Invest,
            title = "Investing",
            amount = "$0.00",
            onClick = {},
            description = "Current balance",
        )
    }
    internal val `lambda-10`: @Composable () -> Unit = {
        ColorPreviewTable.Horizontal(light = `lambda-9`)
    }
    /**
     * The status string "negative" comes with negativeText, and the trend color is kept as in
     * lambda-3.
     */
    internal val `lambda-11`: @Composable ColumnScope.() -> Unit = {
        AccountBalance(
            icon = Icon.Card,
            title = "Family Cash Card",
            amount = "$4,562.45",
            onClick = {},
            description = "Current balance",
            trend = GLUiTheme.colors.onPositiveAsset,
            status = "negative",
            negativeText = "Payment late",
        )
    }
    internal val `lambda-12`: @Composable () -> Unit = {
        ColorPreviewTable.Horizontal(light = `lambda-11`)
    }
}
