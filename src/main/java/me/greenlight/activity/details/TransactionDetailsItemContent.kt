/*
 * Maps each transaction-details list entry to its matching composable inside a lazy list, giving
 * every one the same 175 ms placement animation so rows slide into place when the list changes.
 */
package me.greenlight.activity.details

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun LazyItemScope.TransactionDetailsItemContent(
  listItem: TransactionDetailsListItem,
  onHelpClick: () -> Unit
) {
  // Only the Footer receives onHelpClick; the other branches take their data from the entry
  // itself.
  when (listItem) {
    is TransactionDetailsListItem.Header -> Header(
      listItem,
      modifier = Modifier.animateItemPlacement(animationSpec = tween(durationMillis = 175))
    )
    is TransactionDetailsListItem.InfoLine -> Info(
      name = listItem.name,
      value = listItem.value,
      modifier = Modifier.animateItemPlacement(animationSpec = tween(durationMillis = 175))
    )
    is TransactionDetailsListItem.Notes -> TransactionNotes(
      notes = listItem.notes,
      modifier = Modifier.animateItemPlacement(animationSpec = tween(durationMillis = 175))
    )
    is TransactionDetailsListItem.Footer -> Footer(
      onHelpClick = onHelpClick,
      modifier = Modifier.animateItemPlacement(animationSpec = tween(durationMillis = 175))
    )
    // Divider is matched by equality rather than by type, so it carries no per-item data; any
    // entry no branch matches renders nothing.
    TransactionDetailsListItem.Divider -> Divider(
      modifier = Modifier.animateItemPlacement(animationSpec = tween(durationMillis = 175))
    )
    else -> {}
  }
}
