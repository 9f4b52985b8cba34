/*
 * Model form of the account holder, whose mailing address is always non-null.
 */
package me.greenlight.platform.core.data.credit.account

import me.greenlight.platform.core.data.credit.MailingAddress

data class CreditAccountHolderResponse(
    val mailingAddress: MailingAddress
)
