/*
 * Base screen for finishing registration, paired with a subclass-chosen view binding. When the
 * view is created, it records that the confirmation screen was seen and logs a
 * "view-order-complete" event. After setup, it shows a success toast through the activity-scoped
 * onboarding view model if a funding message was passed. On each start, it sends Ready with the
 * plan cost to its own view model and hides the onboarding navigation. Both values come lazily
 * from arguments keyed by RegistrationCompleteBundleFactory's constants.
 */
package me.greenlight.onboarding.registrationcomplete.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.OnboardingSegmentEvents
import me.greenlight.onboarding.OnboardingViewModel
import me.greenlight.onboarding.registrationcomplete.RegistrationCompleteAction
import me.greenlight.onboarding.registrationcomplete.RegistrationCompleteSideEffect
import me.greenlight.onboarding.registrationcomplete.RegistrationCompleteState
import me.greenlight.onboarding.registrationcomplete.RegistrationCompleteViewModel
import me.greenlight.onboarding.registrationcomplete.base.RegistrationCompleteBundleFactory.Companion.ARG_PLAN_COST
import me.greenlight.onboarding.registrationcomplete.base.RegistrationCompleteBundleFactory.Companion.ARG_VERIFIED_FUNDING_MESSAGE
import me.greenlight.platform.arch.MVIFragment
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.ToastMessage

abstract class RegistrationCompleteBaseFragment<VB : ViewBinding> : MVIFragment<VB, RegistrationCompleteAction, RegistrationCompleteState, RegistrationCompleteSideEffect>(), OnBackPressListener {

    companion object {
        const val FADE_IN_DURATION = 1200L
    }

    override val viewModel: RegistrationCompleteViewModel by viewModels()

    /**
     * Scoped to the host activity, so toast and nav actions reach the onboarding flow beyond this
     * fragment.
     */
    protected val onboardingViewModel: OnboardingViewModel by activityViewModels()

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var analytics: Analytics

    /**
     * Read once on first access, in onStart. It is null when there are no arguments or the key was
     * absent or stored as null.
     */
    private val planCost: String? by lazy {
        arguments?.getString(ARG_PLAN_COST, null)
    }

    private val verifiedFundingMessage: String? by lazy {
        arguments?.getString(ARG_VERIFIED_FUNDING_MESSAGE, null)
    }

    override fun handleError(error: Throwable) {
        // no-op
    }

    /**
     * Returns false whether the press comes from the toolbar or elsewhere.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This flag and the event run on every view creation, including returns from the back
        // stack, before super inflates the layout.
        settings.hasSeenRegistrationConfirmationScreen(true)
        analytics.logEvent(
            "view-order-complete",
            mapOf(
                OnboardingSegmentEvents.IS_REG,
                OnboardingSegmentEvents.UTM_SOURCE
            )
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toast appears only when the message is non-null, and again on each view recreation,
        // since arguments survive it.
        verifiedFundingMessage?.let {
            onboardingViewModel.dispatch(OnboardingAction.ShowToast(toastMessage = ToastMessage.success(it)))
        }
    }

    override fun onStart() {
        super.onStart()

        // onStart can run many times, so Ready may be sent repeatedly, with a null cost if none
        // was given.
        viewModel.dispatch(RegistrationCompleteAction.Ready(planCost))

        onboardingViewModel.dispatch(OnboardingAction.HideNav)
    }
}
