/*
 * Draws the list header. It adds medium spacing and then shows the primary account holder through
 * FamilySpendingItem, wired the same way as a member row. Large spacing, the members section title
 * and medium spacing follow.
 */
package me.greenlight.credit.ui.familyspending

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import me.greenlight.credit.R
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Title3

// List header: the primary account holder followed by the members section title.
internal class FamilySpendingPrimaryItem(
    private val state: FamilySpendingViewState,
    private val onSpendLimitClick: (FamilySpendingUser) -> Unit,
    private val onSpendingDetailsClick: (Int) -> Unit,
    private val onCardCheckedStateChange: (FamilySpendingUser) -> Unit,
    private val onUserClick: (Int) -> Unit,
    private val onActivateCardClick: () -> Unit
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        // The cast throws unless state is FamilySpending. The header needs no index, because it
        // reads primaryAccountHolder directly.
        val familySpendingState = state as FamilySpendingViewState.FamilySpending
        val user = familySpendingState.primaryAccountHolder
        Element.Space.Vertical.Md()
        // Each lambda captures this user, so a tap passes it on. For example, tapping the row
        // calls onUserClick(user.id) for the primary holder.
        FamilySpendingItem(
            user = user,
            onSpendLimitClick = { onSpendLimitClick(user) },
            onSpendingDetailsClick = { onSpendingDetailsClick(user.id) },
            onCardCheckedStateChange = { onCardCheckedStateChange(user) },
            onItemClick = { onUserClick(user.id) },
            onButtonClick = { onActivateCardClick() },
        )
        // The larger gap sets the holder apart from the members section that starts with the
        // title.
        Element.Space.Vertical.Lg()
        Element.Text.Title3(text = stringResource(R.string.family_spending_members_title))
        Element.Space.Vertical.Md()
    }
}
