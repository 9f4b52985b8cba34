package me.greenlight.movemoney.v3.transfer

import kotlinx.serialization.Serializable
import me.greenlight.movemoney.data.ImageDTO
import me.greenlight.movemoney.v2.data.FundsType

object TransferMoneyDTO {

    /**
     * Only title is required when decoding.
     */
    @Serializable
    data class SelectionScreenItemData(
        val title: String,
        val subtitle: String? = null,
        val badge: ItemBadge? = null,
        val image: ImageDTO? = null,
    )

    /**
     * Nullable fields here have no defaults, so decoding requires every key, even when its value
     * is null.
     */
    @Serializable
    data class SubmitTransferRequest(
        val amount: Amount,
        val source: Account,
        val destination: Account,
        val note: Note?,
        val walletFunding: WalletFunding?,
        val contingencyType: String?,
        val fundsType: FundsType?
    )
}
