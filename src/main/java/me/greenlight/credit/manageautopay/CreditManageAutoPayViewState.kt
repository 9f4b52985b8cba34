/*
 * Defaults to an enabled button; turnOffAutoPay clears it only while its request is pending.
 */
package me.greenlight.credit.manageautopay

data class CreditManageAutoPayViewState(val isTurnOffButtonEnabled: Boolean = true)
