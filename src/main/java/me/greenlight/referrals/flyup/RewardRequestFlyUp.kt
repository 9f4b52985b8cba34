/*
 * Fills a data-driven bottom sheet from a RewardRequestDataModel and reports what the user does in
 * it. When the base class calls onSetContentView with the inflated view and the model, the code
 * binds the layout, logs a shown event, registers a dismissal logger, fills the image and texts,
 * and wires the close icon and up to two buttons. Each button click logs a completed event, pushes
 * a RewardRequestFlyUpClicks value into the inherited clicks stream, then dismisses the sheet.
 * Every analytics event here uses the same teen_referral_reward_request type.
 */
package me.greenlight.referrals.flyup

import android.content.Context
import android.view.View
import com.drameza.ui.view.bottomsheet.flyup.DataFlyUp
import com.drameza.ui.view.loadImage
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentKeys
import me.greenlight.referrals.R
import me.greenlight.referrals.databinding.ReferralsFlyUpRewardRequestBinding

class RewardRequestFlyUp(
    context: Context,
    val analytics: Analytics,
) : DataFlyUp<RewardRequestDataModel>(context, R.layout.referrals_fly_up_reward_request) {

    /**
     * Assigned only in onSetContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ReferralsFlyUpRewardRequestBinding

    override fun onSetContentView(view: View, dataModel: RewardRequestDataModel) {
        binding = ReferralsFlyUpRewardRequestBinding.bind(view)

        analytics.logEvent(SegmentEvent.FLYOUT_SHOWN.event, mapOf(SegmentKeys.TYPE.value to "teen_referral_reward_request"))
        setOnDismissListener {
            analytics.logEvent(SegmentEvent.FLYOUT_DISMISSED.event, mapOf(SegmentKeys.TYPE.value to "teen_referral_reward_request"))
        }
        binding.imageViewRewardReceivedBackground.loadImage(dataModel.imageUrl, null)
        binding.textViewRewardReceivedTitle.text = dataModel.title
        binding.textViewRewardReceivedBody.text = dataModel.description

        // The close icon only dismisses, so it logs no completed event and emits nothing.
        binding.imageViewRewardReceivedClose.setOnClickListener {
            dismiss()
        }

        // Without a primary CTA, this button is left as the layout defines it, and no click
        // listener is set here.
        dataModel.primaryCta?.let { cta ->
            binding.buttonRewardReceivedPrimaryCta.apply {
                text = cta.text
                setOnClickListener {
                    analytics.logEvent(SegmentEvent.FLYOUT_COMPLETED.event, mapOf(SegmentKeys.TYPE.value to "teen_referral_reward_request"))
                    // Emits the model's rewardId rather than anything from the CTA, so the primary
                    // button always means a reward request.
                    clicks.onNext(RewardRequestFlyUpClicks.RequestReward(dataModel.rewardId))
                    dismiss()
                }
            }
        }

        // Only this branch makes the secondary button visible; without a secondary CTA its
        // visibility stays as the layout sets it.
        dataModel.secondaryCta?.let { cta ->
            binding.buttonRewardReceivedSecondaryCta.apply {
                visibility = View.VISIBLE
                text = cta.text
                setOnClickListener {
                    analytics.logEvent(SegmentEvent.FLYOUT_COMPLETED.event, mapOf(SegmentKeys.TYPE.value to "teen_referral_reward_request"))
                    // Passes the CTA's action through as the link of CtaClicked, leaving
                    // navigation to whoever subscribes to clicks.
                    clicks.onNext(RewardRequestFlyUpClicks.CtaClicked(cta.action))
                    dismiss()
                }
            }
        }
    }
}
