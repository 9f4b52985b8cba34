/*
 * Shows a two-second welcome screen on first app open, with a progress bar that fills as a
 * countdown runs, then asks the view model to move on. Each time the fragment starts, it restarts
 * the countdown, hands the launch arguments to the activity-scoped view model as experimentation
 * data, and hides the onboarding navigation. Stopping the fragment cancels the countdown. When the
 * view model answers with a navigate-to-next-screen side effect, the injected navigator routes
 * using the onboarding navigation controller and both view models. Instances come from the
 * companion factory, which packs onboarding state into the argument bundle that the lazy
 * properties read back.
 */
package me.greenlight.onboarding.firstappopen

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.onboarding.FirstAppOpenNavigator
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.OnboardingState
import me.greenlight.onboarding.OnboardingViewModel
import me.greenlight.onboarding.databinding.OnboardingFragmentFirstAppOpenBinding
import me.greenlight.onboarding.findOnboardingNavigationController
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.funding.PendingVerificationInfo
import me.greenlight.platform.core.data.optimizely.firstappopen.FirstAppOpenPayload
import me.greenlight.platform.core.data.user.Role

@AndroidEntryPoint
class FirstAppOpenWelcomeFragment : Hilt_FirstAppOpenWelcomeFragment<OnboardingFragmentFirstAppOpenBinding, FirstAppOpenAction, FirstAppOpenViewState, FirstAppOpenSideEffect>(), OnBackPressListener {

    @Inject
    lateinit var firstAppOpenNavigator: FirstAppOpenNavigator

    /**
     * Arguments are read lazily on first use, after the factory has set them; requireArguments
     * throws if the fragment was created without a bundle.
     */
    private val argPlanType: FamilyPlanType by lazy { requireArguments().getSerializable(ARG_PLAN_TYPE) as FamilyPlanType }
    private val argFaoPayload: FirstAppOpenPayload by lazy {
        requireArguments().getSerializable(ARG_FAO_PAYLOAD) as FirstAppOpenPayload
    }
    private val argHasAFundingSource: Boolean by lazy {
        requireArguments().getBoolean(ARG_HAS_A_FUNDING_SOURCE)
    }
    /**
     * Null when the bundle holds no parcelable under this key, as when the factory was given null.
     */
    private val argPendingVerificationInfoType: PendingVerificationInfo? by lazy {
        requireArguments().getParcelable(ARG_PENDING_VERIFICATION_INFO)
    }
    private val argUserRole: Role? by lazy {
        requireArguments().getSerializable(ARG_USER_ROLE) as Role?
    }

    /**
     * Both view models are scoped to the host activity, so their state is shared with the other
     * onboarding screens and outlives this fragment.
     */
    override val viewModel: FirstAppOpenViewModel by activityViewModels()
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()
    /**
     * Counts down over TIMER_DURATION_IN_MILLIS and ticks every TIMER_TICK_RATE_IN_MILLIS.
     */
    private val timer = object : CountDownTimer(TIMER_DURATION_IN_MILLIS, TIMER_TICK_RATE_IN_MILLIS) {
        override fun onTick(millisUntilFinished: Long) {
            // Converts the remaining time to a percentage and inverts it so the bar grows: with
            // 1500 ms left, percentage is 75 and progress is set to 25.
            val percentage = (millisUntilFinished.toFloat() / TIMER_DURATION_IN_MILLIS.toFloat()) * MAX_PERCENT
            binding.progressBarWelcomeLoadingIndicator.progress = MAX_PERCENT - percentage.toInt()
        }

        override fun onFinish() {
            // The last tick can stop short of the end, so the bar is set to full before navigation
            // is requested.
            binding.progressBarWelcomeLoadingIndicator.progress = MAX_PERCENT
            viewModel.dispatch(FirstAppOpenAction.Navigate)
        }
    }

    override fun onStart() {
        super.onStart()
        // Because the countdown starts here, it begins again from zero each time the screen
        // becomes visible.
        timer.start()
        viewModel.dispatch(FirstAppOpenAction.SetExperimentationData(argPlanType, argFaoPayload,
            argHasAFundingSource, argPendingVerificationInfoType, argUserRole))
        onboardingViewModel.dispatch(OnboardingAction.HideNav)
    }

    override fun onStop() {
        super.onStop()
        // Cancelling keeps onFinish from touching the binding or requesting navigation while the
        // fragment is not visible.
        timer.cancel()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OnboardingFragmentFirstAppOpenBinding = OnboardingFragmentFirstAppOpenBinding.inflate(inflater, container, false)

    override fun handleSideEffect(sideEffect: FirstAppOpenSideEffect) {
        // Only the next-screen effect is acted on; any other side effect is ignored.
        when (sideEffect) {
            is FirstAppOpenSideEffect.NavigateToNextScreen -> firstAppOpenNavigator.navigate(
                findOnboardingNavigationController(), viewModel, onboardingViewModel, sideEffect)
            else -> Unit
        }
    }

    override fun handleError(error: Throwable) {
    }

    override fun render(viewState: FirstAppOpenViewState) {
    }

    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        // Returning false blocks back navigation from both the system button and the toolbar, so
        // the screen is left only when the timer finishes.
        return false
    }

    companion object {
        private const val ARG_PLAN_TYPE = "PLAN_TYPE"
        private const val ARG_FAO_PAYLOAD = "FAO_PAYLOAD"
        private const val ARG_HAS_A_FUNDING_SOURCE = "HAS_A_FUNDING_SOURCE"
        private const val ARG_PENDING_VERIFICATION_INFO = "PENDING_VERIFICATION_INFO"
        private const val ARG_EXPERIMENT_KEY = "EXPERIMENT_KEY"
        private const val ARG_USER_ROLE = "USER_ROLE"
        private const val TIMER_DURATION_IN_MILLIS = 2000L
        private const val TIMER_TICK_RATE_IN_MILLIS = 10L
        private const val MAX_PERCENT = 100

        /**
         * Public entry point; a null role in the state falls back to PARENT.
         */
        fun newInstance(state: OnboardingState.NavigateToFirstOpenExperience) = newInstance(
            state.planType,
            state.faoPayload,
            state.hasAFundingSource,
            state.pendingVerificationInfo,
            state.experimentVariation,
            state.role ?: Role.PARENT
        )

        /**
         * Packs each value into the argument bundle under its key, so the values survive fragment
         * recreation and are read back by the lazy properties.
         */
        private fun newInstance(planType: FamilyPlanType, faoPayload: FirstAppOpenPayload, hasAFundingSource: Boolean,
            pendingVerificationInfo: PendingVerificationInfo?, experimentVariationKey: String?,
            role: Role = Role.PARENT): FirstAppOpenWelcomeFragment {
            return FirstAppOpenWelcomeFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PLAN_TYPE, planType)
                    putSerializable(ARG_FAO_PAYLOAD, faoPayload)
                    putBoolean(ARG_HAS_A_FUNDING_SOURCE, hasAFundingSource)
                    putParcelable(ARG_PENDING_VERIFICATION_INFO, pendingVerificationInfo)
                    putString(ARG_EXPERIMENT_KEY, experimentVariationKey)
                    putSerializable(ARG_USER_ROLE, role)
                }
            }
        }
    }

}
