/*
 * Abstract base for plan details screens that builds a PlanOptionsPresenter in onCreate from the
 * injected schedulers, a fragment-scoped PlanOptionsViewModel and this fragment as the view, then
 * registers it as a lifecycle observer. In renderFromState, error states become toasts, and a plan
 * change request is passed to the activity-scoped RefreshViewModel. Subclasses can open a
 * confirmation dialog that sends the cancel action back to the presenter.
 */
package me.greenlight.plan.details.base

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.plan.PlanOptionsAction
import me.greenlight.plan.PlanOptionsPresenter
import me.greenlight.plan.PlanOptionsState
import me.greenlight.plan.PlanOptionsUiModel
import me.greenlight.plan.PlanOptionsView
import me.greenlight.plan.PlanOptionsViewModel
import me.greenlight.plan.R
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.account.management.CurrentFamilyPricingPlanResponse
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.base.RefreshAction
import me.greenlight.platform.refresh.base.RefreshViewModel

const val ARG_FAMILY_STATUS: String = "arg_family_status"

const val ARG_PLAN_FEE = "arg_plan_fee"

const val ARG_USER_ALLOWED_TO_MODIFY_PLAN = "arg_allowed_to_modify_plan"


@AndroidEntryPoint
abstract class BasePlanDetailsFragment : Hilt_BasePlanDetailsFragment(), PlanOptionsView {

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: Analytics

    /**
     * Assigned only in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var presenter: PlanOptionsPresenter

    var familyPricingPlanResponse: CurrentFamilyPricingPlanResponse? = null

    /**
     * Scoped to this fragment, so each details screen keeps its own plan options state.
     */
    private val viewModel: PlanOptionsViewModel by viewModels()
    /**
     * Shared with the host activity, letting the plan change dialog be handled outside this
     * fragment.
     */
    private val mainViewModel: RefreshViewModel by activityViewModels()

    var planFee: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hilt fills the injected fields before onCreate, so schedulers is ready here.
        presenter = PlanOptionsPresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
    }

    override fun renderFromState(state: PlanOptionsState, uiModel: PlanOptionsUiModel) {
        when (state) {
            is PlanOptionsState.Error -> {
                // The throwable's localized message becomes the toast text.
                refreshInterface.showToast(ToastMessage.error(state.throwable.localizedMessage))
            }
            is PlanOptionsState.ShowPlanChangeDialog -> {
                // The presenter is sent Noop first, then planToChange is handed to the
                // activity-level model.
                presenter.dispatch(PlanOptionsAction.Noop)
                mainViewModel.dispatch(RefreshAction.ShowPlanChangeDialog(state.planToChange))
            }
            else -> Unit
        }
    }

    /**
     * Only the right-hand action has a handler, which dispatches ClickConfirmCancelPlanChange to
     * the presenter.
     */
    protected fun showCancelPlanChangeDialog() {
        refreshInterface.showDialog(
            GreenlightDialogBuilder(requireContext())
                .buildAppRefreshStyleDialog(
                    title = getString(R.string.plan_cancel_plan_change_title),
                    body = getString(R.string.plan_cancel_plan_change_subtitle),
                    rightActionText = getString(R.string.plan_cancel_plan_positive_button),
                    leftActionText = getString(R.string.plan_cancel_plan_negative_button),
                    onRightActionClicked = { presenter.dispatch(PlanOptionsAction.ClickConfirmCancelPlanChange) }
                )
        )
    }

}
