package me.greenlight.domain.dashboard

import java.math.BigDecimal
import me.greenlight.platform.core.data.user.actions.UserActionResponse
import me.greenlight.referrals.flyup.RewardCTADataModel

// Dashboard model types for account and card state, teen referral rewards, user actions,
// vendor status, child location and wallet state.
sealed class DashboardDataModel {

    data class AccountModel(
        val isPrimaryCardFrozen: Boolean,
        val isBlocked: Boolean,
        val hasExpiredSubscription: Boolean,
        val showCapOneWarning: Boolean,
        val showSCoat: Boolean,
        val wasSCoatDismissed: Boolean
    ) : DashboardDataModel()

    data class CardsModel(
        val hasBasicCard: Boolean,
        val isBasicCardFrozen: Boolean
    ) : DashboardDataModel()

    data class CardModel(
        val isPrimaryCardFrozen: Boolean,
        val primaryCardImage: String?,
        val isBlocked: Boolean
    ) : DashboardDataModel()

    data class TeenReferralRewardFlyUpModel(
        val title: String,
        val body: String,
        val imageUrl: String,
        val primaryCta: RewardCTADataModel,
        val secondaryCta: RewardCTADataModel?,
        val rewardId: Int,
    ) : DashboardDataModel()

    data class TeenReferralRewardModel(
        val amount: Int?,
        val referralRewardId: Int,
    ) : DashboardDataModel()

    data class UserActionModel(
        val actions: List<UserActionResponse>,
        val isChildTab: Boolean = false,
    ) : DashboardDataModel()

    data class VendorStatusModel(
        val isGalileoVendorStatusEnabled: Boolean,
        val isMaintenanceEnabled: Boolean,
    ) : DashboardDataModel()

    data class ViewChildLocationModel(
        val firstName: String,
        val showLock: Boolean,
        val childId: Int,
    ) : DashboardDataModel()

    /**
     * WalletModel is sealed, so a when over it must cover Success and Error. Adding a subtype
     * stops every exhaustive when from compiling until it is handled.
     */
    sealed class WalletModel : DashboardDataModel() {

        data class Success(
            val amount: BigDecimal,
            val autofunding: String?,
            val pendingFundingAmount: BigDecimal,
        ) : WalletModel()

        /**
         * Error still carries an amount so callers can read it like Success. Built with no
         * argument, it holds BigDecimal.ZERO, never null.
         */
        data class Error(val amount: BigDecimal = BigDecimal.ZERO) : WalletModel()
    }
}
