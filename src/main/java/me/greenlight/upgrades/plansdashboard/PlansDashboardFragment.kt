/*
 * Hosts the plans dashboard screen. On view creation it hides the activity toolbar and asks the
 * view model to load eligible plans. It then renders PlansDashboardScreen from the view model's
 * state flow inside the foundation wrapper. Server-driven UI actions go through a fixed list of
 * handlers, each matched by its action class. Four of the six turn an action into a UI event
 * emitted on the view model, while the deeplink and close-account handlers navigate directly.
 * newInstance stores an optional plan type in the arguments bundle.
 */
package me.greenlight.upgrades.plansdashboard

import me.greenlight.sdui.data.model.SDUiAction
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.WithFoundation
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.sdui.action.ActionHandler
import me.greenlight.sdui.data.model.DeeplinkAction
import me.greenlight.sdui.dev.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.Screen
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.upgrades.extensions.openCustomTabIntent
import me.greenlight.upgrades.plansdashboard.components.bottomsheet.PlansBottomSheetContent
import me.greenlight.upgrades.sdui.PlanSDUiActions.CancelPendingPlan
import me.greenlight.upgrades.sdui.PlanSDUiActions.CloseAccount
import me.greenlight.upgrades.sdui.PlanSDUiActions.ContactCustomerSupport
import me.greenlight.upgrades.sdui.PlanSDUiActions.OpenPlanFeatureBottomSheet
import me.greenlight.upgrades.sdui.PlanSDUiActions.ShowAlertInfo

@AndroidEntryPoint
class PlansDashboardFragment : Hilt_PlansDashboardFragment() {
    /**
     * Hilt fills these lateinit fields when the fragment is injected; reading one before injection
     * throws. All three are handed to WithFoundation in Ui, and the toolbar controller is also
     * used in onViewCreated.
     */
    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * Scoped to this fragment by viewModels(), so the handlers, onViewCreated and Ui all use this
     * one instance.
     */
    private val viewModel: PlansDashboardViewModel by viewModels()
    /**
     * Built once per fragment instance. The screen receives the whole list and can pick a handler
     * by comparing an action's class with each actionClass. Every handler returns Result.success,
     * so none reports a failure to the caller.
     */
    private val actionHandlers =
        listOf(
            object : ActionHandler<DeeplinkAction> {
                // The cast widens the class token to the declared Class<SDUiAction> type; the
                // object still identifies DeeplinkAction, which is what matching relies on.
                override val actionClass: Class<SDUiAction> = DeeplinkAction::class.java as Class<SDUiAction>
                @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
                override suspend fun handle(action: DeeplinkAction): Result<Unit> {
                    // Uri.parse does not validate, so the router receives whatever string the
                    // action carries.
                    findExternalDeepLinkRouter().route(Uri.parse(action.deeplink))
                    return Result.success(Unit)
                }
            },
            object : ActionHandler<OpenPlanFeatureBottomSheet> {
                override val actionClass: Class<SDUiAction> = OpenPlanFeatureBottomSheet::class.java as Class<SDUiAction>
                @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
                override suspend fun handle(action: OpenPlanFeatureBottomSheet): Result<Unit> {
                    // Arguments are positional: image, title, subtitle, description, CTA, dismiss.
                    // The support handler below uses the same order and passes null in the first
                    // and fourth slots.
                    val bottomSheetContent = PlansBottomSheetContent(
                        action.imageUrl,
                        action.title,
                        action.subtitle,
                        action.description,
                        action.ctaButton,
                        action.dismissButton
                    )
                    // The handler does not show the sheet itself. It emits an event on the view
                    // model and leaves displaying the sheet to whatever consumes that event.
                    viewModel.emitUiEvent(PlansDashboardUiEvent.OpenPlansBottomSheet(bottomSheetContent))
                    return Result.success(Unit)
                }
            },
            object : ActionHandler<ContactCustomerSupport> {
                override val actionClass: Class<SDUiAction> = ContactCustomerSupport::class.java as Class<SDUiAction>
                @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
                override suspend fun handle(action: ContactCustomerSupport): Result<Unit> {
                    val title = action.title
                    val subtitle = action.subtitle
                    val dismissButton = action.dismissButton
                    val ctaButton = action.ctaButton
                    // Support sheet has no image and no description
                    val bottomSheetContent = PlansBottomSheetContent(
                        null,
                        title,
                        subtitle,
                        null,
                        ctaButton,
                        dismissButton
                    )
                    viewModel.emitUiEvent(PlansDashboardUiEvent.OpenPlansBottomSheet(bottomSheetContent))
                    return Result.success(Unit)
                }
            },
            object : ActionHandler<CancelPendingPlan> {
                override val actionClass: Class<SDUiAction> = CancelPendingPlan::class.java as Class<SDUiAction>
                @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
                override suspend fun handle(action: CancelPendingPlan): Result<Unit> {
                    // Forwards the five action fields unchanged and in this order; the pending
                    // plan travels with the texts inside the event.
                    viewModel.emitUiEvent(
                        PlansDashboardUiEvent.OpenPendingPlanChangeBottomSheet(
                            action.title,
                            action.description,
                            action.primaryActionTitle,
                            action.secondaryActionTitle,
                            action.pendingPlan
                        )
                    )
                    return Result.success(Unit)
                }
            },
            object : ActionHandler<CloseAccount> {
                override val actionClass: Class<SDUiAction> = CloseAccount::class.java as Class<SDUiAction>
                @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
                override suspend fun handle(action: CloseAccount): Result<Unit> {
                    // Navigates by a fixed string route with an empty bundle, so no action data
                    // reaches the destination.
                    findExternalModuleNavigationController().navigate("Plans_CloseAccount", bundleOf())
                    return Result.success(Unit)
                }
            },
            object : ActionHandler<ShowAlertInfo> {
                override val actionClass: Class<SDUiAction> = ShowAlertInfo::class.java as Class<SDUiAction>
                @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
                override suspend fun handle(action: ShowAlertInfo): Result<Unit> {
                    // Only the title and CTA of the alert are carried into the dialog event.
                    viewModel.emitUiEvent(
                        PlansDashboardUiEvent.OpenApproverDialog(action.title, action.cta)
                    )
                    return Result.success(Unit)
                }
            }
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, so the toolbar is hidden again after returning from
        // the back stack.
        toolbarController.hideToolbar(requireActivity())
        // Also runs on every view creation, which means plans are fetched again whenever the view
        // is rebuilt, not only on first open.
        viewModel.fetchUserEligiblePlans()
    }

