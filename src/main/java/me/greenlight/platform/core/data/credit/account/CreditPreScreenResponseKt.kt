@file:JvmName("CreditPreScreenResponseKt")

package me.greenlight.platform.core.data.credit.account

/**
 * A missing prescreen or status becomes INVALID and a missing canApply becomes false, so absent data never
 * allows applying.
 */
fun CreditPreScreenResponseDTO.toCreditPreScreenResponse(): CreditPreScreenResponse {
    return CreditPreScreenResponse(
        prescreen = this.prescreen?.toCreditPreScreen() ?: CreditPreScreen(CreditPreScreenStatus.INVALID),
        canApply = this.canApply ?: false
    )
}


fun CreditPreScreenDTO.toCreditPreScreen(): CreditPreScreen {
    return CreditPreScreen(status = this.status ?: CreditPreScreenStatus.INVALID)
}
