/*
 * Onboarding screen for the crash-detection activation step. It is created through newInstance,
 * which stores the step and dashboard type in the arguments. Every resume reports a screen view to
 * the shared onboarding step view model. When the view is created, a feature toggle decides how
 * the legal text works: either three phrases open documents in an in-app web view, or links in a
 * string resource are made clickable. The render, side-effect and error hooks are empty, so
 * view-model output never changes this screen.
 */
package me.greenlight.safety.sos.onboarding

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.view.makeLinks
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.app.refresh.webview.GreenlightWebViewFragment
import me.greenlight.app.refresh.webview.WebViewFeatureToggle
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.safety.LegacySafetyFragment
import me.greenlight.safety.R
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.databinding.SafetyFragmentActivateCdBinding
import me.greenlight.safety.onboarding.SafetyOnboardingStep
import me.greenlight.safety.onboarding.SafetyOnboardingStepViewModel
import me.greenlight.safety.onboarding.SafetyStepOnboardingAction
import me.greenlight.safety.onboarding.SafetyStepOnboardingViewState

/**
 * Supplies the binding, action and view-state types to the base class; the side-effect type is Any
 * because no side effects are handled.
 */
@AndroidEntryPoint
class ActivateCrashDetectionFragment :
    Hilt_ActivateCrashDetectionFragment<SafetyFragmentActivateCdBinding, SafetyStepOnboardingAction, SafetyStepOnboardingViewState, Any>(),
    LegacySafetyFragment {

    /**
     * Set by Hilt field injection before onViewCreated reads it; reading it earlier throws because
     * it is lateinit.
     */
    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    /**
     * Scoped to this fragment and created lazily on first access, here the dispatch in onResume.
     */
    override val viewModel by viewModels<SafetyOnboardingStepViewModel>()

    /**
     * Each phrase below is passed to makeLinks together with a link color and a click listener.
     */
    companion object {
        private const val PRIVACY_POLICY = "Privacy Policy"
        private const val TERMS_OF_SERVICE = "Terms of Service"
        private const val SAFETY_FEATURE_TERMS_AND_CONDITIONS = "Safety Feature Terms & Conditions"

        // The argument keys are plain string literals, so any code reading them must use exactly
        // these keys; the step is always ACTIVATE_CRASH_DETECTION.
        fun newInstance(dashboardType: DashboardType): ActivateCrashDetectionFragment {
            return ActivateCrashDetectionFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(
                        "ARG_ONBOARDING_STEP",
                        SafetyOnboardingStep.ACTIVATE_CRASH_DETECTION
                    )
                    putSerializable("dashboard_type", dashboardType)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from an opened document sends ViewScreen again.
        viewModel.dispatch(SafetyStepOnboardingAction.ViewScreen)
    }

    /**
     * Passes false because the fragment framework attaches the returned view itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SafetyFragmentActivateCdBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Legal documents open in the embedded web view when the toggle is on
            if (featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled) {
                // The explicit this@ActivateCrashDetectionFragment is needed because inside
                // with(binding) a bare this means the binding; each listener pushes a web view
                // fragment through the legacy navigation controller.
                textViewPrivacyPolicy.makeLinks(
                    Triple(PRIVACY_POLICY, R.color.text_link, View.OnClickListener {
                        this@ActivateCrashDetectionFragment.findLegacyNavigationController()
                            .openFragment { GreenlightWebViewFragment.newInstance("https://www.payments.example/privacy/") }

                    }),
                    Triple(TERMS_OF_SERVICE, R.color.text_link, View.OnClickListener {
                        this@ActivateCrashDetectionFragment.findLegacyNavigationController()
                            .openFragment { GreenlightWebViewFragment.newInstance("https://company.example/terms-of-service") }
                    }),
                    Triple(SAFETY_FEATURE_TERMS_AND_CONDITIONS, R.color.text_link, View.OnClickListener {
                        this@ActivateCrashDetectionFragment.findLegacyNavigationController()
                            .openFragment {
                                GreenlightWebViewFragment.newInstance(
                                    "https://company.example/invest-account-safety-features-other-products-and-services"
                                )
                            }
                    })
                )
            } else {
                // In this branch the clickable targets come only from the links inside the string
                // resource, and LinkMovementMethod is what lets taps on them open.
                textViewPrivacyPolicy.setText(R.string.safety_feature_activation_privacy_policy)
                textViewPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
            }

        }
    }

    /**
     * Left empty, so view-state changes leave the layout as built in onViewCreated.
     */
    override fun render(viewState: SafetyStepOnboardingViewState) {
    }

    override fun handleSideEffect(sideEffect: Any) {
    }

    /**
     * Errors are dropped here without showing anything to the user.
     */
    override fun handleError(error: Throwable) {
    }
}
