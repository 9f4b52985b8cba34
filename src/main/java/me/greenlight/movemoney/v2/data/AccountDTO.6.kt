package me.greenlight.movemoney.v2.data

import java.math.BigDecimal
import kotlinx.serialization.Serializable
import me.greenlight.movemoney.data.AmountDTO
import me.greenlight.movemoney.data.EventMetadataDTO

@Serializable
sealed interface AccountDTO {

  /**
   * hasSufficientFunds compares against eligibleBalance only for accounts of this type.
   */
  sealed interface HasEligibleBalance {
    val eligibleBalance: AmountDTO
    val formattedEligibleBalance: String // Eligible balance amount
  }

  // Accounts without an eligible balance are never limited by it.
  fun hasSufficientFunds(amount: BigDecimal): Boolean =
    this !is HasEligibleBalance || eligibleBalance.value >= amount

  // Instant funds take precedence over good funds; null when the amount exceeds both limits
  // or the account is not an external funding source.
  fun getFundsType(selectedAmount: BigDecimal): FundsType? =
    if (this is ExternalFundingSource) {
      when {
        // Checked first so an amount within both limits is instant. With an instant limit of 100
        // and a good limit of 500, 200 gives GOOD_FUNDS and 600 gives null.
        selectedAmount <= instantFundsLimit.value -> FundsType.INSTANT_FUNDS
        selectedAmount <= goodFundsLimit.value -> FundsType.GOOD_FUNDS
        else -> null
      }
    } else {
      null
    }

  /**
   * Accounts that are not external funding sources are never below the minimum, and an amount
   * equal to the limit passes.
   */
  fun isBelowMinimumLoadLimit(amount: BigDecimal): Boolean =
    this is ExternalFundingSource && amount < minimumLoadLimit.value

  @Serializable
  sealed interface FamilyBalance : AccountDTO, HasEligibleBalance {

    val childCardId: String
  }

  @Serializable
  sealed interface ExternalFundingSource : AccountDTO {
    val subtitle: String
    val goodFundsLimit: AmountDTO
    val goodFundsDisclaimer: DisclaimerDTO
    val instantFundsLimit: AmountDTO
    val instantFundsDisclaimer: DisclaimerDTO
    val minimumLoadLimit: AmountDTO
    val minLoadLimitErrorMessage: String
    val details: String
    val status: String
    val eventMetadata: EventMetadataDTO
    val limits: List<FundingSourceLimit>
    val isEligible: Boolean
  }

}
