/*
 * Names the parent's move-money modes as singleton objects, each tagged with nested marker
 * interfaces and trade, operation or fund-operation types, so code can branch on a mode by its
 * types.
 */
package me.greenlight.movemoney.v1.model

/**
 * The parent domain
 */
sealed interface Parent : MoveMoney {
    sealed interface FundWallet : Parent
    sealed interface Notification : Parent
    /** Approval of a buy or sell trade */
    sealed interface Approve : Parent

    object ParentMode : Parent
    /**
     * Each Approve, Edit and Create object also takes Trade.Sell or Trade.Buy, so the three share
     * one side type.
     */
    object ApproveSell : Parent, Approve, Trade.Sell
    object EditSell : Parent, Operation.Edit, Trade.Sell
    object CreateSell : Parent, Operation.Create, Trade.Sell
    object ApproveBuy : Parent, Approve, Trade.Buy
    object EditBuy : Parent, Operation.Edit, Trade.Buy
    object CreateBuy : Parent, Operation.Create, Trade.Buy
    object FundCash : Parent, FundOperation.FundCash
    object DefundCash : Parent, FundOperation.DefundCash
    /**
     * These match FundCash and DefundCash in type; only object identity tells them apart.
     */
    object ForParentFundCash : Parent, FundOperation.FundCash
    object ForParentDefundCash : Parent, FundOperation.DefundCash
    object NotificationMode : Parent, Notification
    object FundingRequestEditMode : Parent, Operation.Edit, me.greenlight.movemoney.v1.model.FundingRequest
    object FundParentWalletMode : Parent, FundWallet
    /**
     * Unlike FundingRequestEditMode, this edit mode lacks the FundingRequest type.
     */
    object InvestFundingRequestEditMode : Parent, Operation.Edit
}
