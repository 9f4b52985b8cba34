/*
 * Shows the parent-side round-ups settings screen, with the same layout, events and rendering as
 * RoundUpsFragment but a different header configuration and a single launch flag. Settings are
 * loaded in onStart only when the fragment was opened from a deeplink and the ROUNDUPS toggle is
 * enabled; otherwise nothing is dispatched here.
 */
package me.greenlight.app.refresh.save.roundups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.save.SaveAction

class ParentRoundUpsFragment : RoundUpsFragment() {
    companion object {
        val TAG: String = ParentRoundUpsFragment::class.java.simpleName
        private const val ARG_KEY_FROM_DEEPLINK = "ARG_KEY_FROM_DEEPLINK"

        fun newInstance(fromDeeplink: Boolean): ParentRoundUpsFragment {
            val fragment = ParentRoundUpsFragment()
            val bundle = Bundle()
            bundle.putBoolean(ARG_KEY_FROM_DEEPLINK, fromDeeplink)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Read lazily through requireArguments, which throws if the fragment has no arguments, so
     * instances should be created through newInstance.
     */
    private val fromDeeplink: Boolean by lazy {
        requireArguments().getBoolean(ARG_KEY_FROM_DEEPLINK)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        refreshActivity.childHeaderView(true, true, true, HeaderIcon.BACK.resource)
        return view
    }

    override fun onStart() {
        super.onStart()
        if (fromDeeplink && featureToggle.featureEnabled(FeatureToggle.TOGGLE.ROUNDUPS)) {
            savePresenter.dispatch(SaveAction.LoadRoundupSettings(activeChild.cardId))
        }
    }
}
