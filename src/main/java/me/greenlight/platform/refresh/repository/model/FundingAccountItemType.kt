/*
 * Fixed Int codes for funding account item kinds, -1 meaning unknown.
 */
package me.greenlight.platform.refresh.repository.model

enum class FundingAccountItemType(val value: Int) {
    TYPE_UNKNOWN(-1),
    TYPE_ACH(0),
    TYPE_DEBIT(1),
    TYPE_ADD_ACCOUNT(2)
}
