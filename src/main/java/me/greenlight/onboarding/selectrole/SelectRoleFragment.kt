/*
 * Drives the role-selection screen of onboarding. Button taps become actions on the fragment's own
 * view model, and each emitted state sets the holiday banner's visibility and the fee message.
 * Side effects go either to the activity-scoped onboarding view model, to move the flow forward,
 * or open the kid-first age-confirmation fragment directly. Errors are shown as error toasts.
 */
package me.greenlight.onboarding.selectrole

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.drameza.ui.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.OnboardingViewModel
import me.greenlight.onboarding.R
import me.greenlight.onboarding.databinding.OnboardingFragmentSelectRoleBinding
import me.greenlight.onboarding.findOnboardingNavigationController
import me.greenlight.onboarding.kidfirstreg.confirmage.KidFirstRegConfirmAgeFragment
import me.greenlight.onboarding.requestShowToast
import me.greenlight.onboarding.selectrole.errors.SelectRoleNullPhoneThrowable
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.util.getUserFriendlyApiError

@AndroidEntryPoint
open class SelectRoleFragment :
    Hilt_SelectRoleFragment<OnboardingFragmentSelectRoleBinding, SelectRoleAction, SelectRoleState, SelectRoleSideEffect>() {

    override val viewModel: SelectRoleViewModel by viewModels()

    /**
     * Scoped to the host activity, so this instance is shared with the activity and sibling
     * onboarding fragments; it receives the nav-visibility and step-change actions.
     */
    protected val onboardingViewModel: OnboardingViewModel by activityViewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): OnboardingFragmentSelectRoleBinding {
        return OnboardingFragmentSelectRoleBinding.inflate(inflater, container, false)
            .apply {
                // The resource text is parsed as HTML in compact mode so that markup inside the
                // string renders as styling; whether the banner is shown is decided later in
                // render.
                textViewSelectRoleHolidayBanner.text = HtmlCompat.fromHtml(
                    getString(R.string.onboarding_holiday2022_selectRoleBanner),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )

                parentRoleButton.setOnClickListener {
                    viewModel.dispatch(SelectRoleAction.ClickParentRole)
                }
                childRoleButton.setOnClickListener {
                    viewModel.dispatch(SelectRoleAction.ClickChildRole)
                }
            }
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, so coming back to this screen sends Start again; ShowNav follows so
        // the shared navigation reappears.
        viewModel.dispatch(SelectRoleAction.Start)
        onboardingViewModel.dispatch(OnboardingAction.ShowNav)
    }

    override fun render(viewState: SelectRoleState) {
        binding.textViewSelectRoleHolidayBanner.visibleWhen(viewState.holidayBanner2022Visible)

        // Only a cost above zero replaces the message. The initial state holds -1, and a cost of 0
        // also fails the test, so in both cases the text from the layout stays. For example, a
        // cost of 4.99 is formatted into the fee description string.
        if (viewState.corePlanCost > BigDecimal(0.0.toString())) {
            binding.textViewSelectRoleMessage.text = getString(
                R.string.onboarding_greenlight_fee_description,
                viewState.corePlanCost
            )
        }
    }

    override fun handleSideEffect(sideEffect: SelectRoleSideEffect) {
        // The when is exhaustive over the sealed side-effect type, so adding a subclass requires a
        // branch here.
        when (sideEffect) {
            is SelectRoleSideEffect.LaunchWRIA -> onboardingViewModel.dispatch(OnboardingAction.OpenWria)
            is SelectRoleSideEffect.OnNextRegisterStep -> onboardingViewModel.dispatch(
                OnboardingAction.NextStep(sideEffect.nextRegisterStep)
            )
            is SelectRoleSideEffect.NavigateToKidFirstRegFlow -> {
                // The age-confirmation screen is placed in the registration container under this
                // fragment's TAG.
                findOnboardingNavigationController().openFragment(
                    tag = TAG,
                    container = R.id.frameLayout_registration_container,
                ) {
                    KidFirstRegConfirmAgeFragment.newInstance()
                }
            }
        }
    }

    override fun handleError(error: Throwable) {
        // A null-phone error carries its own message; any other error is turned into a
        // user-friendly API message before it is shown.
        if (error is SelectRoleNullPhoneThrowable) {
            requestShowToast(ToastMessage.error(error.errorMessage))
        } else {
            requestShowToast(ToastMessage.error(error.getUserFriendlyApiError()))
        }
    }


    companion object {
        private const val TAG = "SelectRoleFragment"

        fun newInstance(): SelectRoleFragment {
            return SelectRoleFragment()
        }
    }
}
