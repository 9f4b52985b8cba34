/*
 * Holds string constants only: each NAV_EVENT_TO_ value is built by joining INVEST_PREFIX to its
 * own suffix, while each ARG_KEY_ value is a plain string with no prefix. Argument keys are
 * grouped under the event constant they follow, but nothing in the code links a key to an event.
 */
package me.greenlight.investv2.navigation

/**
 * Every NAV_EVENT_TO_ constant below is built from this prefix, so changing it changes all of
 * their values.
 */
const val INVEST_PREFIX = "InvestV2_"

/**
 * The template and the concatenation fold into one compile-time string, so this value is
 * "InvestV2_Move_Money_Buy_Sell".
 */
const val NAV_EVENT_TO_INVEST_MOVE_MONEY_BUY_SELL = "$INVEST_PREFIX" + "Move_Money_Buy_Sell"
const val ARG_KEY_MOVE_MONEY_REQUEST_FROM = "Move_Money_Request_From"
const val ARG_KEY_MOVE_MONEY_MODE = "Move_Money_Mode"
const val ARG_KEY_MOVE_MONEY_AVAILABLE_FUNDS = "Move_Money_Available_Funds"
const val ARG_KEY_MOVE_MONEY_ASSET = "Move_Money_Asset"
const val ARG_KEY_MOVE_MONEY_PENDING_TRADE_ORDER = "Move_Money_Pending_Trade_Order"

const val NAV_EVENT_TO_PLANS_DASHBOARD = "$INVEST_PREFIX" + "Plans_Dashboard"

const val NAV_EVENT_TO_GREENLIGHT_WEB_VIEW = "$INVEST_PREFIX" + "Greenlight_Web_View"
const val ARG_KEY_WEB_URL = "Web_Url"
const val ARG_KEY_TAG = "Tag"

const val NAV_EVENT_TO_MOVE_MONEY_FUNDING_REQUEST = "$INVEST_PREFIX" + "Move_Money_Funding_Request"
const val ARG_KEY_FUNDING_REQUEST_ID = "Funding_Request_Id"

const val ARG_KEY_FROM_INDIVIDUAL_HOLDING_SCREEN = "From_Individual_Holding_Screen"

const val NAV_EVENT_TO_CREDIT_AUTO_INVESTMENT_SETTINGS = "$INVEST_PREFIX" + "Credit_Auto_Investment_Settings"
const val ARG_KEY_ON_DONE_POP_TO = "On_Done_Pop_To"

const val NAV_EVENT_TO_CREDIT_RECOMMENDED_INVESTMENT = "$INVEST_PREFIX" + "Credit_Recommended_Investment"
const val ARG_KEY_RECURRING_INVESTMENT_FREQUENCY = "Recurring_Investment_Frequency"
const val ARG_KEY_IS_PARENT_INVEST = "Is_Parent_Invest"
const val ARG_KEY_FAMILY_PLAN_TYPE = "Family_Plan_Type"

const val NAV_EVENT_TO_CREDIT_INVESTMENT_OPTIONS = "$INVEST_PREFIX" + "Credit_Investment_Options"
const val NAV_EVENT_TO_UNIFIED_AUTO_FUNDING = "$INVEST_PREFIX" + "Unified_Auto_Funding"

const val ARG_KEY_AVAILABLE_AMOUNT = "Available_Amount"

const val NAV_EVENT_TO_PLAN_OPTIONS_PROVIDER = "$INVEST_PREFIX" + "Plan_Options_Provider"

const val NAV_EVENT_TO_CREDIT_PDF_VIEWER = "$INVEST_PREFIX" + "Credit_Pdf_Viewer"
const val ARG_KEY_PDF_URL = "Pdf_Url"
const val NAV_EVENT_TO_CREDIT_REWARDS_REDEMPTION = "$INVEST_PREFIX" + "Credit_Rewards_Redemption"
const val ARG_KEY_REWARDS_TYPE = "Rewards_Type"
