/*
 * Sealed root of the move-money kinds, with boolean flags that each test whether the value is an
 * instance of a given subtype. Several flags can be true at once, since each is an independent
 * type check.
 */
package me.greenlight.movemoney.v1.model

sealed interface MoveMoney {
    val isParent: Boolean
        get() = this is Parent

    val isApprove: Boolean
        get() = this is Parent.Approve

    val isNotification: Boolean
        get() = this is Parent.Notification

    /**
     * True for any Operation, so it covers every case where isCreate or isEdit holds.
     */
    val isCreateOrEdit: Boolean
        get() = this is Operation

    val isCreate: Boolean
        get() = this is Operation.Create

    val isEdit: Boolean
        get() = this is Operation.Edit

    val isChild: Boolean
        get() = this is Child

    val isRoundUp: Boolean
        get() = this is Child.RoundUp

    val isBuyOrSell: Boolean
        get() = this is Trade

    val isBuy: Boolean
        get() = this is Trade.Buy

    val isSell: Boolean
        get() = this is Trade.Sell

    val isFund: Boolean
        get() = this is FundOperation.FundCash

    val isDefund: Boolean
        get() = this is FundOperation.DefundCash

    val isFundOrDefund: Boolean
        get() = this is FundOperation

    val isFundingRequest: Boolean
        get() = this is FundingRequest
}
