/*
 * Lays out two SDUiAccountBalanceKidView rows for savings inside a VerticalList and renders them.
 * Both rows share the title, subtitle, ic_piggy_bank icon tag and open_savings action. They differ
 * in the value label, its color tag and the amount, setting a $0.00 balance against a $175.41 one.
 * The function is internal so that SDUiAccountBalanceKidPreview11, in another file, can call it.
 */
package me.greenlight.accountsHub.components.accountbalance

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.sdui.component.standard.containers.VerticalList

@Composable
internal fun ColumnScope.SDUiAccountBalanceKidPreview10() {
    // In both rows every second-value field and primaryIconAssetName is null, so only the first
    // value line and the icon tag carry data.
    val preview = VerticalList(
        id = "preview",
        isRoot = false,
        children = listOf(
            SDUiAccountBalanceKidView(
                id = "root_savings_not_engaged",
                title = "Savings",
                subtitle = "Current balance",
                subview = null,
                subtitleValueLabel = "Start saving",
                subtitleValueColorTag = "neutral",
                subtitleValueAmount = "$0.00",
                subtitleSecondIconAssetName = null,
                subtitleSecondValueColorTag = null,
                subtitleSecondValueAmount = null,
                primaryIconAssetTag = "ic_piggy_bank",
                primaryIconAssetName = null,
                actionMainContainer = "open_savings"
            ),
            SDUiAccountBalanceKidView(
                id = "root_savings_engaged",
                title = "Savings",
                subtitle = "Current balance",
                subview = null,
                subtitleValueLabel = "Earning 2% rewards",
                subtitleValueColorTag = "accent",
                subtitleValueAmount = "$175.41",
                subtitleSecondIconAssetName = null,
                subtitleSecondValueColorTag = null,
                subtitleSecondValueAmount = null,
                primaryIconAssetTag = "ic_piggy_bank",
                primaryIconAssetName = null,
                actionMainContainer = "open_savings"
            ),
        )
    )

    preview.Ui(Modifier)
}
