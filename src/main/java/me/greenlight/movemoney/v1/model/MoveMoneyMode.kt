/*
 * Lists the screen modes of move money and converts each one to a MoveMoney object whose type
 * flags describe it. map picks that object with an exhaustive when, and all lets callers query the
 * flags without converting the mode themselves. Several modes share one object, so the flags
 * cannot tell those modes apart.
 */
package me.greenlight.movemoney.v1.model

@Suppress("EnumEntryName")
enum class MoveMoneyMode {
    PARENT_MODE,
    FUND_PARENT_WALLET_MODE,
    PARENT_FUNDING_REQUEST_EDIT_MODE,
    PARENT_MODE_NOTIFICATION,
    PARENT_FUND_CASH_INVEST_MODE,
    PARENT_DEFUND_CASH_INVEST_MODE,
    PARENT_INVEST_FUNDING_REQUEST_EDIT_MODE,
    PARENT_INVEST_EDIT_BUY_MODE,
    PARENT_INVEST_EDIT_SELL_MODE,
    PARENT_INVEST_APPROVE_BUY_MODE,
    PARENT_INVEST_APPROVE_SELL_MODE,
    PARENT_INVEST_CREATE_BUY_MODE,
    PARENT_INVEST_CREATE_SELL_MODE,
    INVEST_FOR_PARENT_FUND_CASH_INVEST_MODE,
    INVEST_FOR_PARENT_DEFUND_CASH_INVEST_MODE,
    PARENT_INVEST_CREATING_BUY_FOR_CHILD,
    PARENT_CREATING_RECURRING_INVEST_FOR_CHILD,
    CHILD_MODE,
    CHILD_FUNDING_REQUEST_EDIT_MODE,
    CHILD_INVEST_FUNDING_REQUEST_EDIT_MODE,
    CHILD_FUND_CASH_INVEST_MODE,
    CHILD_DEFUND_CASH_INVEST_MODE,
    CHILD_INVEST_CREATE_BUY_MODE,
    CHILD_INVEST_CREATE_SELL_MODE,
    CHILD_INVEST_EDIT_BUY_MODE,
    CHILD_INVEST_EDIT_SELL_MODE,
    CHILD_CREATING_RECURRING_INVEST,
    CHILD_ROUND_UP_MODE;

    /**
     * Runs block once with the mapped object as receiver, so mode.all { isParent && isBuy } is
     * true only when that object is both a Parent and a Trade.Buy; a single predicate is checked
     * on a single object.
     */
    fun all(block: MoveMoney.() -> Boolean): Boolean {
        return block(this.map())
    }

    companion object {
        /**
         * The when is an expression with no else branch, so adding an enum entry fails to compile
         * until it is mapped here. As a companion extension it is callable as this.map() inside
         * the enum.
         */
        fun MoveMoneyMode.map(): MoveMoney = when (this) {
            PARENT_MODE -> Parent.ParentMode
            FUND_PARENT_WALLET_MODE -> Parent.FundParentWalletMode
            PARENT_FUNDING_REQUEST_EDIT_MODE -> Parent.FundingRequestEditMode
            PARENT_MODE_NOTIFICATION -> Parent.NotificationMode
            PARENT_FUND_CASH_INVEST_MODE -> Parent.FundCash
            PARENT_DEFUND_CASH_INVEST_MODE -> Parent.DefundCash
            PARENT_INVEST_FUNDING_REQUEST_EDIT_MODE -> Parent.InvestFundingRequestEditMode
            PARENT_INVEST_EDIT_BUY_MODE -> Parent.EditBuy
            PARENT_INVEST_EDIT_SELL_MODE -> Parent.EditSell
            PARENT_INVEST_APPROVE_BUY_MODE -> Parent.ApproveBuy
            PARENT_INVEST_APPROVE_SELL_MODE -> Parent.ApproveSell
            // Recurring and for-child buys reuse Parent.CreateBuy, so code that must tell them
            // apart has to compare the enum value itself.
            PARENT_CREATING_RECURRING_INVEST_FOR_CHILD,
            PARENT_INVEST_CREATE_BUY_MODE,
            PARENT_INVEST_CREATING_BUY_FOR_CHILD,
            -> Parent.CreateBuy
            PARENT_INVEST_CREATE_SELL_MODE -> Parent.CreateSell
            INVEST_FOR_PARENT_FUND_CASH_INVEST_MODE -> Parent.ForParentFundCash
            INVEST_FOR_PARENT_DEFUND_CASH_INVEST_MODE -> Parent.ForParentDefundCash
            CHILD_MODE -> Child.ChildMode
            CHILD_FUNDING_REQUEST_EDIT_MODE -> Child.FundingRequestEditMode
            CHILD_INVEST_FUNDING_REQUEST_EDIT_MODE -> Child.InvestFundingRequestEditMode
            CHILD_FUND_CASH_INVEST_MODE -> Child.FundCash
            CHILD_DEFUND_CASH_INVEST_MODE -> Child.DefundCash
            CHILD_CREATING_RECURRING_INVEST,
            CHILD_INVEST_CREATE_BUY_MODE,
            -> Child.CreateBuy
            CHILD_INVEST_CREATE_SELL_MODE -> Child.CreateSell
            CHILD_INVEST_EDIT_BUY_MODE -> Child.EditBuy
            CHILD_INVEST_EDIT_SELL_MODE -> Child.EditSell
            CHILD_ROUND_UP_MODE -> Child.RoundUp
        }
    }

}
