/*
 * The first screen of the cancel-my-plan flow. The generic base class ties together the binding,
 * actions, one stateless state and side effects. The fragment dispatches actions to the view model
 * from onCreate and the two buttons. The view model answers with side effects, which
 * handleSideEffect turns into navigation. Errors become toasts.
 */
package me.greenlight.plan.cancel.financial_goals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import me.greenlight.plan.R
import me.greenlight.plan.cancel.before_you_go.BeforeYouGoFragment
import me.greenlight.plan.cancel.reasons.CancelAccountReasonsFragment
import me.greenlight.plan.databinding.PlanFragmentFinancialGoalsBinding
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.util.getUserFriendlyApiError

@AndroidEntryPoint
class FinancialGoalsFragment : Hilt_FinancialGoalsFragment<
    PlanFragmentFinancialGoalsBinding,
    FinancialGoalsAction,
    FinancialGoalsState,
    FinancialGoalsSideEffect>() {

    companion object {
        /**
         * The contact support screen pops back to this same string on back press. The fragments
         * opened from here also use it as their navigation tag.
         */
        const val TAG = "FinancialGoalsFragment"

        fun newInstance() = FinancialGoalsFragment()
    }

    @Inject
    lateinit var refreshInterface: RefreshActivityInterface

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    override val viewModel: FinancialGoalsViewModel by viewModels()

    /**
     * The screen-view action is dispatched in onCreate, so it fires each time a fragment instance
     * is created, including after recreation, not on every view inflation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.dispatch(FinancialGoalsAction.LogScreenViewed)
        toolbarController.updateTitle(requireActivity(), getString(R.string.plan_cancel_my_plan))
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PlanFragmentFinancialGoalsBinding {
        // The click listeners are set while inflating, so each new binding dispatches the two
        // button actions to the view model.
        return PlanFragmentFinancialGoalsBinding.inflate(inflater, container, false).apply {
            buttonKeepMyPlan.setOnClickListener {
                viewModel.dispatch(FinancialGoalsAction.ClickKeepMyPlan)
            }
            buttonContinueWithCancellation.setOnClickListener {
                viewModel.dispatch(FinancialGoalsAction.ClickContinueCancellation)
            }
        }
    }

    /**
     * Left empty because FinancialGoalsState is a single object that carries no data to draw.
     */
    override fun render(viewState: FinancialGoalsState) {
    }

    /**
     * Keeping the plan pops the back stack. The other two side effects open the reasons or
     * before-you-go screen, tagged with TAG, and Navigated does nothing.
     */
    override fun handleSideEffect(sideEffect: FinancialGoalsSideEffect) {
        when (sideEffect) {
            is FinancialGoalsSideEffect.KeepMyPlanClicked -> {
                activity?.popBackStack()
            }
            is FinancialGoalsSideEffect.CancelReasonsOpened ->
                findLegacyNavigationController().openFragment(TAG) {
                    CancelAccountReasonsFragment.newInstance()
                }
            is FinancialGoalsSideEffect.BeforeYouGoOpened ->
                findLegacyNavigationController().openFragment(TAG) {
                    BeforeYouGoFragment.newInstance()
                }
            FinancialGoalsSideEffect.Navigated -> Unit
        }
    }

    override fun handleError(error: Throwable) {
        // The throwable is converted to a user-friendly API error message and shown as an error
        // toast.
        toaster.showToast(requireActivity(), Toaster.ToastMessage.error(getUserFriendlyApiError(error)))
    }
}
