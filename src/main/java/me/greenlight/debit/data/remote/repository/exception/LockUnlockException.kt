/*
 * Exception for a failed card lock toggle: locked means unlocking was attempted, and errorStr
 * stays outside the message.
 */
package me.greenlight.debit.data.remote.repository.exception

class LockUnlockException(cardId: String, isCurrentlyLocked: Boolean, val errorStr: String?) : Exception("Error ${if (isCurrentlyLocked) "unlocking" else "locking"} card with ID $cardId")
