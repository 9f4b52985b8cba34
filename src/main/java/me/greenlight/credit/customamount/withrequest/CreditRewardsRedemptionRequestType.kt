/*
 * The kinds of rewards redemption that a custom amount can target.
 */
package me.greenlight.credit.customamount.withrequest

enum class CreditRewardsRedemptionRequestType {
    PAY_DOWN_STATEMENT_BALANCE,
    TOP_UP_PARENT_WALLET,
}
