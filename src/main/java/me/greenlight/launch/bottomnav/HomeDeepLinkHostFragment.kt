/*
 * Hosts the home tab of the bottom navigation. It inflates a container, places either a child or a
 * parent home screen in it as a child fragment tagged TAG, and handles deep links whose host is
 * "home". Such a link can first show a success or info toast taken from its query. It can then
 * select a child tab, be rewritten and forwarded to child settings, or start p11 provisioning.
 * Links with any other host go to the external router.
 */
package me.greenlight.launch.bottomnav

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.braze.ui.support.getQueryParameters
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.databinding.FragmentBottomNavHomeBinding
import me.greenlight.domain.dashboard.child.ChildHomeFragmentSDUi
import me.greenlight.domain.dashboard.parent.ParentHomeFragment
import me.greenlight.google.p11.P11Repository
import me.greenlight.platform.arch.deeplink.DeepLinkHostFragment
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.arch.ext.addOrAttachFragment
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.identity.isChild
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.refresh.family.FamilyManager

@AndroidEntryPoint
class HomeDeepLinkHostFragment : Hilt_HomeDeepLinkHostFragment() {

    private var _binding: FragmentBottomNavHomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any other access throws with the fragment
     * tag, or "UNKNOWN", in the message.
     */
    private val binding: FragmentBottomNavHomeBinding
        get() {
            val fragmentTag = tag ?: "UNKNOWN"
            return _binding ?: throw IllegalStateException(
                    "binding reference made before onCreateView or after onDestroyView in Fragment with tag: $fragmentTag."
            )
        }

    @Inject
    lateinit var familyManager: FamilyManager

    @Inject
    lateinit var identityProvider: IdentityProvider

    @Inject
    lateinit var p11Repository: P11Repository

    @Inject
    internal lateinit var toaster: Toaster

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
            = FragmentBottomNavHomeBinding.inflate(inflater, container, false).also { _binding = it }.let { binding.root }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the fragment manager restores child fragments from saved state, so the
        // home screen is placed only on a fresh start.
        if (savedInstanceState == null) {
            showHome()
        }
    }

    override fun onDestroyView() {
        // Cleared so the view hierarchy is not held after the view is destroyed.
        _binding = null
        super.onDestroyView()
    }

    /**
     * A null index leaves tab selection to ParentHomeFragment; child users ignore it.
     */
    private fun showHome(index: Int? = null) {
        childFragmentManager.addOrAttachFragment(TAG, R.id.rootHomeTab) {
            defineDestination(index)
        }
    }

    /**
     * The identity is read at call time, so each placement reflects the current user type.
     */
    private fun defineDestination(index: Int?): Fragment = when {
        identityProvider.provideIdentity().isChild() -> ChildHomeFragmentSDUi()
        else -> ParentHomeFragment.newInstance(index)
    }

    override fun route(deepLink: Uri) {
        if (deepLink.host != "home") {
            findExternalDeepLinkRouter().route(deepLink)
        } else {
            val message = deepLink.getQueryParameter("message")
            val toastType = deepLink.getQueryParameter("toastType")

            // A toast needs both parameters; types other than SUCCESS or INFO show nothing, and
            // the non-empty check comes before the !! uses.
            if (message.isNotNullOrEmpty() && toastType.isNotNullOrEmpty()) {
                if (toastType == "SUCCESS") {
                    toaster.showToast(requireActivity(), Toaster.ToastMessage.success(message!!))
                } else if (toastType == "INFO") {
                    toaster.showToast(requireActivity(), Toaster.ToastMessage.info(message!!))
                }
            }

            // If it is the home domain, but not the home domain root
            navigateInsideHomeDomain(deepLink)
        }
    }

    private fun navigateInsideHomeDomain(deepLink: Uri) {
        if (deepLink.path.isNotNullOrEmpty()) {
            when (deepLink.path) {
                "/child-tab" -> {
                    // toInt throws on a non-numeric child_id. A missing child_id compares null
                    // against each child id.
                    val childId = deepLink.getQueryParameter("child_id")?.toInt()
                    val index = familyManager.activeParent.children.indexOfFirst { it.id == childId }
                    if (index == -1) {
                        showHome()
                    } else {
                        // Shifts the list position by one. For example, the second child, at
                        // position 1, is shown as index 2; no match falls back to the default
                        // home.
                        showHome(index + 1)
                    }
                }
                "/child-settings" -> {
                    val router = findExternalDeepLinkRouter()

                    val dl = Uri.Builder()
                            .scheme("greenlightme")
                            .authority(deepLink.path?.removePrefix("/"))
                            .run {
                                deepLink.getQueryParameters().forEach { (key, value) ->
                                    appendQueryParameter(key, value)
                                }
                                build()
                            }

                    router.route(dl)
                }
                "/p11" -> {
                    p11Repository.userIntendsToProvision()
                }
            }
        }
    }

    companion object {
        /**
         * Child fragment tag for the home screen inside rootHomeTab.
         */
        const val TAG = "BottomNavHome"
    }
}
