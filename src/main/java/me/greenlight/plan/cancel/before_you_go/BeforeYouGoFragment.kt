/*
 * Shows the screen offered just before account cancellation. On creation it dispatches Start to
 * its own view model and sets the toolbar title, then fills in the standard plan's monthly fee
 * once the state reports it. Button taps become actions on that view model. The resulting side
 * effects pop back to the plan options screen, ask the activity-scoped refresh view model to show
 * the plan change dialog, or open the cancellation reasons screen. Errors appear as toasts.
 */
package me.greenlight.plan.cancel.before_you_go

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.plan.R
import me.greenlight.plan.databinding.PlanFragmentBeforeYouGoBinding
import me.greenlight.plan.cancel.reasons.CancelAccountReasonsFragment
import me.greenlight.plan.v2.NewPlanOptionsFragment
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.platform.refresh.base.RefreshAction
import me.greenlight.platform.refresh.base.RefreshViewModel
import me.greenlight.platform.refresh.popBackTo
import me.greenlight.platform.refresh.util.getUserFriendlyApiError

@AndroidEntryPoint
class BeforeYouGoFragment : Hilt_BeforeYouGoFragment<
        PlanFragmentBeforeYouGoBinding,
        BeforeYouGoAction,
        BeforeYouGoStateViewState,
        BeforeYouGoSideEffect
        >() {
    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var refreshInterface: RefreshActivityInterface

    @Inject
    lateinit var toolbarController: ToolbarController

    // Scoped to the host activity, so the plan change request goes to activity-level state rather
    // than to this screen's view model.
    private val mainViewModel by activityViewModels<RefreshViewModel>()

    override val viewModel: BeforeYouGoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent from onCreate rather than on view inflation, so returning to a re-inflated view
        // does not repeat it; a newly created fragment instance does send it again.
        viewModel.dispatch(BeforeYouGoAction.Start)
        toolbarController.updateTitle(
            requireActivity(),
            getString(R.string.plan_fragment_before_you_go_toolbar_title))
    }

    override fun inflateBinding(
            inflater: LayoutInflater,
            container: ViewGroup?,
    ): PlanFragmentBeforeYouGoBinding {

        val binding = PlanFragmentBeforeYouGoBinding.inflate(inflater, container, false)

        binding.apply {
            buttonChangePlan.setOnClickListener {
                // Requests a change to the standard plan and passes the plan options tag along
                // with the action.
                viewModel.dispatch(BeforeYouGoAction.ShowPlanChangeDialog(
                    FamilyPlanType.STANDARD,
                    NewPlanOptionsFragment.TAG
                ))
            }
            buttonNoThanks.setOnClickListener {
                viewModel.dispatch(BeforeYouGoAction.ClickNoThanks)
            }
        }

        return binding
    }

    // Only the fee-fetched state updates the view; every other state leaves it as it is. A price
    // of 9.99 is inserted into the monthly fee string resource.
    override fun render(viewState: BeforeYouGoStateViewState) = when (viewState) {
        is BeforeYouGoStateViewState.StandardFamilyPlanFeeFetched -> {
            with(binding) {
                textViewFee.text = getString(
                    R.string.plan_fragment_before_you_go_standard_monthly_fee,
                    viewState.standardPlanPrice
                )
            }
        }
        else -> {}
    }

    override fun handleSideEffect(sideEffect: BeforeYouGoSideEffect) {
        when (sideEffect) {
            BeforeYouGoSideEffect.CloseButtonClicked -> {
                // Unwinds the back stack to the plan options entry, dropping this screen.
                requireActivity().popBackTo(NewPlanOptionsFragment.TAG)
            }
            is BeforeYouGoSideEffect.PresentPlanChangeDialog -> {
                // The dialog is requested with STANDARD directly; nothing is read from the
                // effect's own payload.
                mainViewModel.dispatch(RefreshAction.ShowPlanChangeDialog(FamilyPlanType.STANDARD))
            }
            BeforeYouGoSideEffect.NoThanksClicked -> {
                // Builds a fresh reasons fragment each time this effect arrives.
                findLegacyNavigationController().openFragment {
                    CancelAccountReasonsFragment.newInstance()
                }
            }
            else -> {}
        }
    }

    override fun handleError(error: Throwable) {
        // Converts the throwable into a user-friendly API message before showing it as an error
        // toast.
        toaster.showToast(
            requireActivity(), Toaster.ToastMessage.error(getUserFriendlyApiError(error))
        )
    }

    companion object {
        fun newInstance(): BeforeYouGoFragment = BeforeYouGoFragment()
        const val TAG = "BeforeYouGoFragment"
    }

}
