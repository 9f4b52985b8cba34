package me.greenlight.domain.dashboard

import android.location.Location
import java.math.BigDecimal
import me.greenlight.contentful.models.SingleContentModuleModel
import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.dashboard.ActivityItem
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.familylocationsharing.location.FamilyMemberWithLocation

// Dashboard state variants that start the portfolio, recent activity, referral, safety,
// savings and single content modules.
sealed class DashboardState : BaseState() {

    /**
     * The portfolio response is nullable, so this state can be built without portfolio data, but
     * the title must always be given.
     */
    data class StartPortfolioModule(val investPortfolioResponse: InvestPortfolioResponse?, val investingForParentsTitle: String) : DashboardState()
    data class StartReferralModule(val isVisible: Boolean, val buttonText: String?) : DashboardState()
    data class StartSingleContentModule(val singleContentModuleModel: SingleContentModuleModel) : DashboardState()
    /**
     * The first name defaults to null, so only the dashboard type has to be supplied.
     */
    data class StartSafetyModule(val firstName: String? = null, val dashboardType: DashboardType) : DashboardState()
    data class StartSaveModule(val amount: BigDecimal, val spendingList: List<SpendingRuleSummary>) : DashboardState()
    data class StartRecentActivity(val recentActivity: List<ActivityItem>) : DashboardState()
    data class StartReferralContentModule(val singleContentModuleModel: SingleContentModuleModel) : DashboardState()
    /**
     * Only the two activation flags are required. Locations default to null and the error snackbar
     * to off, so a state built from the flags alone carries no map data.
     */
    data class StartSafetyFamilyMapWidget(
        val wasFlsActivatedBefore: Boolean,
        val isFlsActivated: Boolean,
        val familyLocations: List<FamilyMemberWithLocation>? = null,
        val currentUserLocation: Location? = null,
        val showErrorSnackbar: Boolean = false
    ) : DashboardState()
}
