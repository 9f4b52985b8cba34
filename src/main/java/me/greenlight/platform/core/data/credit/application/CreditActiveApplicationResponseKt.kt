/*
 * Maps the active-application DTO to its model, filling defaults for nulls.
 */
@file:JvmName("CreditActiveApplicationResponseKt")

package me.greenlight.platform.core.data.credit.application

fun CreditActiveApplicationResponseDTO.toCreditActiveApplicationResponse(): CreditActiveApplicationResponse =
    CreditActiveApplicationResponse(
        creditApplication = creditApplication?.toCreditApplicationResponse() ?: CreditApplicationResponse(),
        hasActiveCreditApplication = hasActiveCreditApplication ?: false
    )
