/*
 * Builds the plan options screen by passing an optional pop-back target and family plan type to
 * NewPlanOptionsFragment.
 */
package me.greenlight.plan.di

import me.greenlight.plan.v2.NewPlanOptionsFragment
import me.greenlight.platform.core.data.FamilyPlanType

object PlanOptionsFragmentFactory {
    
    fun getFragment(onDonePopTo: String = "", familyPlanType: FamilyPlanType? = null) =
        NewPlanOptionsFragment.newInstance(onDonePopTo, familyPlanType)
}
