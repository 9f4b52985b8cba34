/*
 * Defines the three user and lifecycle actions the referrals fly-up screen dispatches.
 */
package me.greenlight.domain.promote

sealed class ReferralsFlyUpAction {
  object Start : ReferralsFlyUpAction()
  object OnCtaClick : ReferralsFlyUpAction()
  object OnExitClick : ReferralsFlyUpAction()
}
