/*
 * Binds the referral dashboard item. The title comes from a string resource and is rendered as
 * HTML. The button shows the model's text and sends a refer click to the listener. The model is
 * fixed at construction, so every rebind shows the same button text.
 */
package me.greenlight.onboarding.postteenreg.viewholders

import android.view.View

import com.drameza.ui.view.setHtmlText

import me.greenlight.growth.teenpreviewdashboard.R
import me.greenlight.growth.teenpreviewdashboard.data.PostTeenRegReferralModel
import me.greenlight.growth.teenpreviewdashboard.databinding.GrowthTeenpreviewdashboardViewholderReferralsBinding
import me.greenlight.onboarding.postteenreg.PostTeenRegDashboardAction
import me.greenlight.onboarding.postteenreg.PostTeenRegDashboardListener

class PostTeenRegReferralViewHolder(
    val model: PostTeenRegReferralModel,
    val listener: PostTeenRegDashboardListener
) : PostTeenRegViewHolder {

    override val viewType: Int = R.layout.growth_teenpreviewdashboard_viewholder_referrals
    override val priority: Int = 50

    override fun bindView(view: View) {
        val binding = GrowthTeenpreviewdashboardViewholderReferralsBinding.bind(view)
        // The resource is read as text and turned into a plain string, and setHtmlText then
        // renders any markup it contains.
        binding.textViewPostTeenRegReferralTitle.setHtmlText(
            binding.textViewPostTeenRegReferralTitle.context.getText(
                R.string.growth_teenpreviewdashboard_referral_label
            ).toString()
        )
        binding.buttonPostTeenRegReferral.let {
            // The label comes from the model, not from a resource.
            it.text = model.buttonText
            it.setOnClickListener {
                listener.emitAction(PostTeenRegDashboardAction.ReferClick)
            }
        }
    }
}
