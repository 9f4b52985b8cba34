/*
 * Hosts a card supplied by LearnSDK inside a dashboard item. bindView creates the binding, then
 * asks the SDK for a card and passes this object as the status callback. onLoading and onError
 * hide the container, while onReady shows it and swaps in the SDK's view. A click on the card
 * becomes a LearnSDKClick action that carries the SDK's data.
 */
package me.greenlight.onboarding.postteenreg.viewholders

import android.view.View

import me.greenlight.learn.LearnCardStatus
import me.greenlight.learn.LearnSDK
import me.greenlight.onboarding.R
import me.greenlight.onboarding.databinding.OnboardingViewHolderLearnSdkCardBinding
import me.greenlight.onboarding.postteenreg.PostTeenRegDashboardAction
import me.greenlight.onboarding.postteenreg.PostTeenRegDashboardListener

class PostTeenRegLearnViewHolder(
    val listener: PostTeenRegDashboardListener
) : LearnCardStatus, PostTeenRegViewHolder {

    companion object {
        fun createViewHolder(listener: PostTeenRegDashboardListener): PostTeenRegLearnViewHolder {
            return PostTeenRegLearnViewHolder(listener)
        }
    }

    override val viewType: Int = R.layout.onboarding_view_holder_learn_sdk_card
    override val priority: Int = 10
    /**
     * Assigned in bindView before the SDK request starts, so status callbacks from that request
     * find it already set.
     */
    private lateinit var binding: OnboardingViewHolderLearnSdkCardBinding

    override fun onLoading(view: View) {
        binding.learnSDKCardContainer.visibility = View.GONE
    }

    override fun onReady(view: View) {
        binding.learnSDKCardContainer.visibility = View.VISIBLE
        // Clearing the container first means it holds only one card, even if onReady runs more
        // than once.
        binding.learnSDKCardContainer.removeAllViews()
        binding.learnSDKCardContainer.addView(view)
    }

    override fun onError(error: Throwable) {
        binding.learnSDKCardContainer.visibility = View.GONE
    }

    override fun bindView(view: View) {
        binding = OnboardingViewHolderLearnSdkCardBinding.bind(view)

        val context = binding.root.context
        LearnSDK.getLearnCard(context, this) { data ->
            listener.emitAction(PostTeenRegDashboardAction.LearnSDKAction.LearnSDKClick(data))
        }
    }
}
