/*
 * Shows a fixed bottom sheet, with no data model, that invites the user to refer friends and logs
 * its lifecycle under the teen_referral_reward_transferred type. On content setup it binds the
 * layout, logs a shown event and registers a dismissal logger. The get-started button logs
 * completion, emits NavigateToReferAFriend on the inherited clicks stream and then dismisses.
 */
package me.greenlight.referrals.flyup

import android.content.Context
import android.view.View
import com.drameza.ui.view.bottomsheet.flyup.BasicFlyUp
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentKeys
import me.greenlight.referrals.R
import me.greenlight.referrals.databinding.ReferralsFlyUpTeenReferralBinding

class TeenReferralFlyUp(
    context: Context,
    val analytics: Analytics,
) : BasicFlyUp(context, R.layout.referrals_fly_up_teen_referral) {

    private lateinit var binding: ReferralsFlyUpTeenReferralBinding

    override fun onSetContentView(view: View) {
        binding = ReferralsFlyUpTeenReferralBinding.bind(view)

        analytics.logEvent(SegmentEvent.FLYOUT_SHOWN.event, mapOf(SegmentKeys.TYPE.value to "teen_referral_reward_transferred"))
        setOnDismissListener {
            analytics.logEvent(SegmentEvent.FLYOUT_DISMISSED.event, mapOf(SegmentKeys.TYPE.value to "teen_referral_reward_transferred"))
        }

        binding.buttonGetStarted.setOnClickListener {
            analytics.logEvent(SegmentEvent.FLYOUT_COMPLETED.event, mapOf(SegmentKeys.TYPE.value to "teen_referral_reward_transferred"))
            clicks.onNext(TeenReferralFlyUpClicks.NavigateToReferAFriend)
            dismiss()
        }

        // Maybe later only dismisses: no completed event is logged and nothing is emitted, so
        // subscribers see no click.
        binding.textViewMaybeLater.setOnClickListener {
            dismiss()
        }
    }
}
