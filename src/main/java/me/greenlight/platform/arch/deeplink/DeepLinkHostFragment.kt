package me.greenlight.platform.arch.deeplink

import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * Use this fragment as a root type to receive deep links passed in its arguments.
 */
abstract class DeepLinkHostFragment : Fragment(), DeepLinkRouter {

    override fun onResume() {
        super.onResume()
        val deepLinkData = arguments?.getString(ARG_DEEPLINK_DATA)
        // Removed so the same link is routed only once, not again on every later resume.
        arguments?.remove(ARG_DEEPLINK_DATA)
        deepLinkData?.let { Uri.parse(it) }?.let { route(it) }
    }

    companion object {
        const val ARG_DEEPLINK_DATA = "deeplinkData"
    }
}
