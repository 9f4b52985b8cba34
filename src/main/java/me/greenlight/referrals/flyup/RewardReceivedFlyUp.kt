/*
 * Fills a reward-received fly-up from a RewardReceivedDataModel and logs its shown, dismissed and
 * completed events through RewardAnalytics. Every event is tagged "teen_reward_transferred" with
 * the model's reward type. For each non-null CTA, its button gets the CTA text and a handler. That
 * handler logs completion, emits CtaClicked with the CTA's action, then dismisses. The close icon
 * only dismisses.
 */
package me.greenlight.referrals.flyup

import android.content.Context
import android.view.View

import com.drameza.ui.view.bottomsheet.flyup.DataFlyUp
import com.drameza.ui.view.loadImage

import me.greenlight.platform.foundation.Analytics
import me.greenlight.referrals.R
import me.greenlight.referrals.analytics.RewardAnalytics
import me.greenlight.referrals.databinding.ReferralsFlyUpRewardReceivedBinding

class RewardReceivedFlyUp(context: Context, private val analytics: Analytics) :
  DataFlyUp<RewardReceivedDataModel>(
    context,
    R.layout.referrals_fly_up_reward_received,
  ) {

  /**
   * Built on first use, which is the shown event in onSetContentView.
   */
  private val rewardAnalytics by lazy { RewardAnalytics(analytics) }
  private lateinit var binding: ReferralsFlyUpRewardReceivedBinding

  override fun onSetContentView(view: View, dataModel: RewardReceivedDataModel) {
    binding = ReferralsFlyUpRewardReceivedBinding.bind(view)
    rewardAnalytics.logFlyUpShown("teen_reward_transferred", dataModel.rewardType)
    setOnDismissListener {
      rewardAnalytics.logFlyUpDismissed("teen_reward_transferred", dataModel.rewardType)
    }

    with(binding) {
      imageViewRewardReceivedBackground.loadImage(dataModel.imageUrl, null)
      textViewRewardReceivedTitle.text = dataModel.title
      textViewRewardReceivedBody.text = dataModel.description
      imageViewRewardReceivedClose.setOnClickListener { dismiss() }

      // Visibility is not changed here. With a null primaryCta, the button keeps its layout state
      // and gets no listener.
      dataModel.primaryCta?.let { primaryCta ->
        buttonRewardReceivedPrimaryCta.text = primaryCta.text
        buttonRewardReceivedPrimaryCta.setOnClickListener {
          rewardAnalytics.logFlyUpCompleted("teen_reward_transferred", dataModel.rewardType)
          // The action is "" when the response had no action, via toDataModel.
          clicks.onNext(RewardReceivedFlyUpClicks.CtaClicked(primaryCta.action))
          dismiss()
        }
      }
      // Only a non-null secondaryCta makes this button visible. Otherwise it keeps the layout's
      // visibility.
      dataModel.secondaryCta?.let { secondaryCta ->
        buttonRewardReceivedSecondaryCta.visibility = View.VISIBLE
        buttonRewardReceivedSecondaryCta.text = secondaryCta.text
        buttonRewardReceivedSecondaryCta.setOnClickListener {
          rewardAnalytics.logFlyUpCompleted("teen_reward_transferred", dataModel.rewardType)
          clicks.onNext(RewardReceivedFlyUpClicks.CtaClicked(secondaryCta.action))
          dismiss()
        }
      }
    }
  }

}
