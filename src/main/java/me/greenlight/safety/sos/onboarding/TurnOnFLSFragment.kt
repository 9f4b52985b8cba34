/*
 * Shows the onboarding step that asks the user to turn on a safety feature, and turns the privacy
 * text into tappable links. Each resume dispatches ViewScreen to the shared onboarding view model.
 * When the view is created, a feature toggle picks one of two link setups: separate phrases that
 * open pages in an in-app web view, or a string resource whose own links are made tappable. The
 * error, side-effect and render callbacks do nothing, so the screen never changes with view state.
 * newInstance puts the step and the dashboard type into the fragment arguments.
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
import me.greenlight.safety.databinding.SafetyFragmentTurnOnFlsBinding
import me.greenlight.safety.onboarding.SafetyOnboardingStep
import me.greenlight.safety.onboarding.SafetyOnboardingStepViewModel
import me.greenlight.safety.onboarding.SafetyStepOnboardingAction
import me.greenlight.safety.onboarding.SafetyStepOnboardingViewState

@AndroidEntryPoint
class TurnOnFLSFragment :
    Hilt_TurnOnFLSFragment<SafetyFragmentTurnOnFlsBinding, SafetyStepOnboardingAction, SafetyStepOnboardingViewState, Any>(),
    LegacySafetyFragment {

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    /**
     * Scoped to this fragment, so it is created lazily on first access and kept across
     * configuration changes.
     */
    override val viewModel: SafetyOnboardingStepViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first display, so the action can be sent more than
        // once per fragment.
        viewModel.dispatch(SafetyStepOnboardingAction.ViewScreen)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SafetyFragmentTurnOnFlsBinding {
        // Passes false because the fragment framework attaches the returned view to the container
        // itself.
        return SafetyFragmentTurnOnFlsBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Read once each time the view is created, so a toggle change shows only when the view
            // is built again.
            if (featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled) {
                // The link colour is handed over as a colour resource id
                val linkColor = R.color.text_link
                // Each Triple pairs a phrase constant with the colour and a listener that opens
                // the matching page in an in-app web view through the legacy navigation
                // controller.
                textViewPrivacyPolicy.makeLinks(
                    Triple(PRIVACY_POLICY, linkColor, View.OnClickListener {
                        findLegacyNavigationController().openFragment {
                            GreenlightWebViewFragment.newInstance("https://www.cardsite.example/privacy/")
                        }
                    }),
                    Triple(TERMS_OF_SERVICE, linkColor, View.OnClickListener {
                        findLegacyNavigationController().openFragment {
                            GreenlightWebViewFragment.newInstance("https://company.example/terms-of-service")
                        }
                    }),
                    Triple(SAFETY_FEATURE_TERMS_AND_CONDITIONS, linkColor, View.OnClickListener {
                        findLegacyNavigationController().openFragment {
                            GreenlightWebViewFragment.newInstance("https://company.example/invest-account-safety-features-other-products-and-services")
                        }
                    })
                )
            } else {
                // Fallback path where the links come from the string resource; LinkMovementMethod
                // is what lets those link spans respond to taps.
                textViewPrivacyPolicy.setText(R.string.safety_feature_activation_privacy_policy)
                textViewPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * Left empty, so errors reaching this fragment are not shown to the user.
     */
    override fun handleError(error: Throwable) {
    }

    override fun handleSideEffect(sideEffect: Any) {
    }

    override fun render(viewState: SafetyStepOnboardingViewState) {
    }

    companion object {
        /**
         * Phrases passed to makeLinks as the text to turn into links.
         */
        private const val PRIVACY_POLICY = "Privacy Policy"
        private const val TERMS_OF_SERVICE = "Terms of Service"
        private const val SAFETY_FEATURE_TERMS_AND_CONDITIONS = "Safety Feature Terms & Conditions"

        fun newInstance(dashboardType: DashboardType): TurnOnFLSFragment {
            return TurnOnFLSFragment().apply {
                arguments = Bundle().apply {
                    // Both values are stored as Serializable, so they come back from the arguments
                    // when the fragment is recreated.
                    putSerializable("ARG_ONBOARDING_STEP", SafetyOnboardingStep.TURN_ON_FLS)
                    putSerializable("dashboard_type", dashboardType)
                }
            }
        }
    }
}
