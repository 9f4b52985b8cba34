/*
 * Wire shape of the account holder response, in which the address may be missing.
 */
package me.greenlight.platform.core.data.credit.account

import me.greenlight.platform.core.data.credit.MailingAddress

data class CreditAccountHolderResponseDTO(
    val mailingAddress: MailingAddress?
) {
    companion object
}
