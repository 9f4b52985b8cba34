/*
 * Renders one row of a lazy transactions list, choosing what to draw by the kind of
 * TransactionListItem: a screen title, an empty-state block, a transaction row, a spacer, a filter
 * selector, or nothing for a section title. Each instance holds its item, its position and the
 * whole list, so a transaction row can check the row before it. A transaction click reports that
 * item's info, and a filter click calls the supplied callback; the LazyItemScope passed to invoke
 * is not used.
 */
package me.greenlight.activity.child

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.collections.immutable.ImmutableList
import me.greenlight.activity.R
import me.greenlight.activity.ScreenTitleItem
import me.greenlight.activity.TransactionItem
import me.greenlight.activity.TransactionListItem
import me.greenlight.activity.data.TransactionInfo
import me.greenlight.activity.child.filters.FilterSelector
import me.greenlight.activity.screenHorizontalPadding
import me.greenlight.ui.component.SectionEmptyState
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Xxl
import me.greenlight.ui.token.GLUiTheme

internal class TransactionsListItemContent(
  private val listItem: TransactionListItem,
  private val index: Int,
  private val items: ImmutableList<TransactionListItem>,
  private val onFilterSelection: () -> Unit,
  private val onTransactionClick: (TransactionInfo) -> Unit,
) {
  @Composable
  internal operator fun invoke(scope: LazyItemScope) {
    when (listItem) {
      is TransactionListItem.ScreenTitle -> ScreenTitleItem(text = stringResource(listItem.titleResId))
      // NoTransactionsPlaceholder is matched by equality rather than with is, so it is a single
      // object.
      TransactionListItem.NoTransactionsPlaceholder -> {
        Element.Space.Vertical.Xxl()
        SectionEmptyState(
          title = stringResource(R.string.child_no_transactions_title),
          subtitle = stringResource(R.string.child_no_transactions_subtitle),
          illustration = { ChildTransactionsEmptyIllustration() },
        )
      }
      is TransactionListItem.Transaction -> {
        // A divider is drawn only between two consecutive transactions. For example, at index 3 a
        // line appears above the row when item 2 is also a transaction, but the first transaction
        // after a title or spacer gets none. The index > 0 check keeps items[index - 1] in range.
        if (index > 0 && items[index - 1] is TransactionListItem.Transaction) {
          Element.Line.Horizontal(modifier = Modifier.padding(start = screenHorizontalPadding()))
        }

        // The row is enabled only when the transaction has details.
        TransactionItem(
          transaction = listItem,
          onClick = {
            onTransactionClick(listItem.info)
          },
          enabled = listItem.hasDetails,
        )
      }
      is TransactionListItem.SectionSpacer -> Element.Space.Vertical.Xxl()
      is TransactionListItem.SectionTitle -> Unit
      is TransactionListItem.FilterSelector -> {
        val filterTitle = listItem.title
        // The wrapper lambda is remembered with onFilterSelection as its key, so FilterSelector
        // receives the same instance until the callback changes.
        val onSelectionChange = remember(onFilterSelection) { { onFilterSelection() } }
        FilterSelector(
          title = filterTitle,
          onClick = onSelectionChange,
          modifier = Modifier.padding(
            start = GLUiTheme.spacing.md,
            top = GLUiTheme.spacing.sm,
            end = GLUiTheme.spacing.md,
          ),
        )
      }
    }
  }
}
