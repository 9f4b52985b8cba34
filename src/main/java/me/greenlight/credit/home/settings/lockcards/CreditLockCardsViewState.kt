/*
 * Screen state: the rows to list and the card currently loading, if any.
 */
package me.greenlight.credit.home.settings.lockcards

data class CreditLockCardsViewState(
    val items: List<CreditLockCardItem> = emptyList(),
    val loadingCard: LoadingCard? = null,
)
