/*
 * Sealed marker types splitting move-money funding into fund-cash and defund-cash cases.
 */
package me.greenlight.movemoney.v1.model

sealed interface FundOperation : MoveMoney {
    interface FundCash : FundOperation
    interface DefundCash : FundOperation
}
