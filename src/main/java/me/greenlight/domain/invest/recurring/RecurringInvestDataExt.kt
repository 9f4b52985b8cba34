/*
 * Converts between the Parcelable RecurringInvestData and the platform RecurringInvestment,
 * copying the shared fields by name.
 */
package me.greenlight.domain.invest.recurring

import me.greenlight.platform.core.data.invest.RecurringInvestment

/**
 * RecurringInvestment gets no childRequesterName here, so a round trip loses it unless the caller
 * passes it back in.
 */
fun RecurringInvestData.toAutoInvestResponse(): RecurringInvestment {
    return RecurringInvestment(
        id = id,
        accountId = accountId,
        amount = amount,
        expectedNextInvestmentDate = expectedNextInvestmentDate,
        symbol = symbol,
        title = title,
        status = status,
        frequency = frequency,
        dayOf = dayOf,
        name = name,
        instrumentType = instrumentType
    )
}

/**
 * The caller supplies childRequesterName, and null is accepted for records with no requesting
 * child.
 */
fun RecurringInvestment.toRecurringInvestData(childRequesterName: String?): RecurringInvestData {
    return RecurringInvestData(
        id = id,
        accountId = accountId,
        amount = amount,
        expectedNextInvestmentDate = expectedNextInvestmentDate,
        symbol = symbol,
        title = title,
        status = status,
        frequency = frequency,
        dayOf = dayOf,
        name = name,
        instrumentType = instrumentType,
        childRequesterName = childRequesterName
    )
}
