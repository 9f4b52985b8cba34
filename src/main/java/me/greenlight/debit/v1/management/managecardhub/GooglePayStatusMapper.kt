/*
 * Inverts the tokenized flag, so a card that is not tokenized yields GooglePayState(true).
 */
package me.greenlight.debit.v1.management.managecardhub

internal object GooglePayStatusMapper : (Boolean) -> CardsState {
    override fun invoke(isTokenized: Boolean): CardsState {
        return CardsState.GooglePayState(!isTokenized)
    }
}
