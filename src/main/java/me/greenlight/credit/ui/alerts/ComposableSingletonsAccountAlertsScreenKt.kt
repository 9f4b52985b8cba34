/*
 * Holds two composable lambdas, each kept once as a field: a list header and one sample purchases
 * alert row.
 */
package me.greenlight.credit.ui.alerts

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import me.greenlight.credit.R
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Xxl
import me.greenlight.ui.element.Title1
import me.greenlight.ui.token.GLUiTheme

internal object `ComposableSingletons$AccountAlertsScreenKt` {
    /**
     * Runs in a LazyItemScope, so it is used as a lazy-list item; the title gets medium theme
     * spacing on both sides.
     */
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        Element.Space.Vertical.Xxl()
        Element.Text.Title1(
            text = stringResource(id = R.string.account_alerts_title),
            modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md)
        )
        Element.Space.Vertical.Md()
    }
    /**
     * Builds a checked, enabled row with the fixed id PurchaseID, and passes an empty trailing
     * lambda.
     */
    val lambda2: @Composable () -> Unit = {
        AlertAndNotificationItem(item = AlertsAndNotifications(
            id = "PurchaseID",
            title = stringResource(id = R.string.account_item_purchases_title),
            subTitle = stringResource(id = R.string.account_item_purchases_subtitle_primary),
            isChecked = true,
            isEnabled = true
        )) {}
    }
}
