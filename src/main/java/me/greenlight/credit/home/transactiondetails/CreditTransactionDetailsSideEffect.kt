/*
 * Defines three singleton effects about call permission and dialing customer service, which a
 * `when` over this sealed class must cover.
 */
package me.greenlight.credit.home.transactiondetails

sealed class CreditTransactionDetailsSideEffect {
    object CheckActionCallPermissions : CreditTransactionDetailsSideEffect()
    object CallCustomerServiceNumber : CreditTransactionDetailsSideEffect()
    object ShowActionCallPermissionError : CreditTransactionDetailsSideEffect()
}
