/*
 * User inputs for the lock-cards screen; only ViewScreen carries raw card responses, while the
 * card actions carry a UI card item.
 */
package me.greenlight.credit.home.settings.lockcards

import me.greenlight.platform.core.data.credit.card.CreditCardResponse

sealed class CreditLockCardsUserAction {
    data class ViewScreen(val cards: List<CreditCardResponse>) : CreditLockCardsUserAction()
    data class CardTapped(val card: CreditLockCardItem.Card) : CreditLockCardsUserAction()
    object AddUser : CreditLockCardsUserAction()
    /**
     * Sent once the user accepts the lock confirmation dialog for this card.
     */
    data class LockCardConfirmed(val card: CreditLockCardItem.Card) : CreditLockCardsUserAction()
}
