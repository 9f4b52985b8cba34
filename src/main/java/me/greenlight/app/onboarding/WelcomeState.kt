/*
 * Defines every state the welcome and onboarding flow can emit as one sealed hierarchy on
 * BaseState, so a `when` over WelcomeState is checked for exhaustiveness. Each subtype carries
 * only the data that one step needs: objects are payload-free singletons compared by identity, and
 * data classes compare by their fields. Two nested groups cover results: one for push registration
 * and one for the family plan check.
 */
package me.greenlight.app.onboarding

import android.os.Bundle
import me.greenlight.api.next.data.api.v2.reponse.CurrentFamilyPricingPlanResponse
import me.greenlight.api.v1.model.DebitAccountInfo
import me.greenlight.api.v1.model.User
import me.greenlight.api.v1.model.enums.NextRegisterStep
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.arch.base.BaseState

sealed class WelcomeState : BaseState() {

    object Noop : WelcomeState()

    object Navigated : WelcomeState()

    data class OpenHelp(
        val user: User?,
        val categoryId: Long
    ) : WelcomeState()

    data class SetActiveUser(val user: User?) : WelcomeState()

    data class RegisterForPush(val user: User) : WelcomeState()

    /**
     * Being open rather than sealed, this type can be created bare or subclassed, so a `when` over
     * it needs an else branch even though only Success and Error are declared here.
     */
    open class OnRegisteredForPush : WelcomeState() {
        data class Success(
            val user: User,
            val token: String
        ) : OnRegisteredForPush()

        data class Error(val error: Throwable) : OnRegisteredForPush()
    }

    /**
     * Written as `Started()`, this state carries isWebRegEnabled = false.
     */
    data class Started(
        val isWebRegEnabled: Boolean = false
    ) : WelcomeState()

    object UpdateRequired : WelcomeState()

    data class ShowToast(val toastMessage: ToastMessage?) : WelcomeState()

    object DismissToast : WelcomeState()

    data class LoginRequired(val phoneNumber: String?) : WelcomeState()

    object ShowToolbar : WelcomeState()

    object HideToolbar : WelcomeState()

    data class ShowNav(val navIcon: Int) : WelcomeState()

    object HideNav : WelcomeState()

    data class PerformAction(
        val action: String
    ) : WelcomeState()

    /**
     * Only nextStep is required; arguments and postalCode stay null unless the caller supplies
     * them.
     */
    data class NextStep(
        val nextStep: NextRegisterStep,
        val arguments: Bundle? = null,
        val postalCode: String? = null
    ) : WelcomeState()

    data class SetProgress(
        val progress: Int,
        val max: Int,
    ) : WelcomeState()

    data class OnOpenRegister(val user: User?) : WelcomeState()

    data class OnConfirmOrder(
        val user: User?,
        val debitAccountInfo: DebitAccountInfo?
    ) : WelcomeState()

    object ClearFragmentManagerBackStack : WelcomeState()

    object AllowScreenshots : WelcomeState()
    object DenyScreenshots : WelcomeState()

    object CheckFamilyPlan : WelcomeState()

    /**
     * Being sealed, this type lets a `when` cover Success and Error without an else branch.
     */
    sealed class CheckFamilyPlanDetails : WelcomeState() {
        data class Success(
                val planResponse: CurrentFamilyPricingPlanResponse
        ) : CheckFamilyPlanDetails()

        data class Error(
                val t: Throwable
        ) : CheckFamilyPlanDetails()
    }

    object ShowKycFailPopup : WelcomeState()
}
