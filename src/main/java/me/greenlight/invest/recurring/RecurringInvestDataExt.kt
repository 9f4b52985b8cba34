/*
 * Converts between the parcelable RecurringInvestData and RecurringInvestment, copying their
 * eleven shared fields positionally. childRequesterName exists only on RecurringInvestData, so it
 * is dropped in one direction and must be supplied in the other.
 */
package me.greenlight.invest.recurring

import me.greenlight.platform.core.data.invest.RecurringInvestment

/**
 * Transform [RecurringInvestData] to [RecurringInvestment]
 *
 * @receiver [RecurringInvestData] which is [Parcelable]
 */
fun RecurringInvestData.toAutoInvestResponse(): RecurringInvestment {
    // Arguments are positional, so their order must match the RecurringInvestment constructor. The
    // child requester name is discarded here.
    return RecurringInvestment(
        id,
        accountId,
        amount,
        expectedNextInvestmentDate,
        symbol,
        title,
        status,
        frequency,
        dayOf,
        name,
        instrumentType
    )
}

/**
 * Transform  [RecurringInvestment] to [RecurringInvestData] which is [Parcelable]
 *
 * @receiver [RecurringInvestment]
 */
fun RecurringInvestment.toRecurringInvestData(childRequesterName: String?): RecurringInvestData {
    // childRequesterName comes from the caller and may be null when no child made the request.
    return RecurringInvestData(
        id,
        accountId,
        amount,
        expectedNextInvestmentDate,
        symbol,
        title,
        status,
        frequency,
        dayOf,
        name,
        instrumentType,
        childRequesterName
    )
}
