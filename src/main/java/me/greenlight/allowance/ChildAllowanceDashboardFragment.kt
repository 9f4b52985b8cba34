/*
 * Provides the child's allowance dashboard on top of AllowanceDashboardFragment. It builds its
 * view through the base class, then sets the toolbar to an empty title on a black_5 background and
 * hides the parent-only view group. Navigation happens through external deep links for chores and
 * activity history.
 */
package me.greenlight.allowance

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.drameza.ui.view.gone

import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter

import timber.log.Timber

class ChildAllowanceDashboardFragment : AllowanceDashboardFragment() {

    companion object {

        const val TAG = "ChildAllowanceDashboardFragment"

        /**
         * Logs each creation under the tag shortened by truncateLongTag.
         */
        fun newInstance(): ChildAllowanceDashboardFragment {
            Timber.tag(TAG.truncateLongTag()).i("newInstance")
            return ChildAllowanceDashboardFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Its returned view is discarded. It runs first so the base setup is done before binding
        // and the toolbar are used, and binding.root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        refreshInterface.configureToolBar()
        toolbarController.updateTitle(requireActivity(), "")
        toolbarController.updateBackgroundColor(requireActivity(), R.color.black_5)
        toolbarController.showToolbar(requireActivity())

        // The child dashboard never shows the views in groupParentViews.
        binding.groupParentViews.gone()
        return binding.root
    }

    /**
     * Only OpenChores and HistoryClicked lead anywhere; every other state is ignored here.
     */
    override fun navigate(state: AllowanceState) {
        when (state) {
            is AllowanceState.OpenChores -> {
                findExternalDeepLinkRouter().route(Uri.parse("greenlightme://open_chores"))
            }
            is AllowanceState.HistoryClicked -> {
                // Dispatches Navigated before routing to history, while OpenChores routes without
                // dispatching anything.
                presenter.dispatch(AllowanceAction.Navigated)
                findExternalDeepLinkRouter().route(Uri.parse("greenlightme://activity//activity?control_type=activity"))
            }
            else -> {}
        }
    }
}
