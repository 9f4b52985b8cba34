package me.greenlight.movemoney.v2.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import me.greenlight.movemoney.data.AmountDTO
import me.greenlight.movemoney.data.ImageDTO

@Serializable
public sealed interface AccountDTO {
  public val id: String

  public val name: String

  public val type: String

  public val image: ImageDTO

  @SerialName("short_title")
  public val shortTitle: String

  @SerialName("is_selectable")
  public val isSelectable: Boolean

  public interface HasEligibleBalance {
    public val eligibleBalance: AmountDTO

    public val formattedEligibleBalance: String
  }

  public sealed interface FamilyBalance : AccountDTO, HasEligibleBalance {
    @SerialName("child_card_id")
    public val childCardId: String
  }

  /**
   * This serial name is the discriminator value that picks CashToWithdraw when an AccountDTO is
   * decoded, so renaming it changes the wire format.
   */
  @SerialName("CASH_TO_WITHDRAW")
  @Serializable
  public data class CashToWithdraw(
    override val id: String,
    override val name: String,
    override val type: String,
    override val image: ImageDTO,
    @SerialName("short_title") override val shortTitle: String,
    @SerialName("eligible_balance") override val eligibleBalance: AmountDTO,
    @SerialName("formatted_eligible_balance") override val formattedEligibleBalance: String,
    @SerialName("is_selectable") override val isSelectable: Boolean,
    @SerialName("child_card_id") override val childCardId: String,
  ) : AccountDTO, FamilyBalance

}
