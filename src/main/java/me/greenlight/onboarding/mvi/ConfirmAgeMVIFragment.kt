/*
 * Shows a date-of-birth entry screen and passes its results between a screen-scoped view model and
 * the activity-scoped onboarding view model. Tapping next dispatches the raw field text for
 * validation. An OnValidDoBEntered side effect then sends DetermineNextStep with its date and the
 * user held by the onboarding view model. An OnNextStep side effect is passed to the onboarding
 * flow as NextStep. Rendering only sets or clears the field's error, and the text watcher is
 * created when the binding is inflated and detached when the view is destroyed.
 */
package me.greenlight.onboarding.mvi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.common.view.DateOfBirthFormatTextWatcher
import me.greenlight.common.view.DigitMaskTextWatcher
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.OnboardingViewModel
import me.greenlight.onboarding.R
import me.greenlight.onboarding.databinding.OnboardingFragmentConfirmAgeBinding

@AndroidEntryPoint
open class ConfirmAgeMVIFragment :
    Hilt_ConfirmAgeMVIFragment<OnboardingFragmentConfirmAgeBinding, ConfirmAgeMVIAction, ConfirmAgeMVIViewState, ConfirmAgeMVISideEffect>(),
    OnBackPressListener {

    override val viewModel: ConfirmAgeMVIViewModel by viewModels()
    /**
     * Scoped to the host activity, so it holds onboarding state, including the user, that is
     * shared across steps.
     */
    protected val onboardingViewModel: OnboardingViewModel by activityViewModels()
    private var textWatcher: DateOfBirthFormatTextWatcher? = null

    override fun onStart() {
        super.onStart()
        viewModel.dispatch(ConfirmAgeMVIAction.Start)
        onboardingViewModel.dispatch(OnboardingAction.ShowNavWith(getString(R.string.onboarding_registration_confirm_age)))
    }

    override fun onDestroyView() {
        // Each inflation creates and attaches a new watcher, so the old one is removed along with
        // its view.
        binding.dateOfBirth.removeTextChangedListener(textWatcher)
        textWatcher = null
        super.onDestroyView()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): OnboardingFragmentConfirmAgeBinding {
        return OnboardingFragmentConfirmAgeBinding.inflate(inflater, container, false).apply {
            // Drop focus once the full date has been typed
            textWatcher = DateOfBirthFormatTextWatcher(object : DigitMaskTextWatcher.OnCompletedListener {
                override fun onComplete(value: String) {
                    dateOfBirth.clearFocus()
                }
            })
            dateOfBirth.addTextChangedListener(textWatcher)
            next.setOnClickListener {
                // The field text may be null, and it is passed on as typed, without trimming or
                // parsing here.
                viewModel.dispatch(ConfirmAgeMVIAction.ValidateAgeInput(binding.dateOfBirth.text?.toString()))
            }
        }
    }

    override fun render(viewState: ConfirmAgeMVIViewState) = with(binding) {
        dateOfBirthLayout.error = viewState.dateOfBirthErrorMessage
        // A null message clears the error, and focus is requested only while an error is shown.
        if (viewState.dateOfBirthErrorMessage != null) dateOfBirth.requestFocus()
    }

    override fun handleSideEffect(sideEffect: ConfirmAgeMVISideEffect) {
        when (sideEffect) {
            is ConfirmAgeMVISideEffect.OnValidDoBEntered -> {
                // The user is read from the onboarding state at the moment the date is accepted,
                // not when the screen starts.
                viewModel.dispatch(ConfirmAgeMVIAction.DetermineNextStep(onboardingViewModel.uiModel().user, sideEffect.dobAsLocalDate))
            }
            is ConfirmAgeMVISideEffect.OnNextStep -> {
                onboardingViewModel.dispatch(OnboardingAction.NextStep(sideEffect.nextRegisterStep))
            }
        }
    }

    override fun handleError(error: Throwable) {
    }

    override fun shouldAllowBackPress(isFromToolBar: Boolean) = true

    companion object {
        fun newInstance(): ConfirmAgeMVIFragment {
            return ConfirmAgeMVIFragment()
        }
    }
}
