/*
 * On any error, still navigates to the manage-card screen for the clicked child card.
 */
package me.greenlight.debit.v1.management.managecardhub

internal class ManageCardErrorMapper(
    private val action: CardsAction.ClickChildCard
) : (Throwable) -> CardsState {
    override fun invoke(it: Throwable) = CardsState.NavigateToManageCard(action.childCard)
}
