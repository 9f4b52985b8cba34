/*
 * Shows the safety-features setup step of onboarding. The fragment inflates its binding, sends a
 * screen-view action to its view model on every resume, and fills two text views once the view
 * exists. A boolean argument decides whether the privacy text is shown. newInstance writes that
 * argument and requiredArgument reads it back under the same key. When the text is shown, a
 * feature toggle picks between in-app web view links and a string resource made clickable with
 * LinkMovementMethod. The description string depends on the driving-reports toggle and on the
 * current identity's role and phone number. render, handleError and handleSideEffect do nothing
 * here.
 */
package me.greenlight.safety.unifiedactivation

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
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.identity.Role
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.navigation.requiredArgument
import me.greenlight.safety.LegacySafetyFragment
import me.greenlight.safety.R
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.core.toggle.SafetyFeatureToggle
import me.greenlight.safety.databinding.SafetyFragmentSetupSafetyFeaturesBinding
import me.greenlight.safety.onboarding.SafetyOnboardingStep
import me.greenlight.safety.onboarding.SafetyOnboardingStepViewModel
import me.greenlight.safety.onboarding.SafetyStepOnboardingAction
import me.greenlight.safety.onboarding.SafetyStepOnboardingViewState

@AndroidEntryPoint
class SetUpSafetyFeaturesFragment :
    Hilt_SetUpSafetyFeaturesFragment<SafetyFragmentSetupSafetyFeaturesBinding, SafetyStepOnboardingAction, SafetyStepOnboardingViewState, Any>(),
    LegacySafetyFragment {

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    @Inject
    lateinit var identityProvider: IdentityProvider

    @Inject
    lateinit var safetyFeatureToggle: SafetyFeatureToggle

    /**
     * Read under ARG_SHOW_PRIVACY_POLICY, the same key newInstance writes with putBoolean, so any
     * other way of building this fragment has to set that key too.
     */
    private val showPrivacyPolicy: Boolean by requiredArgument(ARG_SHOW_PRIVACY_POLICY)

    override val viewModel: SafetyOnboardingStepViewModel by viewModels()

    override fun onResume() {
        super.onResume()

        // Placed in onResume, not onViewCreated, so the action is sent each time the fragment
        // resumes rather than once per view.
        viewModel.dispatch(SafetyStepOnboardingAction.ViewScreen)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SafetyFragmentSetupSafetyFeaturesBinding {
        // Passing false means the root is not attached to the container here.
        return SafetyFragmentSetupSafetyFeaturesBinding.inflate(inflater, container, false)
    }

    override fun render(viewState: SafetyStepOnboardingViewState) { }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            if (showPrivacyPolicy) {
                textViewPrivacyPolicy.visibility = View.VISIBLE
                // With the toggle on, each link phrase gets its own click target that opens a page
                // in an in-app web view. With it off, the whole text comes from one resource, and
                // LinkMovementMethod lets any links in that resource be followed.
                if (featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled) {
                    makePrivacyPolicyLinks(this)
                } else {
                    binding.textViewPrivacyPolicy.apply {
                        setText(R.string.safety_feature_activation_privacy_policy_uap)
                        movementMethod = LinkMovementMethod.getInstance()
                    }
                }
            } else {
                // GONE hides the view and also frees its space in the layout.
                textViewPrivacyPolicy.visibility = View.GONE
            }
        }

        bindTextDescription()
    }

    override fun handleError(error: Throwable) { }

    override fun handleSideEffect(sideEffect: Any) { }

    private fun bindTextDescription() {
        val identity = identityProvider.provideIdentity()

        with(safetyFeatureToggle) {
            binding.textViewDescription.setText(
                when {
                    // This branch must come before the plain driving-reports branch, which would
                    // also match a child. Example: toggle on, role CHILD and an empty phone number
                    // give the no-phone child subtitle. Toggle on with any other role gives the
                    // _with_dr subtitle. Toggle off gives the base subtitle whatever the role.
                    isDrivingReportsEnabled() && identity.role == Role.CHILD -> {
                        // Only an empty string counts as no phone; a blank string of spaces takes
                        // the first branch.
                        if (identity.phoneNumber.isNotEmpty()){
                            R.string.safety_setup_safety_features_subtitle_for_child
                        } else {
                            R.string.safety_setup_safety_features_subtitle_for_child_no_phone
                        }
                    }

                    isDrivingReportsEnabled() -> {
                        R.string.safety_setup_safety_features_subtitle_with_dr
                    }
                    else -> {
                        R.string.safety_setup_safety_features_subtitle
                    }
                }
            )
        }
    }

    /**
     * Each listener opens a fixed page in a new web view fragment through the legacy navigation
     * controller. This path never calls setText, so the link phrases are applied to whatever text
     * the view already holds from its layout.
     */
    private fun makePrivacyPolicyLinks(binding: SafetyFragmentSetupSafetyFeaturesBinding) {
        val linkTextColor = R.color.text_link
        val listener1 = View.OnClickListener {
            findLegacyNavigationController().openFragment {
                GreenlightWebViewFragment.newInstance("https://www.card-site.example/privacy/")
            }
        }
        val listener2 = View.OnClickListener {
            findLegacyNavigationController().openFragment {
                GreenlightWebViewFragment.newInstance("https://company-site.example/terms-of-service")
            }
        }
        val listener3 = View.OnClickListener {
            findLegacyNavigationController().openFragment {
                GreenlightWebViewFragment.newInstance("https://company-site.example/invest-account-safety-features-other-products-and-services")
            }
        }
        binding.textViewPrivacyPolicy.makeLinks(
            Triple(PRIVACY_POLICY, linkTextColor, listener1),
            Triple(TERMS_OF_SERVICE, linkTextColor, listener2),
            Triple(SAFETY_FEATURE_TERMS_AND_CONDITIONS, linkTextColor, listener3)
        )
    }

    companion object {
        /**
         * Link phrases are hard-coded literals, not string resources.
         */
        private const val PRIVACY_POLICY = "Privacy Policy"
        private const val TERMS_OF_SERVICE = "Terms of Service"
        private const val SAFETY_FEATURE_TERMS_AND_CONDITIONS = "Safety Feature Terms & Conditions"
        /**
         * The one argument key shared by newInstance and the showPrivacyPolicy delegate.
         */
        private const val ARG_SHOW_PRIVACY_POLICY = "ARG_SHOW_PRIVACY_POLICY"

        fun newInstance(
            dashboardType: DashboardType,
            showPrivacyPolicy: Boolean,
            step: SafetyOnboardingStep
        ): SetUpSafetyFeaturesFragment {
            val fragment = SetUpSafetyFeaturesFragment()
            val args = Bundle()
            // The step and dashboard type are stored under literal keys that this class never
            // reads itself.
            args.putSerializable("ARG_ONBOARDING_STEP", step)
            args.putSerializable("dashboard_type", dashboardType)
            args.putBoolean(ARG_SHOW_PRIVACY_POLICY, showPrivacyPolicy)
            fragment.arguments = args
            return fragment
        }
    }
}
