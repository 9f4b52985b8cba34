/*
 * Lists the child-side move-money cases as singleton objects, some also marked by Operation,
 * Trade, FundOperation or FundingRequest.
 */
package me.greenlight.movemoney.v1.model

/**
 * Sealed, so a `when` over Child covers every case without an else branch.
 */
sealed interface Child : MoveMoney {
    object ChildMode : Child

    object FundCash : Child, FundOperation.FundCash

    object DefundCash : Child, FundOperation.DefundCash

    object EditRecurringAmount : Child
    object EditRecurringSchedule : Child
    object RoundUp : Child

    object CreateBuy : Child, Operation.Create, Trade.Buy
    object CreateSell : Child, Operation.Create, Trade.Sell
    object EditBuy : Child, Operation.Edit, Trade.Buy
    object EditSell : Child, Operation.Edit, Trade.Sell
    object FundingRequestEditMode : Child, Operation.Edit, FundingRequest
    /**
     * Has the same supertypes as FundingRequestEditMode, so only an identity check tells the two
     * apart.
     */
    object InvestFundingRequestEditMode : Child, Operation.Edit, FundingRequest

}
