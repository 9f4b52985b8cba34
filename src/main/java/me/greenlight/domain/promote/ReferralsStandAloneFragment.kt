/*
 * Closes the screen through the activity's back handling on Exit and hands every other referral
 * side effect to the superclass.
 */
package me.greenlight.domain.promote

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReferralsStandAloneFragment : Hilt_ReferralsStandAloneFragment() {

    override fun handleSideEffect(sideEffect: ReferralsFlyUpSideEffect) {
        when (sideEffect) {
            ReferralsFlyUpSideEffect.Exit -> activity?.onBackPressed()
            else -> super.handleSideEffect(sideEffect)
        }
    }
}
