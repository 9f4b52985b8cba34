/*
 * Feeds a ViewPager2 one PlanTileFragment for each entry in listOfPlansToShow, so that list sets
 * the page count and order. Every tile gets the same current plan, approver flag, holder name and
 * pop target, plus its own fee. The constructor reads the host's viewLifecycleOwner, so the
 * adapter must be built after the host's view exists.
 */
package me.greenlight.plan.v2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import me.greenlight.plan.util.getPlanFee
import me.greenlight.plan.v2.tile.PlanTileFragment
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.account.management.CurrentFamilyPricingPlanResponse
import me.greenlight.platform.core.data.account.management.PricingPlan

internal class NewPlanOptionsPlanAdapter(
    private val pricingPlansData: List<PricingPlan>?,
    private val currentPlanData: CurrentFamilyPricingPlanResponse?,
    private val listOfPlansToShow: List<FamilyPlanType>,
    private val isApprover: Boolean,
    private val primaryAccountHolderName: String,
    private val onDonePopTo: String,
    fragment: Fragment
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

    override fun getItemCount(): Int {
        return listOfPlansToShow.size
    }

    override fun createFragment(position: Int): Fragment {
        // The fee is looked up by the plan type's string form. When the pricing data is null, the
        // tile gets a null fee.
        return PlanTileFragment.newInstance(
            planToDisplay = listOfPlansToShow[position],
            planFee = pricingPlansData?.getPlanFee(listOfPlansToShow[position].toString()),
            currentPlanData,
            isApprover,
            primaryAccountHolderName,
            onDonePopTo
        )
    }
}
