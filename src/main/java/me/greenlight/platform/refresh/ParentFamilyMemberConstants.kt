/*
 * Shared string keys for the parent family member screen: its tag plus card, funding account,
 * funding request and invest trade request ids.
 */
package me.greenlight.platform.refresh

object ParentFamilyMemberConstants {

    const val TAG = "ParentFamilyMemberFragment"
    const val CARD_ID = "cardId"
    const val ACH_FUNDING_ACCOUNT_ID = "achFundingAccountId"
    const val INSTANT_FUNDING_ACCOUNT_ID = "instantFundingAccountId"

    const val FUNDING_REQUEST_ID = "fundingRequestId"
    const val INVEST_TRADE_REQUESTID = "investTradeRequestId"
}
