/*
 * Holds the status strings that funding-source API results are compared against, as compile-time
 * constants.
 */
package me.greenlight.fundingsources.external

object CommonConstants {
    // API Constants
    const val VERIFIED = "VERIFIED"
    const val REJECTED = "REJECTED"
    const val CONFIRM_3DS = "CONFIRM_3DS"
    const val CONTINGENCY_THROWN = "CONTINGENCY_THROWN"
}
