/*
 * Shows the children a parent can set up investing for. The screen is driven by a view model: it
 * dispatches user actions, draws each view state and reacts to one-off side effects.
 * inflateBinding builds the adapter and list before onViewCreated asks for the children, and each
 * render hands the current list to the adapter. Tapping a child dispatches a click, and the
 * navigation side effect opens the child risk-question flow. Unless this is the first app open,
 * swiping a row left offers a Skip button, and confirming its dialog dispatches an action that
 * completes the skipped user action.
 */
package me.greenlight.invest.elo.investingForKids

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.invest.view.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.common.view.SwipeHelper
import me.greenlight.invest.R
import me.greenlight.invest.base.popBackStack
import me.greenlight.invest.databinding.InvestFragmentEloInvestingForKidsBinding
import me.greenlight.invest.dependencies.ChildCompletableAction
import me.greenlight.invest.dependencies.InvestDialogBuilder
import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency
import me.greenlight.invest.investprofilesetup.RiskProfileQuestionFlows
import me.greenlight.invest.investprofilesetup.child.InvestForChildRiskQuestionsFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.user.actions.ProfileUserActionResponse
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.navigation.findLegacyNavigationController

@AndroidEntryPoint
@ExcludeFromGeneratedCoverageReport
class EloInvestingForKidsFragment : Hilt_EloInvestingForKidsFragment<
        InvestFragmentEloInvestingForKidsBinding,
        EloInvestingForKidsUserAction,
        EloInvestingForKidsViewState,
        EloInvestingForKidsSideEffect>() {

    /**
     * Lazy, so the arguments set in newInstance are read on first use; a missing key or a
     * non-Boolean value gives false.
     */
    private val isFirstAppOpen: Boolean by lazy {
        arguments?.get(IS_FIRST_APP_OPEN) as? Boolean ?: false
    }

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var refreshInterface: RefreshActivityInterfaceDependency

    override val viewModel: EloInvestingForKidsViewModel by viewModels()
    /**
     * Assigned inside inflateBinding, which runs before onViewCreated, so render and the dialog's
     * cancel callback can use it.
     */
    private lateinit var eloInvestingForKidsAdapter: EloInvestingForKidsAdapter

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        refreshInterface.configureActiveChildToolBar()
        // Loading is requested each time the view is created, not only the first time the fragment
        // is made.
        viewModel.dispatch(EloInvestingForKidsUserAction.LoadChildren)
        // On first app open no swipe helper is set up, so rows then have no Skip action.
        if (!isFirstAppOpen) {
            setupSwipeLeft()
        }
    }

    override fun render(viewState: EloInvestingForKidsViewState) {
        binding.run {
            // Each state replaces the adapter's contents with viewState.childrenList, so the list
            // always mirrors the latest state.
            eloInvestingForKidsAdapter.submitList(viewState.childrenList)
            layoutTitleView.textViewTitle.text = getString(R.string.elo_investing_for_kids)
            // Chooses the first-app-open subtitle when the flag is true, otherwise the regular
            // subtitle.
            layoutTitleView.textParentTitleViewDescription.text =
                getString(if (isFirstAppOpen) R.string.first_app_open_elo_investing_for_kids_subtitle else R.string.elo_investing_for_kids_subtitle)
            layoutTitleView.textParentTitleViewDescription.visible()
        }
    }

    override fun handleSideEffect(sideEffect: EloInvestingForKidsSideEffect) {
        when (sideEffect) {
            is EloInvestingForKidsSideEffect.DialogDisplayed -> showDialog(
                sideEffect.userAction,
                sideEffect.childName,
                sideEffect.childrenList
            )

            is EloInvestingForKidsSideEffect.NavigatedBack -> requireActivity().popBackStack()
            is EloInvestingForKidsSideEffect.ChildInvestRiskProfileStatusStarted -> {
                // The risk-question screen gets the ELO flow, the same first-app-open flag and the
                // child id and return-to-selection choice carried by the side effect.
                findLegacyNavigationController().openFragment(TAG) {
                    InvestForChildRiskQuestionsFragment.newInstance(
                        combinedQuestions = sideEffect.isCombinedQuestions,
                        riskProfileQuestionFlow = RiskProfileQuestionFlows.ELO_FLOW,
                        shouldReturnToEloSelectChild = sideEffect.shouldReturnToSelectChild,
                        isInvestingForKidsFlow = true,
                        isFirstAppOpen = isFirstAppOpen,
                        childId = sideEffect.childId
                    )
                }
            }
        }
    }

    override fun handleError(error: Throwable) {
        // An error with a null message shows no toast.
        error.message?.let {
            refreshInterface.showToast(
                Toaster.ToastMessage.error(it)
            )
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): InvestFragmentEloInvestingForKidsBinding {
        return InvestFragmentEloInvestingForKidsBinding.inflate(inflater, container, false).also {
            // The click callback receives the row position and the adapter's list, and tags the
            // click with the "ELO_FLOW" flow name.
            eloInvestingForKidsAdapter = EloInvestingForKidsAdapter { pos, childrenList ->
                viewModel.dispatch(
                    EloInvestingForKidsUserAction.ClickOnChild(
                        pos,
                        "ELO_FLOW",
                        childrenList = childrenList
                    )
                )
            }
            with(it.recyclerViewInvestingForKids) {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = eloInvestingForKidsAdapter
            }
        }
    }

    private fun setupSwipeLeft() {
        // The helper object is not kept in a field; it is given the list's recycler view when it
        // is constructed.
        object : SwipeHelper(context, binding.recyclerViewInvestingForKids) {
            override fun instantiateUnderlayButton(
                viewHolder: RecyclerView.ViewHolder,
                underlayButtons: MutableList<UnderlayButton>?,
            ) {
                // Adds one Skip button for the swiped row; tapping it dispatches
                // ShowDialogForSelectedChild with that row's position.
                underlayButtons?.add(
                    UnderlayButton.setActionButton(
                        requireContext(),
                        SKIP
                    ) { pos ->
                        viewModel.dispatch(EloInvestingForKidsUserAction.ShowDialogForSelectedChild(pos))
                    }
                )
            }
        }
    }

    private fun showDialog(
        userAction: ProfileUserActionResponse,
        childName: String?,
        childrenList: List<ChildCompletableAction>,
    ) {
        // Skip logs an analytics event whose type is the action's name value (null if absent),
        // then dispatches CompleteUserAction with the list. Cancel calls notifyDataSetChanged, so
        // every row is redrawn.
        val investSkipDialogBuilder = InvestDialogBuilder(
            title = getString(R.string.fragment_elo_investing_kids_dismiss_dialog_title),
            body =
            getString(
                R.string.fragment_elo_investing_kids_dismiss_dialog_body,
                childName
            ),
            rightActionText =
            getString(R.string.fragment_elo_investing_kids_dismiss_dialog_skip),
            leftActionText =
            getString(R.string.fragment_elo_investing_kids_dismiss_dialog_cancel),
            onRightActionClicked = {
                analytics.logEvent(
                    "ELO Action Skipped",
                    mapOf("type" to userAction.name?.value)
                )
                viewModel.dispatch(
                    EloInvestingForKidsUserAction.CompleteUserAction(
                        userAction,
                        childrenList
                    )
                )
            },
            onLeftActionClicked = {
                eloInvestingForKidsAdapter.notifyDataSetChanged()
            }
        )
        // The dialog is shown through the activity dependency rather than by this fragment.
        refreshInterface.showDialog(investSkipDialogBuilder)
    }

    companion object {
        const val TAG = "EloInvestingForKidsFragment"
        private const val IS_FIRST_APP_OPEN = "IS_FIRST_APP_OPEN"

        private const val SKIP = "Skip"

        /**
         * The flag defaults to false, so callers that omit it get the regular subtitle and the
         * swipe-to-skip action.
         */
        fun newInstance(isFirstAppOpen: Boolean = false) = EloInvestingForKidsFragment().apply {
            arguments = bundleOf(IS_FIRST_APP_OPEN to isFirstAppOpen)
        }
    }
}
