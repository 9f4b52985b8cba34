/*
 * A PagingEvent carrying one Double amount, compared by value as a data class.
 */
package me.greenlight.credit.home.cashrewards.history

import me.greenlight.credit.utils.PagingEvent

data class ClickAvailableBalanceAction(val availableAmount: Double) : PagingEvent()
