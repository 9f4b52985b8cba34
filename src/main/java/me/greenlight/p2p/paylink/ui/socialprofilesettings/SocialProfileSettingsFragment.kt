/*
 * Runs a settings screen where a parent turns pay-link sharing on or off and chooses which savings
 * goals are public, using a one-way loop. The fragment sends user actions to the view model
 * through dispatch, receives view states in render, and receives one-off events in
 * handleSideEffect. onViewCreated sets up the toolbar, wires the pay-link switch, the retry banner
 * and the goals list, and then asks for data by dispatching ViewScreen. render sets visibility
 * from the fetch status, and only a SUCCESS state fills the pay-link and savings-goal sections.
 * Savings-goal toggles reach the view model through onSavingsGoalChanged, and an
 * UndoUncommittedChanges side effect redraws the goal rows from the adapter's current list.
 */
package me.greenlight.p2p.paylink.ui.socialprofilesettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.drameza.ui.view.gone
import com.drameza.ui.view.invisible
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.touches
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.p2p.R
import me.greenlight.p2p.databinding.P2pFragmentSocialProfileSettingsBinding
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class SocialProfileSettingsFragment :
    Hilt_SocialProfileSettingsFragment<
        P2pFragmentSocialProfileSettingsBinding,
        SocialProfileSettingsUserAction,
        SocialProfileSettingsViewState,
        SocialProfileSettingsSideEffect
        >() {
    companion object {
        const val TAG = "SocialProfileSettingsFragment"

        fun newInstance() = SocialProfileSettingsFragment()
    }

    override val viewModel: SocialProfileSettingsViewModel by viewModels()
    // The adapter is created once per fragment instance, not per view, so it keeps its submitted
    // list after the view is destroyed; each onViewCreated attaches this same instance to the new
    // RecyclerView.
    private val savingsGoalsAdapter: SavingsGoalsAdapter = SavingsGoalsAdapter(this::onSavingsGoalChanged)

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewScreen is dispatched on every view creation, so returning to the screen triggers the
        // load again.
        viewModel.dispatch(SocialProfileSettingsUserAction.ViewScreen)

        toolbarController.updateProfileIconImageUrl(requireActivity(), "")
        toolbarController.updateBackgroundColor(requireActivity(), R.color.black_5)
        toolbarController.showToolbar(requireActivity())

        binding.layoutKidTitleView.textViewKidTitle.text =
            getString(R.string.p2p_social_profile_settings_fragment_title)


        binding.viewPayLinkSharing.switchPayLinkToggle.apply {
            // RxBinding's touches() consumes every touch by default, so the switch never flips
            // itself and its position comes only from render. One tap emits several MotionEvents;
            // only the ACTION_UP of each gesture is kept, and throttleFirst keeps the first in
            // each 300 ms window, so a tap sends one TogglePayLink.
            (
                switch
                    .touches()
                    .filter { it.actionMasked == MotionEvent.ACTION_UP }
                    .throttleFirst(300L, TimeUnit.MILLISECONDS)
                    .map { SocialProfileSettingsUserAction.TogglePayLink }
                    .subscribe { viewModel.dispatch(it) }
            ).addToCompositeDisposable()
        }

        // Retry sends the same ViewScreen action as the first load, so a retry repeats the initial
        // fetch.
        binding.bannerSomethingWentWrong.setOnActionButtonClickListener {
            viewModel.dispatch(SocialProfileSettingsUserAction.ViewScreen)
        }

        binding.recyclerviewSavingGoals.apply {
            adapter = savingsGoalsAdapter
            // With no item animator, list updates and the full-range redraw in
            // handleUndoUncommittedChanges update rows in place without change animations.
            itemAnimator = null
        }
    }

    override fun render(viewState: SocialProfileSettingsViewState) {
        with(binding) {
            // The progress bar shows only for LOADING and the banner only for FAILURE. Both
            // section handlers skip LOADING in their else branches, so during a reload the
            // sections keep the state from their last render.
            progressBarLoading.visibleWhen(viewState.dataFetchingStatus == DataFetchingStatus.LOADING)
            bannerSomethingWentWrong.visibleWhen(viewState.dataFetchingStatus == DataFetchingStatus.FAILURE)
        }
        handlePayLink(viewState)
        handleSavingsGoals(viewState)
    }

    override fun handleSideEffect(sideEffect: SocialProfileSettingsSideEffect) {
        // TogglePayLink shows a success toast with the string resource id carried by the side
        // effect. The other two cases take no data from the side effect.
        when (sideEffect) {
            is SocialProfileSettingsSideEffect.TogglePayLink ->
                showSuccessToast(getString(sideEffect.messageResId))

            is SocialProfileSettingsSideEffect.NavigateParentCreateSavingsGoal ->
                handleNavigateParentCreateSavingsGoal()

            is SocialProfileSettingsSideEffect.UndoUncommittedChanges ->
                handleUndoUncommittedChanges()
        }
    }

    override fun handleError(error: Throwable) {
        // A message that fails isNotNullOrEmpty falls back to the generic error string, so a
        // throwable with a null message still shows readable text.
        toaster.showToast(
            requireActivity(),
            ToastMessage.error(
                error.message.takeIf { it.isNotNullOrEmpty() } ?: getString(R.string.generic_error)
            )
        )
    }

    // attachToParent is false because the fragment adds the returned root view to the container
    // itself.
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        P2pFragmentSocialProfileSettingsBinding.inflate(inflater, container, false)

    private fun showSuccessToast(message: String) {
        toaster.showToast(requireActivity(), ToastMessage.success(message))
    }

    private fun handlePayLink(viewState: SocialProfileSettingsViewState) {
        when (viewState.dataFetchingStatus) {
            // These statuses remove the whole pay-link group from the layout with gone.
            DataFetchingStatus.UNDEFINED, DataFetchingStatus.FAILURE -> {
                binding.viewGroupAllowLinkSharing.gone()
            }

            DataFetchingStatus.SUCCESS -> {
                binding.viewGroupAllowLinkSharing.visible()
                binding.viewPayLinkSharing.let { viewPayLinkSharing ->
                    viewPayLinkSharing.buttonShareChildProfileLink.isVisible = false
                    viewPayLinkSharing.onOffSettingViewPayLink.apply {
                        // An approver sees the on/off setting view and a non-approver sees the
                        // switch. The two conditions are complementary, so exactly one of these
                        // two views is visible.
                        visibleWhen(viewState.payLinkInfo.isApprover)

                        getTitle().text =
                            getString(R.string.p2p_social_profile_settings_fragment_allow_link_sharing_title)
                        getSubtitle().text = viewState.payLinkInfo.subtitle

                        if (!viewState.payLinkInfo.isSocialProfileEnabled) {
                            setSettingToOff()
                        }
                    }
                    viewPayLinkSharing.switchPayLinkToggle.apply {
                        visibleWhen(!viewState.payLinkInfo.isApprover)

                        title.text =
                            getString(R.string.p2p_social_profile_settings_fragment_allow_link_sharing_title)
                        subtitle.text = viewState.payLinkInfo.subtitle
                        switch.isChecked = viewState.payLinkInfo.isSocialProfileEnabled
                    }
                }
            }

            else -> Unit
        }
    }

    private fun handleSavingsGoals(viewState: SocialProfileSettingsViewState) {
        when (viewState.dataFetchingStatus) {
            DataFetchingStatus.UNDEFINED, DataFetchingStatus.FAILURE -> {
                // invisible keeps the section's space in the layout, whereas the pay-link group
                // above is removed with gone.
                binding.viewGroupSavingsGoals.invisible()
            }

            DataFetchingStatus.SUCCESS -> {
                with(binding) {
                    viewGroupSavingsGoals.visible()
                    // The title and the empty state are complementary: an empty list shows only
                    // the empty-state layout with its create button, and a non-empty list shows
                    // only the title.
                    textViewSavingGoalsTitle.visibleWhen(viewState.savingsGoals.isNotEmpty())
                    layoutSavingsGoalEmptyState.root.visibleWhen(viewState.savingsGoals.isEmpty())
                    // The listener is set again on every SUCCESS render and replaces the previous
                    // one, so one click sends one CreateSavingsGoalClick.
                    layoutSavingsGoalEmptyState.buttonCreateSavingsGoal.setOnClickListener {
                        viewModel.dispatch(SocialProfileSettingsUserAction.CreateSavingsGoalClick)
                    }

                    savingsGoalsAdapter.submitList(viewState.savingsGoals)
                }
            }

            else -> Unit
        }
    }

    private fun handleNavigateParentCreateSavingsGoal() {
        // The route string is passed with an empty bundle, so the create screen gets no arguments
        // from here.
        findExternalModuleNavigationController().navigate("p2p:open-parent-create-savings", Bundle.EMPTY)
    }

    private fun handleUndoUncommittedChanges() {
        // Redraws every position from 0 to itemCount - 1 from the adapter's current list. For
        // example, with 3 goals, rows 0, 1 and 2 are rebound, so any row showing a value not in
        // that list returns to the listed value.
        savingsGoalsAdapter.notifyItemRangeChanged(0, savingsGoalsAdapter.itemCount)
    }

    // Forwards the adapter's three values unchanged as ToggleSavingsGoalClick. A row's shown state
    // is then changed only by a new submitted list or by the UndoUncommittedChanges side effect.
    private fun onSavingsGoalChanged(profileId: String, savingsGoalId: String, isPublic: Boolean) {
        viewModel.dispatch(
            SocialProfileSettingsUserAction.ToggleSavingsGoalClick(
                profileId,
                savingsGoalId,
                isPublic
            )
        )
    }
}
