/*
 * Defines the one-off effects the onboarding screen receives from its view model: closing, showing
 * or hiding a loading toast, asking for confirmation, and handing provisioning data onward. Only
 * NavigateToGPayProvisioning carries data, and it overrides equality so that two effects holding
 * the same card bytes count as equal.
 */
package me.greenlight.credit.gpayonboarding

import me.greenlight.platform.core.data.user.legacy.Address

sealed class CreditGPayOnBoardingSideEffect {
  object Close : CreditGPayOnBoardingSideEffect()
  object ShowLoadingToast : CreditGPayOnBoardingSideEffect()
  object HideLoadingToast : CreditGPayOnBoardingSideEffect()
  data class NavigateToGPayProvisioning(
    val lastFour: String?,
    val fullName: String,
    val address: Address?,
    val opaquePaymentCard: ByteArray
  ) : CreditGPayOnBoardingSideEffect() {
    // Arrays are compared by content rather than by reference.
    override fun equals(other: Any?): Boolean {
      // Identity is checked first, then the exact runtime class, so null or any other effect type
      // is rejected before the cast below.
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as NavigateToGPayProvisioning

      if (lastFour != other.lastFour) return false
      if (fullName != other.fullName) return false
      if (address != other.address) return false
      if (!opaquePaymentCard.contentEquals(other.opaquePaymentCard)) return false

      return true
    }

    override fun hashCode(): Int {
      var result = lastFour?.hashCode() ?: 0
      result = 31 * result + fullName.hashCode()
      result = 31 * result + (address?.hashCode() ?: 0)
      // Fields are folded with the 31 multiplier, null fields add 0, and the array is hashed by
      // content, so objects that are equal under equals share a hash.
      result = 31 * result + opaquePaymentCard.contentHashCode()
      return result
    }
  }
  object ShowConfirmationDialog : CreditGPayOnBoardingSideEffect()
}
