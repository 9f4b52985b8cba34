/*
 * Lists where leftover change goes after a spend, with checks for WALLET and SAVINGS.
 */
package me.greenlight.spend.v1.rules

enum class ReturnChangeOption {
    STAYS,
    WALLET,
    SAVINGS;

    fun returnChangeAfterSpend(): Boolean = this == WALLET

    fun changeGoesToSavings(): Boolean = this == SAVINGS
}
