/*
 * Shows the list of children for the investing-for-kids step and turns taps and swipes into
 * view-model actions. On view creation it sets the toolbar and dispatches LoadChildren. Each new
 * view state's childrenList is then submitted to the adapter, and the header text is set. The view
 * model answers with side effects: open the child risk-question flow, show the skip dialog, or go
 * back. The adapter is a lateinit created in inflateBinding, so the binding must be inflated
 * before render runs.
 */
package me.greenlight.domain.invest.elo.investingForKids

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.databinding.FragmentEloInvestingForKidsBinding
import me.greenlight.domain.invest.investprofilesetup.RiskProfileQuestionFlows
import me.greenlight.domain.invest.investprofilesetup.child.InvestForChildRiskQuestionsFragment
import me.greenlight.platform.core.data.user.actions.ProfileUserActionResponse
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentKeys
import me.greenlight.useraction.model.completableaction.ChildCompletableAction
import me.greenlight.util.SwipeHelper

@AndroidEntryPoint
class EloInvestingForKidsFragment :
    Hilt_EloInvestingForKidsFragment<FragmentEloInvestingForKidsBinding, EloInvestingForKidsUserAction, EloInvestingForKidsViewState, EloInvestingForKidsSideEffect>() {
    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var refreshInterface: RefreshActivityInterface

    private lateinit var eloInvestingForKidsAdapter: EloInvestingForKidsAdapter

    /**
     * The flag is read from the arguments once, on first access. A missing bundle, a missing key
     * or a non-Boolean value all give false.
     */
    private val isFirstAppOpen: Boolean by lazy {
        arguments?.get("IS_FIRST_APP_OPEN") as? Boolean ?: false
    }

    override val viewModel: EloInvestingForKidsViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        refreshInterface.configureActiveChildToolBar()
        viewModel.dispatch(EloInvestingForKidsUserAction.LoadChildren)
        // The swipe-to-skip button is only installed when this is not the first app open, so in
        // that flow children can only be tapped.
        if (!isFirstAppOpen) {
            setupSwipeLeft()
        }
    }

    override fun render(viewState: EloInvestingForKidsViewState) {
        with(binding) {
            eloInvestingForKidsAdapter.submitList(viewState.childrenList)
            with(binding.layoutTitleView) {
                textViewTitle.text = getString(R.string.elo_investing_for_kids)
                // The same title is shown in both modes. Only the subtitle string changes with
                // isFirstAppOpen.
                textParentTitleViewDescription.text = getString(if (isFirstAppOpen) R.string.onboarding_first_app_open_elo_investing_for_kids_subtitle else R.string.elo_investing_for_kids_subtitle)
                textParentTitleViewDescription.visible()
            }
        }
    }

    override fun handleSideEffect(sideEffect: EloInvestingForKidsSideEffect) {
        when (sideEffect) {
            is EloInvestingForKidsSideEffect.ChildInvestRiskProfileStatusStarted ->
                findLegacyNavigationController().openFragment(TAG) {
                    InvestForChildRiskQuestionsFragment.newInstance(
                        isCombinedQuestions = sideEffect.isCombinedQuestions,
                        riskProfileQuestionFlows = RiskProfileQuestionFlows.ELO_FLOW,
                        shouldReturnToEloSelectChild = sideEffect.shouldReturnToSelectChild,
                        isInvestingForKidsFlow = true,
                        isFirstAppOpen = isFirstAppOpen,
                    )
                }
            is EloInvestingForKidsSideEffect.DialogDisplayed -> showDialog(
                sideEffect.userAction,
                sideEffect.childName.orEmpty(),
                sideEffect.childrenList.orEmpty(),
            )
            is EloInvestingForKidsSideEffect.NavigatedBack -> requireActivity().popBackStack()
        }
    }

    override fun handleError(error: Throwable) {
        // Errors with no message show nothing. Only errors with a message produce an error toast.
        error.message?.let { refreshInterface.showToast(ToastMessage.error(message = it)) }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentEloInvestingForKidsBinding {
        val binding = FragmentEloInvestingForKidsBinding.inflate(inflater, container, false)
        // Creating the adapter here lets render use it without a null check. Each child tap sends
        // the tapped child, the current list and the fixed "ELO_FLOW" string to the view model.
        eloInvestingForKidsAdapter =
            EloInvestingForKidsAdapter { child, childrenList ->
                viewModel.dispatch(EloInvestingForKidsUserAction.ClickOnChild(child, "ELO_FLOW", childrenList))
            }
        with(binding.recyclerViewInvestingForKids) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = eloInvestingForKidsAdapter
        }
        return binding
    }

    private fun setupSwipeLeft() {
        // This anonymous SwipeHelper is built around the recycler view and is not kept in any
        // field of this fragment.
        object : SwipeHelper(context, binding.recyclerViewInvestingForKids) {
            override fun instantiateUnderlayButton(viewHolder: RecyclerView.ViewHolder, underlayButtons: MutableList<UnderlayButton>?) {
                // When underlayButtons is null, no button is added. The Skip button only passes
                // the row position; the view model resolves the child and replies with
                // DialogDisplayed.
                underlayButtons?.add(
                    UnderlayButton.setActionButton(
                        context = requireContext(),
                        text = SKIP,
                    ) { position ->
                        viewModel.dispatch(EloInvestingForKidsUserAction.ShowDialogForSelectedChild(position))
                    },
                )
            }
        }
    }

    private fun showDialog(
        userAction: ProfileUserActionResponse,
        childName: String,
        childrenList: List<ChildCompletableAction>,
    ) {
        // The left action is skip. It logs ELO_ACTION_SKIPPED with the user action's name value,
        // which may be null, and then asks the view model to complete that action for the list.
        // The right action is cancel; it only calls notifyDataSetChanged, which rebinds every row,
        // including the one that was swiped open.
        val dialog = GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
            title = getString(R.string.fragment_elo_investing_kids_dismiss_dialog_title),
            body = getString(
                R.string.fragment_elo_investing_kids_dismiss_dialog_body,
                childName,
            ),
            leftActionText = getString(R.string.fragment_elo_investing_kids_dismiss_dialog_skip),
            rightActionText = getString(R.string.fragment_elo_investing_kids_dismiss_dialog_cancel),
            onLeftActionClicked = {
                analytics.logEvent(
                    SegmentEvent.ELO_ACTION_SKIPPED.event,
                    mapOf(SegmentKeys.TYPE.value to userAction.name?.value),
                )
                viewModel.dispatch(
                    EloInvestingForKidsUserAction.CompleteUserAction(
                        userAction = userAction,
                        childrenList =
                        childrenList,
                    ),
                )
            },
            onRightActionClicked = { eloInvestingForKidsAdapter.notifyDataSetChanged() },
        )
        refreshInterface.showDialog(dialog)
    }

    companion object {
        const val TAG = "EloInvestingForKidsFragment"
        /**
         * The Skip label is a hard-coded literal, not a string resource.
         */
        private const val SKIP = "Skip"

        /**
         * The flag is stored under the same "IS_FIRST_APP_OPEN" key that isFirstAppOpen reads, so
         * the two literals must stay equal.
         */
        fun newInstance(isFirstAppOpen: Boolean = false) = EloInvestingForKidsFragment().apply {
            arguments = bundleOf("IS_FIRST_APP_OPEN" to isFirstAppOpen)
        }
    }
}
