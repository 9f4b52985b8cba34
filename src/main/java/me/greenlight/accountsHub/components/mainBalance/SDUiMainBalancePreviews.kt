/*
 * Builds a single preview of the server-driven SDUiMainBalance by placing three instances in a
 * VerticalList and rendering the list through its Ui function, padded by the theme's medium
 * spacing. The children cover three cases: autofunding off with no icon key, autofunding on with
 * the "ic_refresh_filled" key, and status and text both null while an icon key is still set.
 */
package me.greenlight.accountsHub.components.mainBalance

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.sdui.component.standard.containers.VerticalList
import me.greenlight.ui.token.GLUiTheme

@Preview
@Composable
private fun MainBalancePreviews() {
    // The list is built as an object rather than called as a composable; the trailing Ui call with
    // the padded Modifier produces the preview content.
    VerticalList(
        id = "preview",
        isRoot = false,
        children = listOf(
            SDUiMainBalance(
                id = "mainBalance",
                title = "Parent wallet",
                amount = "$0.00",
                autoFundStatus = "neutral",
                autoFundText = "Autofunding is off",
                autoFundIconKey = null,
                action = null
            ),
            SDUiMainBalance(
                id = "mainBalance",
                title = "Parent wallet",
                amount = "$0.00",
                autoFundStatus = "positive",
                autoFundText = "Autofunding is on",
                autoFundIconKey = "ic_refresh_filled",
                action = null
            ),
            SDUiMainBalance(
                id = "mainBalance",
                title = "Your money",
                amount = "$100.00",
                autoFundStatus = null,
                autoFundText = null,
                autoFundIconKey = "ic_refresh_filled",
                action = null
            )
        )
    ).Ui(Modifier.padding(GLUiTheme.spacing.md))
}
