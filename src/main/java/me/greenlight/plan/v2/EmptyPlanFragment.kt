/*
 * Inflates a fixed layout for the empty-plan screen and adds no behavior of its own.
 */
package me.greenlight.plan.v2

import androidx.fragment.app.Fragment

import me.greenlight.plan.R

class EmptyPlanFragment : Fragment(R.layout.plan_fragment_plan_empty) {

    companion object {
        fun newInstance() = EmptyPlanFragment()
    }
}
