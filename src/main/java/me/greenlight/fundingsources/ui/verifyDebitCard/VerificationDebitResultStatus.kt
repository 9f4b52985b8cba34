/*
 * Enumerates the four outcome states a debit card verification result can carry.
 */
package me.greenlight.fundingsources.ui.verifyDebitCard

enum class VerificationDebitResultStatus {
    VERIFIED,
    REJECTED,
    CONTINGENCY,
    ERROR
}
