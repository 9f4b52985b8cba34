/*
 * Answers the card-safety fly-up check from the use case's first-card-authentication setting and
 * does not read the state argument.
 */
package me.greenlight.debit.v1.management.managecardhub

internal class CardSafetyFirstAuthenticationCheck(
    private val cardsUseCase: CardsUseCase
) : (CardsState.ShowCardSafetyFlyUp) -> Boolean {
    override fun invoke(state: CardsState.ShowCardSafetyFlyUp) = cardsUseCase.settings.isFirstCardAuthentication
}
