/*
 * Builds a column of two SDUiSpendingDetailsCardDetails cards and draws it through a VerticalList.
 * Both cards share the title, icon, balance and both action strings. They differ in the card
 * label, the card image, and whether a subtitle and its color tag are set, which puts the unlocked
 * and locked card states side by side.
 */
package me.greenlight.accountsHub.components.accountbalance

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.accountsHub.components.spendingDetailsCardDetails.SDUiSpendingDetailsCardDetails
import me.greenlight.sdui.component.standard.containers.VerticalList

@Composable
private fun ColumnScope.SDUiAccountBalanceKidPreview1() {
    // The locked card passes null for both subtitle and subtitleColorTag, so the two children also
    // contrast a card with a subtitle against one with none.
    val preview = VerticalList(
        id = "preview",
        isRoot = false,
        children = listOf(
            SDUiSpendingDetailsCardDetails(
                id = "root_spend_dashboard_unlocked",
                titleLabel = "Spending",
                iconAssetName = "ic_dollar_square",
                currentBalance = "$82.94",
                subtitle = "Earning 1% cash back",
                subtitleColorTag = "accent",
                cardOptionsLabel = "Manage your debit card",
                cardLabel = "*0000 card is unlocked",
                cardImageAssetName = "illustration_gl_debit_card",
                actionMainContainer = "open_spend_dashboard",
                actionCardOptions = "open_card_mgmt_hub"
            ),
            SDUiSpendingDetailsCardDetails(
                id = "root_spend_dashboard_locked",
                titleLabel = "Spending",
                iconAssetName = "ic_dollar_square",
                currentBalance = "$82.94",
                subtitle = null,
                subtitleColorTag = null,
                cardOptionsLabel = "Manage your debit card",
                cardLabel = "*0000 card is locked",
                cardImageAssetName = "illustration_gl_debit_card_locked",
                actionMainContainer = "open_spend_dashboard",
                actionCardOptions = "open_card_mgmt_hub"
            ),
        )
    )

    // A plain Modifier is passed, so nothing at this call adds size, padding or any other modifier
    // to the list.
    preview.Ui(Modifier)
}
