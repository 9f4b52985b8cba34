/*
 * Lists the three result states a funding source verification can report.
 */
package me.greenlight.fundingsources.ui.verifyfundingsource

enum class VerificationResultStatus {

    VERIFIED, MAX_ATTEMPTS_EXCEEDED, FUNDING_SOURCE_REMOVED

}
