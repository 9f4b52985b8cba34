/*
 * Converts a detail back into the platform update request; JvmName sets the class name Java
 * callers see.
 */
@file:JvmName("RecurringInvestmentDetailKt")

package me.greenlight.invest.model

import me.greenlight.platform.core.data.invest.UpdateRecurringInvestmentRequest

/**
 * Frequency is sent as investFrequency.toString(); name, type, symbol, instrument type and account
 * id are dropped.
 */
fun RecurringInvestmentDetail.asUpdateObject() : UpdateRecurringInvestmentRequest {
    return UpdateRecurringInvestmentRequest(
        amount = investedAmount,
        frequency = investFrequency.toString(),
        id = investmentId,
        status = status,
        startDate = startDate
    )
}
