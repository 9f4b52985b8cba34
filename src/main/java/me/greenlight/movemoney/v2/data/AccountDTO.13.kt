package me.greenlight.movemoney.v2.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import me.greenlight.movemoney.data.AmountDTO
import me.greenlight.movemoney.data.ImageDTO

@Serializable
sealed interface AccountDTO {
  val id: String
  val name: String
  val type: String
  val image: ImageDTO
  val shortTitle: String
  val isSelectable: Boolean

  /**
   * Members are nullable here so implementers may omit a balance; SpendAnywhere narrows both to
   * non-null.
   */
  sealed interface HasEligibleBalance {
    val eligibleBalance: AmountDTO?
    val formattedEligibleBalance: String?
  }

  interface FamilyBalance : AccountDTO, HasEligibleBalance {
    val childCardId: String
  }

  /**
   * When decoded as AccountDTO, the discriminator value "SPEND_ANYWHERE" selects this subclass;
   * renaming it breaks decoding of existing payloads.
   */
  @Serializable
  @SerialName("SPEND_ANYWHERE")
  data class SpendAnywhere(
    override val id: String,
    override val name: String,
    override val type: String,
    override val image: ImageDTO,
    @SerialName("short_title")
    override val shortTitle: String,
    @SerialName("eligible_balance")
    override val eligibleBalance: AmountDTO,
    @SerialName("formatted_eligible_balance")
    override val formattedEligibleBalance: String,
    @SerialName("is_selectable")
    override val isSelectable: Boolean,
    @SerialName("child_card_id")
    override val childCardId: String,
  ) : FamilyBalance

}
