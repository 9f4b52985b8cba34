/*
 * Holds one bank account's ID, bank name, card ending, and selection flag.
 */
package me.greenlight.credit.payments

data class BankAccount(val id: Int = 0,
                       val bankName: String = "",
                       val cardEnding: String = "",
                       var isSelected: Boolean = false)
