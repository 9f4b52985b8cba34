package me.greenlight.domain.dashboard

import me.greenlight.contentful.models.StoryModel
import me.greenlight.platform.arch.legacy.base.BaseState

/**
 * Sealed, so an exhaustive when over these states stops compiling once a subtype is added, and
 * every handler must then cover it.
 */
sealed class DashboardState : BaseState() {
    /**
     * Object subtypes carry no data, so any two emissions of the same one are equal; data classes
     * compare by their fields.
     */
    sealed class UserActionState : DashboardState() {
        object OpenSavingGoal : UserActionState()
        object OpenInvestProfile : UserActionState()
        object ClickParentPaidInterest : UserActionState()
        object OpenRoundupAlways : UserActionState()
        object OpenAddParent : UserActionState()
        data class OpenVerifyYourPromotion(
            val title: String,
            val verificationType: String,
            val accountId: String,
            val partnerName: String,
            val nextBillingDate: String,
        ) : UserActionState()

        data class OpenParentPaidInterest(
            val generalSavingsId: Int?,
        ) : UserActionState()
        object OpenSendMoney : UserActionState()
        object OpenManageSpendingControls : UserActionState()
        object OpenChildMoveMoneyAsParent : UserActionState()
        object OpenAutoFundWallet : UserActionState()
        data class OpenAddChildPhoto(val resourceId: String) : UserActionState()
        data class OpenTeenReferralRewardApproval(
            val referralRewardId: Int,
            val amount: Int?,
            val childId: Int
        ) : UserActionState()
        data class OpenUserActionStory(val story: StoryModel) : UserActionState()
        object OpenChildMoveMoneyAsChild : UserActionState()
        object OpenPlanOptions : UserActionState()
    }

    /**
     * Both flags arrive in one state, so a handler always reads them as a pair.
     */
    data class VendorStatusChecked(
        val isGalileoVendorStatusEnabled: Boolean,
        val isMaintenanceEnabled: Boolean
    ) : DashboardState()

    object WalletError : DashboardState()
    object UsersRefreshed : DashboardState()

}
