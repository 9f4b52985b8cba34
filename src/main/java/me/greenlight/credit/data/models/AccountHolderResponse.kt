/*
 * Holds an account holder's mailing address, which here is never null.
 */
package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class AccountHolderResponse(
    val mailingAddress: MailingAddress
)
