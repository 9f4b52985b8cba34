/*
 * Returns the card id of the parent's child whose id equals the clicked card's owner user id, or
 * null when no child matches.
 */
package me.greenlight.debit.v1.management.managecardhub

import me.greenlight.platform.refresh.family.ActiveParent

internal class ChildCardNavigationTargetFinder(
    private val action: CardsAction.ClickChildCard
) : (ActiveParent) -> Int? {
    override fun invoke(it: ActiveParent) = it.children
            .firstOrNull { activeChild -> activeChild.id == action.childCard.cardOwnerUserId }
            ?.cardId
}
