/*
 * Shows or carries out the plans dashboard's current one-shot UI event. Dialogs and bottom sheets
 * are composed for as long as the event is passed in. Navigation, link opening and toasts are
 * called directly in the composable body. Each handled branch calls viewModel.clearEvent with the
 * event's id, either at once or from a button or dismiss callback. Plan-changing actions are
 * wrapped in debounced with a 2500 ms window. A null event, or any type not matched here, draws
 * nothing.
 */
package me.greenlight.upgrades.plansdashboard.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import me.greenlight.common.extensions.requireActivity
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalNavigation
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.ui.AlertDialog
import me.greenlight.ui.debounced
import me.greenlight.upgrades.data.models.PlanCtaActionType
import me.greenlight.upgrades.plansdashboard.PlansDashboardUiEvent
import me.greenlight.upgrades.plansdashboard.PlansDashboardViewModel
import me.greenlight.upgrades.plansdashboard.components.bottomsheet.PlansBottomSheet
import me.greenlight.upgrades.plansdashboard.components.pendingplanchange.PendingPlanChangeBottomSheet

/**
 * Callers pass the current event, which defaults to null. The link handlers come from outside,
 * while every state change goes through viewModel.
 */
@Composable
fun PlansDashboardSideEffects(
    event: PlansDashboardUiEvent? = null,
    viewModel: PlansDashboardViewModel,
    deepLinkHandler: (deeplink: String) -> Unit,
    webLinkHandler: (webUrl: String) -> Unit,
) {
    val navigation = LocalNavigation.current
    val toaster = LocalToaster.current
    val context = LocalContext.current
    when (event) {
        is PlansDashboardUiEvent.OpenPlansBottomSheet -> {
            // Keyed on the event, so the open is logged once for each distinct event rather than
            // on every recomposition.
            LaunchedEffect(event) {
                viewModel.logBottomSheetOpened(event.content)
            }
            // The primary CTA forwards a deeplink to the view model only when it is non-null, but
            // clears the event either way. Web links go to webLinkHandler without clearing, so the
            // sheet stays up.
            PlansBottomSheet(
                onDismissRequest = {
                    viewModel.logBottomSheetDismissed(event.content)
                    viewModel.clearEvent(event.id)
                },
                content = event.content,
                onPrimaryCtaClick = { deeplink ->
                    deeplink?.let { viewModel.handleDeeplink(it) }
                    viewModel.clearEvent(event.id)
                },
                onLinkClicked = webLinkHandler
            )
        }

        is PlansDashboardUiEvent.OpenGreenlightDeeplink -> {
            // This runs in the composable body, not in an effect, so it runs on every composition
            // that still receives this event. That is why clearEvent follows right away.
            deepLinkHandler(event.deeplink)
            viewModel.clearEvent(event.id)
        }

        is PlansDashboardUiEvent.OpenWebURL -> {
            webLinkHandler(event.url)
            viewModel.clearEvent(event.id)
        }

        is PlansDashboardUiEvent.OpenApproverDialog -> {
            // An informational dialog: both the button and a dismiss only clear the event.
            AlertDialog.Info(
                title = event.title,
                buttonText = event.cta,
                onButtonClick = { viewModel.clearEvent(event.id) },
                onDismissRequest = { viewModel.clearEvent(event.id) },
            )
        }

        is PlansDashboardUiEvent.OpenConfirmationDialog -> {
            // The positive button shows secondaryCta and only clears. The negative button shows
            // primaryCta, or "Yes" when that is null, and performs the plan change.
            AlertDialog.Negative(
                title = event.title,
                positiveButtonText = event.secondaryCta,
                onPositiveButtonClick = { viewModel.clearEvent(event.id) },
                negativeButtonText = event.primaryCta ?: "Yes",
                onNegativeButtonClick = debounced(2500L) {
                    // The change is requested before the event is cleared, and the event id goes
                    // with it.
                    viewModel.planChangeTo(event.plan, event.id)
                    viewModel.clearEvent(event.id)
                },
                onDismissRequest = { viewModel.clearEvent(event.id) },
                description = event.description
            )
        }

        is PlansDashboardUiEvent.OpenPendingPlanChangeBottomSheet -> {
            // No dismiss callback is passed here; only the two CTAs end this event.
            PendingPlanChangeBottomSheet(
                title = event.title,
                description = event.description,
                primaryCta = event.primaryCta,
                secondaryCta = event.secondaryCta,
                onPrimaryCtaClick = debounced(2500L) {
                    // Debounced like the dialog actions, so repeated taps within 2500 ms cancel
                    // only once.
                    viewModel.cancelPendingPlanChange(event.plan)
                    viewModel.clearEvent(event.id)
                },
                onSecondaryCtaClick = {
                    viewModel.clearEvent(event.id)
                }
            )
        }

        is PlansDashboardUiEvent.ShowToast -> {
            // Only ERROR gets the error style. Any other level, such as a warning, is shown as a
            // success toast.
            when (event.toastType) {
                Toaster.ToastMessage.Level.ERROR -> {
                    toaster.showToast(
                        activity = context.requireActivity(),
                        toast = Toaster.ToastMessage.error(event.message)
                    )
                }

                else -> {
                    toaster.showToast(
                        activity = context.requireActivity(),
                        toast = Toaster.ToastMessage.success(event.message)
                    )
                }
            }
            viewModel.clearEvent(event.id)
        }

        is PlansDashboardUiEvent.OpenCancelPlanChangeDialog -> {
            // The start button cancels the pending change, debounced. The end button and a dismiss
            // only clear.
            AlertDialog.Base(
                title = event.title,
                endButtonText = event.secondaryCta,
                onEndButtonClick = { viewModel.clearEvent(event.id) },
                startButtonText = event.primaryCta,
                onStartButtonClick = debounced(2500L) {
                    viewModel.cancelPendingPlanChange(event.plan)
                    viewModel.clearEvent(event.id)
                },
                onDismissRequest = { viewModel.clearEvent(event.id) },
                description = event.description
            )
        }

        is PlansDashboardUiEvent.OpenPlanChangeConfirmationFlow -> {
            // Only these two action types navigate. Any other type falls to the empty branch, and
            // the event is still cleared below.
            when (event.actionType) {
                PlanCtaActionType.UpgradeConfirmation -> {
                    // The upgrade flow receives the confirmation response and both plans. The
                    // downgrade flow below gets only the new plan.
                    navigation.navigate(
                        "Plans_UpgradeFlow",
                        bundleOf(
                            "ConfirmationResponse" to event.confirmationResponse,
                            "PreviousPricingPlan" to event.previousPlan,
                            "NewPricingPlan" to event.newPlan
                        )
                    )
                }

                PlanCtaActionType.NewDowngradeFlow -> {
                    navigation.navigate(
                        "Plans_NewDowngradeFlow",
                        bundleOf(
                            "NewPricingPlan" to event.newPlan,
                        )
                    )
                }

                else -> {}
            }
            // This runs for every action type, including ones that did not navigate.
            viewModel.clearEvent(event.id)
        }

        else -> {}
    }
}
