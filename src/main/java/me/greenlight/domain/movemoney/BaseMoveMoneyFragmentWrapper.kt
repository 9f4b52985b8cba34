/*
 * Provides the shared frame for move money wrappers: a layout whose container receives one child
 * screen, a way to listen for results that child sets, and the exit deep link built from them.
 * Subclasses store a toast in resultToastMessage from a result listener. bottomNavRedirect then
 * turns that toast and the saved exit route into a link, choosing the route through the three
 * abstract builder extensions.
 */
package me.greenlight.domain.movemoney

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import me.greenlight.R
import me.greenlight.databinding.FragmentWrapperMovemoneyFlowBinding
import me.greenlight.platform.arch.ext.addOrAttachFragment
import me.greenlight.platform.refresh.LegacyFragment

/**
 * Base fragment class for move money flow wrappers
 *
 */
abstract class BaseMoveMoneyFragmentWrapper : Fragment(), LegacyFragment {

    companion object {
        const val TAG = "MoveMoneyFragmentWrapper"
        const val ARG_EXIT_ROUTE = "ARG_EXIT_ROUTE"
        const val SAFETY_AUTHORITY = "safety"
        const val HOME_AUTHORITY = "home"
        const val QUERY_ARG_EXIT_ROUTE = "exit_route"
        const val DEEPLINK_PARAM_USER_ID_KEY = "user_id"
    }

    /**
     * Stays null until a subclass's result listener sets it. While it is null, bottomNavRedirect
     * returns an empty string.
     */
    var resultToastMessage: ToastMessage? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        FragmentWrapperMovemoneyFlowBinding.inflate(inflater, container, false).root

    /**
     * Adds the given fragment as child fragment
     *
     * @param fragment the fragment to inflate
     */
    fun inflateChildFragment(fragment: Fragment) {
        // Uses the base TAG and the rootWithdraw container from the inflated layout, so it should
        // be called once the view exists.
        childFragmentManager.addOrAttachFragment(TAG, R.id.rootWithdraw) { fragment }
    }

    /**
     * Sets up a listener of given requestKey
     *
     * @param requestKey the request key of result
     * @param bundleResult the callback which provides the result bundle
     */
    fun setResultListenerForKey(requestKey: String, bundleResult: (Bundle) -> Unit) {
        // Registered on the child manager with this fragment as lifecycle owner, so results that
        // child fragments set on their parent manager arrive here.
        childFragmentManager.setFragmentResultListener(requestKey, this) { _, bundle ->
            bundleResult(bundle)
        }
    }

    override fun bottomNavRedirect(): String {
        return resultToastMessage?.let { toastMessage ->
            val deepLinkBuilder = Uri.Builder().apply {
                scheme("greenlightme")
                // Matches the saved exit route: home and safety pick their own routes, and
                // anything else, including an empty string or missing arguments, falls to the
                // accounts route. For example, route safety with a SUCCESS toast reading Done
                // yields scheme greenlightme, authority safety, and the query message=Done and
                // toastType=SUCCESS.
                when (arguments?.getString(ARG_EXIT_ROUTE)) {
                    HOME_AUTHORITY -> homeExitRoute()
                    SAFETY_AUTHORITY -> safetyExitRoute()
                    else -> accountsExitRoute()
                }
                appendQueryParameter("message", toastMessage.message)
                // The enum constant's name, not its ordinal, is sent as toastType.
                appendQueryParameter("toastType", toastMessage.type.name)
            }
            deepLinkBuilder.build().toString()
        } ?: ""
    }

    /**
     * Each extension mutates the builder in place, and bottomNavRedirect ignores the builder it
     * returns.
     */
    abstract fun Uri.Builder.accountsExitRoute(): Uri.Builder

    abstract fun Uri.Builder.homeExitRoute(): Uri.Builder

    abstract fun Uri.Builder.safetyExitRoute(): Uri.Builder
}
