/*
 * Holds a single nonce string as an immutable value with data-class equality and copy.
 */
package me.greenlight.fundingsources.ui.add.debit.billingaddress

data class BillingAddressScreenArgs(val nonce: String)
