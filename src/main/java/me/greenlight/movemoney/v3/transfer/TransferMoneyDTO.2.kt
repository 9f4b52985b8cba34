package me.greenlight.movemoney.v3.transfer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator
import me.greenlight.movemoney.data.AmountDTO
import me.greenlight.movemoney.data.EventMetadataDTO

object TransferMoneyDTO {

  /**
   * Only fields with defaults may be absent from the JSON; a payload missing id, type, either
   * screen, selectable or external fails to decode.
   */
  @Serializable
  data class Account(
    val id: String,
    val type: String,
    @SerialName("summary_screen") val summaryScreen: SummaryScreenItemData,
    @SerialName("selection_screen") val selectionScreen: SelectionScreenItemData,
    val selectable: Boolean,
    @SerialName("external") val isExternal: Boolean,
    val status: String? = null,
    val balance: AmountDTO? = null,
    @SerialName("instant_funds_limit") val instantFundsLimit: Limit? = null,
    @SerialName("good_funds_limit") val goodFundsLimit: Limit? = null,
    @SerialName("minimum_load_limit") val minimumLoadLimit: Limit? = null,
    @SerialName("maximum_withdrawal_limit") val maximumWithdrawalLimit: Limit? = null,
    @SerialName("maximum_transfer_limit") val maximumTransferLimit: Limit? = null,
    @SerialName("maximum_deposit_limit") val maximumDepositLimit: Limit? = null,
    val plaid: Plaid? = null,
    val disclaimers: List<Disclaimer> = emptyList(),
    @SerialName("child_card_id") val childCardId: String? = null,
    @SerialName("event_metadata") val eventMetadata: EventMetadataDTO? = null
  )

  /**
   * Each disclaimer decodes into the subtype whose serial name matches its "display_type" value,
   * so renaming a subtype's serial name breaks decoding.
   */
  @Serializable
  @JsonClassDiscriminator("display_type")
  sealed interface Disclaimer {
    val allowsTransfer: Boolean
    val style: String
  }

}