    @Composable
    override fun Ui() {
        // Collection is tied to the view lifecycle, not the fragment's, so it pauses when the view
        // drops below STARTED and stops when the view is destroyed.
        val state by viewModel.state.collectAsStateWithLifecycle(viewLifecycleOwner.lifecycle)
        val context = LocalContext.current
        // Read from the theme during composition and converted to an ARGB int, the form the custom
        // tab helper takes for its toolbar color.
        val toolbarColor = GLUiTheme.colors.tertiary.toArgb()
        // remember keeps the controller lookup to the first composition instead of repeating it on
        // every recomposition.
        val navController = remember { findExternalModuleNavigationController() }
        WithFoundation(
            toaster,
            analytics,
            navController
        ) {
            Screen {
                // The first lambda routes deeplink strings through the app router. The second
                // opens web links in a custom tab tinted with the theme color captured above.
                PlansDashboardScreen(
                    state,
                    actionHandlers,
                    viewModel,
                    { deepLink -> findExternalDeepLinkRouter().route(Uri.parse(deepLink)) },
                    { link -> context.openCustomTabIntent(link, toolbarColor) }
                )
            }
        }
    }

    companion object {
        private const val PLAN_TYPE = "plan_type"

        /**
         * With the default null, putSerializable still writes the key, storing a null value under
         * it.
         */
        fun newInstance(planType: FamilyPlanType? = null): PlansDashboardFragment {
            return PlansDashboardFragment().apply {
                arguments = Bundle().apply { putSerializable(PLAN_TYPE, planType) }
            }
        }
    }
}
