/*
 * Runs the login flow inside onboarding: a login host child fills the root container, while a
 * password fragment with no view waits to finish sign-in. Child fragments talk to it through
 * fragment results. Authentication passes the parcelled user to the password fragment. A support
 * request dials the support number or falls back to help. A sign-up request moves onboarding to
 * the phone-number step. Back presses pop the child back stack first, and the nav bar is shown
 * only while a web view child is at the root.
 */
package me.greenlight.onboarding

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.app.refresh.webview.GreenlightWebViewFragment
import me.greenlight.app.refresh.webview.WebViewFeatureToggle
import me.greenlight.common.utils.GLLog
import me.greenlight.login.LoginHostFragment
import me.greenlight.onboarding.password.PasswordFragment
import me.greenlight.onboarding.signin.model.SignInMethodType
import me.greenlight.onboarding.yourphonenumber.YourPhoneNumberFragment
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.platform.refresh.util.ZendeskHelper
import javax.inject.Inject

@AndroidEntryPoint
class LoginV2IntegrationFragment : Hilt_LoginV2IntegrationFragment() {

    /**
     * Scoped to the activity, so the nav show and hide actions reach the shared onboarding view
     * model rather than a copy owned by this fragment.
     */
    private val onboardingViewModel by viewModels<OnboardingViewModel>(ownerProducer = { requireActivity() })

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    @Inject
    lateinit var identityProvider: IdentityProvider

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Tied to this fragment's lifecycle through addCallback, so it intercepts back only while
        // this fragment is started.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                childFragmentManager.popBackStack()
                // With no child entries left, the callback disables itself before re-dispatching,
                // so the press goes to the next callback or the activity instead of coming back
                // here.
                if (childFragmentManager.backStackEntryCount == 0) {
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fires after each child back stack change, such as pushing or popping the help web view,
        // so the nav matches the new root child.
        childFragmentManager.addOnBackStackChangedListener {
            if (childFragmentManager.findFragmentById(R.id.root) is GreenlightWebViewFragment) {
                onboardingViewModel.dispatch(OnboardingAction.ShowNav)
            } else {
                onboardingViewModel.dispatch(OnboardingAction.HideNav)
            }
        }
        super.onCreate(savedInstanceState)
        // Only on first creation; after recreation the fragment manager restores the children
        // itself, and adding them again would duplicate them.
        if (savedInstanceState == null) {
            // A pending login link (e.g. the emailed reset link) is handed to the login host and taken off the
            // activity, so the host's nav controller doesn't also handle it from the activity's intent.
            val loginLink = requireActivity().intent?.data?.takeIf { it.authority == LoginHostFragment.AUTHORITY }
            if (loginLink != null) requireActivity().intent = null
            // The password fragment is added without a view and finishes sign-in once login reports a user.
            childFragmentManager
                .beginTransaction()
                .add(
                    PasswordFragment.newInstance(
                        signInIdentifier = "v2_login_integration_fake_identifier",
                        signInMethodType = SignInMethodType.PHONE_NUMBER,
                        headless = true
                    ),
                    PASSWORD_FRAGMENT_TAG
                )
                .replace(R.id.root, LoginHostFragment.newInstance(loginLink))
                .commit()
        }

        // Listeners are registered on every onCreate, restores included, because they are bound to
        // this fragment's lifecycle. A result without a user throws IllegalStateException from
        // checkNotNull.
        childFragmentManager.setFragmentResultListener("login:authenticated", this) { _, bundle ->
            val user = checkNotNull(bundle.getParcelable<User>("login:user"))

            (childFragmentManager.findFragmentByTag("password_fragment") as PasswordFragment)
                .onV2Authenticated(user)
        }

        childFragmentManager.setFragmentResultListener("login:contact_support", this) { requestKey, _ ->
            childFragmentManager.clearFragmentResult(requestKey)
            openCustomerSupport()
        }

        childFragmentManager.setFragmentResultListener("login:open_sign_up", this) { requestKey, _ ->
            childFragmentManager.clearFragmentResult(requestKey)
            // The phone-number step opens in the registration container through the onboarding
            // navigation controller, under this fragment's tag.
            findOnboardingNavigationController().openFragment(
                tag = TAG,
                container = R.id.frameLayout_registration_container,
                f = { YourPhoneNumberFragment.newInstance() }
            )
        }
    }

    /**
     * The back stack listener does not fire on resume, so the nav is set here from the root child
     * every time this fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        if (childFragmentManager.findFragmentById(R.id.root) is GreenlightWebViewFragment) {
            onboardingViewModel.dispatch(OnboardingAction.ShowNav)
        } else {
            onboardingViewModel.dispatch(OnboardingAction.HideNav)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.onboarding_fragment_login_v2_integration, container, false)

    /**
     * Dials only when the device reports telephony. Both a missing telephony feature and a missing
     * dialer activity fall through to openHelp.
     */
    private fun openCustomerSupport() {
        with(requireContext()) {
            if (packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                try {
                    val intent = Intent(Intent.ACTION_DIAL).apply {
                        data = "tel:${getString(R.string.support_phone_number)}".toUri()
                    }
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    GLLog.e("WithdrawNavigationDelegate", "Cannot open phone dialer: ${e.message}")
                    openHelp()
                }
            } else {
                openHelp()
            }
        }
    }

    /**
     * When the embedded web view toggle is on, the help page replaces the login host with a back
     * stack entry, so back returns to login and the listener shows the nav. Otherwise an external
     * viewer is tried. If none exists, the help center opens with the identity's name, and the
     * email is passed for a parent or child and null for anything else.
     */
    private fun openHelp() {
        val useWebView = featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled
        if (useWebView) {
            childFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.navigation_enter_from_left,
                    R.anim.exit_to_right,
                )
                .replace(R.id.root, GreenlightWebViewFragment.newInstance("https://help.kidbank.example/"))
                .addToBackStack(null)
                .commit()
        } else {
            val intent = Intent(Intent.ACTION_VIEW, "https://help.kidbank.example/".toUri())
            try {
                requireContext().startActivity(intent)
            } catch (helpCenterException: ActivityNotFoundException) {
                val identity = identityProvider.provideIdentity()
                ZendeskHelper.showHelpCenterActivity(
                    requireContext(),
                    identity.firstName,
                    identity.lastName,
                    when (identity) {
                        is ActiveParent -> identity.email
                        is ActiveChild -> identity.email
                        else -> null
                    }
                )
            }
        }
    }

    companion object {
        private const val TAG = "LoginV2IntegrationFragment"
        /**
         * The authentication listener looks up the password fragment by this same tag value.
         */
        private const val PASSWORD_FRAGMENT_TAG = "password_fragment"
    }
}
