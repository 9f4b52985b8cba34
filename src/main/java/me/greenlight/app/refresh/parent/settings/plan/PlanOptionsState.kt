/*
 * Defines the closed set of states for choosing or changing a pricing plan, each a BaseState. Data
 * classes carry what a state needs, such as plan responses, registration steps, fees or errors,
 * while objects mark states with no payload. Because the class is sealed, a when over it can cover
 * every case without an else branch.
 */
package me.greenlight.app.refresh.parent.settings.plan

import androidx.annotation.StringRes
import me.greenlight.platform.core.data.invest.InvestNextRegStepResponse
import me.greenlight.platform.core.data.invest.InvestRiskProfileStatusResponse
import me.greenlight.api.next.data.api.v2.reponse.CurrentFamilyPricingPlanResponse
import me.greenlight.api.next.data.api.v2.reponse.PricingPlan
import me.greenlight.arch.base.BaseState

sealed class PlanOptionsState : BaseState() {
    /**
     * Carries both the family's current plan status and the list of available plans in one state.
     */
    data class Start(
        val familyPricingPlanStatus: CurrentFamilyPricingPlanResponse,
        val pricingPlansResponse: List<PricingPlan>,
    ) : PlanOptionsState()

    data class CheckFamilyPlanDetails(val planResponse: CurrentFamilyPricingPlanResponse) :
        PlanOptionsState()

    data class ShowPlanChangeDialog(val planToChange: String) : PlanOptionsState()

    object ShowCancelPlanChangeDialog : PlanOptionsState()

    object CheckoutInvestClicked : PlanOptionsState()

    data class NextRegistrationStep(val nextRegStepResponse: InvestNextRegStepResponse) :
        PlanOptionsState()

    /**
     * Pairs the target screen identifier with the plan status and its fee, which is already text.
     */
    data class OpenDetailsScreen(
        val detailScreen: String,
        val familyPricingPlanStatus: CurrentFamilyPricingPlanResponse,
        val planFee: String,
    ) : PlanOptionsState()

    /**
     * The annotation lets lint check that only a string resource id is passed.
     */
    data class ErrorMessage(
        @StringRes val stringRes: Int,
    ) : PlanOptionsState()

    /**
     * Defaults to false, so constructing it without an argument means the cancel button is
     * disabled.
     */
    data class CheckCancelPlanEnabled(val isCancelAccountButtonEnabled: Boolean = false) :
        PlanOptionsState()

    object ClickGotIt : PlanOptionsState()

    object OpenCoveredMobileDevices : PlanOptionsState()

    object CancelAccountScreenShowed : PlanOptionsState()

    data class InvestRiskProfileStatusStarted(
        val investRiskProfileStatusResponse: InvestRiskProfileStatusResponse,
        val parentNextRegStep: String,
    ) : PlanOptionsState()

    object Navigated : PlanOptionsState()

    object GenericError : PlanOptionsState()

    object Noop : PlanOptionsState()

    /**
     * Keeps the raw throwable, unlike GenericError and ErrorMessage.
     */
    data class Error(val throwable: Throwable) : PlanOptionsState()

    object Done : PlanOptionsState()
}
