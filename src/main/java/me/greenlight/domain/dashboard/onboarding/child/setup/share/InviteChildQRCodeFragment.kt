/*
 * Shows the invite screen, whose share button and back arrow send actions to the view model, and
 * turns the view model's side effects into a system share chooser or a navigation step. Sharing
 * goes through startActivityForResult with a fixed request code, and when the chooser returns,
 * onActivityResult sends an action so the view model picks the next step. Two flags read from the
 * arguments bundle choose the share text and chooser title and are passed along with back and
 * share-return actions. A close that arrives after the state is saved is held in shouldCloseScreen
 * and carried out in onResume.
 */
package me.greenlight.domain.dashboard.onboarding.child.setup.share

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.databinding.FragmentInviteChildQrcodeBinding
import me.greenlight.domain.dashboard.onboarding.login.CreateChildLoginFragment
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.clearBackStack
import me.greenlight.platform.refresh.popBackStack
import timber.log.Timber

@AndroidEntryPoint
class InviteChildQRCodeFragment :
    Hilt_InviteChildQRCodeFragment<FragmentInviteChildQrcodeBinding, InviteChildQRCodeAction, InviteChildQRCodeState, InviteChildQRCodeSideEffect>(),
    OnBackPressListener {

    /**
     * Read from the arguments on first use, so the fragment must have been built through
     * newInstance or given a bundle before this is touched.
     */
    val isInvite by lazy { requireArguments().getBoolean(IS_INVITE) }
    val isSettingsFlow by lazy { requireArguments().getBoolean(IS_SETTINGS_FLOW) }
    /**
     * Set when a PopBackStack side effect comes in after the state is saved; onResume checks it
     * and closes the screen then.
     */
    private var shouldCloseScreen = false

    @Inject
    lateinit var toaster: Toaster

    companion object {
        const val TAG = "InviteChildQRCodeFragment"
        private const val IS_INVITE = "IS_INVITE"
        private const val IS_SETTINGS_FLOW = "IS_SETTINGS_FLOW"
        /**
         * Request code that ties the chooser launched in showShareIntent to the check in
         * onActivityResult; results with other codes are passed to super and otherwise ignored.
         */
        private const val SHOW_SHARE_SCREEN = 101

        /**
         * Both flags default to false, so a bare call gives the add-child text and title and a
         * non-settings flow.
         */
        fun newInstance(isInviteToCreate: Boolean = false, isSettingsFlow: Boolean = false) =
            InviteChildQRCodeFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_INVITE, isInviteToCreate)
                    putBoolean(IS_SETTINGS_FLOW, isSettingsFlow)
                }
            }
    }

    override val viewModel: InviteChildQRCodeViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        // Carries out the close that handleSideEffect put off, now that the fragment is resumed.
        if (shouldCloseScreen) {
            closeScreen()
        }
    }

    /**
     * Each listener reads isSettingsFlow at click time, so the flag sent is the one in the
     * arguments bundle.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentInviteChildQrcodeBinding.inflate(inflater, container, false).apply {
            buttonInviteChildQrCodeShare.setOnClickListener {
                viewModel.dispatch(InviteChildQRCodeAction.SharePressed)
            }

            imageViewNavigateBack.setOnClickListener {
                viewModel.dispatch(InviteChildQRCodeAction.BackPressClicked(isSettingsFlow))
            }
        }

    override fun handleError(error: Throwable) {
    }

    override fun handleSideEffect(sideEffect: InviteChildQRCodeSideEffect) {
        when (sideEffect) {
            InviteChildQRCodeSideEffect.OpenShareIntent -> {
                showShareIntent()
            }
            InviteChildQRCodeSideEffect.NavigateToChildList -> {
                navigateToChildList()
            }
            InviteChildQRCodeSideEffect.NavigateToDashboard -> {
                navigateToDashboard()
            }
            InviteChildQRCodeSideEffect.PopBackStack -> {
                // A back-stack change is not made after the state is saved; it is postponed until
                // onResume instead.
                if (!isStateSaved) {
                    closeScreen()
                } else {
                    shouldCloseScreen = true
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("onActivityResult -- $requestCode  -- $resultCode")
        // Only the chooser's return is handled, and the result code and data are not looked at, so
        // backing out of the chooser sends the same action as completing a share.
        if (requestCode == SHOW_SHARE_SCREEN) {
            viewModel.dispatch(InviteChildQRCodeAction.OnActivityResult(isSettingsFlow))
        }
    }

    private fun showShareIntent() {
        val txtIntent = Intent(Intent.ACTION_SEND)
        txtIntent.type = "text/plain"
        txtIntent.putExtra(
            Intent.EXTRA_TEXT,
            if (isInvite) {
                getString(R.string.settings_invite_child_share_dialog_to_crete_login_description) +
                    getString(R.string.settings_invite_child_share_url)
            } else {
                getString(R.string.settings_invite_child_share_dialog_add_child_title) +
                    getString(R.string.settings_invite_child_share_url)
            }
        )

        // Title of the chooser dialog, chosen by the same isInvite flag as the text above.
        val chooserTitle = if (isInvite) {
            getString(R.string.settings_invite_child_share_dialog_to_crete_login_title)
        } else {
            getString(R.string.settings_invite_child_share_dialog_title)
        }

        val shareIntent =
            Intent.createChooser(
                txtIntent,
                chooserTitle
            )
        // The check uses the plain-text intent, not the chooser; if no app can take it, nothing is
        // launched and no OnActivityResult action follows.
        if (txtIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivityForResult(shareIntent, SHOW_SHARE_SCREEN)
        }
    }

    override fun render(viewState: InviteChildQRCodeState) = Unit

    /**
     * Sends the system back press to the view model and always returns false, leaving what happens
     * next to the side effect it emits.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        viewModel.dispatch(InviteChildQRCodeAction.BackPressClicked(isSettingsFlow))
        return false
    }

    private fun navigateToDashboard() {
        // Going to the dashboard is done by clearing the host activity's back stack; with no
        // activity attached this does nothing.
        activity?.clearBackStack()
    }

    private fun navigateToChildList() {
        // Opens the create-login screen through the legacy navigation controller.
        findLegacyNavigationController().openFragment {
            CreateChildLoginFragment.newInstance()
        }
    }

    private fun closeScreen() {
        // Does nothing when the fragment has no activity.
        activity?.popBackStack()
    }
}
