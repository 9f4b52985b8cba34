package me.greenlight.domain.dashboard

import java.math.BigDecimal
import me.greenlight.movemoney.v1.ChildSummary
import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.card.Card
import me.greenlight.platform.core.data.credit.card.CreditCardSummaryDashboardResponse
import me.greenlight.social.domain.SocialProfileStatus

// Dashboard states; each module state carries the data its module displays.
sealed class DashboardState : BaseState() {

    /**
     * Leaving out the funding fields gives newFundingRequestId -1 and newFundingAmount zero, but
     * newFundingRequestType and hasNotRecentlySeen have no defaults and must always be passed.
     */
    data class StartGiveModule(
        val total: BigDecimal,
        val balance: BigDecimal,
        val name: String,
        val newFundingRequestId: Int = -1,
        val newFundingAmount: BigDecimal = BigDecimal.ZERO,
        val newFundingRequestType: String,
        val hasNotRecentlySeen: Boolean,
    ) : DashboardState()

    data class StartChildModule(
        val cardString: String,
        val childName: String,
        val childIndex: Int,
        val hisHerTheir: String,
        val imageUrl: String,
        val childCard: Card,
        val socialProfileStatus: SocialProfileStatus,
    ) : DashboardState()

    data class StartChildrenBalanceSummaryModule(
        val children: List<ChildSummary>,
    ) : DashboardState()

    /**
     * Every field defaults to null, so this state can carry no data at all; readers must handle
     * each one being absent.
     */
    data class StartFamilyCashCard(
        val creditCardSummaryDashboardResponse: CreditCardSummaryDashboardResponse? = null,
        val creditAbtest: StartFamilyCashCardAbtestWording? = null,
        val error: Throwable? = null,
    ) : DashboardState()

    /**
     * This is not a DashboardState itself, only the wording that StartFamilyCashCard carries.
     */
    data class StartFamilyCashCardAbtestWording(
        val title: String,
        val subtitle: String,
        val description: String,
    )
}
