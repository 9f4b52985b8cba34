/*
 * Renders one allowance row inside a VerticalList: an SDUiAccountBalanceKidView with the
 * ic_calendar icon tag, a $5.00 amount and the open_allowance_module action. It is the only row in
 * these previews that sets subview, so the schedule subtitle "Weekly on Friday" gains a second
 * line with the next payment date. It is internal for SDUiAccountBalanceKidPreview4.
 */
package me.greenlight.accountsHub.components.accountbalance

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.sdui.component.standard.containers.VerticalList

@Composable
internal fun ColumnScope.SDUiAccountBalanceKidPreview3() {
    val preview = VerticalList(
        id = "preview",
        isRoot = false,
        children = listOf(
            SDUiAccountBalanceKidView(
                id = "root_allowance",
                title = "Allowance",
                subtitle = "Weekly on Friday",
                subview = "Next payment on Sep 22",
                subtitleValueLabel = null,
                subtitleValueColorTag = null,
                subtitleValueAmount = "$5.00",
                subtitleSecondIconAssetName = null,
                subtitleSecondValueColorTag = null,
                subtitleSecondValueAmount = null,
                primaryIconAssetTag = "ic_calendar",
                primaryIconAssetName = null,
                actionMainContainer = "open_allowance_module"
            ),
        )
    )

    preview.Ui(Modifier)
}
