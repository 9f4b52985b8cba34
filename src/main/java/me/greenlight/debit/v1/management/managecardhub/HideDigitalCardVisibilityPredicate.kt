/*
 * Filter predicate that ignores the state value and passes it only when the action's digital card
 * information is visible.
 */
package me.greenlight.debit.v1.management.managecardhub

internal class HideDigitalCardVisibilityPredicate(
    private val action: CardsAction.Authenticate
) : (CardsState.HideDigitalCard) -> Boolean {
    override fun invoke(it: CardsState.HideDigitalCard) = action.digitalCardInformationVisible
}
