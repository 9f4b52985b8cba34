/*
 * Fills one covered-child row with the name, a labelled and formatted phone line, and an icon plus
 * protection-date text chosen from the effective date and the feature toggle.
 */
package me.greenlight.plan.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.view.thenGone
import me.greenlight.common.utils.PhoneNumberUtil
import me.greenlight.plan.R
import me.greenlight.plan.databinding.PlanCoveredChildItemBinding
import me.greenlight.plan.util.ChildCovered

class CoveredChildViewHolder(val binding: PlanCoveredChildItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindTo(coveredChild: ChildCovered) {

        with(binding) {

            childCoveredName.text = coveredChild.nameOfChild
            childCoveredPhone.text =
                "${itemView.context.getText(R.string.plan_covered_child_mobile_phone)}: ${
                    PhoneNumberUtil.format(coveredChild.mobilePhone)
                }"

            coveredChild.mobilePhone.isNullOrBlank().thenGone(childCoveredPhone)

            // The "Active" check ignores case. With the toggle on, an active child gets the green
            // icon and the raw status text, and any other value gets the pending icon with the
            // effective-by prefix.
            if (coveredChild.effectiveDate.equals("Active", true)
                && coveredChild.featureToggleEnabled
            ) {
                leftIcon.setImageResource(R.drawable.ic_refresh_check_circle_green)
                protectionDate.text = coveredChild.effectiveDate
            } else {
                leftIcon.setImageResource(R.drawable.ic_pending_activation)
                protectionDate.text = itemView.context.getString(R.string.plan_covered_child_effective_by) + " " + coveredChild.effectiveDate
            }
            // This runs after the branch above, so with the toggle off the green icon wins and the
            // date is hidden whatever effectiveDate holds. The else sets visibility back because
            // holders are recycled.
            if (!coveredChild.featureToggleEnabled) {
                leftIcon.setImageResource(R.drawable.ic_refresh_check_circle_green)
                protectionDate.visibility = View.GONE
            }else{
                protectionDate.visibility = View.VISIBLE
            }
        }
    }

}
