/*
 * Converts a detail back into an update request, sending the frequency as its toString text and
 * startDate unchanged.
 */
package me.greenlight.domain.invest.model

import me.greenlight.platform.core.data.invest.UpdateRecurringInvestmentRequest

fun RecurringInvestmentDetail.asUpdateObject() = UpdateRecurringInvestmentRequest(
    this.investmentId,
    this.investedAmount,
    this.investFrequency.toString(),
    this.status,
    this.startDate
)
