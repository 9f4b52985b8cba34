package me.greenlight.domain.dashboard

import android.location.Location
import me.greenlight.contentful.models.SingleContentModuleModel
import me.greenlight.platform.core.data.dashboard.ActivityItem
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.familylocationsharing.location.FamilyMemberWithLocation
import java.math.BigDecimal

/**
 * Sealed, so a `when` over these models can be exhaustive without an else branch, and a new
 * subtype must be handled wherever that holds.
 */
sealed class DashboardDataModel {
    data class ShareCardDataModel(
        val activeChild: ActiveChild,
        val subtype: String,
    ) : DashboardDataModel()

    sealed class PaymentModuleDataModel : DashboardDataModel() {
        data class PaymentSuccessRequestDataModel(
            val paymentId: String,
            val actionType: PaymentRequestActionType,
            val message: String,
        ) : PaymentModuleDataModel()

        enum class PaymentRequestActionType {
            APPROVE,
            DECLINE,
        }
    }
    data class ReferralModel(
        val isVisible: Boolean,
        val buttonText: String?,
    ) : DashboardDataModel()

    data class ReferralContentModel(
        val contentModel: SingleContentModuleModel,
    ) : DashboardDataModel()

    data class RecentActivityModel(
        val recentActivity: List<ActivityItem>,
    ) : DashboardDataModel()

    /**
     * Data-class equality uses BigDecimal.equals, which compares scale, so amounts of 1.0 and 1.00
     * give unequal models.
     */
    data class SaveModel(
        val amount: BigDecimal,
        val spendingList: List<SpendingRuleSummary>,
    ) : DashboardDataModel()

    /**
     * The list and location are nullable, so null stays distinct from an empty list.
     */
    data class SafetyFamilyMapModel(
        val wasFlsActivatedBefore: Boolean,
        val isFlsActivated: Boolean,
        val familyLocations: List<FamilyMemberWithLocation>?,
        val currentUserLocation: Location?,
        val hasError: Boolean,
    ) : DashboardDataModel()

    data class SafetyModel(
        val firstName: String?,
        val dashboardType: DashboardType,
    ) : DashboardDataModel()

}
