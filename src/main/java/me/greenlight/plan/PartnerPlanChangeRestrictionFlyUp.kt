/*
 * Bottom-sheet fly-up that explains a plan-change restriction for a partner: it fills the body
 * text with the partner's name, shows the partner logo and wires two actions. Contact support runs
 * the caller's callback and then dismisses, while close only dismisses.
 */
package me.greenlight.plan

import android.content.Context
import android.view.View

import com.drameza.ui.view.bottomsheet.flyup.BasicFlyUp
import com.drameza.ui.view.setImage

import me.greenlight.partners.ui.PartnerUIResources
import me.greenlight.plan.databinding.PlanPartnerPlanChangeRestrictionFlyUpBinding

class PartnerPlanChangeRestrictionFlyUp(
    context: Context,
    private val partnerUIResources: PartnerUIResources,
    private val onContactSupport: () -> Unit
) : BasicFlyUp(context, R.layout.plan_partner_plan_change_restriction_fly_up) {
    override fun onSetContentView(view: View) {
        val binding = PlanPartnerPlanChangeRestrictionFlyUpBinding.bind(view)

        binding.textViewBody.text =
            context.getString(
                R.string.plan_partner_change_plan_restriction_flyup_body,
                context.getString(partnerUIResources.name)
            )
        binding.imageViewPartnershipLogo.setImage(partnerUIResources.icon)

        // The callback runs before dismiss, so it executes while the fly-up is still showing.
        binding.linearLayoutContactSupport.setOnClickListener {
            onContactSupport()
            dismiss()
        }

        binding.buttonClose.setOnClickListener {
            dismiss()
        }
    }
}
