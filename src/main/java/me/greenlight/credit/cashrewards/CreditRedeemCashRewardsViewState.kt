/*
 * Declares a view state with no fields, so it carries no screen data.
 */
package me.greenlight.credit.cashrewards

class CreditRedeemCashRewardsViewState {
}
