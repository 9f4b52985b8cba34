/*
 * Collects a parent's phone number and the child's first and last name, then asks the screen's
 * view model to send the parent a text invite. Each field's text watcher sends a validation action
 * on every edit, and render turns the view state's isCtaEnabled flag into the button's enabled
 * state. Tapping the button submits the form. A success side effect hands the returned user to the
 * activity-scoped onboarding view model and moves to the next registration step. Errors are shown
 * as toasts.
 */
package me.greenlight.onboarding.kidfirstreg.inviteparenttext

import android.text.Editable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.showDisabled
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.common.utils.PhoneNumberUtil
import me.greenlight.common.view.EmptyTextWatcher
import me.greenlight.common.view.PhoneNumberTextWatcher
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.OnboardingViewModel
import me.greenlight.onboarding.databinding.OnboardingFragmentKidfirstregInviteparentTextBinding
import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.refresh.util.getUserFriendlyApiError

@AndroidEntryPoint
internal class InviteParentViaTextFragment : Hilt_InviteParentViaTextFragment<OnboardingFragmentKidfirstregInviteparentTextBinding, InviteParentViaTextAction, InviteParentViaTextViewState, InviteParentViaTextSideEffect>(), OnBackPressListener {

    @Inject lateinit var toaster: Toaster

    /**
     * Scoped to this fragment, unlike onboardingViewModel, which is shared with the host activity
     * and drives the overall onboarding flow.
     */
    override val viewModel: InviteParentViaTextViewModel by viewModels()
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()

    /**
     * The super call runs first so the base watcher handles the text before the cleaned number is
     * validated; orEmpty turns a null result from cleanPhoneNumber into an empty string.
     */
    private val parentPhoneNumberTextWatcher = object : PhoneNumberTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            super.afterTextChanged(s)
            viewModel.dispatch(
                InviteParentViaTextAction.ValidateParentPhoneInput(
                    phoneInput = PhoneNumberUtil.cleanPhoneNumber(s.toString()).orEmpty()
                )
            )
        }
    }
    private val childFirstNameTextWatcher = object : EmptyTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            viewModel.dispatch(InviteParentViaTextAction.ValidateFirstNameInput(s.toString()))
        }
    }
    private val childLastNameTextWatcher = object : EmptyTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            viewModel.dispatch(InviteParentViaTextAction.ValidateLastNameInput(s.toString()))
        }
    }

    /**
     * Runs every time the fragment becomes visible again, so OnStart and HideNav are sent again
     * after returning from the background.
     */
    override fun onStart() {
        super.onStart()
        viewModel.dispatch(InviteParentViaTextAction.OnStart)
        onboardingViewModel.dispatch(OnboardingAction.HideNav)
    }

    /**
     * The watchers are fragment fields that outlive the view, so they are detached from the old
     * views here, and inflateBinding attaches them to the new ones.
     */
    override fun onDestroyView() {
        binding.textInputEditTextKidfirstregParentPhone.removeTextChangedListener(parentPhoneNumberTextWatcher)
        binding.textInputEditTextKidfirstregFirstName.removeTextChangedListener(childFirstNameTextWatcher)
        binding.textInputEditTextKidfirstregLastName.removeTextChangedListener(childLastNameTextWatcher)
        super.onDestroyView()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): OnboardingFragmentKidfirstregInviteparentTextBinding =
        OnboardingFragmentKidfirstregInviteparentTextBinding.inflate(inflater, container, false)
            .apply {
                with(textInputEditTextKidfirstregParentPhone) {
                    addTextChangedListener(parentPhoneNumberTextWatcher)
                }
                with(textInputEditTextKidfirstregFirstName) {
                    addTextChangedListener(childFirstNameTextWatcher)
                }
                with(textInputEditTextKidfirstregLastName) {
                    addTextChangedListener(childLastNameTextWatcher)
                }
                // showDisabled greys out the button as soon as it is tapped, which blocks repeat
                // submits until the next render sets it again from isCtaEnabled.
                with(buttonKidfirstregInviteparenttextCta) {
                    setOnClickListener {
                        showDisabled()
                        viewModel.dispatch(InviteParentViaTextAction.SubmitForm)
                    }
                }
            }

    /**
     * Returns false whether the press comes from the toolbar or the system.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean = false
    override fun render(viewState: InviteParentViaTextViewState) {
        binding.buttonKidfirstregInviteparenttextCta.enableWhen(viewState.isCtaEnabled)
    }

    override fun handleSideEffect(sideEffect: InviteParentViaTextSideEffect) {
        when (sideEffect) {
            is InviteParentViaTextSideEffect.SendInvite.Success -> {
                onboardingViewModel.dispatch(OnboardingAction.SetActiveUser(sideEffect.user))
                // Continue with the user's next registration step, falling back to phone verification
                val destination = sideEffect.user?.nextRegisterStep
                    ?: NextRegisterStep.VERIFY_PHONE
                onboardingViewModel.dispatch(OnboardingAction.NextStep(destination, null))
            }
        }
    }

    /**
     * The API error is turned into user-facing text first, so the toast does not show the raw
     * exception.
     */
    override fun handleError(error: Throwable) =
        toaster.showToast(requireActivity(), Toaster.ToastMessage.error(error.getUserFriendlyApiError()))

    companion object {
        fun newInstance() = InviteParentViaTextFragment()
    }
}
