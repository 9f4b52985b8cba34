/*
 * Shows a fly-up after a parent referral payout and logs its shown, dismissed and completed
 * analytics events, each tagged with the same payout-completed fly-up type. onSetContentView binds
 * the layout, logs the shown event at once, registers the dismiss logger and then wires both
 * buttons. "Get started" logs completion, pushes a navigation click to subscribers and then
 * dismisses. "Maybe later" only dismisses.
 */
package me.greenlight.referrals.flyup

import android.content.Context
import android.view.View

import com.drameza.ui.view.bottomsheet.flyup.BasicFlyUp

import me.greenlight.platform.core.data.user.actions.UserActionFlyUpType
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentKeys
import me.greenlight.referrals.R
import me.greenlight.referrals.databinding.ReferralsFlyUpParentReferralPayoutCompletedBinding

class ParentReferralPayoutCompletedFlyUp(
  context: Context,
  val analytics: Analytics,
) : BasicFlyUp(context, R.layout.referrals_fly_up_parent_referral_payout_completed) {

  /**
   * Assigned only in onSetContentView, so reading it before that call throws.
   */
  private lateinit var binding: ReferralsFlyUpParentReferralPayoutCompletedBinding

  override fun onSetContentView(view: View) {
    // This must run before the with(binding) block below, which reads the buttons from it.
    binding = ReferralsFlyUpParentReferralPayoutCompletedBinding.bind(view)
    // track flyout shown
    analytics.logEvent(
      SegmentEvent.FLYOUT_SHOWN.event,
      mapOf(
        SegmentKeys.TYPE.value to UserActionFlyUpType.TYPE_PARENT_REFERRAL_PAYOUT_COMPLETED
      )
    )
    setOnDismissListener {
      // Track if dismissed
      analytics.logEvent(
        SegmentEvent.FLYOUT_DISMISSED.event,
        mapOf(
          SegmentKeys.TYPE.value to UserActionFlyUpType.TYPE_PARENT_REFERRAL_PAYOUT_COMPLETED
        )
      )
    }
    with(binding) {
      buttonGetStarted.setOnClickListener {
        // Set analytics
        analytics.logEvent(
          SegmentEvent.FLYOUT_COMPLETED.event,
          mapOf(
            SegmentKeys.TYPE.value to UserActionFlyUpType.TYPE_PARENT_REFERRAL_PAYOUT_COMPLETED
          )
        )
        // The fly-up does not navigate itself. Subscribers to clicks get this event before
        // dismiss() runs.
        clicks.onNext(ParentReferralPayoutCompletedFlyUpClicks.NavigateToReferAFriend)
        dismiss()
      }
      // Declining only dismisses, so the dismiss listener logs the one dismissal and no click is
      // sent.
      textViewMaybeLater.setOnClickListener {
        dismiss()
      }
    }
  }

}
