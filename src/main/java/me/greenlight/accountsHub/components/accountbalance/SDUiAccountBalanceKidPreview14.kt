/*
 * Renders a single giving row inside a VerticalList: an SDUiAccountBalanceKidView with the
 * ic_heart icon tag, a $0.00 amount and the open_giving action. Every subtitle, label, color tag
 * and second-value field is null, so only the title, amount, icon tag and action carry values. It
 * is internal because SDUiAccountBalanceKidPreview2 calls it.
 */
package me.greenlight.accountsHub.components.accountbalance

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.sdui.component.standard.containers.VerticalList

@Composable
internal fun ColumnScope.SDUiAccountBalanceKidPreview14() {
    val preview = VerticalList(
        id = "preview",
        isRoot = false,
        children = listOf(
            SDUiAccountBalanceKidView(
                id = "root_giving",
                title = "Giving",
                subtitle = null,
                subview = null,
                subtitleValueLabel = null,
                subtitleValueColorTag = null,
                subtitleValueAmount = "$0.00",
                subtitleSecondIconAssetName = null,
                subtitleSecondValueColorTag = null,
                subtitleSecondValueAmount = null,
                primaryIconAssetTag = "ic_heart",
                primaryIconAssetName = null,
                actionMainContainer = "open_giving"
            ),
        )
    )

    preview.Ui(Modifier)
}
