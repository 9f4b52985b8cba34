/*
 * Renders three investing states in one VerticalList: first an SDUiProductCardWithCTA for the
 * not-engaged case, then two SDUiAccountBalanceKidView rows for the engaged case. Both rows show
 * $125.43 and differ only in the change icon, its color tag and the signed change text. One pairs
 * ic_triangle_up_filled with onPositiveAsset and a plus amount, the other ic_triangle_down_filled
 * with onNegativeAsset and a minus amount. The function is internal so
 * SDUiAccountBalanceKidPreview13 can render it.
 */
package me.greenlight.accountsHub.components.accountbalance

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.sdui.common.component.SDUiProductCardWithCTA
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.component.standard.containers.VerticalList

@Composable
internal fun ColumnScope.SDUiAccountBalanceKidPreview12() {
    // listOf gets SDUiComponent as an explicit type argument, so the list's element type is the
    // shared component type even though the children are of two different classes.
    val preview = VerticalList(
        id = "preview",
        isRoot = false,
        children = listOf<SDUiComponent>(
            SDUiProductCardWithCTA(
                id = "root_investing_not_engaged",
                iconAssetName = "ic_piggy_bank",
                illustrationAssetName = null,
                producTitleLabel = "Investing",
                articleLabel = "",
                ctaLabel = "Get started",
                ctaAction = "investing_action"
            ),
            SDUiAccountBalanceKidView(
                id = "root_investing_engaged",
                title = "Investing",
                subtitle = null,
                subview = null,
                subtitleValueLabel = null,
                subtitleValueColorTag = null,
                subtitleValueAmount = "$125.43",
                subtitleSecondIconAssetName = "ic_triangle_up_filled",
                subtitleSecondValueColorTag = "onPositiveAsset",
                subtitleSecondValueAmount = "+$8.18 (+6.39%)",
                primaryIconAssetTag = "ic_piggy_bank",
                primaryIconAssetName = null,
                actionMainContainer = "investing_action"
            ),
            SDUiAccountBalanceKidView(
                id = "root_investing_engaged",
                title = "Investing",
                subtitle = null,
                subview = null,
                subtitleValueLabel = null,
                subtitleValueColorTag = null,
                subtitleValueAmount = "$125.43",
                subtitleSecondIconAssetName = "ic_triangle_down_filled",
                subtitleSecondValueColorTag = "onNegativeAsset",
                subtitleSecondValueAmount = "-$8.18 (-6.39%)",
                primaryIconAssetTag = "ic_piggy_bank",
                primaryIconAssetName = null,
                actionMainContainer = "investing_action"
            ),
        )
    )

    // A plain Modifier is passed, so nothing at this call adds size or padding to the list.
    preview.Ui(Modifier)
}
