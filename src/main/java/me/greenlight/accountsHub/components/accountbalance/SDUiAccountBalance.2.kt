/*
 * Shows SDUiAccountBalance with fixed sample values inside GLUiTheme for the design-time preview.
 */
package me.greenlight.accountsHub.components.accountbalance

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.token.GLUiTheme

@Preview
@Composable
private fun SDUiAccountBalancePreview() {
    GLUiTheme {
        // "Ms" binds by position to the first parameter, and the empty lambdas make onClickItem
        // and isWhiteList do nothing.
        SDUiAccountBalance(
            "Ms",
            middleName = "Middle",
            lastName = "Mile",
            balance = "$120",
            ballanceAccessibilityText = "Example amount",
            onClickItem = {},
            indexAccount = 0,
            isWhiteList = {},
        )
    }
}
