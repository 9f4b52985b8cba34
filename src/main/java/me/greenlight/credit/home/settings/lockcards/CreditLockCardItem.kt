/*
 * Row types for a card-locking list: separators, titles and cards. Parent and authorized-user
 * cards share the open Card base, so both can be handled alike, with mutable lock and loading
 * flags.
 */
package me.greenlight.credit.home.settings.lockcards

sealed class CreditLockCardItem {

    object Separator : CreditLockCardItem()

    data class Title(
        val title: String,
        val showAddAuthUser: Boolean = false
    ) : CreditLockCardItem()

    /**
     * Card itself is not a data class, so its equality is by identity; only the subclasses compare
     * by field values.
     */
    open class Card(
        open val cardId: String,
        open val cardHolderName: String,
        open val cardTypeAndLastFour: String,
        open val isDisabled: Boolean,
        open var isLocked: Boolean,
        open var isLoading: Boolean
    ) : CreditLockCardItem()

    data class ActiveParentCard(
        override val cardId: String,
        override val cardHolderName: String,
        override val cardTypeAndLastFour: String,
        override val isDisabled: Boolean,
        override var isLocked: Boolean,
        override var isLoading: Boolean,
    ) : Card(cardId, cardHolderName, cardTypeAndLastFour, isDisabled, isLocked, isLoading)

    data class AuthorizedUserCard(
        override val cardId: String,
        override val cardHolderName: String,
        override val cardTypeAndLastFour: String,
        val imageUrl: String?,
        override val isDisabled: Boolean,
        override var isLocked: Boolean,
        override var isLoading: Boolean,
    ) : Card(cardId, cardHolderName, cardTypeAndLastFour, isDisabled, isLocked, isLoading)

}
