/*
 * Searches the fly-up user actions for a pending parent-referral-payout-completed entry. If one
 * exists, it asks for that fly-up to be shown using the entry's resource id. Otherwise it returns
 * Noop.
 */
package me.greenlight.domain.dashboard

import me.greenlight.domain.dashboard.DashboardState.Noop
import me.greenlight.domain.dashboard.DashboardState.ShowParentReferralPayoutCompletedFlyUp
import me.greenlight.platform.core.data.user.actions.FlyUpUserActionResponse
import me.greenlight.platform.core.data.user.actions.UserActionFlyUpType
import me.greenlight.platform.core.data.user.actions.UserActionStatus

internal object ParentReferralPayoutCompletedFlyUpMapper: (List<FlyUpUserActionResponse>) -> DashboardState {

    override fun invoke(userActionModels: List<FlyUpUserActionResponse>): DashboardState {
        // Both conditions must hold, so an entry with the right name but a status other than
        // PENDING is skipped.
        val pendingParentReferralCompletedFlyUps = userActionModels.filter {
            it.name == UserActionFlyUpType.TYPE_PARENT_REFERRAL_PAYOUT_COMPLETED
                && it.status == UserActionStatus.PENDING
        }
        return if (pendingParentReferralCompletedFlyUps.isNotEmpty()) {
            // If several entries match, only the first in list order is used; for example, two
            // pending entries give the first one's resourceId.
            ShowParentReferralPayoutCompletedFlyUp(
                userActionResourceId = pendingParentReferralCompletedFlyUps.first().resourceId
            )
        } else {
            Noop
        }
    }

}
