package me.greenlight.movemoney.v3.transfer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object TransferMoneyDTO {

  @Serializable
  data class SubmitTransferRequest(
    val amount: Amount,
    val source: Account,
    val destination: Account,
    val note: Note,
    @SerialName("wallet_funding") val walletFunding: WalletFunding,
    @SerialName("contingency_type") val contingencyType: String,
    @SerialName("funds_type") val fundsType: FundsType,
  ) {

    /**
     * Nullable without defaults, so kotlinx.serialization still expects both keys when decoding;
     * send null rather than omitting them.
     */
    @Serializable
    data class Note(
      val message: String?,
      @SerialName("image_uuid") val imageUuid: String?,
    )

    /**
     * Carries its own accounts, amount and contingency type, separate from the top-level request
     * fields.
     */
    @Serializable
    data class WalletFunding(
      val source: Account,
      val destination: Account,
      val amount: Amount,
      @SerialName("contingency_type") val contingencyType: String
    )
  }
}
