package me.greenlight.debit.v1.management.architecturerefactor.model

/**
 * Represents the current view of the child's spending card, taking into account factors that may
 * require the child to take extra action before they can begin to spend
 */
sealed class CardState {

    /**
     * The card is unlocked for the child, so the child can begin to make purchases
     */
    object Unlocked : CardState()

    /**
     * The card is locked and cannot be unlocked automatically
     *
     * @param message The message that the child can see to explain why they are unable to auto unlock right now
     */
    data class UnableToUnlock(val message: String) : CardState()

    /**
     * The card is locked and the child must do something in order to unlock it and begin spending
     *
     * @param message The message that the child can see to explain what they need to do in order to complete their card setup.
     */
    data class ActivationRequired(val message: String) : CardState()

}
