/*
 * Names where a rule's leftover change goes; STAYS makes both checks false.
 */
package me.greenlight.app.refresh.spend.rules

enum class ReturnChangeOption {
    STAYS,
    WALLET,
    SAVINGS;

    fun returnChangeAfterSpend(): Boolean {
        return this == ReturnChangeOption.WALLET
    }

    fun changeGoesToSavings(): Boolean {
        return this == ReturnChangeOption.SAVINGS
    }
}
