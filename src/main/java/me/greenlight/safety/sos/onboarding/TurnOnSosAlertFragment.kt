/*
 * Shows the onboarding step for turning on SOS alerts, where the only interactive part is the text
 * of legal links. Each time the screen resumes it sends ViewScreen to the step view model, and
 * onViewCreated sets up the link text once the binding exists. A feature toggle chooses how links
 * behave: tapped phrases push an in-app web view fragment, or the text comes from a string
 * resource handled by LinkMovementMethod. Rendering, side effects and errors are ignored, and
 * newInstance packs the step and dashboard type into the arguments.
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
import me.greenlight.safety.databinding.SafetyFragmentTurnOnSosAlertBinding
import me.greenlight.safety.onboarding.SafetyOnboardingStep
import me.greenlight.safety.onboarding.SafetyOnboardingStepViewModel
import me.greenlight.safety.onboarding.SafetyStepOnboardingAction
import me.greenlight.safety.onboarding.SafetyStepOnboardingViewState

@AndroidEntryPoint
internal class TurnOnSosAlertFragment :
    Hilt_TurnOnSosAlertFragment<SafetyFragmentTurnOnSosAlertBinding, SafetyStepOnboardingAction, SafetyStepOnboardingViewState, Any>(),
    LegacySafetyFragment {
    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    /**
     * The view model is scoped to this fragment and is created lazily the first time it is
     * accessed.
     */
    override val viewModel: SafetyOnboardingStepViewModel by viewModels()

    override fun onResume() {
        super.onResume()

        // This runs in onResume rather than once, so coming back from a pushed web view fragment
        // sends ViewScreen again.
        viewModel.dispatch(SafetyStepOnboardingAction.ViewScreen)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): SafetyFragmentTurnOnSosAlertBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return SafetyFragmentTurnOnSosAlertBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // With the embedded web view enabled, each link opens in-app instead of the browser
            if (featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled) {
                // Each Triple pairs a phrase from the companion object with the link colour and
                // the listener to run when that phrase is tapped.
                textViewPrivacyPolicy.makeLinks(
                    Triple(PRIVACY_POLICY, R.color.text_link, View.OnClickListener {
                        // The lambda builds a new web view fragment only when navigation runs, so
                        // each tap gets a fresh instance.
                        findLegacyNavigationController().openFragment {
                            GreenlightWebViewFragment.newInstance("https://www.familycard.example/privacy/")
                        }
                    }),
                    Triple(TERMS_OF_SERVICE, R.color.text_link, View.OnClickListener {
                        findLegacyNavigationController().openFragment {
                            GreenlightWebViewFragment.newInstance("https://family.example/terms-of-service")
                        }
                    }),
                    Triple(SAFETY_FEATURE_TERMS_AND_CONDITIONS, R.color.text_link, View.OnClickListener {
                        findLegacyNavigationController().openFragment {
                            GreenlightWebViewFragment.newInstance(
                                "https://family.example/invest-account-safety-features-other-products-and-services",
                            )
                        }
                    }),
                )
            } else {
                // In this branch the links come from the string resource itself, not from the
                // phrase constants.
                textViewPrivacyPolicy.setText(R.string.safety_feature_activation_privacy_policy)
                // Without this movement method, links in a TextView are shown but do not respond
                // to taps.
                textViewPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * Errors are dropped, so a failed action leaves the screen unchanged and shows nothing to the
     * user.
     */
    override fun handleError(error: Throwable) = Unit

    override fun handleSideEffect(sideEffect: Any) {
    }

    override fun render(viewState: SafetyStepOnboardingViewState) {
    }

    companion object {
        /**
         * These texts are passed to makeLinks only when the toggle is on, so they must be changed
         * together with the wording they refer to.
         */
        private const val PRIVACY_POLICY = "Privacy Policy"
        private const val TERMS_OF_SERVICE = "Terms of Service"
        private const val SAFETY_FEATURE_TERMS_AND_CONDITIONS = "Safety Feature Terms & Conditions"

        fun newInstance(dashboardType: DashboardType): TurnOnSosAlertFragment =
            TurnOnSosAlertFragment().apply {
                arguments =
                    Bundle().apply {
                        // The step and dashboard type are stored under fixed keys, so code that
                        // reads these arguments must use the same key strings.
                        putSerializable("ARG_ONBOARDING_STEP", SafetyOnboardingStep.TURN_ON_SOS_ALERT)
                        putSerializable("dashboard_type", dashboardType)
                    }
            }
    }
}
