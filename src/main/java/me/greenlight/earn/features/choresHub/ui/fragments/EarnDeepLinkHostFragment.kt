/*
 * Hosts the chores hub inside a deep link container. It injects its dependencies, inflates a
 * layout whose root view holds the ChoresHubFragment, and adds that fragment on first creation.
 * Later earn deep links can add it again with a toast message and an active child, taking the
 * child from the signed-in identity when that identity is a child. Deep links for other hosts go
 * to an external router.
 */
package me.greenlight.earn.features.choresHub.ui.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import me.greenlight.common.utils.GLLog
import me.greenlight.earn.EarnSDK
import me.greenlight.earn.R
import me.greenlight.earn.databinding.EarnChoresHubFragmentBinding
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.deeplink.DeepLinkHostFragment
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.arch.ext.addOrAttachFragment
import me.greenlight.platform.foundation.identity.Child
import me.greenlight.platform.foundation.identity.IdentityProvider

@ExcludeFromGeneratedCoverageReport
internal class EarnDeepLinkHostFragment : DeepLinkHostFragment() {

    /**
     * Read in route to decide whose chores hub opens.
     */
    @Inject
    lateinit var identityProvider: IdentityProvider
    /**
     * Injection must happen before identityProvider is read; reading the lateinit field earlier
     * throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        EarnSDK.daggerComponent.inject(this)
        return EarnChoresHubFragmentBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null bundle means a fresh creation; on recreation the fragment manager restores its
        // children, so adding again is skipped.
        if (savedInstanceState == null) {
            addChoreHubFragment()
        }
    }

    override fun route(deepLink: Uri) {
        // Hosts other than earn are forwarded to the external router.
        when (deepLink.host) {
            AUTHORITY -> {
                // A tab reselection only logs, leaving the current hub untouched.
                if (deepLink.getBooleanQueryParameter("isTabReselection", false)) {
                    GLLog.i(TAG, "Skipping. Tab re-selection for $TAG")
                } else {
                    // Only an empty path is handled; other paths under this host do nothing.
                    when (deepLink.path) {
                        "" -> {
                            val toastMessage = deepLink.getQueryParameter("TOAST_MESSAGE")
                            // A child_id that is absent or not an integer becomes null.
                            val childId = deepLink.getQueryParameter("child_id")?.toIntOrNull()
                            val identity = identityProvider.provideIdentity()
                            // A child identity always uses its own id and ignores child_id. For
                            // other identities the hub is added only when a toast or a valid child
                            // id came in, so earn?child_id=7 selects child 7.
                            if (identity is Child) {
                                addChoreHubFragment(toastMessage = toastMessage, childId = identity.id)
                            } else if (toastMessage != null || childId != null) {
                                addChoreHubFragment(toastMessage = toastMessage, childId = childId)
                            }
                        }
                    }
                }
            }
            else -> findExternalDeepLinkRouter().route(deepLink)
        }
    }

    /**
     * Both arguments default to null, giving the plain hub used at first creation. The fixed tag
     * identifies the fragment in childFragmentManager, and the lambda builds the instance placed
     * in R.id.root.
     */
    private fun addChoreHubFragment(toastMessage: String? = null, childId: Int? = null) {
        with(childFragmentManager) {
            addOrAttachFragment(
                "ChoresHubFragment",
                R.id.root
            ) {
                ChoresHubFragment.newInstance(
                    toastMessage = toastMessage,
                    activeChildId = childId
                )
            }
        }
    }

    companion object {
        private const val TAG = "EarnDeepLinkHostFragment"
        /**
         * Compared with the deep link host in route.
         */
        private const val AUTHORITY = "earn"
    }
}
