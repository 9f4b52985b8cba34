/*
 * Draws the sticky header for one section of the transactions list: a full-width surface in the
 * current surface color, with the section title on the left and, for the posted-transactions
 * section only, an upsell badge on the right. listItem is cast to SectionTitle, so any other
 * variant makes invoke throw a ClassCastException. The badge appears only when details are present
 * and enabled. Clicking it passes those same details back to onUpsellBadgeClick.
 */
package me.greenlight.activity.child

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import me.greenlight.activity.R
import me.greenlight.activity.SectionTitleItem
import me.greenlight.activity.TransactionListItem
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.LocalSurfaceColor
import me.greenlight.ui.element.Surface
import me.greenlight.ui.element.byName
import me.greenlight.ui.token.GLUiTheme

internal class TransactionsListStickyHeader(
  private val listItem: TransactionListItem,
  private val upsellBadgeDetails: ChildTransactionsViewModel.UpsellBadgeDetails?,
  private val onUpsellBadgeClick: (ChildTransactionsViewModel.UpsellBadgeDetails) -> Unit,
) {
  @Composable
  internal operator fun invoke(scope: LazyItemScope): Unit =
    Surface(
      color = LocalSurfaceColor.current,
      modifier = Modifier.fillMaxWidth(),
    ) {
      val title = stringResource((listItem as TransactionListItem.SectionTitle).titleResId)
      Row(verticalAlignment = Alignment.CenterVertically) {
        SectionTitleItem(
          text = title,
          modifier = Modifier.padding(vertical = GLUiTheme.spacing.xxs),
        )
        // The weighted spacer takes up the leftover width, which pushes the badge to the end of
        // the row.
        Spacer(modifier = Modifier.weight(1f))
        // The upsell badge is only shown next to the posted transactions section.
        if (upsellBadgeDetails?.enabled == true && listItem.titleResId == R.string.section_title_posted_transactions) {
          // After the enabled check, upsellBadgeDetails is smart-cast to non-null because it is a
          // private val. The badge's style and icon are looked up by name from the details. The
          // click lambda is remembered with both the callback and the details as keys, so it is
          // rebuilt whenever either one changes.
          Element.Badge.byName(
            name = upsellBadgeDetails.badgeType,
            text = upsellBadgeDetails.title,
            modifier = Modifier.padding(end = GLUiTheme.spacing.md),
            onClick = remember(onUpsellBadgeClick, upsellBadgeDetails) { { onUpsellBadgeClick(upsellBadgeDetails) } },
            icon = Icon.byName(upsellBadgeDetails.icon),
          )
        }
      }
    }
}
