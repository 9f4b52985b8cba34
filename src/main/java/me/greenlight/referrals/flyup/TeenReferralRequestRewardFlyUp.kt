/*
 * Presents a bottom sheet asking the user to request a teen referral reward, filled from a
 * TeenReferralRewardFlyUpDataModel. Setup logs a shown event, binds the layout, builds the title
 * and body text and registers a dismissal logger, all under the teen_referral_reward_request type
 * that RewardRequestFlyUp also uses. Get started emits SendRewardRequest with the model's referral
 * reward id and then dismisses.
 */
package me.greenlight.referrals.flyup

import android.content.Context
import android.view.View
import com.drameza.ui.view.bottomsheet.flyup.DataFlyUp
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentKeys
import me.greenlight.referrals.R
import me.greenlight.referrals.databinding.ReferralsFlyUpTeenReferralRewardRequestBinding

class TeenReferralRequestRewardFlyUp(
    context: Context,
    val analytics: Analytics,
) : DataFlyUp<TeenReferralRewardFlyUpDataModel>(context, R.layout.referrals_fly_up_teen_referral_reward_request) {

    private lateinit var binding: ReferralsFlyUpTeenReferralRewardRequestBinding

    override fun onSetContentView(view: View, dataModel: TeenReferralRewardFlyUpDataModel) {
        analytics.logEvent(SegmentEvent.FLYOUT_SHOWN.event, mapOf(SegmentKeys.TYPE.value to "teen_referral_reward_request"))
        binding = ReferralsFlyUpTeenReferralRewardRequestBinding.bind(view)

        binding.textViewTitle.text = context.getString(
            R.string.referrals_fly_up_teen_referral_reward_request_title,
            dataModel.amount?.toString() ?: context.getString(R.string.referrals_fly_up_teen_reward_cash)
        )
        binding.textViewBody.text = context.getString(R.string.referrals_fly_up_teen_referral_reward_request_description)

        setOnDismissListener {
            analytics.logEvent(SegmentEvent.FLYOUT_DISMISSED.event, mapOf(SegmentKeys.TYPE.value to "teen_referral_reward_request"))
        }

        binding.buttonGetStarted.setOnClickListener {
            analytics.logEvent(SegmentEvent.FLYOUT_COMPLETED.event, mapOf(SegmentKeys.TYPE.value to "teen_referral_reward_request"))
            // The id comes from the model captured at setup, so a later click still sends the
            // reward id that was shown.
            clicks.onNext(TeenReferralRewardFlyUpClicks.SendRewardRequest(dataModel.referralRewardId))
            dismiss()
        }

        // Maybe later only dismisses, without a completed event or any emitted click.
        binding.textViewMaybeLater.setOnClickListener {
            dismiss()
        }
    }
}
