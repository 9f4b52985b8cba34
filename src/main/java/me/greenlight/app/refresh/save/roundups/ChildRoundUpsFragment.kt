/*
 * Shows the round-ups settings screen for a child. It reuses all rendering and click handling from
 * RoundUpsFragment and changes only the header and when settings are loaded. newInstance stores
 * two flags in the arguments bundle, and they are read lazily after creation. In onStart the
 * fragment asks the shared presenter to load settings for the active child's card, but only when
 * either flag is set and the ROUNDUPS toggle is on.
 */
package me.greenlight.app.refresh.save.roundups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.save.SaveAction

class ChildRoundUpsFragment : RoundUpsFragment() {
    companion object {
        val TAG: String = ChildRoundUpsFragment::class.java.simpleName
        private const val ARG_KEY_FROM_DEEPLINK = "ARG_KEY_FROM_DEEPLINK"
        private const val ARG_KEY_FROM_USER_ACTION = "ARG_KEY_FROM_USER_ACTION"

        /**
         * fromUserAction defaults to false, so a caller that passes only fromDeeplink gets the
         * onStart load only when fromDeeplink is true.
         */
        fun newInstance(
            fromDeeplink: Boolean,
            fromUserAction: Boolean = false
        ): ChildRoundUpsFragment {
            val fragment = ChildRoundUpsFragment()
            val bundle = Bundle()
            bundle.putBoolean(ARG_KEY_FROM_DEEPLINK, fromDeeplink)
            bundle.putBoolean(ARG_KEY_FROM_USER_ACTION, fromUserAction)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val fromDeeplink: Boolean by lazy {
        requireArguments().getBoolean(ARG_KEY_FROM_DEEPLINK)
    }
    private val fromUserAction: Boolean by lazy {
        requireArguments().getBoolean(ARG_KEY_FROM_USER_ACTION)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        refreshActivity.childHeaderView(true, false, false, HeaderIcon.BACK.resource)
        return view
    }

    override fun onStart() {
        super.onStart()
        if ((fromDeeplink || fromUserAction) && featureToggle.featureEnabled(FeatureToggle.TOGGLE.ROUNDUPS)) {
            savePresenter.dispatch(SaveAction.LoadRoundupSettings(activeChild.cardId))
        }
    }
}
