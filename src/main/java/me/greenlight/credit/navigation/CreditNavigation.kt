/*
 * Defines string keys for credit navigation events and the arguments passed with them. Event names
 * are built from PREFIX at compile time, while argument keys are plain literals, some without any
 * prefix.
 */
package me.greenlight.credit.navigation

object CreditNavigation {
    /**
     * Every NAV_EVENT constant interpolates this value, so changing it renames all of those events
     * at once. With "Credit_", NAV_EVENT_CREDIT_OPEN_LEARN becomes "Credit_Nav_OpenLearn".
     */
    const val PREFIX = "Credit_"
    const val NAV_EVENT_CREDIT_OPEN_INVEST_FOR_PARENT_DASHBOARD = "${PREFIX}Nav_OpenInvestForParentDashboard"
    const val NAV_EVENT_CREDIT_TO_PARENT_INVEST = "${PREFIX}Nav_ParentInvestCompanyStockFund"
    const val NAV_EVENT_CREDIT_TO_PARENT_INVEST_ETF_FUND = "${PREFIX}Nav_ParentInvestETFFund"
    const val NAV_EVENT_CREDIT_TO_INVEST_STOCK_SEARCH = "${PREFIX}Nav_InvestInstrumentsSearchStock"
    const val NAV_EVENT_CREDIT_TO_INVEST_ETF_SEARCH = "${PREFIX}Nav_InvestInstrumentsSearchEtf"
    const val NAV_EVENT_CREDIT_TO_PARENT_INVEST_RISK_QUESTIONS= "${PREFIX}Nav_InvestForParentRiskQuestions"
    const val NAV_EVENT_CREDIT_TO_PARENT_INVEST_ACC_MULTI_SELECT = "${PREFIX}Nav_InvestForParentAccountMultiSelect"
    const val NAV_EVENT_CREDIT_TO_MORE_QUOTE_INFO = "${PREFIX}Nav_MoreQuoteInfo"
    const val NAV_EVENT_CREDIT_OPEN_INVESTMENT_OPTIONS = "${PREFIX}Nav_OpenInvestmentOptions"
    const val NAV_EVENT_CREDIT_AUTH_USER_ENTRY_POINT = "${PREFIX}Nav_Auth_User_Entry_Point"
    const val NAV_EVENT_CREDIT_OPEN_LEARN = "${PREFIX}Nav_OpenLearn"
    const val NAV_EVENT_CREDIT_TO_FUNDING_SOURCES = "${PREFIX}Nav_FundingSources"
    const val NAV_EVENT_CREDIT_TO_ADD_PLAID = "${PREFIX}Nav_AddPlaidRefresh"
    const val NAV_EVENT_CREDIT_TO_ADD_MANUAL_ACH = "${PREFIX}Nav_AddManualAch"
    const val NAV_EVENT_CREDIT_POP_BACKSTACK = "${PREFIX}Nav_PopBackStack"
    /**
     * These three keys write "Credit_" out literally instead of using PREFIX, so changing PREFIX
     * leaves them unchanged.
     */
    const val NAV_ARG_LEARN_LESSON_ID = "Credit_NavArg_LearnLessonId"
    const val NAV_ARG_LEARN_USERNAME = "Credit_NavArg_LearnUsername"
    const val NAV_ARG_TAG = "Credit_Nav_ArgTag"
    /**
     * From here the argument keys have no prefix at all, so they stay as written, for example
     * "assetSymbol".
     */
    const val NAV_ARG_ASSET_SUMMARY = "assetSummary"
    const val NAV_ARG_MORE_QUOTE_INFO_TAG = "moreQuoteInfoTag"
    const val NAV_ARG_TITLE = "assetTitle"
    const val NAV_ARG_SYMBOL = "assetSymbol"
    const val NAV_ARG_SHOW_BUY_SELL_BUTTONS = "showBuySellButtons"
    /**
     * This is an event built from PREFIX like those above, even though it sits among the argument
     * keys.
     */
    const val NAV_EVENT_CREDIT_TO_INVEST_PLAN_OPTIONS = "${PREFIX}Nav_InvestPlanOptions"
    const val NAV_ARG_ON_DONE_POP_TO = "onDonePopTo"
}
