/*
 * Draws one family member's row in a lazy list. It reads the shared view state as the
 * FamilySpending case and takes the user at the given index. It passes that user to
 * FamilySpendingItem, with each callback bound to that user or its id, and then adds medium
 * spacing.
 */
package me.greenlight.credit.ui.familyspending

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Md

// One row per family member, looked up by its index in the state's items.
internal class FamilySpendingMemberItem(
    private val state: FamilySpendingViewState,
    private val onSpendLimitClick: (FamilySpendingUser) -> Unit,
    private val onSpendingDetailsClick: (Int) -> Unit,
    private val onCardCheckedStateChange: (FamilySpendingUser) -> Unit,
    private val onUserClick: (Int) -> Unit,
    private val onActivateCardClick: () -> Unit
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The cast throws if state is any other case, so this row may only be composed while the
        // state is FamilySpending.
        val familySpendingState = state as FamilySpendingViewState.FamilySpending
        // The index must be in range, and that entry must be a FamilySpendingUser, or this line
        // throws.
        val user = (familySpendingState.items[index] as FamilySpendingUser)
        FamilySpendingItem(
            user = user,
            onSpendLimitClick = { onSpendLimitClick(user) },
            onSpendingDetailsClick = { onSpendingDetailsClick(user.id) },
            onCardCheckedStateChange = { onCardCheckedStateChange(user) },
            onItemClick = { onUserClick(user.id) },
            onButtonClick = { onActivateCardClick() },
        )
        Element.Space.Vertical.Md()
    }
}
