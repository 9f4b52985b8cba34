package me.greenlight.domain.dashboard

import java.math.BigDecimal
import me.greenlight.contentful.models.SingleContentModuleModel
import me.greenlight.earn.features.tasks.data.models.TaskSummary
import me.greenlight.referrals.flyup.RewardCTADataModel
import me.greenlight.safety.core.common.DashboardType

/**
 * Sealed, so an exhaustive `when` over these subtypes must handle each one; adding a subtype
 * breaks those until it is covered.
 */
sealed class DashboardDataModel {
    data class ShareProfileButtonDataModel(
        val isShareProfileButtonShown: Boolean
    ) : DashboardDataModel()

    data class SingleContentModel(
        val contentModel: SingleContentModuleModel
    ) : DashboardDataModel()

    data class SosModel(
        val isSosActivated: Boolean,
        val dashboardType: DashboardType,
        val isChildInvited: Boolean
    ) : DashboardDataModel()

    data class SpendModel(
        val amount: BigDecimal
    ) : DashboardDataModel()

    /**
     * An object because it holds no data, so every reference shares one instance.
     */
    object SupportModel : DashboardDataModel()

    data class TaskModel(
        val title: String,
        val shouldShowTitle: Boolean,
        val taskSummary: TaskSummary,
        val shouldShowSetupInfo: Boolean,
        val hasError: Boolean
    ) : DashboardDataModel()

    data class TeenReferralModel(
        val rewardType: String,
        val title: String,
        val description: String,
        val imageUrl: String,
        val primaryCta: RewardCTADataModel?,
        val secondaryCta: RewardCTADataModel?,
        val isBffFlyoutEnabled: Boolean
    ) : DashboardDataModel()
}
