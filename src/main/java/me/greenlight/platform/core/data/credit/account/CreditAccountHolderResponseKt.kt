/*
 * Maps the holder DTO to its model, substituting a MailingAddress built from five empty strings
 * when it is null.
 */
@file:JvmName("CreditAccountHolderResponseKt")

package me.greenlight.platform.core.data.credit.account

import me.greenlight.platform.core.data.credit.MailingAddress

fun CreditAccountHolderResponseDTO.toCreditAccountHolderResponse(): CreditAccountHolderResponse {
    return CreditAccountHolderResponse(mailingAddress = mailingAddress ?: MailingAddress("", "", "", "", ""))
}
