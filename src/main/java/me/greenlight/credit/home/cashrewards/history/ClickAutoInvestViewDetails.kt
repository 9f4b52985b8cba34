/*
 * A payload-free singleton PagingEvent, so every emission is the same instance.
 */
package me.greenlight.credit.home.cashrewards.history

import me.greenlight.credit.utils.PagingEvent

object ClickAutoInvestViewDetails : PagingEvent()
