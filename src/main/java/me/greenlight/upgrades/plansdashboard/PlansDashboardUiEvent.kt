/*
 * Lists the one-off events the plans dashboard sends to its UI, each carrying the text, plans or
 * link needed to show a sheet, dialog, toast or outside destination. Being sealed, it lets a
 * `when` over these events be exhaustive.
 */
package me.greenlight.upgrades.plansdashboard

import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.account.management.ConfirmationResponse
import me.greenlight.platform.core.data.account.management.PricingPlan
import me.greenlight.platform.foundation.Toaster
import me.greenlight.ui.event.UiEvent
import me.greenlight.upgrades.data.models.PlanCtaActionType
import me.greenlight.upgrades.plansdashboard.components.bottomsheet.PlansBottomSheetContent

sealed class PlansDashboardUiEvent : UiEvent() {
    data class OpenPlansBottomSheet(
        val content : PlansBottomSheetContent
    ) : PlansDashboardUiEvent()

    /**
     * newPlan may be null while previousPlan may not, so handlers must cope with an event that
     * names no target plan.
     */
    data class OpenPlanChangeConfirmationFlow(
        val confirmationResponse : ConfirmationResponse,
        val previousPlan : PricingPlan,
        val newPlan : PricingPlan?,
        val actionType: PlanCtaActionType
    ) : PlansDashboardUiEvent()

    /**
     * Same fields as OpenCancelPlanChangeDialog; only the type tells a handler which UI to show.
     */
    data class OpenPendingPlanChangeBottomSheet(
        val title: String,
        val description: String,
        val primaryCta: String,
        val secondaryCta: String,
        val plan: FamilyPlanType
    ) : PlansDashboardUiEvent()

    data class OpenCancelPlanChangeDialog(
        val title: String,
        val description: String,
        val primaryCta: String,
        val secondaryCta: String,
        val plan: FamilyPlanType
    ) : PlansDashboardUiEvent()

    /**
     * primaryCta is nullable here, unlike the sibling dialogs, so a handler may get only the
     * secondary button.
     */
    data class OpenConfirmationDialog(
        val title: String,
        val description: String,
        val primaryCta: String?,
        val secondaryCta: String,
        val plan: FamilyPlanType
    ) : PlansDashboardUiEvent()

    data class OpenWebURL(
        val url: String
    ) : PlansDashboardUiEvent()

    data class OpenApproverDialog(
        val title: String,
        val cta: String
    ) : PlansDashboardUiEvent()

    data class ShowToast(
        val message : String,
        val toastType : Toaster.ToastMessage.Level
    ) : PlansDashboardUiEvent()

    /**
     * Kept as a separate type from OpenWebURL so handlers can route the two strings differently.
     */
    data class OpenGreenlightDeeplink(
        val deeplink : String
    ) : PlansDashboardUiEvent()
}
