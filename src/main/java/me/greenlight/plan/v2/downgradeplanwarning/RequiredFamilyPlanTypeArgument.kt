/*
 * Reads a required FamilyPlanType fragment argument by key when invoked, casting the stored value;
 * missing arguments, an absent key or a value of another type make it throw.
 */
package me.greenlight.plan.v2.downgradeplanwarning

import androidx.fragment.app.Fragment
import me.greenlight.platform.core.data.FamilyPlanType

class RequiredFamilyPlanTypeArgument(
    private val fragment: Fragment,
    private val key: String,
) : () -> FamilyPlanType {

    override fun invoke(): FamilyPlanType = fragment.requireArguments()[key] as FamilyPlanType
}
