/*
 * Holds the contact details for a credit personal details request: email, phone and mailing
 * address, none of them nullable.
 */
package me.greenlight.platform.core.data.credit.application

import me.greenlight.platform.core.data.credit.MailingAddress

data class CreditPersonalDetailsRequest(
    val emailAddress: String,
    val phoneNumber: String,
    val mailingAddress: MailingAddress
)
