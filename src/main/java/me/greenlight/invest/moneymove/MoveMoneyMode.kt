package me.greenlight.invest.moneymove

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * Modes are grouped by who moves the money and whether it is plain cash, investing or round-up.
 * Reordering or renaming constants changes ordinal() and name(), so check any code that stores or
 * compares them.
 */
@ExcludeFromGeneratedCoverageReport
enum class MoveMoneyMode {
    //region PARENT MODE
    PARENT_MODE,
    FUND_PARENT_WALLET_MODE,
    PARENT_FUNDING_REQUEST_EDIT_MODE,
    PARENT_MODE_NOTIFICATION,
    PARENT_FUND_CASH_INVEST_MODE,
    PARENT_DEFUND_CASH_INVEST_MODE,
    //endregion Parent Mode

    //region PARENT INVESTING FOR CHILD MODES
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
    //endregion Parent Investing for Child Modes

    //region CHILD MODE
    CHILD_MODE,
    CHILD_FUNDING_REQUEST_EDIT_MODE,
    //endregion Child Mode

    //region CHILD INVESTING MODE
    CHILD_INVEST_FUNDING_REQUEST_EDIT_MODE,
    CHILD_FUND_CASH_INVEST_MODE,
    CHILD_DEFUND_CASH_INVEST_MODE,
    CHILD_INVEST_CREATE_BUY_MODE,
    CHILD_INVEST_CREATE_SELL_MODE,
    CHILD_INVEST_EDIT_BUY_MODE,
    CHILD_INVEST_EDIT_SELL_MODE,
    CHILD_CREATING_RECURRING_INVEST,
    //endregion Child InvestingMode

    //region CHILD ROUND UP Mode
    CHILD_ROUND_UP_MODE
    //endregion Child Round-Up Mode
}
