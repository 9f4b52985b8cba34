@file:JvmName("AccountHolderResponseKt")

package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

// A missing address maps to one with all fields blank.
@ExcludeFromGeneratedCoverageReport
fun AccountHolderResponseDTO.toAccountHolderResponse() = AccountHolderResponse(
    mailingAddress = mailingAddress ?: MailingAddress("", "", "", "", "")
)
