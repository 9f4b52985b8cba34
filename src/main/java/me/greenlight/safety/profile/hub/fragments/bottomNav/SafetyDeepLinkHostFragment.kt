/*
 * Hosts the Safety tab. It places a SafetyHubFragment in its child fragment manager under the tag
 * "SafetyHubFragment" when first created, and rebuilds that hub from incoming links. route sends
 * links whose host is not "safety" to the external router. Safety links with an empty, dashboard
 * or feature_reminder path either reset the existing hub on tab reselection or rebuild it from
 * query parameters. Any other safety path is rewritten by SafetyDeepLinkInterceptor before going
 * to the external router.
 */
package me.greenlight.safety.profile.hub.fragments.bottomNav

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.arch.ext.addOrAttachFragment
import me.greenlight.safety.core.analytics.SafetyHubReferrer
import me.greenlight.safety.profile.R
import me.greenlight.safety.profile.databinding.SafetyDeepLinkHostFragmentBinding
import me.greenlight.safety.profile.hub.SafetyHubFragment
import me.greenlight.safety.profile.hub.interceptor.SafetyDeepLinkInterceptor

@AndroidEntryPoint
class SafetyDeepLinkHostFragment : Hilt_SafetyDeepLinkHostFragment() {

    @Inject
    lateinit var safetyDeepLinkInterceptor: SafetyDeepLinkInterceptor

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return SafetyDeepLinkHostFragmentBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on a fresh creation; after recreation the fragment manager restores the child hub
        // itself, so adding it here again would duplicate it.
        if (savedInstanceState == null) {
            navigateToSafetyHubFragment()
        }
    }

    private fun navigateToSafetyHubFragment(deepLink: Uri? = null) {
        // Non-numeric ids later become null through toIntOrNull.
        val deepLinkUserId = deepLink?.getQueryParameter(PARAM_USER_ID)
        // disabled wins over pending: for ?disabled=a&pending=b the features are "a".
        val deepLinkFeature = deepLink?.getQueryParameter(PARAM_DISABLED)
            ?: deepLink?.getQueryParameter(PARAM_PENDING)

        val deepLinkReferrer = deepLink?.getQueryParameter("referrer")

        // True whenever pending is non-blank, even if disabled supplied the features, so the
        // example above gives "a" with the pending flag set.
        val pendingFeatures = deepLink?.getQueryParameter(PARAM_PENDING)?.isNotBlank() ?: false

        val toastMessage = deepLink?.getQueryParameter(PARAM_TOAST_MESSAGE)
        val toastType = deepLink?.getQueryParameter(PARAM_TOAST_TYPE)

        // Only a link naming disabled or pending features carries a reactivation request
        val reactivationRequestBundle = deepLinkFeature?.takeIf { it.isNotBlank() }?.let {
            // When present, this bundle is assigned as the hub's arguments object.
            bundleOf(
                "reactivation-request-user-id" to deepLinkUserId,
                "reactivation-request-features" to deepLinkFeature,
                "reactivation-request-features-pending" to pendingFeatures,
                "ARG_INFO_TOAST_MESSAGE" to toastMessage,
                "ARG_TOAST_TYPE" to toastType
            )
        }

        // A link arriving after state is saved builds no hub, which avoids committing a
        // transaction at that point.
        if (!isStateSaved) {
            childFragmentManager.addOrAttachFragment("SafetyHubFragment", R.id.root) {
                SafetyHubFragment.newInstance(
                    userId = deepLinkUserId?.toIntOrNull(),
                    referrer = deepLinkReferrer?.let { SafetyHubReferrer.from(it) } ?: SafetyHubReferrer.DASHBOARD,
                    showBackButton = false,
                    toastMessage = toastMessage,
                    toastType = toastType
                ).apply {
                    reactivationRequestBundle?.let { this.arguments = it }
                }
            }
        }
    }


    override fun route(deepLink: Uri) {
        if (deepLink.host != AUTHORITY) {
            findExternalDeepLinkRouter().route(deepLink)
        } else if (deepLink.path.orEmpty() == "" || deepLink.path == PATH_DASHBOARD || deepLink.path == PATH_FEATURE_REMINDER) {
            if (deepLink.getQueryParameter("isTabReselection") == "true") {
                // Reset the Safety Tab
                val fragment = childFragmentManager.findFragmentByTag("SafetyHubFragment") as? SafetyHubFragment
                fragment?.reset()
            } else {
                navigateToSafetyHubFragment(deepLink)
            }
        } else {
            findExternalDeepLinkRouter().route(safetyDeepLinkInterceptor.intercept(deepLink))
        }
    }

    companion object {
        private const val AUTHORITY = "safety"
        private const val PATH_DASHBOARD = "/dashboard"
        private const val PATH_FEATURE_REMINDER = "/feature_reminder"
        private const val PARAM_USER_ID = "user_id"
        private const val PARAM_DISABLED = "disabled"
        private const val PARAM_PENDING = "pending"
        private const val PARAM_TOAST_MESSAGE = "message"
        private const val PARAM_TOAST_TYPE = "toastType"
        internal fun newInstance() = SafetyDeepLinkHostFragment()
    }
}
