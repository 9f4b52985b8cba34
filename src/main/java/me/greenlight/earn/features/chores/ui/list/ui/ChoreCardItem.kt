/*
 * Renders one regular chore row inside a card by passing the chore's fields to a shared chore
 * composable. Completable chores get an elevated card and all others a secondary one. Both cards
 * wrap the same content.
 */
package me.greenlight.earn.features.chores.ui.list.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.earn.features.chores.ui.ChoreItem
import me.greenlight.earn.features.chores.ui.list.model.ChoreItem
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Elevated
import me.greenlight.ui.element.Secondary

@ExcludeFromGeneratedCoverageReport(reason = "Composables")
@Composable
internal fun ChoreListItem(
    item: ChoreItem.Regular,
    onCheckedChange: (Boolean) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The content is built once as a lambda so that both card branches show the same row.
    val content = @Composable {
        // The fully qualified name picks the composable over the list model sealed class of the
        // same simple name. The checkbox state uses the local override when it is set and
        // otherwise falls back to the chore's completed flag.
        me.greenlight.earn.features.chores.ui.ChoreItem(
            item.chore.id,
            item.chore.name,
            item.getDueDateFormatted(LocalContext.current.resources),
            null,
            null,
            null,
            null,
            item.isCheckedLocally ?: item.chore.isCompleted,
            item.chore.isRecurring,
            onCheckedChange,
            onClick,
            isEnabled = true,
            isCompletable = item.chore.isCompletable
        )
    }
    when {
        item.chore.isCompletable -> Element.Card.Elevated(modifier) { content() }
        else -> Element.Card.Secondary(modifier) { content() }
    }
}
