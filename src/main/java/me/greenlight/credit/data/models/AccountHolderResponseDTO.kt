/*
 * Carries an account holder's mailing address as received, where it may be absent.
 */
package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class AccountHolderResponseDTO(
    val mailingAddress: MailingAddress?
) {

    companion object
}
