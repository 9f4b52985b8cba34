/*
 * Hosts the custom card fly-up as a standalone Hilt fragment. newInstance packs the card mode and
 * a card-management-hub flag into the fragment arguments under fixed string keys. handleSideEffect
 * turns an Exit side effect into a back press on the hosting activity and hands every other side
 * effect to the base class unchanged.
 */
package me.greenlight.debit.v1.customcard.flyup

import android.os.Bundle

import dagger.hilt.android.AndroidEntryPoint

import me.greenlight.debit.v1.customcard.model.CustomCardMode

@AndroidEntryPoint
class CustomCardStandAloneFragment : Hilt_CustomCardStandAloneFragment() {

    companion object {

        /**
         * With no arguments the fragment opens in MULTI_CHILD mode, not from the card management
         * hub. The two bundle keys are plain literals, so whatever reads them must use the same
         * strings.
         */
        fun newInstance(
            customCardMode: CustomCardMode = CustomCardMode.MULTI_CHILD,
            isNavigatingFromCardManagementHub: Boolean = false
        ): CustomCardStandAloneFragment {
            val fragment = CustomCardStandAloneFragment()
            val args = Bundle()
            args.putSerializable("ARG_CUSTOM_CARD_MODE", customCardMode)
            args.putBoolean("ARG_IS_NAVIGATING_FROM_CARD_MANAGEMENT_HUB", isNavigatingFromCardManagementHub)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * If the fragment is no longer attached, activity is null and Exit does nothing.
     */
    override fun handleSideEffect(sideEffect: CustomCardFlyUpMVISideEffect) {
        when (sideEffect) {
            is CustomCardFlyUpMVISideEffect.Exit -> activity?.onBackPressed()
            else -> super.handleSideEffect(sideEffect)
        }
    }
}
