/*
 * Serializable wallet funding payload: a source, a destination and an amount, with an optional
 * funds type, nonce and 3-D Secure id.
 */
package me.greenlight.movemoney.v2.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import me.greenlight.movemoney.data.AmountDTO

/**
 * Only fundsType and threeDSAuthId get snake_case keys; other fields serialize under their
 * property names.
 */
@Serializable
data class WalletFunding(
    val source: SourceDestination,
    val destination: SourceDestination,
    val amount: AmountDTO,
    @SerialName("funds_type")
    val fundsType: FundsType?,
    val nonce: String?,
    @SerialName("three_d_secure_id")
    val threeDSAuthId: String?,
)
