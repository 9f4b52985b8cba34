package me.greenlight.upgrades.sdui

import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.sdui.data.model.SDUiAction
import me.greenlight.upgrades.plansdashboard.components.bottomsheet.PlansBottomSheetContent.SheetCta

/**
 * The plans dashboard actions, bound by Gson from the action JSON in
 * PlanDashboardActionParsersProvider, so field names match the JSON keys.
 */
sealed class PlanSDUiActions : SDUiAction {

    data class OpenPlanFeatureBottomSheet(
        override val id: String,
        val imageUrl: String?,
        val title: String,
        val subtitle: String,
        val description: String?,
        val ctaButton: SheetCta?,
        val dismissButton: SheetCta?,
    ) : PlanSDUiActions()

    data class ContactCustomerSupport(
        override val id: String,
        val title: String,
        val subtitle: String,
        val dismissButton: SheetCta?,
        val ctaButton: SheetCta?,
    ) : PlanSDUiActions()

    data class CancelPendingPlan(
        override val id: String,
        val title: String,
        val description: String,
        val primaryActionTitle: String,
        val secondaryActionTitle: String,
        val pendingPlan: FamilyPlanType,
    ) : PlanSDUiActions()

    data class CloseAccount(
        override val id: String,
    ) : PlanSDUiActions()

    data class ShowAlertInfo(
        override val id: String,
        val title: String,
        val cta: String,
    ) : PlanSDUiActions()
}
