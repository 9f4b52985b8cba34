/*
 * Shows an email address for the user to verify, either a child's or the parent's, and passes
 * every tap to a view model that decides what happens next. Clicks on the info, edit and verify
 * views become user actions sent to the view model. The view model answers with view states, which
 * go to render, and side effects, which go to handleSideEffect; side effects open other fragments,
 * present an info fly-up or show a dialog. The flow given at creation is sent with a ViewScreen
 * action on each resume, and errors appear as long error toasts.
 */
package me.greenlight.settings.parent.verifyemail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.GreenlightDialogManager
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.onboarding.checkemail.CheckYourEmailFragment
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.platform.refresh.util.getUserFriendlyApiError
import me.greenlight.settings.R
import me.greenlight.settings.databinding.SettingsFragmentVerifyEmailAddressBinding
import me.greenlight.settings.parent.profile.edit.VerifyIdentitySettingsFragment
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
@Deprecated(
    message = "This is unfinished work. See https://tracker.example/browse/MOBILE-2975"
)
class VerifyEmailAddressFragment :
    Hilt_VerifyEmailAddressFragment<SettingsFragmentVerifyEmailAddressBinding,
            VerifyEmailAddressUserAction,
            VerifyEmailAddressViewState,
            VerifyEmailAddressSideEffect>() {
    companion object {
        const val TAG = "VerifyEmailAddressFragment"
        private const val ARG_FLOW = "$TAG.ARG_FLOW"

        @Deprecated(
            message = "This is unfinished work. See https://tracker.example/browse/MOBILE-2975"
        )
        /**
         * Stores the flow as a serializable argument under ARG_FLOW, which the lazy
         * verifyEmailAddressFlow property reads back.
         */
        fun newInstance(verifyEmailAddressFlow: VerifyEmailAddressFlow): VerifyEmailAddressFragment {
            return VerifyEmailAddressFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_FLOW, verifyEmailAddressFlow)
                }
            }
        }
    }

    @Inject
    lateinit var refreshInterface: RefreshActivityInterface

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarProvider: ToolbarController

    private val dialogManager: GreenlightDialogManager by lazy { GreenlightDialogManager() }
    override val viewModel: VerifyEmailAddressViewModel by viewModels()

    /**
     * Falls back to PARENT_FLOW when there are no arguments or the stored value is not a
     * VerifyEmailAddressFlow. Being lazy, it is resolved once per fragment instance.
     */
    private val verifyEmailAddressFlow: VerifyEmailAddressFlow by lazy {
        (arguments?.get(ARG_FLOW) as? VerifyEmailAddressFlow)
            ?: VerifyEmailAddressFlow.PARENT_FLOW
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a screen opened by a side effect sends
        // ViewScreen again with the same flow.
        viewModel.dispatch(VerifyEmailAddressUserAction.ViewScreen(verifyEmailAddressFlow))
    }

    override fun onDestroy() {
        dialogManager.cleanUp()
        super.onDestroy()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SettingsFragmentVerifyEmailAddressBinding {
        // Inflates without attaching to the container. Each listener is set once here and maps one
        // view to one user action.
        return SettingsFragmentVerifyEmailAddressBinding.inflate(inflater, container, false).apply {
            selectionViewVerifyEmailAddressInfo.setOnClickListener {
                viewModel.dispatch(VerifyEmailAddressUserAction.ClickInfoSelectionView)
            }
            textViewVerifyEmailAddressEdit.setOnClickListener {
                viewModel.dispatch(VerifyEmailAddressUserAction.ClickEditEmailAddress)
            }
            buttonVerifyEmailAddressVerifyEmail.setOnClickListener {
                viewModel.dispatch(VerifyEmailAddressUserAction.ClickVerifyButton)
            }
        }
    }

    /**
     * The toolbar is updated on every render, and the profile icon follows the child's photo in
     * the state.
     */
    override fun render(viewState: VerifyEmailAddressViewState) {
        setupToolbar(viewState.childInfo)
        setupChildInfo(viewState)
    }

    private fun setupChildInfo(viewState: VerifyEmailAddressViewState) {
        val binding = binding
        // With child info, shows the child's email and a title built from the child's first name.
        // Without it, only the email text changes to parentEmail, and the title keeps whatever
        // text it already had.
        viewState.childInfo?.let { childInfo ->
            binding.textViewVerifyEmailAddressEmailValue.text = childInfo.email
            binding.textViewVerifyEmailAddressTitle.text =
                getString(R.string.settings_verify_email_address_confirm_child_email, childInfo.firstName)
        } ?: run {
            binding.textViewVerifyEmailAddressEmailValue.text = viewState.parentEmail
        }
    }

    private fun setupToolbar(childInfo: ChildInfo?) {
        toolbarProvider.showToolbar(requireActivity())
        toolbarProvider.updateTitle(requireActivity(), getString(R.string.settings_email_address))
        toolbarProvider.updateBackgroundColor(requireActivity(), R.color.white_100)
        // Passes an empty string when there is no child or the child has no photo.
        toolbarProvider.updateProfileIconImageUrl(requireActivity(), childInfo?.photo ?: "")
    }

    override fun handleSideEffect(sideEffect: VerifyEmailAddressSideEffect) {
        // Side effects that carry data are matched with is, and single objects with equality. A
        // side effect that matches no branch is ignored. Both PIN screens reuse
        // VerifyIdentitySettingsFragment and differ only in the string passed to it.
        if (sideEffect is VerifyEmailAddressSideEffect.NavigateToCheckYourEmailScreen) {
            findLegacyNavigationController().openFragment(TAG) { CheckYourEmailFragment.newInstance(sideEffect.newEmail) }
        } else if (sideEffect == VerifyEmailAddressSideEffect.NavigateToChildPinScreen) {
            findLegacyNavigationController().openFragment(TAG) { VerifyIdentitySettingsFragment.newInstance("CHILD_EMAIL") }
        } else if (sideEffect == VerifyEmailAddressSideEffect.NavigateToParentPinScreen) {
            findLegacyNavigationController().openFragment(TAG) { VerifyIdentitySettingsFragment.newInstance("PROFILE_EMAIL") }
        } else if (sideEffect == VerifyEmailAddressSideEffect.ShowInfoFlyUp) {
            infoFlyUp.present()
        } else if (sideEffect is VerifyEmailAddressSideEffect.ShowRequestDialog) {
            showEditingBlockedDialog(sideEffect)
        }
    }

    /**
     * The body fills textRes with the child's name and the selected action's title, lowercased
     * with Locale.ROOT so the result does not depend on the device locale; a title of "Email"
     * becomes "email". The dialog has a single OK action and is shown under TAG.
     */
    private fun showEditingBlockedDialog(sideEffect: VerifyEmailAddressSideEffect.ShowRequestDialog) {
        dialogManager.show(
            GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                body = getString(
                    sideEffect.textRes,
                    sideEffect.childName,
                    getString(sideEffect.selectedEditProfileActionTitleRes).lowercase(Locale.ROOT)
                ),
                leftActionText = getString(R.string.ok),
            ),
            TAG
        )
    }

    override fun handleError(error: Throwable) {
        showErrorToast(error)
    }

    /**
     * The message text comes from getUserFriendlyApiError rather than from the raw throwable.
     */
    private fun showErrorToast(error: Throwable) {
        toaster.showToast(
            requireActivity(),
            ToastMessage(
                getUserFriendlyApiError(error),
                ToastMessage.Duration.LONG,
                ToastMessage.Level.ERROR
            )
        )
    }

    /**
     * Built on first use, which happens only when a ShowInfoFlyUp side effect arrives, so
     * requireContext runs while the fragment is attached.
     */
    private val infoFlyUp: VerifyEmailAddressInfoFlyUp by lazy { VerifyEmailAddressInfoFlyUp(requireContext()) }
}
