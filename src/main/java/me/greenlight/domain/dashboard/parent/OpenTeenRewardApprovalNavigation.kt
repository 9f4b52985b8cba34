/*
 * Function value that opens a TransactionApprovalFragment of type REWARD, using the amount and
 * referral reward id from the captured DashboardState.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.domain.transaction.approval.TransactionApprovalFragment
import me.greenlight.domain.transaction.approval.TransactionApprovalType
import me.greenlight.platform.foundation.LegacyNavigation

internal class OpenTeenRewardApprovalNavigation(
  private val state: DashboardState
) : (LegacyNavigation) -> Unit {
  override fun invoke(navigation: LegacyNavigation) {
    navigation.openFragment("ParentFamilyMemberFragment") {
      // The local val shadows the field with the narrower type. A state other than
      // OpenTeenReferralRewardApproval throws ClassCastException when this lambda runs.
      val state = (state as DashboardState.UserActionState.OpenTeenReferralRewardApproval)
      // A null amount is passed on as null. Otherwise it goes through Long, so 25 becomes
      // BigDecimal 25.
      TransactionApprovalFragment.newInstance(
        state.amount?.toLong()?.toBigDecimal(),
        state.referralRewardId.toString(),
        TransactionApprovalType.REWARD
      )
    }
  }
}
