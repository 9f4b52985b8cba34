/*
 * Hosts the lock-card screen: the four controls only dispatch user actions to the view model,
 * render disables them while a view state is loading, and handleSideEffect turns each one-shot
 * event into toolbar and layout changes, toasts, an error dialog, navigation or closing the
 * screen. CheckIsParentExperience is sent once the view exists, and a NavigateBack that arrives
 * after state is saved is held in a flag until onResume.
 */
package me.greenlight.debit.v1.lockcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.InfoDialogWrapper
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.model.ConnectConstraint
import com.drameza.ui.view.updateConstraints
import com.drameza.ui.view.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.debit.v1.common.DebitToolbar
import me.greenlight.debit.v1.databinding.DebitFragmentLockOrUnlockCardBinding
import me.greenlight.debit.v1.lockcard.LockCardSideEffect.DismissToast
import me.greenlight.debit.v1.lockcard.LockCardSideEffect.NavigateBack
import me.greenlight.debit.v1.lockcard.LockCardSideEffect.NavigateToReportCardLost
import me.greenlight.debit.v1.lockcard.LockCardSideEffect.NavigateToReportCardStolen
import me.greenlight.debit.v1.lockcard.LockCardSideEffect.ShowErrorDialog
import me.greenlight.debit.v1.lockcard.LockCardSideEffect.ShowParentExperience
import me.greenlight.debit.v1.lockcard.LockCardSideEffect.ShowToast
import me.greenlight.debit.v1.lockcard.LockCardUserAction.CheckIsParentExperience
import me.greenlight.debit.v1.lockcard.LockCardUserAction.ClickCancel
import me.greenlight.debit.v1.lockcard.LockCardUserAction.ClickLockCard
import me.greenlight.debit.v1.lockcard.LockCardUserAction.ClickReportCardLost
import me.greenlight.debit.v1.lockcard.LockCardUserAction.ClickReportCardStolen
import me.greenlight.debit.v1.management.replace.view.ReportCardLostOrStolenFragment
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.platform.refresh.popBackStack

@AndroidEntryPoint
class LockCardFragment :
    Hilt_LockCardFragment<DebitFragmentLockOrUnlockCardBinding, LockCardUserAction, LockCardViewState, LockCardSideEffect>() {

    companion object {
        /**
         * Passed as the tag when the report-lost-or-stolen fragment is opened through the legacy
         * navigation controller.
         */
        private const val TAG = "LockOrUnlockCardFragment"

        fun newInstance() = LockCardFragment()
    }

    @Inject
    lateinit var refreshInterface: RefreshActivityInterface

    @Inject
    lateinit var toolbar: DebitToolbar

    override val viewModel: LockCardViewModel by viewModels()

    /**
     * Set only when NavigateBack arrives while the fragment's state is already saved, so that
     * onResume can pop the screen once it is safe; it is never reset here.
     */
    private var shouldCloseScreen: Boolean = false

    /**
     * Lazy because requireContext needs an attached fragment; the wrapper is first built when an
     * error dialog is shown.
     */
    private val infoDialog by lazy {
        InfoDialogWrapper(requireContext())
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DebitFragmentLockOrUnlockCardBinding {
        val binding = DebitFragmentLockOrUnlockCardBinding.inflate(inflater, container, false)

        binding.apply {
            // Listeners make no decisions; the view model answers each action with new state or
            // side effects.
            textViewReportCardLost.setOnClickListener { viewModel.dispatch(ClickReportCardLost) }
            textViewReportCardStolen.setOnClickListener { viewModel.dispatch(ClickReportCardStolen) }
            buttonLockCard.setOnClickListener { viewModel.dispatch(ClickLockCard) }
            textViewCancel.setOnClickListener { viewModel.dispatch(ClickCancel) }
        }

        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sent on every view creation, so a recreated view gets the parent-only views again
        // through ShowParentExperience.
        viewModel.dispatch(CheckIsParentExperience)
    }

    override fun render(viewState: LockCardViewState) {
        binding.apply {
            // All four controls share the same rule: while isLoading is true none can be tapped,
            // so no second action can be sent mid-request.
            textViewReportCardLost.enableWhen(!viewState.isLoading)
            textViewReportCardStolen.enableWhen(!viewState.isLoading)
            buttonLockCard.enableWhen(!viewState.isLoading)
            textViewCancel.enableWhen(!viewState.isLoading)
        }
    }

    override fun onResume() {
        super.onResume()
        // Finishes a close deferred by NavigateBack: e.g. the event arrives while the app is in
        // the background, and the pop happens when the user returns.
        if (shouldCloseScreen) {
            closeScreen()
        }
    }

    override fun handleSideEffect(sideEffect: LockCardSideEffect) {
        when (sideEffect) {
            ShowParentExperience -> {
                binding.apply {
                    // Only in the parent experience does the toolbar show the name and image and
                    // the parent-only view group become visible.
                    toolbar.showWithNameAndImage(requireActivity())
                    groupParentExperienceViews.visible()
                    // Anchor the body text's bottom to the top of the notice guideline
                    constraintLayoutContainer.updateConstraints(
                        listOf(
                            ConnectConstraint(
                                textViewBody.id, ConstraintSet.BOTTOM, guidelineNotice.id, ConstraintSet.TOP
                            )
                        )
                    )
                }
            }

            is ShowToast -> refreshInterface.showToast(sideEffect.toastMessaging)
            // Toasts go through the host activity's refresh interface rather than being owned by
            // this fragment.
            DismissToast -> refreshInterface.dismissToast()
            is ShowErrorDialog -> infoDialog.createInfoDialog(sideEffect.infoDialogConfig).show()
            // Builds a new dialog from the given config on each event, reusing the lazily created
            // wrapper.
            NavigateToReportCardLost -> navigateToReportCardLostOrStolen("lost")
            NavigateToReportCardStolen -> navigateToReportCardLostOrStolen("stolen")
            // Popping the back stack after state is saved is not allowed, so the close waits for
            // onResume.
            NavigateBack -> if (!isStateSaved) closeScreen() else shouldCloseScreen = true
        }
    }

    /**
     * Errors reaching this method cause no change on screen; dialogs appear only through
     * ShowErrorDialog.
     */
    override fun handleError(error: Throwable) {
    }

    /**
     * reportedState is "lost" or "stolen", matching the side effect that triggered the navigation.
     */
    private fun navigateToReportCardLostOrStolen(reportedState: String) {
        findLegacyNavigationController().openFragment(TAG) {
            ReportCardLostOrStolenFragment.newInstance(reportedState)
        }
    }

    /**
     * Helper method used to close the Lock Card screen.
     */
    private fun closeScreen() {
        // Does nothing if the fragment is no longer attached to an activity.
        activity?.popBackStack()
    }
}
