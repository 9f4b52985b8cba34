/*
 * Holds the lock-card screen's only state flag, whether a lock request is running.
 */
package me.greenlight.debit.v1.lockcard

data class LockCardViewState(
    val isLoading: Boolean
)
