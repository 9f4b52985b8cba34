/*
 * Exception for a failed PIN commit whose message names the card ID.
 */
package me.greenlight.debit.data.remote.repository.exception

class CommitPinException(cardId: String) : Exception("Unable to commit PIN for card with id: $cardId")
