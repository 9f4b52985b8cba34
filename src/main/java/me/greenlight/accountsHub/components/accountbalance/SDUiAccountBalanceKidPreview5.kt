/*
 * Renders the two direct deposit states in one VerticalList. First comes an SDUiProductCardWithCTA
 * with a "Set up" call to action, then an SDUiAccountBalanceKidView for the set-up case. Both
 * children carry the same open_direct_deposit action string. The engaged row leaves every amount
 * field null. It is the only row in these previews that sets primaryIconAssetName, to
 * ic_chevron_right, alongside its ic_deposit_check icon tag.
 */
package me.greenlight.accountsHub.components.accountbalance

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.sdui.common.component.SDUiProductCardWithCTA
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.component.standard.containers.VerticalList

@Composable
private fun ColumnScope.SDUiAccountBalanceKidPreview5() {
    // The SDUiComponent type argument gives the list of mixed children a single common element
    // type.
    val preview = VerticalList(
        id = "preview",
        isRoot = false,
        children = listOf<SDUiComponent>(
            SDUiProductCardWithCTA(
                id = "root_direct_deposit_not_engaged",
                iconAssetName = "ic_deposit_check",
                illustrationAssetName = null,
                producTitleLabel = "Direct deposit",
                articleLabel = "Transfer paychecks directly to your Northwind card",
                ctaLabel = "Set up",
                ctaAction = "open_direct_deposit"
            ),
            SDUiAccountBalanceKidView(
                id = "root_direct_deposit_engaged",
                title = "Direct deposit",
                subtitle = "You're all set up",
                subview = null,
                subtitleValueLabel = null,
                subtitleValueColorTag = null,
                subtitleValueAmount = null,
                subtitleSecondIconAssetName = null,
                subtitleSecondValueColorTag = null,
                subtitleSecondValueAmount = null,
                primaryIconAssetTag = "ic_deposit_check",
                primaryIconAssetName = "ic_chevron_right",
                actionMainContainer = "open_direct_deposit"
            ),
        )
    )

    preview.Ui(Modifier)
}
