/*
 * Lists the one-off effects the upsell screen can be asked to perform: an upgrade confirmation
 * dialog with its body text, a primary-holder dialog, an error toast, and a plan-change
 * confirmation carrying both plans and the server's confirmation response.
 */
package me.greenlight.safety.upsell

import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.account.management.ConfirmationResponse

sealed interface SafetyUpsellSideEffect {

    data class ShowConfirmUpgradeDialog(val body: String) : SafetyUpsellSideEffect

    /**
     * The holder name defaults to an empty string, so this effect can be created without knowing
     * the name.
     */
    data class ShowPrimaryAccountHolderDialog(val primaryAccountHolderName: String = "") :
        SafetyUpsellSideEffect

    object ShowPlanUpgradeErrorToast : SafetyUpsellSideEffect

    data class ShowPlanChangeConfirmation(
        val planToChange: FamilyPlanType,
        val currentPlan: FamilyPlanType,
        val confirmationResponse: ConfirmationResponse
    ) : SafetyUpsellSideEffect
}
