/*
 * Runs the screen where the user enters a parent's email address during kid-first registration.
 * Typed text and button taps become actions sent to the fragment's own view model, and the view
 * state it returns sets the title, the instructions and whether the button is enabled. Side
 * effects become navigation, either by opening a follow-up fragment in the registration container
 * or by passing a next step to the activity-scoped onboarding view model. The teenage flag reaches
 * the Start action through the fragment arguments.
 */
package me.greenlight.onboarding.kidfirstreg.inviteparentemail

import android.text.Editable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.drameza.ui.view.enableWhen

import dagger.hilt.android.AndroidEntryPoint

import me.greenlight.app.util.OnBackPressListener
import me.greenlight.common.view.EmptyTextWatcher
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.R
import me.greenlight.onboarding.findOnboardingNavigationController
import me.greenlight.onboarding.OnboardingViewModel
import me.greenlight.onboarding.databinding.OnboardingFragmentInviteparentEmailBinding
import me.greenlight.onboarding.kidfirstreg.confirmcode.KidFirstRegConfirmCodeFragment
import me.greenlight.onboarding.kidfirstreg.under13complete.KidFirstRegUnder13CompleteFragment
import me.greenlight.platform.core.data.NextRegisterStep

@AndroidEntryPoint
class InviteParentViaEmailFragment :
    Hilt_InviteParentViaEmailFragment<
            OnboardingFragmentInviteparentEmailBinding,
            InviteParentViaEmailAction,
            InviteParentViaEmailViewState,
            InviteParentViaEmailSideEffect
            >(), OnBackPressListener {

    companion object {
        private const val TAG = "InviteParentViaEmailFragment"
        /**
         * Key for the teenage flag; newInstance is the only shown place that sets it.
         */
        private const val ARG_IS_TEENAGE = "__ARG_IS_TEENAGE__"

        /**
         * Always use this factory, because onStart calls requireArguments(), which throws when the
         * fragment has no arguments bundle.
         */
        fun newInstance(isTeenage: Boolean): InviteParentViaEmailFragment {
            return InviteParentViaEmailFragment().apply {
                arguments = bundleOf(
                    ARG_IS_TEENAGE to isTeenage
                )
            }
        }
    }

    override val viewModel: InviteParentViaEmailViewModel by viewModels()

    private val onboardingViewModel: OnboardingViewModel by activityViewModels()

    // Runs on every start, including a return from the background, so Start and HideNav are
    // dispatched again each time.
    override fun onStart() {
        super.onStart()
        viewModel.dispatch(
            InviteParentViaEmailAction.Start(isTeenager = requireArguments().getBoolean(ARG_IS_TEENAGE))
        )

        onboardingViewModel.dispatch(OnboardingAction.HideNav)
    }

    // Created once per fragment instance, so it outlives each view. It is attached in
    // inflateBinding and detached in onDestroyView. Every edit sends the whole current text for
    // validation, which decides ctaEnabled.
    private val parentEmailTextWatcher = object : EmptyTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            viewModel.dispatch(InviteParentViaEmailAction.ValidateInput(s.toString()))
        }
    }

    override fun onDestroyView() {
        // Pairs with the add in inflateBinding, so a destroyed view's input stops sending
        // validation actions.
        binding.textInputEditTextInviteViaEmailInput.removeTextChangedListener(parentEmailTextWatcher)
        super.onDestroyView()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OnboardingFragmentInviteparentEmailBinding {
        return OnboardingFragmentInviteparentEmailBinding.inflate(inflater, container, false).apply {
            textInputEditTextInviteViaEmailInput.addTextChangedListener(parentEmailTextWatcher)
            // Reads the field's text at tap time, not the last validated value, and passes the
            // clicked view's context along with it.
            buttonInviteViaEmailCta.setOnClickListener {
                viewModel.dispatch(
                    InviteParentViaEmailAction.InviteParent(
                        parentEmail = textInputEditTextInviteViaEmailInput.text.toString(),
                        context = it.context
                    )
                )
            }
        }
    }

    override fun render(viewState: InviteParentViaEmailViewState) {
        binding.run {
            textViewInviteViaEmailTitle.setText(viewState.title)
            textViewInviteViaEmailInstructions.setText(viewState.instructions)
            buttonInviteViaEmailCta.enableWhen(viewState.ctaEnabled)
        }
    }

    override fun handleSideEffect(sideEffect: InviteParentViaEmailSideEffect) {
        // Two results open a fragment in the registration container, tagged with this fragment's
        // TAG. The other two leave navigation to the onboarding view model by dispatching a
        // NextStep.
        when (sideEffect) {
            is InviteParentViaEmailSideEffect.ToEndOfPreTeenReg ->
                findOnboardingNavigationController().openFragment(
                    TAG,
                    R.id.frameLayout_registration_container
                ) { KidFirstRegUnder13CompleteFragment.newInstance() }

            is InviteParentViaEmailSideEffect.OnAccessRequestResult.ToConfirmCode ->
                findOnboardingNavigationController().openFragment(
                    TAG,
                    R.id.frameLayout_registration_container
                ) { KidFirstRegConfirmCodeFragment.newInstance(sideEffect.phoneNumber) }

            is InviteParentViaEmailSideEffect.OnAccessRequestResult.ToVerifyPhone ->
                onboardingViewModel.dispatch(OnboardingAction.NextStep(NextRegisterStep.VERIFY_PHONE))

            is InviteParentViaEmailSideEffect.OnAccessRequestResult.ToRegCompletePlaceholder ->
                onboardingViewModel.dispatch(OnboardingAction.NextStep(NextRegisterStep.COMPLETE_PLACEHOLDER))
        }
    }

    override fun handleError(error: Throwable) {
    }

    // Answers false for both toolbar and system back presses, whatever isFromToolBar is.
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean = false
}
