/*
 * Supplies preview content for the recent-transaction component. lambda1 builds a VerticalList
 * with id "preview" from four sample entries and renders it with Ui(Modifier) inside a
 * ColumnScope. lambda2 passes lambda1 to ColorPreviewTable.Horizontal as its light content, and
 * the preview function in SDUiRecentTransactionKt wraps lambda2 in the theme.
 */
package me.greenlight.accountsHub.components.recentTransaction

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.sdui.common.component.SDUiTransaction
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.component.standard.containers.VerticalList
import me.greenlight.ui.ColorPreviewTable

object ComposableSingletonsSDUiRecentTransactionKt {
  /**
   * The first two entries carry identical values, one built as SDUiTransaction and one as
   * SDUiRecentTransaction. The third and fourth differ only in id, cta and status: the third has
   * status "Declined" and the fourth has null.
   */
  internal val lambda1: @Composable ColumnScope.() -> Unit = {
    VerticalList("preview", false,
        listOf<SDUiComponent>(
            SDUiTransaction(
                "root_recent_activity_1",
                "Transfer",
                "11/03/2023",
                "Enjoy the 🍕🍕",
                "+$20.00",
                "positive",
                null,
                "root_recent_activity_view_transaction_1"
            ),
            SDUiRecentTransaction(
                "root_recent_activity_1",
                "Transfer",
                "11/03/2023",
                "Enjoy the 🍕🍕",
                "+$20.00",
                "positive",
                null,
                "root_recent_activity_view_transaction_1"
            ),
            SDUiRecentTransaction(
                "root_recent_activity_2",
                "Nintendo",
                "11/03/2024",
                null,
                "-$4.99",
                "negative",
                "Declined",
                "root_recent_activity_view_transaction_2"
            ),
            SDUiRecentTransaction(
                "root_recent_activity_3",
                "Nintendo",
                "11/03/2024",
                null,
                "-$4.99",
                "negative",
                null,
                "root_recent_activity_view_transaction_3"
            )
        )
    ).Ui(Modifier)
  }

  /**
   * Only the light argument is given, and lambda1 is read when this lambda runs rather than when
   * it is created.
   */
  internal val lambda2: @Composable () -> Unit = {
    ColorPreviewTable.Horizontal(light = ComposableSingletonsSDUiRecentTransactionKt.lambda1)
  }
}
